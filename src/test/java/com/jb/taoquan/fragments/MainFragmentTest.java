/*
 * Hosts the home page fragments in a bare FragmentActivity, taps the search bar, tiles, banner and
 * tutorial image, and checks which screen each tap starts and with what extras. Each test adds a
 * fragment through show and waits for content that arrives from the class rule's server. It then
 * reads the started screen with started, which runs pending work first and takes the next Intent
 * off the application shadow's queue. Every MainFragment shown is kept in homes so tearDown can
 * pass them to forgetHomeReply before the host is paused, stopped and destroyed. The 4000dp-tall
 * qualifier leaves room for the lower sections to be laid out, so their rows have view holders.
 */
package com.jb.taoquan.fragments;

import static localserver.Screen.forgetHomeReply;
import static localserver.Screen.idle;
import static localserver.Screen.texts;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.AuthorizationWebViewActivity;
import com.jb.taoquan.activitys.SearchActivity;
import com.jb.taoquan.activitys.webview.WebViewActivity;
import com.jb.taoquan.activitys.jd.JdThemeItemActivity;
import com.jb.taoquan.activitys.pdd.active.PddActiveActivity;
import com.jb.taoquan.activitys.TaoBaoThemeActivity;
import com.jb.taoquan.manager.HotSearchManager;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.main.MainModel;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.MainPageApi;
import app.common.PlatformChecker;
import localserver.LocalServerRule;
import localserver.ServiceResult;

