/*
 * Reads the display's width and height in pixels from the context's resources, and leaves
 * dp-to-pixel conversion to DensityUtils.
 */
package app.picture.util;

import android.content.Context;

import app.common.ui.DensityUtils;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
