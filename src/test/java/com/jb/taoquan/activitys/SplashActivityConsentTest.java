/*
 * Robolectric tests of the splash screen's first-launch privacy consent. Each test builds
 * SplashActivity and then checks three things: the latest dialog shown, the consent flag in
 * PrivacyPrefs, and whether the router logged a request for the main page. setUp stores default
 * settings and clears the log before every test, so askedForMainPage only sees navigations made in
 * the current test.
 */
package com.jb.taoquan.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jb.taoquan.R;
import com.jb.taoquan.dialog.UserPrivatePermissionDialog;
import com.jb.taoquan.dialog.UserPrivateSecondPermissionDialog;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.common.PrivacyPrefs;
import app.storage.SettingsCache;
import localserver.Screen;

/** J-LAUNCH-1: privacy consent on the first launch. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityConsentTest {

    @Before
    public void setUp() {
        // Splash ad switch off, whatever an earlier test stored.
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
        // Clearing the log keeps askedForMainPage from seeing navigations logged by earlier tests.
        ShadowLog.clear();
    }

    /**
     * Scans the log lines under the "ARouter" tag for an exact "navigation /main/page" message. A
     * match means the activity asked for the main page; no match, including an empty log, means it
     * did not.
     */
    private static boolean askedForMainPage() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            if (item.msg.equals("navigation /main/page")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstLaunchShowsConsentAndAgreeingStoresItAndOpensMainPage() throws Exception {
        // setup() drives the activity through create, start and resume, so the consent dialog is
        // already showing when it returns, before any looper idling.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking both the type and isShowing rules out a dialog that was built but dismissed.
        // Nothing may have navigated before consent is given.
        assertTrue(dialog instanceof UserPrivatePermissionDialog && dialog.isShowing());
        assertFalse(askedForMainPage());

        // Taps the agree button; idling the main looper then runs posted work, such as the
        // navigation, before the asserts.
        dialog.findViewById(R.id.tv_private_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrivacyPrefs.isPrivacyAgreed());
        assertTrue(askedForMainPage());
        assertTrue(splash.isFinishing());
        Screen.forgetLaunchHomeReply();
    }

    @Test
    public void refusingShowsTheSecondDialogAndStoresNothing() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        // Taps refuse. idleFor of 200 ms also runs work delayed on the main looper, which a plain
        // idle() would not reach, before the second dialog is looked up.
        first.findViewById(R.id.tv_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // getLatestDialog now returns the second dialog, so `first` is the only handle left on the
        // refused one.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof UserPrivateSecondPermissionDialog && second.isShowing());
        assertFalse(first.isShowing());
        assertFalse(PrivacyPrefs.isPrivacyAgreed());
        assertFalse(askedForMainPage());
        // leaves the dialog queue empty for later tests in this process
        second.dismiss();
    }

    @Test
    public void launchWithConsentStoredShowsNoDialog() {
        // Consent is stored before the activity is built, which is the case on every launch after
        // the first.
        PrivacyPrefs.setPrivacyAgreed();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // A null latest dialog shows that no dialog at all was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(askedForMainPage());
    }
}
