/*
 * Adds bold to the parent's colour switch: the paint's fake-bold flag is set on selection and
 * cleared on deselection.
 */
package com.jb.magicindicator;

import android.content.Context;

/**
 * Title whose text is drawn bold while its page is selected.
 */
public class SimplePagerTitleViewBold extends SimplePagerTitleView {

    public SimplePagerTitleViewBold(Context context) {
        super(context);
    }

    public SimplePagerTitleViewBold(Context context, float horizontalPadding) {
        super(context, horizontalPadding);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Changing the paint directly does not redraw the view, so invalidate is needed even when
        // the colour stays the same.
        getPaint().setFakeBoldText(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
