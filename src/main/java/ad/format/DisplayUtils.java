/*
 * Static helpers for sizing ad slots. Conversion between dp and px is delegated to DensityUtils,
 * and screen width and height in pixels are read from the activity's resource display metrics.
 */
package ad.format;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.common.ui.DensityUtils;

/**
 * Screen sizes and dp/px for sizing ad slots.
 */
public class DisplayUtils {

    public static int dpToPx(Activity activity, float dp) {
        return DensityUtils.dpToPx(activity, dp);
    }

    public static float pxToDp(Activity activity, int px) {
        return DensityUtils.pxToDp(activity, px);
    }

    public static int getScreenWidthPx(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeightPx(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * Converts the pixel width from the metrics with the same DensityUtils.pxToDp that pxToDp
     * uses.
     */
    public static float getScreenWidthDp(Activity activity) {
        return DensityUtils.pxToDp(activity, getScreenWidthPx(activity));
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
