package com.jb.common.view.recycleview.multitype;

import androidx.annotation.NonNull;

/**
 * Last step of a one-to-many registration: the linker that chooses among the binders.
 */
public interface OneToManyEndpoint<T> {

    /** withLinker */
    void b(@NonNull Linker<T> linker);

    /** withClassLinker */
    void c(@NonNull ClassLinker<T> classLinker);
}
