package app.launch;

import com.jb.taoquan.manager.SettingsManager;

import app.common.ThreadUtils;

/**
 * Work that waits until the home screen shows: loading the user settings.
 */
public class DelayedInitScheduler {

    private static final long DELAY_MS = 500;
    private static boolean scheduled;

    public static synchronized void scheduleInit() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        // the settings manager requests the settings when it is first created
        ThreadUtils.postDelayed(SettingsManager::getInstance, DELAY_MS);
    }
}
