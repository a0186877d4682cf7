/*
 * Opens the JD main page against the local backend and waits until the first tab's goods are
 * drawn. It then checks the page's texts as one comma-joined string, and checks that the banner
 * holds one entry. Last, it taps the left hot tile and checks the started intent: its target class
 * and the theme model it carries.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.nextStarted;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jb.taoquan.R;
import com.jb.taoquan.activitys.jd.JdThemeItemActivity;
import com.jb.taoquan.model.MainHolderModel;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServerRule;

/** J-THEME-4: the JD main page, and J-ROUTE-3: its JD theme tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class JdMainThemeActivityTest {

    /**
     * JUnit applies this class rule once, around all tests in the class together.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void jdPageShowsTilesBannerAndGoodsTabsAndItsHotTileOpensTheJdTheme() throws Exception {
        JdMainThemeActivity page = Robolectric.buildActivity(JdMainThemeActivity.class).setup().get();
        // waitForText returns the page's texts once the awaited text shows, so the containment
        // check below depends on their order and comma-joined form.
        String texts = waitForText(page, "机械键盘 青轴").toString();
        // diamond row, the two hot tiles (name, description), the goods tabs, the first tab's goods
        assertTrue(texts, texts.contains("京东, 京东秒杀, 京东, 京东好物, 京东秒杀, 整点秒杀, 好券商品, 9.9专区, 品牌好货, , 机械键盘 青轴"));
        assertEquals(1, ((BannerViewPager<?>) page.findViewById(R.id.banner_view)).getData().size());

        // idle lets the work queued by the click run, so the started intent is recorded before
        // nextStarted reads it.
        page.findViewById(R.id.left_pian).performClick();
        idle();
        Intent theme = nextStarted();
        assertEquals(JdThemeItemActivity.class.getName(), theme.getComponent().getClassName());
        // The tile's model travels as a Serializable extra under taoquan_theme_params, and its
        // item_name must match the tapped tile.
        assertEquals("京东", ((MainHolderModel) theme.getSerializableExtra("taoquan_theme_params")).getItem_name());
    }
}
