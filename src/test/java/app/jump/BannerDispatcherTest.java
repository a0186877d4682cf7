/*
 * Feeds banner JSON through BannerDispatcher.dispatch on a bare FragmentActivity and checks each
 * outcome. A platform 0 banner with no scheme has its activity id looked up on the local server,
 * then shows the jump dialog; an unknown id toasts. Platforms 1 and 5 with the /webview/page
 * scheme open WebViewActivity with the URL in the webview_activity_url extra. A missing URL or an
 * unhandled scheme toasts, and platform 2 does nothing.
 */
package app.jump;

import static localserver.Screen.nextStarted;
import static localserver.Screen.texts;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jb.taoquan.model.BannerActivityBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.GsonHolder;
import localserver.LocalServerRule;

/** J-ROUTE-5: banners by platform and scheme. */
@RunWith(RobolectricTestRunner.class)
public class BannerDispatcherTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Each test method gets its own instance, and so its own host activity.
     */
    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private void tapBanner(String json) {
        // Parses with the shared GsonHolder instance, so the bean is read with the same Gson the
        // app uses.
        BannerDispatcher.dispatch(activity, GsonHolder.getGson().fromJson(json, BannerActivityBean.class));
    }

    @Test
    public void taobaoActivityBannerHasItsLinkLookedUpAndConfirmsTheJump() throws Exception {
        // the catalogue's summer banner: no scheme, so its activity id is looked up
        tapBanner("{\"activity_id\":\"act1001\",\"activity_title\":\"夏日清凉节\",\"platform\":0,"
                + "\"activity_web_url\":\"https://www.coupon-shop.example/shop/v1/faq\"}");
        // The lookup is asynchronous, so the test polls for the dialog instead of asserting at
        // once.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog jump = ShadowDialog.getLatestDialog();
        assertTrue(texts(jump.getWindow().getDecorView()).contains("正在跳转淘宝…"));
        // Runs the dialog's 1.5 s timer so it confirms and closes before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // an activity the backend no longer has
        tapBanner("{\"activity_id\":\"act404\",\"platform\":0}");
        // The failed lookup also ends asynchronously, in a toast.
        assertTrue(waitFor(() -> "跳转失败，请升级到最新版本".equals(lastToast())));
        // The unknown activity starts nothing.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void webSchemeBannersOpenTheWebPageAndOtherSchemesToast() throws Exception {
        // Platform 1 with the web scheme opens WebViewActivity with the banner's web URL.
        tapBanner("{\"platform\":1,\"activity_scheme\":\"/webview/page\",\"activity_web_url\":\"https://p.example/1\"}");
        Intent web = nextStarted();
        assertEquals("com.jb.taoquan.activitys.webview.WebViewActivity", web.getComponent().getClassName());
        assertEquals("https://p.example/1", web.getStringExtra("webview_activity_url"));
        // Platform 5 takes the same path.
        tapBanner("{\"platform\":5,\"activity_scheme\":\"/webview/page\",\"activity_web_url\":\"https://v.example/5\"}");
        assertEquals("https://v.example/5", nextStarted().getStringExtra("webview_activity_url"));

        // The same scheme with no URL toasts instead of opening an empty page.
        tapBanner("{\"platform\":1,\"activity_scheme\":\"/webview/page\"}");
        assertEquals("请升级最新版本", lastToast());
        // Clears recorded toasts so that lastToast sees only the next tap's toast.
        ShadowToast.reset();
        // A scheme that platform 5 does not handle gets its own toast text.
        tapBanner("{\"platform\":5,\"activity_scheme\":\"/pdd/activity\"}");
        assertEquals("跳转失败，请更新到最新版本", lastToast());
        ShadowToast.reset();
        // a JD banner opens nothing
        tapBanner("{\"platform\":2,\"activity_scheme\":\"/webview/page\",\"activity_web_url\":\"https://j.example/2\"}");
        // No toast and no started activity: the tap is ignored without a message.
        assertNull(lastToast());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
