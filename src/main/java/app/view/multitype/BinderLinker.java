package app.view.multitype;

import androidx.annotation.NonNull;

import com.jb.common.view.recycleview.multitype.ClassLinker;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.Linker;

import java.util.Arrays;

/**
 * {@link Linker} implementation for one-to-many relationship, restricted to
 * Java class as its internal key to identify item's {@link Class}.
 */
public final class BinderLinker<T> implements Linker<T> {
    @NonNull private final ClassLinker<T> classLinker;
    @NonNull private final ItemViewBinder<T, ?>[] binders;

    private BinderLinker(@NonNull ClassLinker<T> classLinker,
                         @NonNull ItemViewBinder<T, ?>[] binders) {
        this.classLinker = classLinker;
        this.binders = binders;
    }

    /**
     * Returns a new instance of {@link BinderLinker}.
     *
     * @param classLinker the {@linkplain ClassLinker class linker}
     * @param binders the {@linkplain ItemViewBinder item view binders} for one-to-many
     * @param <T> the superclass of all classes in one-to-many relationship
     * @return a new instance of {@link BinderLinker}
     */
    @NonNull
    public static <T> BinderLinker<T> of(@NonNull ClassLinker<T> classLinker,
                                         @NonNull ItemViewBinder<T, ?>[] binders) {
        return new BinderLinker<>(classLinker, binders);
    }

    /**
     * Maps the class returned by classLinker to the index of the binder whose class is exactly
     * that class. Subclasses of a binder class do not match.
     */
    @Override
    public int index(int position, @NonNull T t) {
        Class<?> clazz = classLinker.index(position, t);

        // The index is a position in this array, so the array order must match the order in which
        // the binders were registered.
        for (int index = 0; index < binders.length; index++) {
            if (binders[index].getClass().equals(clazz)) {
                return index;
            }
        }

        // A class with no matching binder throws, and the message lists the registered binders.
        throw new IndexOutOfBoundsException(String
                .format("%s is out of your registered binders'(%s) bounds.", clazz.getName(),Arrays.toString(binders)));
    }
}
