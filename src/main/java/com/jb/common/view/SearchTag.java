/*
 * Shows TagModel words as rounded chips in a ViewGroup that does its own flow layout. setTags
 * discards the old chips and builds one TextView per usable tag, choosing colours by its hot flag
 * and sending its tap to the listener. onMeasure and onLayout walk the visible children with the
 * same wrapping rule: a chip moves to a new line when it would pass the right edge, unless it is
 * the first chip on its line. The gap between chips and between lines is the same 8 dp.
 */
package com.jb.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

/**
 * Search words laid out as tags, left to right, wrapping to the next line when a line is full.
 * Hot tags are drawn in the accent colour. A tap on a tag reports its word.
 */
public class SearchTag extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    /** One tag: its word, and whether it is hot. */
    public static class TagModel implements Serializable {
        private String mTag;
        private boolean mHot;

        public TagModel(String tag) {
            this(tag, false);
        }

        public TagModel(String tag, boolean hot) {
            this.mTag = tag;
            this.mHot = hot;
        }

        public String getmTag() {
            return mTag;
        }

        public boolean isHot() {
            return mHot;
        }
    }

    private OnTagClickListener onTagClickListener;
    private final int spacing;

    public SearchTag(Context context) {
        this(context, null);
    }

    public SearchTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTags(List<TagModel> tags) {
        // Old chips are removed first, so null simply empties the view; null tags and tags with no
        // word are skipped.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (final TagModel tag : tags) {
            if (tag == null || tag.getmTag() == null) {
                continue;
            }
            TextView view = new TextView(getContext());
            view.setText(tag.getmTag());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setSingleLine();
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(14));
            if (tag.isHot()) {
                view.setTextColor(Color.parseColor("#FFFF5D00"));
                bg.setColor(Color.parseColor("#FFFFF1E8"));
            } else {
                view.setTextColor(Color.parseColor("#FF323232"));
                bg.setColor(Color.parseColor("#FFF5F5F5"));
            }
            view.setBackground(bg);
            // Each listener captures its own TagModel, so it reports that tag's word at the time
            // of the tap.
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag.getmTag());
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every chip stays on one line; otherwise the usable width excludes
        // the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Chips get at most the usable width, so a long word is cut to one line instead of
            // widening the view; with no limit they take their natural width. Height is never
            // limited.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth == Integer.MAX_VALUE ? 0 : maxWidth),
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A chip wraps only when it is not first on its line, so a chip wider than the line
            // still gets a line of its own. Example: with usable width 300, spacing 16 and chips
            // 120 and 150, x is 136 after the first, and 136+150 fits, leaving x at 302; a third
            // chip of 40 gives 342 > 300 and starts line two.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // x includes the spacing after the chip, so that spacing is taken off to get the
            // line's real right edge.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line's height is added here, because lines are added to y only when wrapping.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the size within the parent's limits: under EXACTLY the given size
        // wins, and under AT_MOST the smaller of the two is used.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Applies the same wrap test as onMeasure, but in this view's own coordinates, with
        // padding on both sides.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // Each chip keeps its measured size, and all chips on a line share the same top, so
            // shorter chips are top-aligned with taller ones.
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
