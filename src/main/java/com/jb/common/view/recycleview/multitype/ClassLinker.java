package com.jb.common.view.recycleview.multitype;

import androidx.annotation.NonNull;

/**
 * Picks, for an item of a one-to-many class, the class of the binder that shows it.
 */
public interface ClassLinker<T> {

    @NonNull
    Class<? extends ItemViewBinder<T, ?>> index(int position, @NonNull T t);
}
