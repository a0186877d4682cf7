package com.jb.common.view.recycleview.multitype;

import androidx.annotation.NonNull;

/**
 * First step of a one-to-many registration: the binders of one item class.
 */
public interface OneToManyFlow<T> {

    @NonNull
    @SuppressWarnings("unchecked")
    OneToManyEndpoint<T> to(@NonNull ItemViewBinder<T, ?>... binders);
}
