/*
 * Holds a debuggable flag that gates the logging helpers. Each helper first returns on a null or
 * empty message and then checks the flag. initDebuggable sets the flag from the application's
 * FLAG_DEBUGGABLE bit, so the flag stays false until it is called.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

public class DebugLog {

    /**
     * Public and mutable, so callers can also set it directly; it defaults to false.
     */
    public static boolean debuggable = false;

    public static final String TAG = "TAO_QUAN";

    /**
     * 打印调试信息
     *
     * @param message String 调试信息
     */
    public static void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (debuggable) {
        }
    }

    public static void logMessageWithTag(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debuggable) {
        }
    }

    public static void logError(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debuggable) {
        }
    }

    public static void logErrorWithTag(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debuggable) {
        }
    }

    public static void logWarning(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debuggable) {
        }
    }

    public static void logWarningWithTag(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debuggable) {
        }
    }

    /**
     * 判断当前工程是Debug版本还是Release版本，并设置状态值
     */
    public static void initDebuggable(Context context) {
        debuggable = checkDebuggable(context);
    }

    public static boolean checkDebuggable(Context mContext) {
        try {
            // Tests the FLAG_DEBUGGABLE bit of the application flags. A null context, or any other
            // exception here, yields false.
            if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
