package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.jb.common.App;

/**
 * Rules for the leave-the-app confirmation before a platform opens, and the counters of the home
 * page's how-to image (when it was first shown, how often it was tapped), kept across launches.
 */
public class PlatformChecker {

    private static final String PREFS = "platform_checker";
    private static final String KEY_FIRST_SHOW = "first_show_time";
    private static final String KEY_CLICK_COUNT = "click_count";

    /**
     * Whether to confirm in a dialog before another app opens: always, the dialog closes itself.
     */
    public static boolean shouldShowJumpDialog() {
        return true;
    }

    /**
     * When the how-to image was first shown (ms), 0 if never.
     */
    public static long getFirstShowTime() {
        return prefs().getLong(KEY_FIRST_SHOW, 0);
    }

    /**
     * Records the first showing; later calls keep that time.
     */
    public static void markShown() {
        if (getFirstShowTime() == 0) {
            prefs().edit().putLong(KEY_FIRST_SHOW, System.currentTimeMillis()).apply();
        }
    }

    public static int getClickCount() {
        return prefs().getInt(KEY_CLICK_COUNT, 0);
    }

    public static void increaseClickCount() {
        prefs().edit().putInt(KEY_CLICK_COUNT, getClickCount() + 1).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
