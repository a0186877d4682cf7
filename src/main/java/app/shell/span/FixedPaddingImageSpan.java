/*
 * An ImageSpan with fixed left and right padding. getSize reserves the drawable's width plus both
 * paddings and fits the line metrics to the drawable's height around the text middle. draw offsets
 * the drawable by the left padding, centers it there, then lifts it 3 pixels.
 */
package app.shell.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class FixedPaddingImageSpan extends ImageSpan {
    /**
     * Set once in the constructor; the one-argument constructor makes both paddings 0.
     */
    private final int leftPadding;
    private final int rightPadding;

    public FixedPaddingImageSpan(Drawable b) {
        this(b, 0, 0);
    }

    public FixedPaddingImageSpan(@NonNull Drawable d, int leftPadding, int rightPadding) {
        super(d);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The y offset is baseline plus descent minus half the text height (the text middle),
        // minus half the drawable height and 3; for y=40, ascent=-30, descent=10 and a drawable 20
        // high this is 40+10-20-3-10=17.
        canvas.translate(x + leftPadding,
                y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2
                        - 3 - (b.getBounds().bottom - b.getBounds().top) / 2);//让图片居中显示，并上移3像素

        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            // The metrics are centered on centerY with half the drawable height each way, so a
            // drawable taller than the font makes the line taller. For odd heights the integer
            // halving loses a pixel.
            fontMetricsInt.ascent = centerY - drHeight / 2;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = centerY + drHeight / 2;
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        // Width uses rect.right, not right minus left, so bounds that do not start at 0 change the
        // reserved width.
        return rect.right + leftPadding + rightPadding;
    }
}
