package com.jb.common.view.recycleview.recyclerviewlib;

/**
 * Asked by the list for the next page as it nears its end.
 */
public interface OnLoadMoreHelper {

    /** Whether another page can be asked for now. */
    boolean canLoadMore();

    /** Asks for the next page; the list waits until the adapter hears it has come in. */
    void onLoadMore();
}
