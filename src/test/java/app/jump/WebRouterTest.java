package app.jump;

import static localserver.Screen.nextStarted;
import static localserver.Screen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.GsonHolder;
import app.user.UserManager;
import localserver.LocalServerRule;

/** J-ROUTE-3: JD tiles with a web page. */
@RunWith(RobolectricTestRunner.class)
public class WebRouterTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * The web_url here is the page opened whenever the app is not used.
     */
    private static final String WEB_TILE = "{\"item_type\":3000003,\"platform\":2,\"result_router\":\"/webview/page\","
            + "\"web_url\":\"https://item.jd.example/100.html\"}";

    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void logOut() {
        // The UserManager instance outlives the test, so a user left set here would carry into
        // later tests.
        UserManager.getInstance().setUserInfo(null);
    }

    private void tapTile(String json) {
        PlatformRouter.route(GsonHolder.getGson().fromJson(json, MainHolderModel.class), activity);
    }

    @Test
    public void loggedInUserHasThePromotionShortLinkOpenedInTheJdApp() throws Exception {
        // Only the id is given; this is the whole user the test sets before expecting the app
        // link.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\"}", UserInfo.class));
        PackageInfo jd = new PackageInfo();
        jd.packageName = "com.jingdong.app.mall";
        shadowOf(activity.getPackageManager()).installPackage(jd);

        tapTile(WEB_TILE);
        Intent app = nextStarted();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        // The app URI carries a JSON params query parameter. Its url field holds the short link
        // from the local server, not the tile's web_url.
        String params = Uri.parse(app.getDataString()).getQueryParameter("params");
        assertTrue(app.getDataString(), app.getDataString().startsWith("openapp.jdmobile://virtual?"));
        assertTrue(params, params.contains("\"url\":\"https://u.jd.local.example/"));
    }

    @Test
    public void withoutTheJdAppTheTileOpensItsWebPage() throws Exception {
        tapTile(WEB_TILE);
        Intent web = nextStarted();
        assertEquals("com.jb.taoquan.activitys.webview.WebViewActivity", web.getComponent().getClassName());
        // Without a user, the tile's own web_url opens directly.
        assertEquals("https://item.jd.example/100.html", web.getStringExtra("webview_activity_url"));

        // logged in, the promotion link is asked for first, then the web view opens
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\"}", UserInfo.class));
        tapTile(WEB_TILE);
        // After the link request, the web view still opens, because the app is not installed.
        assertEquals("com.jb.taoquan.activitys.webview.WebViewActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void tileWithAnotherRouterToasts() {
        tapTile("{\"item_type\":3000003,\"platform\":2,\"result_router\":\"/jd/other\"}");
        // A router other than /webview/page toasts and starts nothing.
        assertEquals("请升级到最新版本", lastToast());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
