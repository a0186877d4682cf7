/*
 * Exercises the Ele.me coupon page of the Life tab inside a bare FragmentActivity. The very tall
 * w360dp-h4000dp screen keeps the cards laid out, so their view holders can be found by position.
 * open() adds the page, stores its inner RecyclerView in the field list and waits for a known
 * coupon title; card() reads that field, so open() must run first. The @After hook clears the
 * logged-in user so one test's login cannot reach the next.
 */
package com.jb.taoquan.fragments.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.mine.LoginActivity;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api.TaoQuanApi;
import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;
import localserver.ServiceResult;

/** The Life tab's Ele.me page: item coupons (J-LIFE-10) and their share sheet (J-LIFE-11). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class EleShopCardFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Set by open() in each test and read by card(); it is null until open() has run.
     */
    private RecyclerView list;

    @After
    public void logOut() {
        // UserManager is a singleton, and the share test logs in, so without this reset later
        // tests would start logged in.
        UserManager.getInstance().setUserInfo(null);
    }

    /** J-LIFE-10: the page lists the Ele.me item coupons with prices in yuan; a tap without WeChat asks to install it. */
    @Test
    public void pageListsItemCouponsAndATapWithoutWechatAsksToInstallIt() throws Exception {
        List<String> texts = open();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("生椰拿铁 大杯", "22.9", "39.0", "黄焖鸡米饭")));
        // The exact count of eight rows also catches extra or repeated rows, which the containsAll
        // check above would let through.
        assertEquals(8, list.getAdapter().getItemCount());

        // No WeChat is installed under Robolectric, so a tap on the first card ends in exactly one
        // toast asking to install it; Screen.idle() runs the queued work before the toasts are
        // read.
        card(0).performClick();
        Screen.idle();
        assertEquals(Collections.singletonList("请先下载安装微信APP"), Screen.toasts());
    }

    /** J-LIFE-11: sharing asks a logged-out user to log in; a logged-in user gets the WeChat share sheet for the promotion. */
    @Test
    public void shareAsksForLoginThenShowsTheWechatShareSheet() throws Exception {
        open();
        View share = card(0).findViewById(R.id.ll_share);
        share.performClick();
        Screen.idle();
        // While logged out, the share tap starts LoginActivity instead of the sheet;
        // getNextStartedActivity also takes that intent off the queue.
        assertEquals(LoginActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());

        ServiceResult<UserInfo> login = new ServiceResult<>();
        // Logs in through the API with a fixed phone and code and blocks on await() for the
        // UserInfo, then stores it as the current user so the next tap takes the logged-in path.
        TaoQuanApi.login("13800000001", "1234", login);
        UserManager.getInstance().setUserInfo(login.await());
        share.performClick();
        // The sheet shows only after further work, so the test polls until Robolectric has
        // recorded a dialog.
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(Screen.texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("分享到", "微信", "朋友圈")));
        // Dismissed so the sheet does not stay open after the test.
        sheet.dismiss();
    }

    /** The page's texts once its coupons show. */
    private List<String> open() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EleShopCardFragment page = EleShopCardFragment.newInstance("饿了么");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        list = ((PullToRefreshRecyclerView) page.getView().findViewById(R.id.recommond_rec_view)).getRefreshableView();
        // Waits until the given coupon title shows, then returns the page's texts, which the first
        // test searches.
        return Screen.waitForText(page.getView(), "麦辣鸡腿堡套餐券");
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that are laid out; the tall screen config
     * keeps the first card among them.
     */
    private View card(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
