/*
 * Persists the settings response as JSON in private SharedPreferences and keeps the parsed object
 * in a static field. Reads use that object once it is set; saving does not refresh it, so callers
 * must call clearCache to see newly saved settings.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.jb.common.App;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

public class SettingsCache {

    private static SharedPreferences prefs;

    /**
     * Volatile so readers on other threads see the cached object. There is no lock, so concurrent
     * first reads may each parse and the last write wins.
     */
    private static volatile AllSettingResponse cachedSettings;

    static {
        prefs = App.getInstance().getAppContext().getSharedPreferences("tao_quan_settings", Context.MODE_PRIVATE);
    }

    public static void clearCache() {
        cachedSettings = null;
    }

    public static AllSettingResponse getSettings() {
        if (cachedSettings != null) {
            return cachedSettings;
        }
        String json = prefs.getString("key_settings", "");
        // An empty stored string caches a fresh, default-constructed response instead of returning
        // null.
        if (TextUtils.isEmpty(json)) {
            AllSettingResponse empty = new AllSettingResponse();
            cachedSettings = empty;
            return empty;
        }
        // Stored text "null", as produced by saving a null response, parses to null; nothing is
        // cached then, and each call parses again.
        try {
            AllSettingResponse parsed = new Gson().fromJson(json, AllSettingResponse.class);
            cachedSettings = parsed;
            return parsed;
        } catch (Exception ignored) {
            AllSettingResponse fallback = new AllSettingResponse();
            cachedSettings = fallback;
            return fallback;
        }
    }

    public static void saveSettings(AllSettingResponse settings) {
        prefs.edit().putString("key_settings", new Gson().toJson(settings)).apply();
    }
}
