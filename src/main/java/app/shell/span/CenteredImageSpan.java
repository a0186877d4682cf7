/*
 * An ImageSpan that draws its drawable centered on the text's vertical middle rather than on its
 * baseline.
 */
package app.shell.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetrics fm = paint.getFontMetrics();
        //以文字的垂直中线为基准，让图片的中线与之对齐
        float transY = y + y + fm.ascent + fm.descent;
        // transY is twice the text middle, so halving it and subtracting the drawable's midpoint
        // gives its top; for y=40, ascent=-30, descent=10 and bounds 0..20 the result is 30-10=20.
        int transYint=(int)(transY/2-(b.getBounds().bottom+b.getBounds().top)/2);
        canvas.save();
        canvas.translate(x, transYint);
        b.draw(canvas);
        canvas.restore();

    }
}
