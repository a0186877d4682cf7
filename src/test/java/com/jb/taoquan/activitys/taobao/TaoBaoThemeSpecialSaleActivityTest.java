/*
 * Follows the theme-sale tile from routing to the sale page and on to its banner target.
 * PlatformRouter.route takes a home-tile model parsed with the shared Gson plus a host activity,
 * and the test reads the intent it starts. That intent builds the sale page, whose loaded texts
 * are checked. A click on the page's top image then produces the intent for the material theme
 * screen, carrying the banner bean.
 */
package com.jb.taoquan.activitys.taobao;

import static localserver.Screen.idle;
import static localserver.Screen.nextStarted;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jb.taoquan.R;
import com.jb.taoquan.activitys.TaoBaoMaterialThemeActivity;
import com.jb.taoquan.model.BannerActivityBean;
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

/**
 * J-THEME-2: the theme-sale page from its tile. The route is built as /taobao/themeSale/activity while
 * the route table's own path is lower case; the table's key is what navigation finds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class TaoBaoThemeSpecialSaleActivityTest {

    /**
     * A class rule, so the sale page's requests reach the same server instance.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** J-THEME-2, J-ROUTE-5: its top banner (a Taobao banner with materials) opens the material theme. */
    @Test
    public void themeSaleTileOpensTheSalePageWhoseBannerOpensTheMaterialTheme() throws Exception {
        // A bare FragmentActivity is enough to host the router's start.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlatformRouter.route(GsonHolder.getGson().fromJson("{\"item_name\":\"主题特卖\",\"item_type\":1000700,\"platform\":0,"
                + "\"result_router\":\"/taobao/themeSale/activity\"}", MainHolderModel.class), home);
        // nextStarted() returns the intent the router just started; the sale page is then built
        // from it, keeping its extras.
        Intent sale = nextStarted();
        assertEquals(TaoBaoThemeSpecialSaleActivity.class.getName(), sale.getComponent().getClassName());

        TaoBaoThemeSpecialSaleActivity page = Robolectric.buildActivity(TaoBaoThemeSpecialSaleActivity.class, sale).setup().get();
        String texts = waitForText(page, "连衣裙 碎花 雪纺").toString();
        // The expected prefix lists the page title and category tabs, then an empty text, then the
        // first goods title, and must match in that order.
        assertTrue(texts, texts.startsWith("[主题特卖, 服饰, 数码, 家居, 鞋靴, 日用, 食品, 个护, 运动, 箱包, , 纯棉短袖T恤 男款 夏季"));

        page.findViewById(R.id.iv_img).performClick();
        // Lets the banner click's posted work start its activity before the intent is read.
        idle();
        Intent material = nextStarted();
        assertEquals(TaoBaoMaterialThemeActivity.class.getName(), material.getComponent().getClassName());
        // The banner travels as a serializable extra under the key material_id, and its title
        // identifies which banner it is.
        assertEquals("数码好物节", ((BannerActivityBean) material.getSerializableExtra("material_id")).getActivityTitle());
    }
}
