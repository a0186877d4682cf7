/*
 * A single-line, centred TextView shown in the normal colour when deselected and in the selected
 * colour when selected. The leave and enter callbacks are ignored, so the colour changes only on
 * selection changes. Subclasses read the two protected colours.
 */
package com.jb.magicindicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.jb.magicindicator.abs.IPagerTitleView;

/**
 * Title in the normal colour, or the selected colour while its page is selected.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        // Default side padding is 10dp converted to pixels.
        this(context, 10 * context.getResources().getDisplayMetrics().density);
    }

    public SimplePagerTitleView(Context context, float horizontalPadding) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // The cast truncates, so 27.5px becomes 27.
        int padding = (int) horizontalPadding;
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        // A long title stays on one line and is cut with an ellipsis at its end instead of
        // wrapping.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        // Applied at once, because the title shows the normal colour until it is selected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored; it shows at the next onSelected.
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
