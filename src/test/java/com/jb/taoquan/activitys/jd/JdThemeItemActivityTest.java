/*
 * Robolectric tests of JdThemeItemActivity, opened with a tile parsed from JSON and passed as the
 * "taoquan_theme_params" extra. One test reads the category tabs and goods served by
 * LocalServerRule's local server. The other points the "app.server" property at an unreachable
 * address and checks that the page stays empty and shows no message.
 */
package com.jb.taoquan.activitys.jd;

import static localserver.Screen.idle;
import static localserver.Screen.texts;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import localserver.LocalServerRule;

/** J-THEME-5: a JD theme page, as the JD tiles open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class JdThemeItemActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * The tile JSON is fixed, so both tests open the same page; setup() runs it through create,
     * start and resume.
     */
    private static JdThemeItemActivity open() {
        MainHolderModel tile = GsonHolder.getGson().fromJson("{\"item_name\":\"京东\",\"item_type\":3000001,\"platform\":2,"
                + "\"result_router\":\"/jd/theme/activity\"}", MainHolderModel.class);
        return Robolectric.buildActivity(JdThemeItemActivity.class, new Intent().putExtra("taoquan_theme_params", tile)).setup().get();
    }

    @Test
    public void jdThemeShowsItsCategoryTabsWithJdGoods() throws Exception {
        // Waits for the first category's first goods title, then checks the whole text order from
        // the tabs down to the first price.
        String texts = waitForText(open(), "连衣裙 碎花 雪纺").toString();
        // the first category's JD goods (JD prices)
        assertTrue(texts, texts.startsWith("[京东, 服饰, 数码, 家居, 鞋靴, 日用, 食品, 个护, 运动, 箱包, , 纯棉短袖T恤 男款 夏季, 到手价, ¥, 55.9"));
    }

    @Test
    public void failedThemeRequestLeavesThePageEmptyWithoutAMessage() throws Exception {
        // The current backend address is saved so the finally block can restore it for later
        // tests.
        String backend = System.getProperty("app.server");
        // Port 1 on the loopback address normally refuses connections, so the theme request fails
        // quickly.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            JdThemeItemActivity page = open();
            Thread.sleep(500);
            idle();
            assertEquals(0, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());
            // A null lastToast means no toast reported the failure.
            assertNull(lastToast());
            assertTrue(texts(page).toString(), !texts(page).contains("服饰"));
        } finally {
            // Restored in finally, so a failed assert still leaves the right server address for
            // other tests.
            System.setProperty("app.server", backend);
        }
    }
}
