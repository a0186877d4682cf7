package app.view.multitype;

import androidx.annotation.NonNull;

import com.jb.common.view.recycleview.multitype.Linker;

/**
 * No operation {@link Linker}; always links to index 0.
 */
public final class NoOpLinker<T> implements Linker<T> {

    /**
     * Every item maps to index 0, the first binder linked for its class.
     */
    @Override
    public int index(int position, @NonNull T t) {
        return 0;
    }
}
