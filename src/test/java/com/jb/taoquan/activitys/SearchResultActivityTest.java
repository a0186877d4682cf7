package com.jb.taoquan.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static localserver.Screen.waitMs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jb.common.App;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.fragments.DYSearchResultFragment;
import com.jb.taoquan.fragments.JdSearchResultFragment;
import com.jb.taoquan.fragments.SearchResultFragment;
import com.jb.taoquan.fragments.VipSearchResultFragment;
import com.jb.taoquan.fragments.pdd.PddSearchResultFragment;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import localserver.LocalServerRule;

/** J-SEARCH-1 and J-SEARCH-5 to J-SEARCH-10: the result page's platform tabs, their paging and the sort bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** Matches every goods of the catalogue by its category. */
    private static final String ALL = "服饰 数码 家居 鞋靴 日用 食品 个护 运动 箱包";

    private final List<ActivityController<SearchResultActivity>> opened = new ArrayList<>();

    @After
    public void closePages() {
        for (ActivityController<SearchResultActivity> page : opened) page.pause().stop().destroy();
    }

    private SearchResultActivity open(String key, int type) {
        ActivityController<SearchResultActivity> page = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(App.getInstance(), SearchResultActivity.class).putExtra("search_key", key).putExtra("search_type", type));
        opened.add(page);
        return page.setup().get();
    }

    /** The page's tab of that class once its view is made. */
    private static Fragment tab(SearchResultActivity page, Class<? extends Fragment> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView list(Fragment tab) {
        return ((PullToRefreshRecyclerView) tab.getView().findViewById(R.id.result_recycle_view)).getRefreshableView();
    }

    private static List<MainRecommendModel> goods(Fragment tab) {
        List<MainRecommendModel> goods = new ArrayList<>();
        for (Object item : ((MultiTypeAdapter) list(tab).getAdapter()).getItems()) goods.add((MainRecommendModel) item);
        return goods;
    }

    private static List<String> ids(Fragment tab) {
        List<String> ids = new ArrayList<>();
        for (MainRecommendModel g : goods(tab)) ids.add(g.getItem_id());
        return ids;
    }

    /** Waits until the tab lists these goods, in this order. */
    private static void assertShown(Fragment tab, String... expected) throws InterruptedException {
        waitFor(() -> ids(tab).equals(Arrays.asList(expected)));
        assertEquals(Arrays.asList(expected), ids(tab));
    }

    /** Scrolls the list to its end, where load-more asks for the next page. */
    private static void scrollToEnd(Fragment tab) {
        list(tab).scrollToPosition(list(tab).getAdapter().getItemCount() - 1);
        idle();
    }

    private static List<Double> prices(Fragment tab) {
        List<Double> prices = new ArrayList<>();
        for (MainRecommendModel g : goods(tab)) prices.add(Double.parseDouble(g.getFinalPromotionPrice()));
        return prices;
    }

    private static List<Integer> volumes(Fragment tab) {
        List<Integer> volumes = new ArrayList<>();
        for (MainRecommendModel g : goods(tab)) volumes.add(g.getVolume());
        return volumes;
    }

    private static <T extends Comparable<T>> boolean sorted(List<T> values, boolean descending) {
        List<T> copy = new ArrayList<>(values);
        copy.sort(descending ? Collections.reverseOrder() : null);
        return copy.equals(values);
    }

    /** J-SEARCH-6 */
    @Test
    public void pddTabListsThePddGoodsOfTheKeyword() throws Exception {
        Fragment pdd = tab(open("耳机", 1), PddSearchResultFragment.class);
        assertShown(pdd, "pdd1002");
    }

    /** J-SEARCH-8 */
    @Test
    public void douyinTabListsTheDouyinGoodsOfTheKeyword() throws Exception {
        Fragment douyin = tab(open("耳机", 3), DYSearchResultFragment.class);
        assertShown(douyin, "3500001002");
    }

    /** J-SEARCH-9 */
    @Test
    public void vipTabListsTheVipGoodsOfTheKeyword() throws Exception {
        Fragment vip = tab(open("耳机", 5), VipSearchResultFragment.class);
        assertShown(vip, "vip1002");
    }

    /** J-SEARCH-7: the JD tab pages on by the reply's cursor and stops once the cursor comes back unchanged. */
    @Test
    public void jdTabPagesOnByCursorToTheEnd() throws Exception {
        Fragment jd = tab(open(ALL, 2), JdSearchResultFragment.class);
        assertTrue(waitFor(() -> goods(jd).size() == 10));

        scrollToEnd(jd);
        assertTrue(waitFor(() -> goods(jd).size() == 12));
        scrollToEnd(jd);
        waitMs(1000);
        assertEquals(12, new HashSet<>(ids(jd)).size());
        assertEquals(12, ids(jd).size());
    }

    /** J-SEARCH-7 checked mistake: an empty reply ends the loading, the list stays empty. */
    @Test
    public void jdEmptyReplyEndsTheLoading() throws Exception {
        Fragment jd = tab(open("火星土壤", 2), JdSearchResultFragment.class);
        View loading = jd.getView().findViewById(R.id.loading);
        assertTrue(waitFor(() -> loading.getVisibility() == View.GONE));
        assertTrue(ids(jd).isEmpty());
    }

    /** J-SEARCH-5 checked mistake: the Taobao tab cuts a keyword over 15 characters to its first 14. */
    @Test
    public void taobaoTabCutsALongKeywordTo14Characters() throws Exception {
        // cut, the last word (瑜伽垫, tb1010) is lost
        Fragment taobao = tab(open("耳机 正品保障全国包邮七天退 瑜伽垫", 0), SearchResultFragment.class);
        assertTrue(waitFor(() -> !goods(taobao).isEmpty()));
        assertEquals(Arrays.asList("tb1002"), ids(taobao));
    }

    /** J-SEARCH-2 checked mistake: an empty box on the result page searches nothing. */
    @Test
    public void emptySearchOnTheResultPageKeepsTheList() throws Exception {
        SearchResultActivity page = open("耳机", 0);
        Fragment taobao = tab(page, SearchResultFragment.class);
        assertShown(taobao, "tb1002");
        ((TextView) page.findViewById(R.id.edit_view)).setText("");
        page.findViewById(R.id.tv_search).performClick();

        // an empty keyword would list every Taobao goods
        waitMs(1000);
        assertEquals(Arrays.asList("tb1002"), ids(taobao));
    }

    /** The result page for 耳机, its list shown, with 保温 typed into the box and its suggestion listed. */
    private SearchResultActivity suggesting() throws InterruptedException {
        SearchResultActivity page = open("耳机", 0);
        assertShown(tab(page, SearchResultFragment.class), "tb1002");
        ((TextView) page.findViewById(R.id.edit_view)).setText("保温");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitForText(page.findViewById(R.id.search_hint_view), "不锈钢保温杯 500ml");
        return page;
    }

    /** J-SEARCH-1 on the result page: a tapped suggestion is searched in place. */
    @Test
    public void suggestionTapSearchesInPlace() throws Exception {
        SearchResultActivity page = suggesting();
        RecyclerView hints = page.findViewById(R.id.search_hint_view);

        hints.getChildAt(0).performClick();
        assertShown(tab(page, SearchResultFragment.class), "tb1003");
        assertEquals("不锈钢保温杯 500ml", ((TextView) page.findViewById(R.id.edit_view)).getText().toString());
        assertEquals(View.GONE, hints.getVisibility());
    }

    /** J-SEARCH-2 on the result page: the keyboard's search key closes the suggestions over the new results. */
    @Test
    public void keyboardSearchClosesTheSuggestions() throws Exception {
        SearchResultActivity page = suggesting();

        ((TextView) page.findViewById(R.id.edit_view)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShown(tab(page, SearchResultFragment.class), "tb1003");
        assertEquals(View.GONE, page.findViewById(R.id.search_hint_view).getVisibility());
    }

    /** J-SEARCH-10: the sort bar re-sorts the Taobao list by sales, by price up and down, and back. */
    @Test
    public void sortBarResortsTheList() throws Exception {
        Fragment taobao = tab(open("耳机 键盘 T恤 连衣裙", 0), SearchResultFragment.class);
        View bar = taobao.getView();
        assertShown(taobao, "tb1001", "tb1002", "tb1006", "tb1007");

        bar.findViewById(R.id.ll_count).performClick();
        assertShown(taobao, "tb1007", "tb1006", "tb1002", "tb1001");
        bar.findViewById(R.id.ll_quan_after).performClick();
        assertShown(taobao, "tb1001", "tb1007", "tb1002", "tb1006");
        bar.findViewById(R.id.ll_quan_after).performClick();
        assertShown(taobao, "tb1006", "tb1002", "tb1007", "tb1001");
        bar.findViewById(R.id.ll_composite).performClick();
        assertShown(taobao, "tb1001", "tb1002", "tb1006", "tb1007");
    }

    /** J-SEARCH-10: a new search from the result page keeps the sort the bar shows. */
    @Test
    public void newSearchKeepsTheChosenSort() throws Exception {
        SearchResultActivity page = open("耳机 键盘 T恤 连衣裙", 0);
        Fragment taobao = tab(page, SearchResultFragment.class);
        assertShown(taobao, "tb1001", "tb1002", "tb1006", "tb1007");
        taobao.getView().findViewById(R.id.ll_count).performClick();
        assertShown(taobao, "tb1007", "tb1006", "tb1002", "tb1001");

        ((TextView) page.findViewById(R.id.edit_view)).setText("耳机 键盘 T恤");
        page.findViewById(R.id.tv_search).performClick();
        assertTrue(waitFor(() -> goods(taobao).size() == 3));
        assertTrue(volumes(taobao).toString(), sorted(volumes(taobao), true));
    }

    /** J-SEARCH-10: load-more keeps the chosen sort on the PDD tab (price up) and the Douyin tab (sales). */
    @Test
    public void loadMoreKeepsTheSort() throws Exception {
        Fragment pdd = tab(open(ALL, 1), PddSearchResultFragment.class);
        assertTrue(waitFor(() -> goods(pdd).size() == 10));
        pdd.getView().findViewById(R.id.ll_quan_after).performClick();
        assertTrue(waitFor(() -> goods(pdd).size() == 10 && sorted(prices(pdd), false)));
        scrollToEnd(pdd);
        assertTrue(waitFor(() -> goods(pdd).size() == 12));
        assertEquals(12, new HashSet<>(ids(pdd)).size());
        assertTrue(prices(pdd).toString(), sorted(prices(pdd), false));

        Fragment douyin = tab(open(ALL, 3), DYSearchResultFragment.class);
        assertTrue(waitFor(() -> goods(douyin).size() == 10));
        douyin.getView().findViewById(R.id.ll_count).performClick();
        assertTrue(waitFor(() -> goods(douyin).size() == 10 && sorted(volumes(douyin), true)));
        scrollToEnd(douyin);
        assertTrue(waitFor(() -> goods(douyin).size() == 11));
        assertEquals(11, new HashSet<>(ids(douyin)).size());
        assertTrue(volumes(douyin).toString(), sorted(volumes(douyin), true));
    }

    /** J-SEARCH-10 checked mistake: the Tmall toggle only on Taobao, no coupon toggle on Douyin and VIP. */
    @Test
    public void filterTogglesFollowThePlatform() throws Exception {
        SearchResultActivity page = open("耳机", 0);
        ViewPager2 pager = page.findViewById(R.id.viewPager);
        List<Class<? extends Fragment>> tabs = Arrays.asList(SearchResultFragment.class, PddSearchResultFragment.class,
                JdSearchResultFragment.class, DYSearchResultFragment.class, VipSearchResultFragment.class);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.size(); i++) {
            pager.setCurrentItem(i, false);
            View bar = tab(page, tabs.get(i)).getView();
            shown.append(bar.findViewById(R.id.ll_tian_mao).getVisibility() == View.VISIBLE ? "天猫" : "")
                    .append(bar.findViewById(R.id.ll_quan).getVisibility() == View.VISIBLE ? "有券" : "").append('|');
        }
        assertEquals("天猫有券|有券|有券|||", shown.toString());
    }
}
