/*
 * An ImageSpan with 2-pixel padding on each side, where the right side can be changed. getSize
 * reserves width plus padding and fits the line metrics to the drawable's height around the text
 * middle. draw centers the drawable there after the left padding.
 */
package app.shell.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

public class PaddedImageSpan extends ImageSpan {

    /**
     * Never changed by any method shown, so the left padding stays 2.
     */
    private int leftPadding = 2;

    private int rightPadding = 2;

    public PaddedImageSpan(Drawable b) {
        super(b);
    }

    public PaddedImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    /**
     * getSize reads this value, so only widths measured after the call include the new padding.
     */
    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // This is the same centering as the fixed-padding span but without the 3-pixel lift; for
        // y=40, ascent=-30, descent=10 and a drawable 20 high this gives 40+10-20-10=20.
        canvas.translate(x + leftPadding,
                y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2);//让图片居中显示

        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            // For ascent=-30, descent=10 and a drawable 30 high, centerY is -10, so ascent and top
            // become -25 and descent and bottom become 5.
            fontMetricsInt.ascent = centerY - drHeight / 2;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = centerY + drHeight / 2;
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        return rect.right + leftPadding + rightPadding;
    }
}
