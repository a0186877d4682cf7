package lib.common.ui.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class SizeUtils {

    /**
     * sp to pixels with the system's font scale.
     */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
