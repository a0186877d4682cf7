/*
 * Hosts WMShopFragment in a bare activity and checks its pager: the two tab titles, the Ele.me
 * page's store list, nearest first, and the toast a store tap shows. The Ele.me page is taken from
 * the adapter's fragments list after one idle. Its texts are awaited and compared in order, then
 * its first row is clicked.
 */
package com.jb.taoquan.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jb.device.NoGeocoder;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localserver.LocalServerRule;
import localserver.Screen;

/** J-LIFE-12: the Life tab's 到店 page, whose Ele.me tab lists the good stores, nearest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp", shadows = NoGeocoder.class)
public class WMShopFragmentTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void elemeTabListsStoresNearestFirstAndATapWithoutWechatAsksToInstallIt() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WMShopFragment shops = WMShopFragment.newInstance("饿了么好店");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shops).commitNow();
        Screen.idle();
        ViewPager pager = shops.getView().findViewById(R.id.viewPager);
        // The indicator must show exactly two titles, in this order; index 1 of the pager is
        // therefore the Ele.me page.
        assertEquals(Arrays.asList("美团到店", "饿了么"), Screen.texts(shops.getView().findViewById(R.id.magicIndicator)));
        View eleme = ((MyFragmentViewPagerPagerAdapter) pager.getAdapter()).fragments.get(1).getView();

        List<String> texts = Screen.waitForText(eleme, "轻食主义");
        // Views without text add empty strings, which are dropped before comparing.
        texts.removeIf(String::isEmpty);
        // Each store's name is followed by its monthly sales, stores ordered from nearest to
        // farthest.
        assertEquals(Arrays.asList("老北京炸酱面馆", "月售3000+", "川味小厨", "月售1000+", "鲜果时光", "月售800+", "轻食主义", "月售500+"), texts);

        RecyclerView stores = ((PullToRefreshRecyclerView) eleme.findViewById(R.id.recommond_rec_view)).getRefreshableView();
        stores.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screen.idle();
        // Exactly one toast must have been shown, asking the user to install WeChat first.
        assertEquals(Collections.singletonList("请先下载安装微信APP"), Screen.toasts());
    }
}
