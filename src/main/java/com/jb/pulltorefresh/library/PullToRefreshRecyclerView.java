/*
 * Supplies a RecyclerView as the pull-to-refresh content and reports it ready to pull when it
 * cannot scroll further up.
 */
package com.jb.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can be pulled down to refresh.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Over-scroll effects are turned off so the edge glow does not show during the pull.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPull() {
        // canScrollVertically(-1) is false at the top of the list and for a list too short to
        // scroll.
        return !getRefreshableView().canScrollVertically(-1);
    }
}