/** J-HOME-2, J-HOME-10, J-HOME-11, J-HOME-12: what the home page's bar, tiles, banner and tutorial image open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class MainFragmentTest {

    /**
     * Applied once around the whole class, so all tests share it; texts such as the hot words and
     * tile names come from the replies that the app gets back from it.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * A field initialiser, so JUnit builds a fresh, resumed host activity for each test and no
     * fragment carries over from one test to the next.
     */
    private final ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();

    /**
     * Only MainFragment instances are collected here; the recommend page added directly in one
     * test is left out.
     */
    private final List<MainFragment> homes = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        // Runs before the host is torn down, so a home reply kept from these pages is not shown by
        // a later home page without asking the server.
        forgetHomeReply(homes);
        host.pause().stop().destroy();
    }

    private View show(Fragment page) {
        if (page instanceof MainFragment) homes.add((MainFragment) page);
        // commitNow runs the transaction synchronously against the resumed host, so getView below
        // is already created; a second call in one test stacks another fragment in the same
        // container.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    /** The screen the router was asked to start, of the expected class. */
    private static Intent started(Class<?> screen) {
        idle();
        // getNextStartedActivity removes the Intent it returns, so each call checks a different
        // start; the tutorial test's four taps rely on this.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String tile(Intent next) {
        // The tile's name is read from the MainHolderModel serialized under
        // "taoquan_theme_params".
        return ((MainHolderModel) next.getSerializableExtra("taoquan_theme_params")).getItem_name();
    }

    /** J-HOME-2 */
    @Test
    public void searchBarOpensSearchWithTheHintItShows() throws Exception {
        View home = show(MainFragment.newInstance("首页"));
        // the hot words are (re)loaded from this backend, whatever an earlier class left in the singleton
        HotSearchManager.getInstance().loadSearchTags(null);
        // Waits until the bar shows the first hot word, "搜索 | T恤"; that word is what the search
        // must receive as its hint.
        waitForText(home, "搜索 | T恤");

        // a finger on the bar's middle, where the search pages' text field lies
        View bar = home.findViewById(R.id.rl_search);
        long down = SystemClock.uptimeMillis();
        // A down and an up at the same centre point 50 ms apart form a tap that the bar handles
        // through its touch path rather than performClick.
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        Intent search = started(SearchActivity.class);
        assertEquals(0, search.getIntExtra("search_type", -1));
        assertEquals("main", search.getStringExtra("search_scene"));
        assertEquals("T恤", search.getStringExtra("search_hint_key"));

        // the hint turns every 5 s; the search takes the one shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        home.findViewById(R.id.rl_search).performClick();
        assertEquals("耳机", started(SearchActivity.class).getStringExtra("search_hint_key"));
    }

    /** J-HOME-10 */
    @Test
    public void diamondPianAndHotTilesOpenTheirPages() throws Exception {
        View home = show(MainFragment.newInstance("首页"));
        // The pian row appears only once the home reply has been bound, so its presence signals
        // that every section below is ready.
        assertTrue(waitFor(() -> home.findViewById(R.id.left_pian) != null));

        RecyclerView diamond = home.findViewById(R.id.main_holder_recycle_view);
        diamond.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 of the diamond grid must open the Taobao theme screen for "9.9包邮".
        assertEquals("9.9包邮", tile(started(TaoBaoThemeActivity.class)));

        RecyclerView pian = home.findViewById(R.id.pian_recycleview);
        pian.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 of the pian list leads to the JD theme screen instead, named "京东".
        assertEquals("京东", tile(started(JdThemeItemActivity.class)));

        home.findViewById(R.id.left_pian).performClick();
        assertEquals("https://www.coupon-shop.example/shop/v1/course",
                started(WebViewActivity.class).getStringExtra("webview_activity_url"));
    }

    /** J-HOME-10, checked mistake */
    @Test
    public void tileOfAnUnknownPlatformAsksForAnUpdateAndADouyinTileDoesNothing() throws Exception {
        ServiceResult<MainModel> home = new ServiceResult<>();
        // The home reply is fetched straight from the API and awaited, so the model can be changed
        // before any page binds it.
        MainPageApi.loadMainTheme(home);
        MainModel model = home.await();
        // Platform values 3 and 4 are written into the first two hot entries so the two side tiles
        // exercise those cases.
        model.getMainHotSpreadList().get(0).platform = 3;
        model.getMainHotSpreadList().get(1).platform = 4;
        View page = show(MainRecommendFragment.newInstance(200, "86637", model));
        idle();

        page.findViewById(R.id.left_pian).performClick();
        idle();
        // Neither a toast nor a started screen must follow the left tile's tap; Robolectric resets
        // toasts between tests, so null means none in this test.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());

        page.findViewById(R.id.right_pian).performClick();
        idle();
        // texts returns the toast view's strings as a list, hence the brackets in the expected
        // text.
        assertEquals("[跳转失败，请升级到最新版本]", texts(ShadowToast.getLatestToast().getView()).toString());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    /** J-HOME-11 */
    @Test
    public void bannerOpensThePddActivityItShows() throws Exception {
        View home = show(MainFragment.newInstance("首页"));
        assertTrue(waitFor(() -> home.findViewById(R.id.banner_view) != null));
        ViewGroup banner = home.findViewById(R.id.banner_view);
        // the banner turns to its second picture after 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The banner's first child wraps the RecyclerView that holds the pictures; position 1 is
        // the second one.
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);

        pages.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = started(PddActiveActivity.class);
        // The PddActiveActivity must receive the banner's activity bean, with id "act1002".
        assertEquals("act1002", ((BannerActivityBean) next.getSerializableExtra("pdd_activity_info")).getActivityId());
    }

    /** J-HOME-12 */
    @Test
    public void tutorialImageOpensTheCourseAndHidesAfterTheFourthTap() {
        View image = show(MainFragment.newInstance("首页")).findViewById(R.id.iv_course_loading);
        // Each of the four taps must find the image still visible and must start the course page;
        // only after the fourth is it gone.
        for (int tap = 1; tap <= 4; tap++) {
            assertEquals(View.VISIBLE, image.getVisibility());
            image.performClick();
            assertEquals("https://www.app-host.example/mall/v1/course",
                    started(AuthorizationWebViewActivity.class).getStringExtra("webview_activity_url"));
        }
        assertEquals(View.GONE, image.getVisibility());
    }

    /** J-HOME-12 */
    @Test
    public void tutorialImageIsGoneAfterTwoTapsOrTwoDays() {
        PlatformChecker.increaseClickCount();
        PlatformChecker.increaseClickCount();
        // Two counted clicks recorded before the page is created are enough for it to start with
        // the image gone.
        assertEquals(View.GONE, show(MainFragment.newInstance("首页")).findViewById(R.id.iv_course_loading).getVisibility());

        // clear() empties the "platform_checker" preferences, click counts included, so only the
        // first-show time, 3 × 24 × 3600 × 1000 = 259,200,000 ms (three days) back, can hide the
        // second page's image.
        App.getContext().getSharedPreferences("platform_checker", Context.MODE_PRIVATE).edit().clear()
                .putLong("first_show_time", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).commit();
        assertEquals(View.GONE, show(MainFragment.newInstance("首页")).findViewById(R.id.iv_course_loading).getVisibility());
    }
}
