/*
 * Opens the PDD activity page from a banner bean parsed with the shared Gson and passed as the
 * pdd_activity_info extra. Each tab's fragment view is read through the pager adapter's fragments
 * list. The tall screen qualifier lets every goods card lay out, so counting price labels counts
 * goods. One test checks that tags become tabs with their tagged goods; the other covers no tags
 * and a tag id that is not a number.
 */
package com.jb.taoquan.activitys.pdd.active;

import static localserver.Screen.idle;
import static localserver.Screen.texts;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.model.BannerActivityBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.common.GsonHolder;
import localserver.LocalServerRule;

/** J-THEME-8: a PDD activity page, one tab per activity tag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PddActiveActivityTest {

    /**
     * A class rule, so both tests query the same server instance.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * The banner JSON becomes a BannerActivityBean before it goes into the intent, so its keys
     * must match that bean's serialized field names.
     */
    private static PddActiveActivity open(String banner) {
        Intent intent = new Intent().putExtra("pdd_activity_info", GsonHolder.getGson().fromJson(banner, BannerActivityBean.class));
        return Robolectric.buildActivity(PddActiveActivity.class, intent).setup().get();
    }

    private static View tab(PddActiveActivity page, int index) {
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Reads a tab's fragment by index from the adapter's public list; the fragment must
        // already have its view.
        return ((MyFragmentViewPagerPagerAdapter) pager.getAdapter()).fragments.get(index).getView();
    }

    @Test
    public void activityBannerShowsItsTagsAsTabsWithTheTaggedGoods() throws Exception {
        // the catalogue's PDD banner; tag 7 (百亿补贴) marks three goods
        PddActiveActivity page = open("{\"activity_id\":\"act1005\",\"activity_title\":\"拼多多品质好货\",\"platform\":1,"
                + "\"activity_scheme\":\"/pdd/activity\",\"pdd_activity_tags\":[{\"tag_id\":\"7\",\"tag_name\":\"百亿补贴\"},"
                + "{\"tag_id\":\"4\",\"tag_name\":\"品牌好货\"}]}");
        // waitForText waits for a goods title to appear and returns the screen's texts. These
        // start with the banner title, then the tag names in tag order.
        assertTrue(waitForText(page, "电动牙刷 声波").toString().startsWith("[拼多多品质好货, 百亿补贴, 品牌好货"));
        List<String> first = texts(tab(page, 0));
        // Each goods card shows one price label, so three labels mean three goods under the first
        // tag.
        assertEquals(first.toString(), 3, first.stream().filter("到手价"::equals).count());
        assertTrue(first.toString(), first.contains("蓝牙无线耳机 降噪") && first.contains("抽纸 3层 24包 整箱"));
    }

    @Test
    public void noTagsGiveNoTabsAndAnUnreadableTagFiltersNothing() throws Exception {
        PddActiveActivity empty = open("{\"activity_title\":\"百亿补贴\",\"platform\":1,\"activity_scheme\":\"/pdd/activity\"}");
        // With no tag list the adapter has zero pages and the tab indicator is hidden.
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(View.GONE, empty.findViewById(R.id.magicIndicator).getVisibility());

        PddActiveActivity page = open("{\"activity_title\":\"全部\",\"platform\":1,\"pdd_activity_tags\":[{\"tag_id\":\"x\",\"tag_name\":\"全部\"}]}");
        // the tag is sent as 0, which the search takes as no tag: every PDD goods
        assertTrue(waitFor(() -> texts(tab(page, 0)).stream().filter("到手价"::equals).count() == 12));
    }
}
