package app.impl;

import android.text.TextUtils;
import android.util.Log;

public class ValidationUtils {

    private static final String TAG = "AppLog";

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Logs the warning when the condition holds, and returns the condition.
     */
    public static boolean warnIf(boolean condition, String message) {
        if (condition) {
            Log.w(TAG, message);
        }
        return condition;
    }
}
