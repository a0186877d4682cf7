/*
 * Robolectric tests of TaoBaoThemeActivity. One test follows the route from a home tile through
 * PlatformRouter and builds the page from the Intent that the router started. The other builds the
 * page with no extras. Tabs and goods come from LocalServerRule's local server, and the tall
 * screen qualifier lets lists lay out many rows.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.nextStarted;
import static localserver.Screen.texts;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.GsonHolder;
import app.jump.PlatformRouter;
import localserver.LocalServerRule;

/** J-THEME-1: a Taobao theme page, opened from its tile (J-ROUTE-2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class TaoBaoThemeActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void themeTileOpensTheThemeWithItsCategoryTabsGoodsAndBanners() throws Exception {
        // A bare FragmentActivity stands in as the context PlatformRouter starts from.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tile's result_router "/taobao/theme/activity" is what sends the route to
        // TaoBaoThemeActivity.
        PlatformRouter.route(GsonHolder.getGson().fromJson("{\"item_name\":\"9.9包邮\",\"item_type\":1000100,\"platform\":0,"
                + "\"result_router\":\"/taobao/theme/activity\"}", MainHolderModel.class), home);
        // nextStarted returns the Intent the router started. It is passed unchanged to the page,
        // so the page sees exactly the extras the router set.
        Intent theme = nextStarted();
        assertEquals(TaoBaoThemeActivity.class.getName(), theme.getComponent().getClassName());

        TaoBaoThemeActivity page = Robolectric.buildActivity(TaoBaoThemeActivity.class, theme).setup().get();
        String texts = waitForText(page, "连衣裙 碎花 雪纺").toString();
        // banner counter (1 of 5), the theme's category tabs, the first category's goods
        assertTrue(texts, texts.contains("1, /, 5, 服饰, 数码, 家居, 鞋靴, 日用, 食品, 个护, 运动, 箱包, , 纯棉短袖T恤 男款 夏季"));
    }

    @Test
    public void withoutItsThemeThePageStaysEmpty() throws Exception {
        // Built with no Intent extras, so the page has no theme to load.
        TaoBaoThemeActivity page = Robolectric.buildActivity(TaoBaoThemeActivity.class).setup().get();
        Thread.sleep(500);
        idle();
        // Zero pages in the adapter and no category title in the texts show that nothing filled
        // the page.
        assertEquals(0, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(texts(page).toString(), !texts(page).contains("服饰"));
    }
}
