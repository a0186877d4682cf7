// Stand-in for the page indicator library's BaseIndicatorView (com.zhpan.indicator.base): a view
// that draws one dot per page, the current one in the checked colour and wider.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = Color.parseColor("#33000000");
    private int checkedColor = Color.WHITE;
    private float normalWidth;
    private float checkedWidth;
    private float gap;
    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context) {
        this(context, null, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = 6 * density;
        checkedWidth = 6 * density;
        gap = 6 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The checked dot jumps straight to the new page and the view redraws. This stub has no
     * onPageScrolled, so nothing slides between dots, unlike the library's indicator, which
     * follows the scroll offset.
     */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0
                : (int) ((pageSize - 1) * (normalWidth + gap) + checkedWidth);
        int height = (int) Math.max(normalWidth, checkedWidth);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float left = 0;
        float dot = Math.min(normalWidth, getHeight());
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < pageSize; i++) {
            float w = i == currentPosition ? checkedWidth : normalWidth;
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            rect.set(left, top, left + w, top + dot);
            canvas.drawRoundRect(rect, dot / 2f, dot / 2f, paint);
            left += w + gap;
        }
    }
}
