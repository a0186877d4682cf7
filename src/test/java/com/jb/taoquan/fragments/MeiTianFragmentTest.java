/*
 * Hosts MeiTianFragment in a bare activity and checks its two pager pages: the packs each one
 * lists, the price and sales sort taps, and how the 同城热销 page asks again once a location arrives.
 * open adds the fragment and idles so the pager creates its pages, and page takes one of them from
 * the adapter's fragments list. items and names read a page's list adapter so that waits and
 * assertions can compare pack names in order. The NoGeocoder shadow is installed for the whole
 * class.
 */
package com.jb.taoquan.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.jb.common.App;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.device.NoGeocoder;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.fragments.waimai.MeiTianChildFragment;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.location.LocationService;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-LIFE-6: the Life tab's Meituan page, its sub-tabs of coupon packs and their sorting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp", shadows = NoGeocoder.class)
public class MeiTianFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * The catalogue order, which is also rising price and the order after a sales sort.
     */
    private static final List<String> SAME_CITY = Arrays.asList("外卖15元无门槛红包", "汉堡单人餐", "炸鸡全家桶");

    /** 今日必抢 shows its packs with the discount and sales tags; 同城热销 sorts by price (falling on the second tap), then by sales. */
    @Test
    public void subTabsListTheirPacksAndSortByPriceOrSales() throws Exception {
        MeiTianFragment meituan = open();
        // waitForText returns every text in the page's view once the given one shows, so the tags
        // can be checked in the same list.
        List<String> today = Screen.waitForText(page(meituan, 0).getView(), "外卖15元无门槛红包");
        assertTrue(today.toString(), today.containsAll(Arrays.asList("奶茶双杯券", "2.6折", "5.2万")));

        Fragment sameCity = page(meituan, 1);
        assertTrue(Screen.waitFor(() -> names(sameCity).equals(SAME_CITY)));
        View price = sameCity.getView().findViewById(R.id.tv_selling_price);
        // A rising-price sort keeps the same names, so the wait below compares item identity to
        // tell the new reply from the old one.
        Object shown = items(sameCity).get(0);
        price.performClick();
        // rising prices: the same order as the catalogue's, in a new reply
        assertTrue(Screen.waitFor(() -> items(sameCity).get(0) != shown));
        assertEquals(SAME_CITY, names(sameCity));
        price.performClick();
        // A second price tap sorts falling, reversing the three names.
        assertTrue(Screen.waitFor(() -> names(sameCity).equals(Arrays.asList("炸鸡全家桶", "汉堡单人餐", "外卖15元无门槛红包"))));
        sameCity.getView().findViewById(R.id.tv_sales_volumn).performClick();
        assertTrue(Screen.waitFor(() -> names(sameCity).equals(SAME_CITY)));
    }

    /** The 同城热销 page, which got nothing (backend unreachable), asks again when a location arrives, then stops listening. */
    @Test
    public void sameCityPageWithNothingAsksAgainOnLocation() throws Exception {
        // Only open runs against an unreachable port; the server is restored in finally so the
        // retry after the location fix can succeed.
        String backend = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:9");
        MeiTianFragment meituan;
        try {
            meituan = open();
        } finally {
            System.setProperty("app.server", backend);
        }
        MeiTianChildFragment sameCity = (MeiTianChildFragment) page(meituan, 1);
        // After failing, the page must be registered with LocationService as a listener.
        assertTrue(LocationService.getInstance().listeners.contains(sameCity));

        // a fix from the location SDK
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Cleared in finally so later tests do not see this fixed position.
        System.setProperty("app.location", "39.9087,116.3975");
        try {
            AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
            AMapLocationClient client = new AMapLocationClient(App.getInstance());
            // The page itself is given to the client as its listener, so the fix is delivered
            // straight to it.
            client.setLocationListener(sameCity);
            client.startLocation();
            assertTrue(Screen.waitFor(() -> names(sameCity).equals(SAME_CITY)));
        } finally {
            System.clearProperty("app.location");
        }
        // Once the retry has filled the list, the page must have removed itself from the
        // listeners.
        assertFalse(LocationService.getInstance().listeners.contains(sameCity));
    }

    private static MeiTianFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeiTianFragment meituan = MeiTianFragment.newInstance("美团外卖");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, meituan).commitNow();
        // the pager makes its pages when it is laid out
        Screen.idle();
        return meituan;
    }

    private static Fragment page(MeiTianFragment meituan, int index) {
        ViewPager pager = meituan.getView().findViewById(R.id.viewPager);
        return ((MyFragmentViewPagerPagerAdapter) pager.getAdapter()).fragments.get(index);
    }

    private static List<Object> items(Fragment page) {
        PullToRefreshRecyclerView list = page.getView().findViewById(R.id.mt_recycle_view);
        // getRefreshableView gives the RecyclerView inside the pull-to-refresh wrapper; its
        // MultiTypeAdapter holds the bound items.
        return ((MultiTypeAdapter) list.getRefreshableView().getAdapter()).getItems();
    }

    /** The pack names of a page's list, in order. */
    private static List<String> names(Fragment page) {
        List<String> names = new ArrayList<>();
        for (Object item : items(page)) {
            // Every item is cast to MTianResponse.DataDTO, so a list holding any other type fails
            // here with ClassCastException.
            names.add(((MTianResponse.DataDTO) item).getCouponPackDetail().getName());
        }
        return names;
    }
}
