/*
 * Routes the PDD tile's model through PlatformRouter and checks two things: PddMainThemeActivity
 * is the started screen, and no dialog was shown. It then builds that page from the intent and
 * waits for its content. It checks that the platform logo is visible and that a click on the back
 * arrow finishes the page.
 */
package com.jb.taoquan.activitys;

import static localserver.Screen.nextStarted;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.common.GsonHolder;
import app.jump.PlatformRouter;
import localserver.LocalServerRule;

/** J-THEME-6: the PDD page as a screen of its own, from the PDD tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PddMainThemeActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void pddTileOpensThePddPageWithBackArrowAndLogo() throws Exception {
        // the catalogue's PDD tile: its router wins over its CMS item type, so no promotion link or jump dialog
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The model carries both a CMS item type and a result_router; the assertions below expect
        // the router's activity.
        PlatformRouter.route(GsonHolder.getGson().fromJson("{\"item_name\":\"拼多多\",\"item_type\":2000001,\"platform\":1,"
                + "\"result_router\":\"/pdd/main/theme/activity\"}", MainHolderModel.class), home);
        Intent intent = nextStarted();
        assertEquals(PddMainThemeActivity.class.getName(), intent.getComponent().getClassName());
        // ShadowDialog.getLatestDialog is null only when no dialog has been shown, so routing
        // opened no jump dialog.
        assertNull(ShadowDialog.getLatestDialog());

        PddMainThemeActivity page = Robolectric.buildActivity(PddMainThemeActivity.class, intent).setup().get();
        // The texts list, in order, the page title, the hot-theme entry and the item the wait was
        // for.
        String texts = waitForText(page, "品牌清仓").toString();
        assertTrue(texts, texts.contains("拼多多, 热门主题, 品牌清仓"));
        assertTrue(page.findViewById(R.id.iv_platform_icon).isShown());
        page.findViewById(R.id.iv_return_left).performClick();
        // isFinishing turns true once the back arrow's click has called finish.
        assertTrue(page.isFinishing());
    }
}
