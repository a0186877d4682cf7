package app.convert.event;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.convert.common.model.Pair;
import app.storage.OaidStore;

/**
 * The id the launch event names the device by, with its source: the OAID when there is one,
 * else the Android id.
 */
class AppUniqueIdProvider {

    /**
     * @param preferred an id the caller already has, used first when not empty
     */
    static Pair<String, String> getAppUniqueId(Context context, String preferred) {
        if (!TextUtils.isEmpty(preferred)) {
            return new Pair<>("custom", preferred);
        }
        String oaid = OaidStore.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            return new Pair<>("oaid", oaid);
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new Pair<>("android_id", androidId == null ? "" : androidId);
    }
}
