package app.core.city.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jb.city_select.model.CityInfoModel;
import com.jb.city_select.model.CityModel;

/**
 * The city the user chose for the local-life pages, kept across launches. Null when none is
 * kept; the pages then use the located city.
 */
public class CityHelper {

    private static final String PREFS = "city_cache";
    private static final String KEY_NAME = "city_name";
    private static final String KEY_AD_CODE = "ad_code";

    public static CityInfoModel getCurrentCity(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        String name = prefs.getString(KEY_NAME, "");
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        CityInfoModel model = new CityInfoModel();
        model.setCityName(name);
        model.setExtra(prefs.getString(KEY_AD_CODE, ""));
        return model;
    }

    /**
     * Keeps the city (its ad code in extra); null forgets it, so the located city is used again.
     */
    public static void updateCity(Context context, CityModel city) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        if (city == null || TextUtils.isEmpty(city.getCityName())) {
            editor.remove(KEY_NAME).remove(KEY_AD_CODE);
        } else {
            Object extra = city.getExtra();
            editor.putString(KEY_NAME, city.getCityName())
                    .putString(KEY_AD_CODE, extra == null ? "" : String.valueOf(extra));
        }
        editor.apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
