/*
 * Tests the PDD tab on the local backend: its page content, the loader when the backend cannot be
 * reached, the search bar, and two jumps from its tiles and banner. Most tests host the tab alone
 * in a bare FragmentActivity through showTab(). The first test builds MainActivity with a set
 * order of bottom types and finds the tab among the main page's fragments. The class's very tall
 * screen qualifier is what lets a single view tree hold the whole page, so texts can be read from
 * it directly. Waits that depend on timers advance the main looper themselves.
 */
package com.jb.taoquan.fragments.pdd;

import static localserver.Screen.idle;
import static localserver.Screen.nextStarted;
import static localserver.Screen.tap;
import static localserver.Screen.texts;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jb.taoquan.R;
import com.jb.taoquan.activitys.MainActivity;
import com.jb.taoquan.model.BannerActivityBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.core.business.manager.BottomTypeManager;
import localserver.LocalServerRule;

/** J-PDD-1 .. J-PDD-3: the PDD tab, on the local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PddThemeFragmentTest {

    /**
     * One local backend serves the whole class with the PDD home page, its banners and its goods.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** The tab as the main page hosts it (not the screen form with its back arrow). */
    private static View showTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PddThemeFragment tab = PddThemeFragment.newInstance(false);
        // commitNow adds the tab synchronously, so getView is not null when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    /** J-PDD-1: the home reply's bottom types put the tab third; it shows the PDD page and keeps its category on a pull-down. */
    @Test
    public void pddTabShowsTilesBannerCategoriesAndKeepsTheCategoryOnPullDown() throws Exception {
        // The fixed order makes the PDD tab the third bottom tab; layout_rank is the bottom button
        // tapped to show it.
        BottomTypeManager.getInstance().setDefaultBottomType("main_tab,life_type,pdd_type,mine_type");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_rank).performClick();
        View page = null;
        // Searches the main page's fragments for the PDD tab and takes its view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PddThemeFragment) page = f.getView();
        }
        // The texts come back joined with ", ", which the contains checks below rely on.
        String texts = waitForText(page, "品牌清仓").toString();
        // diamond row, then the pian grid (name and description), then the categories and the first one's goods
        assertTrue(texts, texts.contains("拼多多, 热门主题, 品牌清仓, 拼多多, 百亿补贴, 热门主题, 爆款精选, 品牌清仓, 品牌低价, 精选, 百货, 食品, 数码"));
        assertTrue(texts, texts.contains("纯棉短袖T恤 男款 夏季, 到手价, ¥, 52.90"));
        // The banner's data comes from the backend's reply; two banners are expected.
        List<?> banners = ((com.zhpan.bannerview.BannerViewPager<?>) page.findViewById(R.id.banner_view)).getData();
        assertEquals(2, banners.size());

        // Selects the 食品 category before the pull-down.
        tap(page, "食品");
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The adapter before the refresh; a different adapter afterwards means the page was
        // rebuilt.
        PagerAdapter before = pager.getAdapter();
        ((SmartRefreshLayout) page.findViewById(R.id.pull_layout)).autoRefresh(0);
        // Each poll advances the main looper by 100 ms, so posted refresh work and timers run.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pager.getAdapter() != before;
        }));
        // The kept category is 食品: in 精选, 百货, 食品 it sits at index 2.
        assertEquals(2, pager.getCurrentItem());
    }

    /** J-PDD-1: when the page can't be had, the loader goes away. */
    @Test
    public void unreachableBackendHidesTheLoader() throws Exception {
        // Saves the backend address and points the app at port 1 on the local host, where the
        // requests are expected to fail.
        String backend = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            View page = showTab();
            View loader = page.findViewById(R.id.rl_layout);
            // The loader shows while the page is being fetched.
            assertTrue(loader.isShown());
            assertTrue(waitFor(() -> loader.getVisibility() == View.GONE));
        } finally {
            // Restores the backend address for later tests, even after a failure.
            System.setProperty("app.server", backend);
        }
    }

    /** J-PDD-2 */
    @Test
    public void searchBarOpensTheSearchPageForPdd() throws Exception {
        View page = showTab();
        // The search box sits inside the included search layout.
        page.findViewById(R.id.search_layout).findViewById(R.id.rl_search).performClick();
        Intent search = nextStarted();
        assertEquals("com.jb.taoquan.activitys.SearchActivity", search.getComponent().getClassName());
        // search_type 1 with the scene "pdd" opens the search for PDD.
        assertEquals(1, search.getIntExtra("search_type", -1));
        assertEquals("pdd", search.getStringExtra("search_scene"));
    }

    /** J-PDD-3, J-ROUTE-1, J-ROUTE-6: a CMS tile gets its promotion link, confirms the jump, and opens the PDD web page (no PDD app here). */
    @Test
    public void cmsTileConfirmsTheJumpAndOpensThePddWebPage() throws Exception {
        View page = showTab();
        // Waits for the page so that the tile exists before it is tapped.
        waitForText(page, "品牌清仓");
        // 品牌清仓 appears more than once on the page, so the tap is limited to the tile grid.
        tap(page.findViewById(R.id.main_holder_recycle_view), "品牌清仓");

        // The confirm dialog appears once the promotion link is in.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).toString(), texts(dialog).contains("正在跳转拼多多…"));
        // the dialog confirms by itself after 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Advancing the looper by 1.5 s lets the dialog confirm and close without a tap.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent web = nextStarted();
        assertEquals("com.jb.taoquan.activitys.webview.PddWebViewActivity", web.getComponent().getClassName());
        String url = web.getStringExtra("webview_activity_url");
        // The web page is the CMS page for this channel, with a pid parameter added after the
        // prefix.
        assertTrue(url, url.startsWith("https://app.pdd.local.example/cms_single.html?channel_type=1&pid="));
    }

    /** J-PDD-3, J-ROUTE-5: a banner with the PDD activity scheme opens that activity's page with the banner. */
    @Test
    public void activityBannerOpensThePddActivityPage() throws Exception {
        View page = showTab();
        waitForText(page, "品牌清仓");
        // The banner's first child is its inner pager, whose first child is the RecyclerView
        // holding the banner pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) page.findViewById(R.id.banner_view)).getChildAt(0);
        RecyclerView items = (RecyclerView) pager.getChildAt(0);
        // Taps the holder of the first banner; idle lets the click's work run.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        Intent activity = nextStarted();
        assertEquals("com.jb.taoquan.activitys.pdd.active.PddActiveActivity", activity.getComponent().getClassName());
        BannerActivityBean banner = (BannerActivityBean) activity.getSerializableExtra("pdd_activity_info");
        // The title and the tag count are joined into one string: the title 拼多多品质好货 with 2 tags
        // gives "拼多多品质好货 2".
        assertEquals("拼多多品质好货 2", banner.getActivityTitle() + " " + banner.getPdd_activity_tags().size());
    }
}
