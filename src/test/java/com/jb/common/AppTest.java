/*
 * Checks whether returning to the foreground opens HotAdActivity, depending on the warm-start ad
 * switch in the saved settings. startedOnReturn saves settings and takes one activity from setup
 * through stop to send the app to the background. It then sets up another activity to bring the
 * app back and runs the main looper. Finally it drains every activity start request and returns
 * the last class name.
 */
package com.jb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.ad.HotAdActivity;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.PrivacyPrefs;
import app.storage.SettingsCache;

/** J-LAUNCH-4: the warm-start ad on return to the foreground, as the remote settings say. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The app goes to the background and comes back; the name of the last screen it asked for. */
    private static String startedOnReturn(boolean hotAdSwitch) {
        AllSettingResponse settings = new AllSettingResponse();
        settings.setHot_splash_ad_switch(hotAdSwitch);
        settings.setHot_splash_ad_time(0);
        SettingsCache.saveSettings(settings);
        SettingsCache.clearCache();
        // Pausing and stopping the first screen sends the app to the background, and setting up a
        // second screen brings it back.
        Robolectric.buildActivity(AgreeMentActivity.class).setup().pause().stop();
        Robolectric.buildActivity(AgreeMentActivity.class).setup();
        // Idling runs work posted to the main looper on return, and that work may start further
        // screens.
        shadowOf(Looper.getMainLooper()).idle();
        String last = "";
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue and
        // keeps the last name; with no starts the result is "".
        for (Intent i; (i = shadowOf(App.getInstance()).getNextStartedActivity()) != null; ) {
            last = i.getComponent().getClassName();
        }
        return last;
    }

    @Test
    public void warmStartAdOpensOnReturnOnlyWhenSwitchedOn() {
        PrivacyPrefs.setPrivacyAgreed();
        // The switch is off first; each call drains the queue, so starts from the first run cannot
        // affect what the second run returns.
        assertNotEquals(HotAdActivity.class.getName(), startedOnReturn(false));
        assertEquals(HotAdActivity.class.getName(), startedOnReturn(true));
    }
}
