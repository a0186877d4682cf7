package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.jb.common.App;

/**
 * The privacy-consent flag, kept across launches. Nothing that reads the clipboard, the package
 * list or starts an SDK runs before it is set.
 */
public class PrivacyPrefs {
    private static final String PREFS = "tao_quan_privacy";
    private static final String KEY_AGREED = "privacy_agreed";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed() {
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public static void setPrivacyAgreed() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply();
    }
}
