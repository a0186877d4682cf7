package com.jb.magicindicator;

import android.content.Context;

/**
 * Bold title whose colour flips half-way through a scroll, as the pager passes the middle of the
 * two pages.
 */
public class ColorFlipPagerBlodTitleView extends SimplePagerTitleViewBold {

    private static final float FLIP_PERCENT = 0.5f;

    public ColorFlipPagerBlodTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= FLIP_PERCENT) {
            onDeselected(index, totalCount);
        } else {
            onSelected(index, totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= FLIP_PERCENT) {
            onSelected(index, totalCount);
        } else {
            onDeselected(index, totalCount);
        }
    }
}
