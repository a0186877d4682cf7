/*
 * Robolectric tests of the banner on the earnings page. Each test saves settings with the banner
 * switch set, builds the page, and checks the visibility and children of its ad area. The ad SDK
 * is initialised before the page is built, so the page finds it ready. tearDown stores empty
 * settings so that no switch leaks into later tests.
 */
package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jb.quan_ad.model.AdConfig;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.mine.GetMoneyActivity;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.SettingsCache;
import localserver.Screen;

/** J-BG-6: banner ads, here on the earnings page, as the remote settings switch them. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

    @After
    public void tearDown() {
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
    }

    /** The earnings page with banner ads switched on or off; answers its ad area once drawn. */
    private static ViewGroup adAreaWithBannerAds(boolean on) {
        AllSettingResponse settings = new AllSettingResponse();
        settings.setIs_banner_ad(on);
        SettingsCache.saveSettings(settings);
        SettingsCache.clearCache();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig());
        GetMoneyActivity page = Robolectric.buildActivity(GetMoneyActivity.class).setup().get();
        // Runs the work posted to the main thread, so the ad area already reflects the switch when
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return page.findViewById(R.id.rl_ad);
    }

    /** The ad's × (the placeholder ad's close control). */
    private static View closeOf(View view) {
        // Depth-first search: a TextView whose text is exactly × matches. Otherwise the children
        // are tried in order and the first match wins. The result is null when nothing matches.
        if (view instanceof TextView && "×".contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View close = closeOf(((ViewGroup) view).getChildAt(i));
            if (close != null) {
                return close;
            }
        }
        return null;
    }

    @Test
    public void bannerShowsWhenSwitchedOnAndItsCloseRemovesIt() {
        ViewGroup ad = adAreaWithBannerAds(true);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(Screen.texts(ad).contains("广告"));

        // If no × is found, closeOf returns null and the test fails here with a
        // NullPointerException.
        closeOf(ad).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0, ad.getChildCount());
    }

    @Test
    public void noBannerWhenSwitchedOff() {
        ViewGroup ad = adAreaWithBannerAds(false);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0, ad.getChildCount());
    }
}
