/*
 * Measures how long each activity lives, from its first resume to its destroy, and reports that
 * time as a page_stay event. A report needs onPageResume before onPageDestroy.
 */
package app.core.main.manager;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.shell.common.stats.AnalyticsReporter;

/**
 * Page time: a page's stay starts when it resumes and is reported when it is destroyed.
 */
public class PageTracker {

    private static final PageTracker INSTANCE = new PageTracker();

    private final Map<Activity, Long> resumedAt = new ConcurrentHashMap<>();

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public void onPageResume(Activity activity) {
        // Only the first resume is recorded, so a pause and resume keeps the original start. The
        // null check matters because ConcurrentHashMap rejects null keys.
        if (activity != null && !resumedAt.containsKey(activity)) {
            resumedAt.put(activity, System.currentTimeMillis());
        }
    }

    public void onPageDestroy(Activity activity) {
        if (activity == null) {
            return;
        }
        Long start = resumedAt.remove(activity);
        if (start == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("event", "page_stay");
        map.put("page", activity.getClass().getSimpleName());
        // For example, a page first resumed at 1000 ms and destroyed at 4500 ms reports 3500.
        map.put("duration_ms", System.currentTimeMillis() - start);
        AnalyticsReporter.report(map);
    }
}
