package app.jump;

import static localserver.Screen.nextStarted;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;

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

/** J-ROUTE-1 and J-ROUTE-6: PDD tiles by item type and router, on the local backend. */
@RunWith(RobolectricTestRunner.class)
public class PddRouterTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private void tapTile(String json) {
        PlatformRouter.route(GsonHolder.getGson().fromJson(json, MainHolderModel.class), activity);
    }

    /** Waits for the jump dialog and lets it confirm itself (1.5 s). */
    private static void confirmJump() throws InterruptedException {
        // The dialog appears only after the link request returns, so the test polls for it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Advances the main looper 1.5 s so the dialog's own timer confirms the jump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /**
     * Returns the URL of the next started page after checking that the page is PddWebViewActivity.
     */
    private static String pddPageUrl() throws InterruptedException {
        Intent page = nextStarted();
        assertEquals("com.jb.taoquan.activitys.webview.PddWebViewActivity", page.getComponent().getClassName());
        return page.getStringExtra("webview_activity_url");
    }

    @Test
    public void resourceAndRedPacketTilesOpenTheirShortLinksInThePddWebPage() throws Exception {
        // a resource tile (2000006) opens at once, a red-packet tile (2000009) after the jump dialog
        tapTile("{\"platform\":1,\"item_type\":2000006,\"result_router\":\"\"}");
        assertTrue(pddPageUrl().startsWith("https://p.pdd.local.example/m/"));
        // No dialog was shown for the resource tile: its page opened without a confirmation step.
        assertNull(ShadowDialog.getLatestDialog());

        tapTile("{\"platform\":1,\"item_type\":2000009,\"result_router\":\"\"}");
        // The red-packet tile's page starts only once the dialog has confirmed.
        confirmJump();
        assertTrue(pddPageUrl().startsWith("https://p.pdd.local.example/m/"));
    }

    @Test
    public void installedPddAppGetsTheSchemaLink() throws Exception {
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // Registers the package with the shadow package manager so the router sees the app as
        // installed.
        shadowOf(activity.getPackageManager()).installPackage(pdd);

        tapTile("{\"platform\":1,\"item_type\":2000001,\"result_router\":\"\"}");
        confirmJump();
        Intent app = nextStarted();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        // With the app installed, the router opens the schema link by ACTION_VIEW instead of a web
        // page, after the same dialog. The message argument shows the full URI if the prefix check
        // fails.
        assertTrue(app.getDataString(), app.getDataString().startsWith("pinduoduo://com.xunmeng.pinduoduo/cms.html?channel_type=0&pid="));
    }

    @Test
    public void routerTilesOpenTheirPages() throws Exception {
        // The /pdd/activity router reads the activity title and tags from extend_json, a JSON
        // string inside the tile.
        tapTile("{\"platform\":1,\"item_type\":2000011,\"result_router\":\"/pdd/activity\","
                + "\"extend_json\":\"{\\\"activity_title\\\":\\\"百亿补贴\\\",\\\"pdd_activity_tags\\\":[{\\\"tag_id\\\":\\\"7\\\",\\\"tag_name\\\":\\\"补贴\\\"}]}\"}");
        Intent activityPage = nextStarted();
        assertEquals("com.jb.taoquan.activitys.pdd.active.PddActiveActivity", activityPage.getComponent().getClassName());
        // The parsed info reaches PddActiveActivity as a Serializable BannerActivityBean extra,
        // with the title and first tag id intact.
        BannerActivityBean info = (BannerActivityBean) activityPage.getSerializableExtra("pdd_activity_info");
        assertEquals("百亿补贴 7", info.getActivityTitle() + " " + info.getPdd_activity_tags().get(0).getTag_id());

        tapTile("{\"platform\":1,\"item_type\":2000011,\"result_router\":\"/webview/pdd_page\",\"web_url\":\"https://mobile.pdd.local.example/x.html\"}");
        // /webview/pdd_page opens web_url in PddWebViewActivity.
        assertEquals("https://mobile.pdd.local.example/x.html", pddPageUrl());
        tapTile("{\"platform\":1,\"item_type\":2000011,\"result_router\":\"/webview/page\",\"web_url\":\"https://mobile.pdd.local.example/y.html\"}");
        // /webview/page opens the same kind of URL in the plain WebViewActivity instead.
        Intent web = nextStarted();
        assertEquals("com.jb.taoquan.activitys.webview.WebViewActivity", web.getComponent().getClassName());
        assertEquals("https://mobile.pdd.local.example/y.html", web.getStringExtra("webview_activity_url"));
    }

    @Test
    public void unknownRouterOrActivityWithoutItsJsonToasts() throws Exception {
        tapTile("{\"platform\":1,\"item_type\":2000011,\"result_router\":\"/pdd/unknown\"}");
        // An unknown router toasts.
        assertEquals("跳转错误，请升级到最新版本", lastToast());
        ShadowToast.reset();
        // /pdd/activity with no extend_json has nothing to build the page from, and gets the same
        // toast.
        tapTile("{\"platform\":1,\"item_type\":2000011,\"result_router\":\"/pdd/activity\"}");
        assertEquals("跳转错误，请升级到最新版本", lastToast());
        // Neither tap started an activity.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    /** J-ROUTE-6: closing the jump dialog cancels the jump. */
    @Test
    public void dismissedJumpDialogOpensNothing() throws Exception {
        tapTile("{\"platform\":1,\"item_type\":2000010,\"result_router\":\"\"}");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog jump = ShadowDialog.getLatestDialog();
        // cancel() closes the dialog before its timer runs.
        jump.cancel();
        // Running past the 1.5 s delay shows that the timer starts nothing once the dialog is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(jump.isShowing());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
