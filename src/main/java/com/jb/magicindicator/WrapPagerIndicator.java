/*
 * Keeps the navigator's title geometry. On each scroll it places a pill around the current title's
 * text box, padded 10dp sideways and 6dp vertically. The pill's sides move linearly toward the
 * next title's text box by the offset. Drawing fills it with a radius of half its height, which
 * gives round ends.
 */
package com.jb.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.PositionData;

import java.util.List;

/**
 * A filled pill behind the selected title's text that slides to the next title as the pager
 * scrolls.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int horizontalPadding;
    private final int verticalPadding;
    /**
     * The navigator's own list, refilled after each layout; null until positions are first
     * provided.
     */
    private List<PositionData> positions;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (10 * density);
        verticalPadding = (int) (6 * density);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        // On the last page, position + 1 is clamped to the last title, so the pill does not move.
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        // Example: current text 20 to 80, next 120 to 200, offset 0.5, padding 20px. Left = 0 +
        // 100 × 0.5 = 50 and right = 100 + 120 × 0.5 = 160.
        rect.left = current.contentLeft - horizontalPadding
                + (next.contentLeft - current.contentLeft) * positionOffset;
        rect.right = current.contentRight + horizontalPadding
                + (next.contentRight - current.contentRight) * positionOffset;
        // The vertical extent comes from the current title only and does not move between titles.
        rect.top = current.contentTop - verticalPadding;
        rect.bottom = current.contentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height makes the ends full semicircles; the rectangle stays empty until the
        // first scroll.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
