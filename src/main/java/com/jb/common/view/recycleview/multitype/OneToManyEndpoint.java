package com.jb.common.view.recycleview.multitype;

import androidx.annotation.NonNull;

/**
 * Last step of a one-to-many registration: the linker that chooses among the binders.
 */
public interface OneToManyEndpoint<T> {

    void withLinker(@NonNull Linker<T> linker);

    void withClassLinker(@NonNull ClassLinker<T> classLinker);
}
