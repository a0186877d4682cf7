// Stand-in for the share SDK's entry point ShareSDK (cn.sharesdk.framework).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** One Platform per name, as the real SDK keeps them. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name) {
            };
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
