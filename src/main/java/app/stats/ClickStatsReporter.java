package app.stats;

import java.util.HashMap;
import java.util.Map;

import app.shell.common.stats.AnalyticsReporter;

/**
 * Reports a click on an entry (tab, diamond, banner ...) before the app routes it.
 */
public class ClickStatsReporter {

    /**
     * @param type   the entry's item type (or tab index)
     * @param name   the entry's title
     * @param source where the entry sits, e.g. "main_tab", "pdd_main_pian"
     */
    public static void report(int type, String name, String source) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "item_click");
        map.put("item_type", type);
        map.put("item_name", name == null ? "" : name);
        map.put("source", source == null ? "" : source);
        AnalyticsReporter.report(map);
    }
}
