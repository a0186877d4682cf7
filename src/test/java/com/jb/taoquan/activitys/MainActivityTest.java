package com.jb.taoquan.activitys;

import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.PrivacyPrefs;
import app.launch.TaskRegistrar;
import app.storage.SettingsCache;
import app.user.UserManager;
import localserver.LocalServerRule;

/** J-HOME-1 and J-NAV-1: from the start to the main page, on the local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class MainActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void launchWithConsentOpensTheMainPageWithHomeGoodsAndTheMineTab() throws Exception {
        // A launch with consent stored: App.onCreate starts the launch tasks, the splash moves on.
        PrivacyPrefs.setPrivacyAgreed();
        UserManager.getInstance().setUserInfo(null);
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
        TaskRegistrar.registerTasks(App.getInstance());
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();

        // The home tab lists the channels and the goods that the backend's home reply holds.
        String texts = waitForText(root, "纯棉短袖T恤 男款 夏季").toString();
        assertTrue(texts, texts.contains("纯棉短袖T恤 男款 夏季"));
        assertTrue(texts.contains("精选, 数码, 拼多多, 京东, 抖音, 唯品会"));

        // The Mine tab shows the logged-out state.
        main.findViewById(R.id.layout_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.login_out).isShown());
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_click_login)).getText().toString());
    }
}
