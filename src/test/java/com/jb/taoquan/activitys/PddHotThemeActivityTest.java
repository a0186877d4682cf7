/*
 * Parses a hot-theme tile model from JSON and routes it through PlatformRouter from a bare
 * FragmentActivity. It checks that the started intent targets PddHotThemeActivity, then builds
 * that activity from the same intent and checks its texts. The nested extend_json carries the page
 * title and two tabs, each with its channel type; the first tab's goods must lead the list.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.nextStarted;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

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

/** J-THEME-7: the PDD hot theme, from the catalogue's hot-theme tile (J-ROUTE-1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PddHotThemeActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void hotThemeTileOpensOneTabPerChannelWithItsGoods() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // extend_json is a JSON string inside JSON, so its quotes are escaped twice: once for Java
        // and once for the outer JSON. result_router picks the target screen.
        PlatformRouter.route(GsonHolder.getGson().fromJson("{\"item_name\":\"热门主题\",\"item_type\":2000013,\"platform\":1,"
                + "\"result_router\":\"/pdd/hot/activity\",\"extend_json\":\"{\\\"title\\\": \\\"热门主题\\\", \\\"list\\\": "
                + "[{\\\"itemTitle\\\": \\\"今日爆款\\\", \\\"channel_type\\\": 1}, {\\\"itemTitle\\\": \\\"实时热销\\\", \\\"channel_type\\\": 2}]}\"}",
                MainHolderModel.class), home);
        Intent intent = nextStarted();
        assertEquals(PddHotThemeActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the captured intent hands the page the tile's extras as a real launch
        // would.
        PddHotThemeActivity page = Robolectric.buildActivity(PddHotThemeActivity.class, intent).setup().get();
        // startsWith pins the order: title, both tab names, then the first goods with its price
        // and sales line.
        String texts = waitForText(page, "洗衣液 薰衣草 3kg").toString();
        // channel 1 lists PDD's best sellers first
        assertTrue(texts, texts.startsWith("[热门主题, 今日爆款, 实时热销, , 洗衣液 薰衣草 3kg, 到手价, ¥, 44.90, 已售2057"));
    }
}
