/*
 * Reports one analytics event holding the platform, a scene name, the user's gender and free-text
 * content.
 */
package app.shell.client.tracker;

import app.shell.common.stats.AnalyticsReporter;
import app.user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class SceneTracker {
    private static final String SCENE_KEY = "scene";
    private static final String CONTENT_KEY = "content";

    public static void reportScene(int platform, String scene, String content) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("shop_platform", platform);
            map.put(SCENE_KEY, scene);
            map.put("gender", UserManager.getInstance().getGender());
            map.put(CONTENT_KEY, content);
        } catch (Throwable e) {
        }
        // Reported even if reading the gender throws, in which case the event carries only
        // platform and scene.
        AnalyticsReporter.report(map);
    }
}
