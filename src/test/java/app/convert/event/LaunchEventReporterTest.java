/*
 * Launches SplashActivity, accepts its privacy dialog, and checks that LaunchEventReporter posts
 * one launch_app event to the local server, with the package name and os_name in its header. A
 * second report call in the same process must add no event. The once-per-process guard is a static
 * field, reset by reflection so the result does not hang on test order.
 */
package app.convert.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.SplashActivity;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.storage.SettingsCache;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-BG-7: the launch is reported to the analytics backend, once a process. */
@RunWith(RobolectricTestRunner.class)
public class LaunchEventReporterTest {

    /**
     * One local server serves the whole class, and analyticsEvents() lists the events it has
     * received.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void firstLaunchIsPostedOncePerProcess() throws Exception {
        // a new process: earlier tests in this JVM may have reported already
        Field reported = LaunchEventReporter.class.getDeclaredField("initialized");
        reported.setAccessible(true);
        // The field is static, so it is set with a null target.
        reported.set(null, false);
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The report is expected only after this tap on the consent button of the dialog the
        // splash shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_private_commit).performClick();

        // The post arrives asynchronously, so the test polls until the server holds exactly one
        // event.
        assertTrue(Screen.waitFor(() -> server.analyticsEvents().size() == 1));
        JsonObject event = server.analyticsEvents().get(0);
        assertEquals("launch_app", event.get("event_name").getAsString());
        JsonObject header = event.getAsJsonObject("header");
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), header.get("app_package").getAsString());
        assertEquals("android", header.get("os_name").getAsString());

        LaunchEventReporter.report(RuntimeEnvironment.getApplication());
        // A fixed wait gives a second post time to arrive. The count must still be 1, so the guard
        // held.
        Thread.sleep(2000);
        assertEquals(1, server.analyticsEvents().size());
        Screen.forgetLaunchHomeReply();
    }
}
