/*
 * Checks the order screen's platform tabs under a very tall screen qualifier, so every loaded row
 * is laid out and a list's child count reflects what was fetched. The first test logs a number in
 * through Screen and builds OrderActivity. It then reads the current page's RecyclerView with
 * currentList() and a row's texts with row(). The second test navigates the order route while
 * logged out. tearDown() destroys the screen only if one was built, then clears the user
 * singleton.
 */
package com.jb.taoquan.activitys.mine;

import static localserver.Screen.idle;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-8: my orders, one tab a platform, paged from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class OrderActivityTest {

    /**
     * A class rule, so the same server instance answers both tests.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private ActivityController<OrderActivity> screen;

    @After
    public void tearDown() {
        // The route test never builds the activity, so screen can still be null here.
        if (screen != null) screen.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    /** The order list of the pager's current page. */
    private RecyclerView currentList() {
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        // Takes the fragment at the pager's current index from the fragment manager's list. This
        // assumes that list is in page order and that the page's view already exists.
        View page = screen.get().getSupportFragmentManager().getFragments().get(pager.getCurrentItem()).getView();
        // The pull-to-refresh wrapper holds the actual RecyclerView whose children are the order
        // rows.
        return ((com.jb.pulltorefresh.library.PullToRefreshRecyclerView) page.findViewById(R.id.result_recycle_view)).getRefreshableView();
    }

    private static List<String> row(RecyclerView list, int index) {
        // Reads the index-th laid-out child, not the index-th order, so it depends on every row
        // being laid out.
        return Screen.texts(list.getChildAt(index));
    }

    @Test
    public void ordersOfEachPlatformListWithStatusAndEarnings() throws Exception {
        Screen.logIn("13800000001");
        screen = Robolectric.buildActivity(OrderActivity.class).setup();
        assertTrue(Screen.texts(screen.get()).containsAll(List.of("淘宝", "拼多多", "京东", "唯品会", "美团", "饿了么")));

        // the Taobao tab: its ten orders, then the next page once the end of the list is in sight
        RecyclerView taobao = currentList();
        // waitFor polls until twelve children are present, covering the first page and the
        // follow-up load that the end of the list triggers.
        assertTrue(waitFor(() -> taobao.getChildCount() == 12));
        // A row's texts come in this order: title, time, status, amount label, amount, earnings
        // label, earnings. So index 2 below picks the status and index 6 the earnings.
        assertEquals(List.of("纯棉短袖T恤 男款 夏季", "2024-05-28 09:00:00", "已付款", "付款金额", "59.90", "预估收益", "5.99"), row(taobao, 0));
        // an order that lapsed earns nothing
        assertEquals("已失效", row(taobao, 3).get(2));
        assertEquals("0.00", row(taobao, 3).get(6));

        ((ViewPager) screen.get().findViewById(R.id.viewPager)).setCurrentItem(1);
        // Lets the pager switch pages and the new fragment start loading before its list is looked
        // up.
        idle();
        RecyclerView pdd = currentList();
        assertTrue(waitFor(() -> pdd.getChildCount() == 12));
        // The first PDD row shows a paid status with 0.00 earnings, while the settled row at index
        // 2 shows 9.20.
        assertEquals("已支付", row(pdd, 0).get(2));
        assertEquals("0.00", row(pdd, 0).get(6));
        assertEquals("已结算", row(pdd, 2).get(2));
        assertEquals("9.20", row(pdd, 2).get(6));
    }

    /** Checked mistake: logged out, the route itself (its interceptor) leads to the login page. */
    @Test
    public void loggedOutOrderRouteOpensTheLoginPage() {
        // Cleared here as well, because this test has no open() to do it.
        UserManager.getInstance().setUserInfo(null);
        ARouter.getInstance().build("/mine/order").navigation();
        idle();
        // The router's redirect is recorded on the application's shadow, so the login intent is
        // read from there.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("com.jb.taoquan.activitys.mine.LoginActivity", next.getComponent().getClassName());
    }
}
