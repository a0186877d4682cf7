// Stand-in for the pager2banner library's IndicatorView (com.to.aboomy.pager2banner): dots under a
// Banner, the selected one wider (by the selected ratio) and in the selector colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int color = Color.GRAY;
    private int selectorColor = Color.WHITE;
    private float radiusDp = 3f;
    private float spacingDp = 5f;
    private float selectedRatio = 1f;
    private int count;
    private int current;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        requestLayout();
        return this;
    }

    /** In dp. */
    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacingDp = spacing;
        requestLayout();
        return this;
    }

    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return params;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    void setCount(int count) {
        this.count = count;
        if (current >= count) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = radiusDp * 2 * density;
        float spacing = spacingDp * density;
        int width = count <= 0 ? 0 : (int) ((count - 1) * (d + spacing) + d * selectedRatio);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) d, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float d = radiusDp * 2 * density;
        float spacing = spacingDp * density;
        float left = 0;
        for (int i = 0; i < count; i++) {
            float w = i == current ? d * selectedRatio : d;
            paint.setColor(i == current ? selectorColor : color);
            rect.set(left, 0, left + w, d);
            canvas.drawRoundRect(rect, d / 2, d / 2, paint);
            left += w + spacing;
        }
    }
}
