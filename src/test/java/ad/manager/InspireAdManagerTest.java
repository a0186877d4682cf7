/*
 * Robolectric tests of the reward-video loader. Every listener call is recorded by name, so the
 * calls and their order can be compared with a list. The first test lets the SDK init finish and
 * expects the close, ready and reward calls in sequence. The second makes init fail through the
 * app.ad.init system property and expects only onAdError. tearDown clears that property so later
 * tests initialise normally.
 */
package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jb.quan_ad.listener.InspireAdManagerLister;
import com.jb.quan_ad.model.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InspireAdManagerTest {

    /** Records the calls InspireAdManager makes, in order. */
    private static class RecordingListener implements InspireAdManagerLister {
        /**
         * Entries are appended in call order, and a repeated call adds a second entry. Comparing
         * with a list therefore checks how many calls came as well as their order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdReady() {
            calls.add("onAdReady");
        }

        @Override
        public void onAdFailed() {
            calls.add("onAdFailed");
        }

        @Override
        public void onAdReward() {
            calls.add("onAdReward");
        }

        @Override
        public void onAdClosed() {
            calls.add("onAdClosed");
        }

        @Override
        public void onAdError() {
            calls.add("onAdError");
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("app.ad.init");
    }

    @Test
    public void shownRewardVideoReachesTheRewardCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager.getInstance().init(activity, new AdConfig());
        // Drains the init work before loading, so this load does not wait on an init that is still
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        RecordingListener listener = new RecordingListener();

        InspireAdManager.getInstance().loadRewardAd("YOUR_INSPIRE_AD_CODE", activity, listener, true);
        shadowOf(Looper.getMainLooper()).idle();

        // onAdClosed before the request, onAdReady once the video is loaded and shown, onAdReward
        // for a valid reward of type 0.
        assertEquals(Arrays.asList("onAdClosed", "onAdReady", "onAdReward"), listener.calls);
    }

    @Test
    public void failedSdkInitEndsAWaitingLoad() {
        // Set before init so that init reads it.
        System.setProperty("app.ad.init", "fail");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager.getInstance().init(activity, new AdConfig());
        RecordingListener listener = new RecordingListener();

        // The load waits for the init result, which is delivered on the main thread.
        InspireAdManager.getInstance().loadRewardAd("YOUR_INSPIRE_AD_CODE", activity, listener, true);
        // Without this idle the init result is never delivered and the list stays empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("onAdError"), listener.calls);
    }
}
