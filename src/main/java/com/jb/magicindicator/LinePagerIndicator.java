/*
 * Keeps the title geometry handed over by the navigator. On each scroll callback it computes the
 * line's rectangle from the current and next titles and redraws; onDraw only paints that
 * rectangle. The mode decides which span of a title gives the line's start and end. The two
 * interpolators set how far each edge has moved at a given offset. The colour is picked per page
 * from colors. The selection and scroll-state callbacks do nothing here.
 */
package com.jb.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.PositionData;

import java.util.List;

/**
 * A rounded line under the selected title that slides to the next title as the pager scrolls:
 * its start follows the start interpolator and its end the end interpolator, so it stretches and
 * shrinks on the way.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has lineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private int[] colors;
    /**
     * With both interpolators linear, the two edges move at the same rate, so the line's width
     * changes evenly from one title's span to the next.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * The navigator's own list, refilled after each layout; null until positions are first
     * provided.
     */
    private List<PositionData> positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set only by onPageScrolled and empty until then, so no line shows before the first scroll.
     */
    final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null falls back to linear, so onPageScrolled always has an interpolator to call.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        PositionData current = positionAt(position);
        // On the last page, position + 1 is clamped to the last title, so the line stays where it
        // is.
        PositionData next = positionAt(position + 1);
        float currentLeft = startOf(current);
        float currentRight = endOf(current);
        float nextLeft = startOf(next);
        float nextRight = endOf(next);
        // Example in MODE_MATCH_EDGE: current 0 to 100, next 100 to 260, offset 0.5. A start
        // interpolator giving 0.2 at 0.5 and a linear end give left 20 and right 180, so the line
        // stretches mid-way.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(positionOffset);
        // The line sits at the bottom of the view, raised by yOffset, and is lineHeight tall.
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        if (colors != null && colors.length > 0) {
            // The colour cycles through colors by page and switches at the page boundary without
            // blending; with 2 colours, page 3 uses colors[1].
            int index = Math.min(Math.max(position, 0), positions.size() - 1) % colors.length;
            paint.setColor(colors[index]);
        }
        invalidate();
    }

    private PositionData positionAt(int index) {
        return positions.get(Math.min(Math.max(index, 0), positions.size() - 1));
    }

    private float startOf(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.contentLeft;
        }
        if (mode == MODE_EXACTLY) {
            // Centres a lineWidth segment: a title at left 0 that is 100 wide, with lineWidth 20,
            // gives 40 to 60.
            return data.left + (data.width() - lineWidth) / 2;
        }
        return data.left;
    }

    private float endOf(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.contentRight;
        }
        if (mode == MODE_EXACTLY) {
            return data.left + (data.width() + lineWidth) / 2;
        }
        return data.right;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the list object itself, so the navigator's later refills are seen here without
        // another call.
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
