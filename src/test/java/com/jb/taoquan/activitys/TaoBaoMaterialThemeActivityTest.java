/*
 * Robolectric tests of TaoBaoMaterialThemeActivity against LocalServerRule's local backend. Each
 * test parses a banner from JSON into BannerActivityBean, passes it as the "material_id" extra and
 * reads the texts the page renders. The tall "w360dp-h4000dp" screen gives lists room to lay out
 * many rows at once, so the texts read back include them. firstTab reads the first material's page
 * through the pager adapter's fragment list.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.texts;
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

/** J-THEME-3: a Taobao banner's material theme, one tab per material. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class TaoBaoMaterialThemeActivityTest {

    /**
     * One local server serves the whole class and is shared by both tests.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private static TaoBaoMaterialThemeActivity open(String banner) {
        // Gson builds the bean straight from the test's JSON, so each test states its banner in
        // full.
        Intent intent = new Intent().putExtra("material_id", GsonHolder.getGson().fromJson(banner, BannerActivityBean.class));
        return Robolectric.buildActivity(TaoBaoMaterialThemeActivity.class, intent).setup().get();
    }

    private static View firstTab(TaoBaoMaterialThemeActivity page) {
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Casts the pager's adapter to reach its public fragments list; index 0 is the first
        // material tab. getView returns null until that fragment has created its view.
        return ((MyFragmentViewPagerPagerAdapter) pager.getAdapter()).fragments.get(0).getView();
    }

    @Test
    public void bannerMaterialsBecomeTabsWithTheirGoods() throws Exception {
        // the catalogue's digital-goods banner: materials 3759 (数码) and 86637 (精选)
        TaoBaoMaterialThemeActivity page = open("{\"activity_id\":\"act1004\",\"activity_title\":\"数码好物节\",\"platform\":0,"
                + "\"material_ids\":[{\"material_id\":\"3759\",\"material_title\":\"数码\"},{\"material_id\":\"86637\",\"material_title\":\"精选\"}]}");
        // waitForText returns the page's texts once the given goods title appears. The tab titles
        // and goods are therefore read only after the first material's goods have loaded.
        String texts = waitForText(page, "机械键盘 青轴").toString();
        // The texts start with the two material titles in banner order: one tab per material.
        assertTrue(texts, texts.startsWith("[数码, 精选"));
        List<String> first = texts(firstTab(page));
        assertTrue(first.toString(), first.contains("蓝牙无线耳机 降噪") && first.contains("机械键盘 青轴"));
        // A title from a different list must not appear in the first tab, so that tab shows only
        // its own material's goods.
        assertTrue(first.toString(), !first.contains("纯棉短袖T恤 男款 夏季"));
    }

    @Test
    public void materialWithoutIdRequestsNothing() throws Exception {
        TaoBaoMaterialThemeActivity page = open("{\"activity_title\":\"空活动\",\"platform\":0,"
                + "\"material_ids\":[{\"material_id\":\"\",\"material_title\":\"空\"}]}");
        // With nothing to wait for, the test sleeps half a second so any request could reach the
        // server and return. idle() then runs whatever was posted.
        Thread.sleep(500);
        idle();
        // With no request made, the indicator stays hidden and the first tab shows no "到手价" price
        // label, which a goods row would carry.
        assertEquals(View.GONE, page.findViewById(R.id.magicIndicator).getVisibility());
        assertTrue(texts(firstTab(page)).toString(), !texts(firstTab(page)).contains("到手价"));
    }
}
