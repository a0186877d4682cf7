/*
 * Tests the location singleton. A fix must reach registered listeners, be kept as the last
 * location and be handed at once to listeners added later, while a request cut off by leaving for
 * the background, or one that fails, passes nothing on. AMapTask.init starts a request, and the
 * position comes from the app.location system property. Each test has its own listeners and lists;
 * tearDown removes the listeners and restores the last fix read when the test object was built,
 * since the singleton outlives the test.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jb.taoquan.activitys.AgreeMentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import localserver.Screen;

/** J-BG-8: the one-shot position for the life pages, started by the launch task. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    private final LocationService service = LocationService.getInstance();
    /**
     * This is captured for each test, because JUnit builds a new instance for every test method.
     */
    private final AMapLocation before = service.getLastLocation();
    private final List<AMapLocation> first = new ArrayList<>();
    private final List<AMapLocation> later = new ArrayList<>();
    /**
     * The listeners are kept in fields so that tearDown removes these same objects; a fresh
     * first::add would be a different object and would stay registered.
     */
    private final AMapLocationListener firstListener = first::add;
    private final AMapLocationListener laterListener = later::add;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.location");
        service.removeLocationListener(firstListener);
        service.removeLocationListener(laterListener);
        // the process keeps its last fix; later tests get the one they found
        Field last = LocationService.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(service, before);
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void theFixReachesListenersAndIsReplayedToLaterOnes() throws Exception {
        grantLocation();
        System.setProperty("app.location", "22.5431,114.0579,深圳市,440304,市民中心");
        service.addLocationListener(firstListener);
        // Adding a listener replays any fix already held, as the later listener below shows, so
        // the list is cleared to count only the fix this request brings.
        first.clear();

        new AMapTask().init(RuntimeEnvironment.getApplication());
        // The fix may arrive after init returns, hence the wait; exactly one delivery is expected.
        assertTrue(Screen.waitFor(() -> first.size() == 1));
        assertEquals("深圳市", first.get(0).getCity());
        // The stored last location is the very object given to listeners.
        assertSame(first.get(0), service.getLastLocation());

        service.addLocationListener(laterListener);
        // The replay happens inside addLocationListener itself, with no idle or wait in between.
        assertEquals(1, later.size());
        assertSame(first.get(0), later.get(0));
    }

    @Test
    public void leavingForTheBackgroundStopsTheRequestAndFailedFixesAreDropped() throws Exception {
        grantLocation();
        System.setProperty("app.location", "23.1291,113.2644,广州市,440104,北京路");
        // A set-up activity gives the app a foreground screen to leave.
        ActivityController<AgreeMentActivity> screen = Robolectric.buildActivity(AgreeMentActivity.class).setup();
        service.addLocationListener(firstListener);
        first.clear();

        // the request is on its way when the user leaves the app
        new AMapTask().init(RuntimeEnvironment.getApplication());
        // Pausing and stopping before the main looper runs means the request is still pending when
        // the app goes to the background.
        screen.pause().stop();
        // Idling lets any queued delivery run; none may arrive, and the last fix must stay the
        // object captured before the test.
        Screen.idle();
        assertTrue(first.isEmpty());
        assertSame(before, service.getLastLocation());

        // without a position to report, the attempt fails and nothing is passed on
        System.clearProperty("app.location");
        screen.restart().resume();
        // startLocation is called directly after resuming, so a new request runs while no position
        // property is set.
        service.startLocation();
        Screen.idle();
        assertTrue(first.isEmpty());
        assertSame(before, service.getLastLocation());
    }
}
