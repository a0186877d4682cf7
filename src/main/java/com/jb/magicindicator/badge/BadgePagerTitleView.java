/*
 * Wraps one inner title in a frame so other views can be layered over it, while the frame itself
 * acts as the title for the navigator. Each page event it receives is forwarded unchanged to the
 * inner title. setInnerPagerTitleView swaps that title both as the event target and as a child
 * view.
 */
package com.jb.magicindicator.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jb.magicindicator.abs.IPagerTitleView;

/**
 * Frame around a title (room for a badge over it); the title's page events pass through.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    /**
     * Any IPagerTitleView is accepted, but only one that is also a View is added as a child.
     */
    private IPagerTitleView innerPagerTitleView;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        // Setting the same instance again returns early, so the child is not removed and re-added.
        if (this.innerPagerTitleView == innerPagerTitleView) {
            return;
        }
        // The previous title is taken out first, so a replaced title does not stay behind as a
        // child.
        if (this.innerPagerTitleView instanceof View) {
            removeView((View) this.innerPagerTitleView);
        }
        this.innerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Index 0 puts the title first in drawing order, so any other child of the frame draws
            // over it.
            addView((View) innerPagerTitleView, 0, lp);
        }
    }

    public View getInnerPagerTitleView() {
        // Returns null when the inner title is not a View, even if one is set.
        return innerPagerTitleView instanceof View ? (View) innerPagerTitleView : null;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // With no inner title set, the event is dropped.
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
