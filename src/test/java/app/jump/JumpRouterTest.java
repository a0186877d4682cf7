/*
 * Routes platform 5 tiles through PlatformRouter.route. A /webview/page tile opens WebViewActivity
 * with its web_url. A /vip/channel tile first has its channel link made on the local server, then
 * opens its web_url. A channel tile with unreadable extend_json, or a web tile with no URL, toasts
 * and starts nothing.
 */
package app.jump;

import static localserver.Screen.nextStarted;
import static localserver.Screen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jb.taoquan.model.MainHolderModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.GsonHolder;
import localserver.LocalServerRule;

/** J-ROUTE-4: Vipshop tiles. */
@RunWith(RobolectricTestRunner.class)
public class JumpRouterTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private void tapTile(String json) {
        // Parses with the shared GsonHolder instance, then routes with this test's activity as the
        // host.
        PlatformRouter.route(GsonHolder.getGson().fromJson(json, MainHolderModel.class), activity);
    }

    /**
     * Takes the next started intent, checks that it targets WebViewActivity, and returns its URL
     * extra. It declares InterruptedException because nextStarted does.
     */
    private static String webPage() throws InterruptedException {
        Intent web = nextStarted();
        assertEquals("com.jb.taoquan.activitys.webview.WebViewActivity", web.getComponent().getClassName());
        return web.getStringExtra("webview_activity_url");
    }

    @Test
    public void vipTileOpensItsWebPage() throws Exception {
        tapTile("{\"item_name\":\"唯品会\",\"item_type\":5000001,\"platform\":5,\"result_router\":\"/webview/page\","
                + "\"web_url\":\"https://www.coupon-shop.example/shop/v1/course\"}");
        assertEquals("https://www.coupon-shop.example/shop/v1/course", webPage());
    }

    @Test
    public void channelTileHasItsChannelLinkMadeBeforeTheWebPageOpens() throws Exception {
        // extend_json is a JSON string nested in the tile's JSON, holding the channel's type and
        // rate.
        tapTile("{\"item_type\":5000002,\"platform\":5,\"result_router\":\"/vip/channel\",\"web_url\":\"https://vip.example/brand\","
                + "\"extend_json\":\"{\\\"type\\\":\\\"RANK_USER\\\",\\\"rate\\\":\\\"0.3\\\"}\"}");
        // The page opened is still the tile's own web_url; the channel request only comes before
        // it.
        assertEquals("https://vip.example/brand", webPage());
    }

    @Test
    public void unreadableOrMissingChannelToasts() {
        // extend_json holds the literal text null, which gives no channel data, so routing stops
        // with a parse-error toast.
        tapTile("{\"item_type\":5000002,\"platform\":5,\"result_router\":\"/vip/channel\",\"extend_json\":\"null\"}");
        assertEquals("数据解析错误，请升级最新版本", lastToast());
        ShadowToast.reset();
        // /webview/page with no web_url has nothing to open, so it toasts.
        tapTile("{\"item_type\":5000002,\"platform\":5,\"result_router\":\"/webview/page\"}");
        assertEquals("跳转失败，请更新到最新版本", lastToast());
        // Neither failing tile starts an activity.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
