package app.core.business.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jb.common.App;

/**
 * The bottom tab list from the home reply ("main_tab,life_type,rank_type,mine_type"), kept so
 * that the next launch builds its tabs in that order, and the reply's search item setting.
 */
public class BottomTypeManager {

    private static final String PREFS = "bottom_type";
    private static final String KEY_BOTTOM_TYPE = "default_bottom_type";
    private static final String KEY_SEARCH_ITEM = "search_item_info";

    private static volatile BottomTypeManager instance;

    public static BottomTypeManager getInstance() {
        if (instance == null) {
            synchronized (BottomTypeManager.class) {
                if (instance == null) {
                    instance = new BottomTypeManager();
                }
            }
        }
        return instance;
    }

    public void setDefaultBottomType(String types) {
        prefs().edit().putString(KEY_BOTTOM_TYPE, types).apply();
    }

    public void setSearchItemInfo(String info) {
        prefs().edit().putString(KEY_SEARCH_ITEM, info).apply();
    }

    /**
     * The stored tab types in order, or an empty array when no reply has set them.
     */
    public String[] getTabTypes() {
        String types = prefs().getString(KEY_BOTTOM_TYPE, "");
        if (TextUtils.isEmpty(types)) {
            return new String[0];
        }
        String[] parts = types.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    /**
     * Whether a home reply has set the bottom tabs.
     */
    public boolean isEnabled() {
        return getTabTypes().length > 0;
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
