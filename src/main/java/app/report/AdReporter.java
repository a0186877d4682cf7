package app.report;

import java.util.HashMap;
import java.util.Map;

import app.shell.common.stats.AnalyticsReporter;

/**
 * Reports the outcome of an ad SDK step (init, show ...).
 */
public class AdReporter {

    /**
     * @param event     e.g. "ad_init", "ad_show", "inspire_show"
     * @param result    1 success, -1 failure
     * @param message   the SDK's or the app's message
     * @param errorCode the SDK's code, or the app's own code for the step
     */
    public static void report(String event, int result, String message, int errorCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", event);
        map.put("result", result);
        map.put("message", message == null ? "" : message);
        map.put("code", errorCode);
        AnalyticsReporter.report(map);
    }
}
