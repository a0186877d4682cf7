package com.jb.common.view.recycleview.multitype;

import androidx.annotation.NonNull;

/**
 * Picks, for an item of a one-to-many class, the index of its binder among the binders registered
 * for that class.
 */
public interface Linker<T> {

    int index(int position, @NonNull T t);
}
