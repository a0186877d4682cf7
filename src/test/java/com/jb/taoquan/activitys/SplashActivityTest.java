/*
 * Robolectric tests of the splash ad path, with consent stored and the splash ad switch turned on
 * in setUp. Each test initialises AdSdkManager with an empty AdConfig, builds SplashActivity and
 * then checks the ad container, the skip view and whether the router logged a request for the main
 * page. Setting the "app.ad.init" system property to "fail" makes the init fail in one test.
 * tearDown clears it so later tests get a normal init.
 */
package com.jb.taoquan.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.jb.quan_ad.model.AdConfig;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ad.manager.AdSdkManager;
import app.common.PrivacyPrefs;
import app.storage.SettingsCache;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        PrivacyPrefs.setPrivacyAgreed();
        AllSettingResponse settings = new AllSettingResponse();
        // Turning the switch on is what sends the activity down the ad path that both tests
        // exercise.
        settings.setSplash_ad_switch(true);
        SettingsCache.saveSettings(settings);
        SettingsCache.clearCache();
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Clearing the property after every test keeps the forced init failure from reaching other
        // tests in the same JVM.
        System.clearProperty("app.ad.init");
    }

    /** The router logs every navigation it is asked for. */
    private static boolean askedForMainPage() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            if (item.msg.equals("navigation /main/page")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashShowsTheAdThenOpensTheMainPage() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the queued ad loading. Afterwards the container holds exactly one child and
        // the skip view "tv_jump_ad" is visible.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = activity.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_jump_ad).getVisibility());
        assertFalse(askedForMainPage());

        // The ad closes itself after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The main page is asked for only once the ad has gone, and the splash then finishes
        // itself.
        assertTrue(askedForMainPage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSdkInitGoesOnAtOnce() {
        // Set before init, so that init already sees the forced failure.
        System.setProperty("app.ad.init", "fail");
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig());

        // No looper idling follows setup(), so the navigation and finish have to happen during
        // setup itself.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // No waiting for the 3.5 s init timeout and no ad.
        assertTrue(askedForMainPage());
        assertTrue(activity.isFinishing());
        FrameLayout container = activity.findViewById(R.id.splash_container);
        // An empty container shows that no ad view was ever added.
        assertEquals(0, container.getChildCount());
    }
}
