package app.view.multitype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.Linker;
import com.jb.common.view.recycleview.multitype.TypePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link TypePool} keeping item classes, binders, linkers and optional external type ids.
 */
public class BinderRegistry implements TypePool {

    /**
     * typeList, binderList and linkerList are parallel: one index gives class, binder and linker,
     * so every add and remove touches all three.
     */
    @NonNull
    private final List<Class<?>> typeList;

    @NonNull
    private final List<ItemViewBinder<?, ?>> binderList;

    @NonNull
    private final List<Linker<?>> linkerList;

    /**
     * 外部元素type id
     */
    @Nullable
    public HashMap<Class<?>, Integer> typeIds;

    public boolean dirty;

    /**
     * Constructs a empty instantce with default capacity.
     *
     * @see ArrayList#ArrayList()
     */
    public BinderRegistry() {

        typeList = new ArrayList<>();
        binderList = new ArrayList<>();
        linkerList = new ArrayList<>();
        typeIds = new HashMap<>();
    }

    /**
     * Constructs a empty instantce with the specified initial capacity.
     *
     * @param initialCapacity the initial sapcity of list
     * @see ArrayList#ArrayList(int)
     */
    public BinderRegistry(int initialCapacity) {
        typeList = new ArrayList<>(initialCapacity);
        binderList = new ArrayList<>(initialCapacity);
        linkerList = new ArrayList<>(initialCapacity);
        typeIds = new HashMap<>(initialCapacity);
    }

    /**
     * Constructs an instance with three explicit type, view binder, linker lists.
     * The type id map starts empty.
     *
     * @param typeList   the list of type
     * @param binderList the list of view binder
     * @param linkerList the list of linker
     */
    public BinderRegistry(@NonNull List<Class<?>> typeList,
                          @NonNull List<ItemViewBinder<?, ?>> binderList,
                          @NonNull List<Linker<?>> linkerList) {
        this.typeList = Preconditions.checkNotNull(typeList);
        this.binderList = Preconditions.checkNotNull(binderList);
        this.linkerList = Preconditions.checkNotNull(linkerList);
        this.typeIds = new HashMap<>();
    }


    /**
     * Register class type needs binder, linker.
     *
     * @param clazz the item class
     * @param binder the view binder for specified class
     * @param linker the linker for specified class
     * @param typeId the Type Id provided from outside; only stored when greater than 0.
     * @param <T> the type of model class.
     */
    @Override
    public <T> void register(@NonNull Class<? extends T> clazz,
                             @NonNull ItemViewBinder<T, ?> binder,
                             @NonNull Linker<T> linker,
                             int typeId) {
        Preconditions.checkNotNull(clazz);
        Preconditions.checkNotNull(binder);
        Preconditions.checkNotNull(linker);
        typeList.add(clazz);
        binderList.add(binder);
        linkerList.add(linker);
        // A typeId of 0 or less is not stored, and then usesTypeIds() stays false unless every
        // registration has an id.
        if (typeId > 0) {
            typeIds.put(clazz, typeId);
        }
    }

    @NonNull
    @Override
    public ItemViewBinder<?, ?> getItemViewBinder(int index) {
        return binderList.get(index);
    }

    @Override
    public int firstIndexOf(@NonNull Class<?> clazz) {
        Preconditions.checkNotNull(clazz);
        // An exact class match wins first; otherwise the first registered supertype wins, so
        // registration order matters.
        int result = typeList.indexOf(clazz);
        if (result != -1) {
            return result;
        }

        //result为-1，尝试使用循环遍历返回position
        for (int i = 0; i < typeList.size(); i++) {
            Class<?> type = typeList.get(i);
            if (type.isAssignableFrom(clazz)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public <T> void register(@NonNull Class<? extends T> clazz,
                             @NonNull ItemViewBinder<T, ?> binder,
                             @NonNull Linker<T> linker) {
        Preconditions.checkNotNull(clazz);
        Preconditions.checkNotNull(binder);
        Preconditions.checkNotNull(linker);
        typeList.add(clazz);
        binderList.add(binder);
        linkerList.add(linker);
    }

    @Override
    public boolean unregister(@NonNull Class<?> clazz) {
        Preconditions.checkNotNull(clazz);
        boolean result = false;
        int index = typeList.indexOf(clazz);
        // Removes every registration of the exact class, since one-to-many adds it several times.
        // The search is repeated because removal shifts the indices.
        while (index != -1) {
            typeList.remove(index);
            binderList.remove(index);
            linkerList.remove(index);
            result = true;
            index = typeList.indexOf(clazz);
        }
        typeIds.remove(clazz);
        return result;
    }

    @Override
    public int getTypeId(@NonNull Object item) {
        // Looks up the exact class first, then the registered type that firstIndexOf() resolves;
        // a class with no stored id makes unboxing throw NullPointerException.
        Integer id = typeIds.get(item.getClass());
        if (id == null) {
            id = typeIds.get(typeList.get(firstIndexOf(item.getClass())));
        }
        return id;
    }

    @NonNull
    @Override
    public Linker<?> getLinker(int index) {
        return linkerList.get(index);
    }

    @Override
    public int size() {
        return typeList.size();
    }

    @NonNull
    @Override
    public Class<?> getClass(int index) {
        return typeList.get(index);
    }

    /**
     * 如果type id不为空的话，则认为是使用了外部指定type id的模式.
     */
    @Override
    public boolean usesTypeIds() {
        // Example: 3 registered types with 3 ids gives true. A class registered twice holds one
        // map entry but two list entries, so the sizes differ and this gives false.
        return !typeIds.isEmpty() && typeIds.size() == typeList.size();
    }
}
