package app.jump;

import static localserver.Screen.texts;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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

/** J-ROUTE-2: Taobao tiles that open no theme page go to Taobao, after the jump dialog. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoThemeRouterTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private void tapTile(String json) {
        PlatformRouter.route(GsonHolder.getGson().fromJson(json, MainHolderModel.class), activity);
    }

    /** The jump dialog's texts; it confirms by itself after 1.5 s and goes. */
    private static String jumpDialog() throws InterruptedException {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog jump = ShadowDialog.getLatestDialog();
        String texts = texts(jump.getWindow().getDecorView()).toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(jump.isShowing());
        return texts;
    }

    @Test
    public void webAndActivityTilesConfirmTheJumpToTaobao() throws Exception {
        // the catalogue's course tile: its web page goes to the trade SDK (Taobao is absent here: nothing opens)
        tapTile("{\"item_name\":\"新手教程\",\"item_type\":1000200,\"platform\":0,\"result_router\":\"/webview/page\","
                + "\"web_url\":\"https://www.coupon-shop.example/shop/v1/course\"}");
        assertTrue(jumpDialog().contains("正在跳转淘宝…"));

        // an activity tile has its link looked up first
        ShadowDialog.reset();
        tapTile("{\"item_type\":1000300,\"platform\":0,\"result_router\":\"\",\"activity_id\":\"act1001\"}");
        assertTrue(jumpDialog().contains("正在跳转淘宝…"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertNull(lastToast());
    }

    @Test
    public void unknownActivityOrNothingUsableToasts() throws Exception {
        tapTile("{\"item_type\":1000300,\"platform\":0,\"activity_id\":\"act404\"}");
        assertTrue(waitFor(() -> "请求失败，稍后重试".equals(lastToast())));

        // the theme-sale router needs its item type; a web URL needs the web router
        ShadowToast.reset();
        tapTile("{\"item_type\":1000100,\"platform\":0,\"result_router\":\"/taobao/themeSale/activity\"}");
        assertEquals("跳转失败，请更新到最新版本", lastToast());
        ShadowToast.reset();
        tapTile("{\"item_type\":1000100,\"platform\":0,\"result_router\":\"/other\",\"web_url\":\"https://s.example/a\"}");
        assertEquals("跳转失败，请更新到最新版本", lastToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
