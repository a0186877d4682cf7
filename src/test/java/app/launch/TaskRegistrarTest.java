/*
 * Checks that tapping the agree button in the splash screen's privacy dialog starts both the ad
 * SDK and location. The test first seeds saved settings, a position in the app.location system
 * property and the location permission. It then drives SplashActivity under Robolectric, against a
 * local server started once for the class. tearDown restores the process-wide last fix that was
 * read when the test object was built, so tests that run later see the fix they would have had
 * without this one.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocation;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.SplashActivity;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import ad.manager.AdSdkManager;
import app.location.LocationService;
import app.storage.SettingsCache;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-BG-1: agreeing to the privacy terms starts the SDKs. */
@RunWith(RobolectricTestRunner.class)
public class TaskRegistrarTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * This is read when JUnit builds the test object, so it is the fix held before this test, and
     * the wait below compares against this very reference.
     */
    private final AMapLocation before = LocationService.getInstance().getLastLocation();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.location");
        // the process keeps its last fix; later tests get the one they found
        Field last = LocationService.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(LocationService.getInstance(), before);
        // Drops the launch home reply held by the local server helper, so it does not carry over
        // into the next test.
        Screen.forgetLaunchHomeReply();
    }

    @Test
    public void agreeingStartsTheAdAndLocationSdks() throws Exception {
        // The saved settings are replaced by an empty response, and the cache is cleared before
        // the splash screen is launched.
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
        System.setProperty("app.location", "30.2741,120.1551,杭州市,330106,西湖");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The privacy terms come up as a dialog, and clicking its commit view stands for the user
        // agreeing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_private_commit).performClick();

        assertTrue(AdSdkManager.getInstance().isReady());
        // The comparison is by reference, so any new fix object counts as arriving, even one equal
        // in content; waitFor returns true once the condition holds.
        assertTrue(Screen.waitFor(() -> LocationService.getInstance().getLastLocation() != before));
        AMapLocation fix = LocationService.getInstance().getLastLocation();
        assertEquals("杭州市", fix.getCity());
        // The latitude must match the first value of the property string, within 1e-6.
        assertEquals(30.2741, fix.getLatitude(), 1e-6);
        // Once the user has agreed, the privacy dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
