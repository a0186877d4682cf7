package app.shell.common.stats;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * Records one analytics event, given as a map of its fields (shop platform, scene, gender ...).
 * There is no analytics backend here: the event is written to the log as JSON.
 */
public class AnalyticsReporter {

    private static final String TAG = "AnalyticsReporter";

    public static void report(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Log.i(TAG, new JSONObject(map).toString());
    }
}
