package com.jb.taoquan.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jb.taoquan.R;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.dialog.AddGroupDialog;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.time.Duration;

import app.common.AdCodes;
import app.storage.SettingsCache;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-BG-2: the remote settings, loaded once a launch, are cached and applied. */
@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private final String splashCode = AdCodes.splashAdCode;
    private final String verticalCode = AdCodes.verticalAdCode;

    @After
    public void tearDown() {
        AdCodes.splashAdCode = splashCode;
        AdCodes.verticalAdCode = verticalCode;
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
        // leaves the dialog queue empty for later tests
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null) {
            shown.dismiss();
        }
    }

    /**
     * The manager a launch makes on first use; answers it once loaded. This JVM's own one may be
     * made by an earlier test already; if not, it is made here with no backend to answer it.
     */
    private static SettingsManager launch() throws Exception {
        String backend = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:9");
        SettingsManager.getInstance();
        System.setProperty("app.server", backend);
        Constructor<SettingsManager> constructor = SettingsManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        SettingsManager manager = constructor.newInstance();
        assertTrue(Screen.waitFor(manager::isLoaded));
        return manager;
    }

    @Test
    public void settingsAreCachedAppliedAndAskToJoinTheGroupOnce() throws Exception {
        Robolectric.buildActivity(AgreeMentActivity.class).setup();
        launch();

        AllSettingResponse settings = SettingsCache.getSettings();
        assertTrue(settings.isSplash_ad_switch());
        assertTrue(settings.isIs_banner_ad());
        assertEquals("local_splash", AdCodes.splashAdCode);
        assertEquals("local_vertical", AdCodes.verticalAdCode);

        // the join-group dialog comes 30 s after the settings, over the screen on top
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertSame(before, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog group = ShadowDialog.getLatestDialog();
        assertTrue(group instanceof AddGroupDialog && group.isShowing());
        assertTrue(Screen.texts(group.getWindow().getDecorView()).contains("每日领取隐藏优惠券"));
        group.findViewById(R.id.close_dialog).performClick();
        assertFalse(group.isShowing());

        // the next launch: the settings allow it once only
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertSame(group, ShadowDialog.getLatestDialog());
    }
}
