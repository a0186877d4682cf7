/*
 * Keeps the OAID string in a private SharedPreferences file opened once at class load, which needs
 * App set up first. Reads give an empty string until a value is stored.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.jb.common.App;

public class OaidStore {

    private static SharedPreferences prefs;

    static {
        prefs = App.getInstance().getAppContext().getSharedPreferences("tao_quan_oaid", Context.MODE_PRIVATE);
    }

    public static String getOaid() {
        return prefs.getString("key_oaid", "");
    }

    public static void setOaid(String oaid) {
        prefs.edit().putString("key_oaid", oaid).apply();
    }
}
