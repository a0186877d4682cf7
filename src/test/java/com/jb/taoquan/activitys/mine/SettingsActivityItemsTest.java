/*
 * Exercises the settings screen's rows without a server rule. Each test builds the activity
 * through open(), clicks rows by id, and reads row texts through item() and started screens
 * through started(). open() destroys any earlier instance first, so reopening after a login change
 * yields a fresh screen. Logging in means setting a Gson-parsed UserInfo on the user singleton,
 * and logging out means clearing it. tearDown() destroys the last screen and clears the user.
 */
package com.jb.taoquan.activitys.mine;

import static localserver.Screen.idle;
import static localserver.Screen.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.user.UserManager;
import localserver.Screen;

/** J-MINE-14: the settings page's items; J-MINE-15's cancel; J-MINE-16's way in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityItemsTest {

    /**
     * Holds the latest screen built by open(); tearDown() uses it unguarded, so each test must
     * open one.
     */
    private ActivityController<SettingsActivity> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    private SettingsActivity open() {
        // Destroying the previous screen before rebuilding keeps only one settings instance alive
        // at a time.
        if (screen != null) screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        return screen.get();
    }

    private static String started() {
        // Idles the main looper first, so a click's posted work has started its activity before
        // the intent is read.
        idle();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        // Returns null when nothing was started, which the logged-in header check relies on. The
        // short class name is relative to the package, hence the leading dot in the expected
        // values.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static List<String> item(SettingsActivity activity, int id) {
        return Screen.texts(activity.findViewById(id));
    }

    @Test
    public void itemsShowVersionAndCacheAndOpenTheirPages() throws Exception {
        // Writes 2048 zero bytes into the cache directory before the screen opens, so the cache
        // row reads 2048 / 1024 = 2.00KB.
        Files.write(new File(App.getInstance().getCacheDir(), "picture.tmp").toPath(), new byte[2048]);
        SettingsActivity activity = open();
        assertEquals(List.of("检查更新", "1.0"), item(activity, R.id.check_version));
        assertEquals(List.of("清除缓存", "2.00KB"), item(activity, R.id.item_cache));

        activity.findViewById(R.id.item_cache).performClick();
        // The toast is checked before the row is read again, which by then shows 0B.
        assertEquals("清除成功", lastToast());
        assertEquals(List.of("清除缓存", "0B"), item(activity, R.id.item_cache));

        activity.findViewById(R.id.check_version).performClick();
        assertEquals("检查中...", lastToast());

        activity.findViewById(R.id.item_about).performClick();
        assertEquals(".activitys.mine.AboutAppActivity", started());
        activity.findViewById(R.id.other_service).performClick();
        idle();
        // The intent is read directly because its URL extra is checked, not the class it opens.
        Intent sdkList = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("https://www.portal.example/app_shop/v1/sdklist?version_code=1", sdkList.getStringExtra("webview_activity_url"));
    }

    /** Logged out, the header and 账户与安全 lead to the login page; logged in, 账户与安全 opens (J-MINE-16). */
    @Test
    public void headerAndAccountSafetyFollowTheLoginState() {
        UserManager.getInstance().setUserInfo(null);
        SettingsActivity activity = open();
        assertEquals("点击登录", Screen.texts(activity.findViewById(R.id.ll_header)).get(0));
        activity.findViewById(R.id.ll_header).performClick();
        assertEquals(".activitys.mine.LoginActivity", started());
        activity.findViewById(R.id.account_safe).performClick();
        assertEquals(".activitys.mine.LoginActivity", started());

        // A UserInfo with only id and name is enough for the screen to show the logged-in state.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\",\"name\":\"小明\"}", UserInfo.class));
        activity = open();
        activity.findViewById(R.id.ll_header).performClick();
        // Logged in, clicking the header starts nothing, so started() returns null.
        assertEquals(null, started());
        activity.findViewById(R.id.account_safe).performClick();
        assertEquals(".login.activitys.AccountAndSecurityActivity", started());
    }

    /** J-MINE-15 checked mistake: cancelling the logout dialog keeps the user logged in. */
    @Test
    public void cancelledLogoutKeepsTheUser() {
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\",\"name\":\"小明\"}", UserInfo.class));
        SettingsActivity activity = open();
        activity.findViewById(R.id.login_out).performClick();
        // The latest dialog is the logout confirmation opened by the click above, and its cancel
        // view is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Runs any posted work from the cancel before the state is checked.
        idle();

        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_out).getVisibility());
        assertEquals("小明", Screen.texts(activity.findViewById(R.id.ll_header)).get(0));
    }
}
