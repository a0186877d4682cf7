package com.jb.common.view.recycleview.multitype;

import androidx.annotation.NonNull;

/**
 * The registered item classes with their binders and linkers; one index per registration.
 */
public interface TypePool {

    /** register with an outside type id */
    <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder,
                      @NonNull Linker<T> linker, int typeId);

    /** binder at index */
    @NonNull
    ItemViewBinder<?, ?> getItemViewBinder(int index);

    /** first index of the class (or of its first registered supertype), -1 if none */
    int firstIndexOf(@NonNull Class<?> clazz);

    <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder,
                      @NonNull Linker<T> linker);

    /** unregister every registration of the class */
    boolean unregister(@NonNull Class<?> clazz);

    /** outside type id of the item */
    int getTypeId(@NonNull Object item);

    /** linker at index */
    @NonNull
    Linker<?> getLinker(int index);

    /** class at index */
    @NonNull
    Class<?> getClass(int index);

    /** true when every registration has an outside type id */
    boolean usesTypeIds();

    int size();

    default int indexOf(@NonNull Class<?> clazz) {
        return firstIndexOf(clazz);
    }
}
