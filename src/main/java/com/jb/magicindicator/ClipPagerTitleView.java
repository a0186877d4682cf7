/*
 * Draws its text twice. The first pass uses the text colour across the whole view. The second uses
 * the clip colour inside a rectangle covering clipPercent of the width, anchored at the left or
 * the right edge. The pager callbacks only set clipPercent and the anchor side, then ask for a
 * redraw. The measured size comes from the text plus padding, so setText and setTextSize also
 * request layout.
 */
package com.jb.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.jb.magicindicator.abs.IPagerTitleView;

/**
 * Title drawn in the text colour, with the part the selection covers drawn in the clip colour:
 * the covered part grows from one side as the pager comes to this page and shrinks as it leaves.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {

    private String text = "";
    private int textColor;
    private int clipColor;
    /**
     * Fraction of the view's width, from 0 to 1, drawn in the clip colour; at 0 the second pass is
     * skipped.
     */
    private float clipPercent;
    /**
     * True when the covered part is anchored at the left edge, false when it is anchored at the
     * right.
     */
    private boolean leftToRight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        // 14sp converted with scaledDensity, so the user's font scale is applied.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        // Null becomes an empty string, so measuring and drawing never receive null text.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int width = textBounds.width() + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height comes from the font metrics rather than the glyph bounds, so titles with
        // different letters still measure the same height.
        int height = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = paint.measureText(text);
        float x = (getWidth() - textWidth) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Baseline that centres the font box vertically: with height 40, ascent -15 and descent 5,
        // y = (40 - 5 + 15) / 2 = 25, so the box spans 10 to 30.
        float y = (getHeight() - fm.descent - fm.ascent) / 2f;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        if (clipPercent <= 0f) {
            return;
        }
        canvas.save();
        // For example, width 100 and clipPercent 0.3 clip to a 30px band at the chosen edge.
        float clipWidth = getWidth() * clipPercent;
        if (leftToRight) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipPercent = 1f;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipPercent = 0f;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The side is inverted, so when the pager moves left to right the leaving title's coloured
        // part stays anchored at its right edge and shrinks toward it.
        this.leftToRight = !leftToRight;
        clipPercent = 1f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        this.leftToRight = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }
}
