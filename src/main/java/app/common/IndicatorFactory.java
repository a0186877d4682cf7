/*
 * Builds a new line-style page indicator with a fixed look: a 3 dp tall, 25 dp wide line with 2 dp
 * rounded corners in one orange colour. Each call returns a fresh instance with nothing shared,
 * and the dp values are converted to pixels for the given context's display.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.jb.magicindicator.LinePagerIndicator;

import app.common.ui.DensityUtils;

public class IndicatorFactory {

    public static LinePagerIndicator createLinePagerIndicator(Context context){
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DensityUtils.dpToPx(context,3.0));
        indicator.setLineWidth(DensityUtils.dpToPx(context,25.0));
        indicator.setRoundRadius(DensityUtils.dpToPx(context,2.0));
        // The start edge accelerates and the end edge decelerates with factor 2.0, so the two ends
        // of the line move at different rates during a page change.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#FFFF7E06"));
        return indicator;
    }
}
