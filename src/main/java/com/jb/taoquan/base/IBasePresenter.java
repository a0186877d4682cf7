package com.jb.taoquan.base;

/**
 * Paging presenter: the page it is at, whether another page can be asked for, and a reset to the
 * first page. Implementers use either name of the last two (hasMore/canLoadMore, reset/resetIndex).
 */
public interface IBasePresenter {

    int getIndex();

    default boolean hasMore() {
        return false;
    }

    default boolean canLoadMore() {
        return hasMore();
    }

    default void reset() {
    }

    default void resetIndex() {
        reset();
    }
}
