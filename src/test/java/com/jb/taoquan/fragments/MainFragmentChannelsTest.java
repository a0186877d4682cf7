/*
 * Checks the home page's channels against LocalServerRule. It covers which goods ids each channel
 * lists and in what order, where paging stops, feed ads between pages, a card opening its detail,
 * and tabs that come from a saved reply. channel() shows a MainFragment, taps the channel's title
 * in magicIndicator, picks the child fragment of the wanted class and waits for its RecyclerView
 * to fill. ids() joins the ids of goods rows only, skipping ads, so expected lists are
 * comma-separated strings. tearDown forgets the replies of every MainFragment shown, destroys the
 * host and resets the settings cache, since all of these outlive a test.
 */
package com.jb.taoquan.fragments;

import static localserver.Screen.forgetHomeReply;
import static localserver.Screen.idle;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitMs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.quan_ad.model.AdConfig;
import com.jb.quan_ad.model.AdInformationFlowModel;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.GoodsDetailActivity;
import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.settings.AllSettingResponse;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ad.manager.AdSdkManager;
import app.api.MainPageApi;
import app.common.GsonHolder;
import app.recommend.MainModelCache;
import app.storage.SettingsCache;
import app.util.DeviceUtils;
import localserver.LocalServerRule;
import localserver.ServiceResult;

/** J-HOME-4 to J-HOME-9: the home page's other channels list their platform's goods, and a card opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentChannelsTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * JUnit builds a new instance for each test, so each test gets its own resumed host activity.
     */
    private final ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();

    /**
     * Every MainFragment passed to show() is collected here, so tearDown can forget its home
     * reply.
     */
    private final List<MainFragment> homes = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        forgetHomeReply(homes);
        host.pause().stop().destroy();
        // Saving an empty response and clearing the cache resets settings such as the feed-ad
        // switch for the next test.
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
    }

    private Fragment show(Fragment page) {
        if (page instanceof MainFragment) homes.add((MainFragment) page);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** Opens the home page, taps the channel's title and answers its list once it shows goods. */
    private RecyclerView channel(String title, Class<? extends Fragment> page) throws InterruptedException {
        tapTitle(show(MainFragment.newInstance("首页")).getView(), title);
        Fragment shown = null;
        // The home page is taken as the host's first fragment. If several of its children match
        // the wanted class, the last one wins.
        for (Fragment f : host.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) shown = f;
        }
        return goodsList(shown);
    }

    private static void tapTitle(View home, String title) throws InterruptedException {
        ArrayList<View> titles = new ArrayList<>();
        // findViewsWithText appends on each poll and matches titles that contain the text. The
        // first match is tapped, and idle lets the switch of pages run.
        assertTrue(waitFor(() -> {
            home.findViewById(R.id.magicIndicator).findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
            return !titles.isEmpty();
        }));
        titles.get(0).performClick();
        idle();
    }

    private static RecyclerView goodsList(Fragment page) throws InterruptedException {
        RecyclerView list = find(page.getView());
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // A depth-first search that returns the first RecyclerView found, or null. The ViewGroup
        // check comes before the cast in the loop condition.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static List<Object> items(RecyclerView list) {
        return ((MultiTypeAdapter<?>) list.getAdapter()).getItems();
    }

    private static String ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : items(list)) {
            if (item instanceof MainRecommendModel) ids.add(((MainRecommendModel) item).getItem_id());
        }
        return String.join(",", ids);
    }

    /** Scrolls to the last row (load-more looks there) and waits until the page asked for is in. */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        // Scrolls to the last position, for example 9 for ten items, where load-more is triggered.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // The load-more flag clearing means the requested page has come back.
        assertTrue(waitFor(() -> !((MultiTypeAdapter<?>) list.getAdapter()).isLoadingMore()));
    }

    /** J-HOME-4 */
    @Test
    public void taobaoCategoryChannelListsItsCategory() throws Exception {
        assertEquals("tb1002,tb1006,tb1013,tb1014,tb1015,tb1016,tb1017,tb1018,tb1019,tb1020", ids(channel("数码", RecommendFragment.class)));
    }

    /** J-HOME-9 */
    @Test
    public void goodsCardOpensItsDetail() throws Exception {
        RecyclerView list = channel("数码", RecommendFragment.class);
        idle();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        idle();
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("tb1002", ((MainRecommendModel) detail.getSerializableExtra("goods_model_key")).getItem_id());
    }

    /** J-HOME-4: with feed ads switched on, each further page of a Taobao channel brings an ad. */
    @Test
    public void feedAdComesWithTheNextPageOnlyWhenSwitchedOn() throws Exception {
        // The ad SDK is initialised so that an ad can be placed when the switch is on.
        AdSdkManager.getInstance().init(App.getInstance(), new AdConfig());
        // Runs once with feed ads on and once with them off. The cache is cleared after each save
        // so the new fragment reads the fresh setting.
        for (boolean on : new boolean[]{true, false}) {
            AllSettingResponse settings = new AllSettingResponse();
            settings.setOpenInfoAd(on);
            SettingsCache.saveSettings(settings);
            SettingsCache.clearCache();
            RecyclerView list = goodsList(show(RecommendFragment.newInstance(0, "3759")));
            assertTrue(waitFor(() -> items(list).size() == 10));

            scrollToEnd(list);

            // The first page holds 10 goods and the next page adds one, so there are 11 goods
            // either way. Switched on, one ad also comes in, making 12 items instead of 11.
            assertTrue(waitFor(() -> items(list).size() == (on ? 12 : 11)));
            assertEquals(11, ids(list).split(",").length);
            assertEquals(on, items(list).stream().anyMatch(item -> item instanceof AdInformationFlowModel));
        }
    }

    /** J-HOME-5 */
    @Test
    public void pddChannelListsPddGoodsAndStopsAtTheFirstEmptyPage() throws Exception {
        RecyclerView list = channel("拼多多", com.jb.taoquan.fragments.pdd.MainPddRecommendFragment.class);
        assertEquals("pdd1001,pdd1002,pdd1003,pdd1004,pdd1005,pdd1006,pdd1007,pdd1008,pdd1009,pdd1010,pdd1011,pdd1012", ids(list));

        assertNoMoreAfterTwelve(list);
    }

    /** Scrolling to the end and back again asks for no more: the list stops at its 12 goods. */
    private static void assertNoMoreAfterTwelve(RecyclerView list) throws InterruptedException {
        // Scrolling to the end asks for a page that comes back empty. Scrolling back to the top
        // and then to row 11, the last of 12, must then start no further load.
        scrollToEnd(list);
        list.scrollToPosition(0);
        idle();
        list.scrollToPosition(11);
        idle();

        assertFalse(((MultiTypeAdapter<?>) list.getAdapter()).isLoadingMore());
        assertEquals(12, items(list).size());
    }

    /** J-HOME-6 */
    @Test
    public void douyinChannelListsDouyinGoods() throws Exception {
        assertEquals("3500001001,3500001002,3500001003,3500001004,3500001005,3500001006,3500001007,3500001008,3500001009,3500001010",
                ids(channel("抖音", DYRecommendFragment.class)));
    }

    /** J-HOME-7 */
    @Test
    public void vipChannelPagesVipGoodsAndStopsAtTheFirstEmptyPage() throws Exception {
        RecyclerView list = channel("唯品会", VipRecommendFragment.class);
        assertEquals("vip1001,vip1002,vip1003,vip1004,vip1005,vip1006,vip1007,vip1008,vip1009,vip1010", ids(list));
        // leaving the channel and coming back keeps the first page, with no next page added
        View home = homes.get(0).getView();
        tapTitle(home, "京东");
        tapTitle(home, "唯品会");
        waitMs(1000);
        assertEquals("vip1001,vip1002,vip1003,vip1004,vip1005,vip1006,vip1007,vip1008,vip1009,vip1010", ids(list));

        scrollToEnd(list);
        // Scrolling to the end adds the next page, taking the list from 10 to 12 goods before
        // paging stops.
        assertTrue(waitFor(() -> items(list).size() == 12));
        assertNoMoreAfterTwelve(list);
    }

    /** J-HOME-8 */
    @Test
    public void jdChannelListsJdGoods() throws Exception {
        // the home scene's JD goods come best-selling first
        assertEquals("jd1012,jd1011,jd1010,jd1009,jd1008,jd1007,jd1006,jd1005,jd1004,jd1003",
                ids(channel("京东", JDRecommendFragment.class)));
    }

    /** J-HOME-1: the reply an earlier run saved shows first; the fresh reply's other tabs then get their own pages. */
    @Test
    public void freshTabsGetTheirOwnPagesAfterTheSavedReply() throws Exception {
        // saved as a pull-down refresh saves it, with only the first channel and 京东 of today's tabs
        ServiceResult<MainModel> reply = new ServiceResult<>();
        // Fetches today's reply, then keeps only the 精选 and 京东 tabs, so that 唯品会 is missing from
        // the saved copy.
        MainPageApi.loadMainTheme(reply);
        MainModel earlier = reply.await();
        earlier.getMain_tab_models().removeIf(tab -> !"精选".equals(tab.getChannelName()) && !"京东".equals(tab.getChannelName()));
        // The trimmed reply is written to MMKV with the current version code beside it, ready for
        // restoreCache to read.
        MMKV.defaultMMKV().putString("main_recommend_json", GsonHolder.getGson().toJson(earlier));
        MMKV.defaultMMKV().putInt("last_update_version_code", DeviceUtils.getVersionCode());
        // The static cachedModel is read through reflection, first to wait for the restore and
        // then to clear it afterwards.
        Field saved = MainModelCache.class.getDeclaredField("cachedModel");
        saved.setAccessible(true);
        try {
            MainModelCache.getInstance().restoreCache();
            assertTrue(waitFor(() -> savedReply(saved) != null));
            // 唯品会 was not in the saved tabs, so its page exists only after the fresh reply. A list
            // starting with vip1001 shows that it got its own page.
            assertTrue(ids(channel("唯品会", VipRecommendFragment.class)).startsWith("vip1001,"));
        } finally {
            // Blanks the saved JSON and the restored model so that later tests do not start from
            // this saved reply.
            MMKV.defaultMMKV().putString("main_recommend_json", "");
            saved.set(null, null);
        }
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError, so callers such as the
     * waitFor lambda need no throws clause.
     */
    private static Object savedReply(Field saved) {
        try {
            return saved.get(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
