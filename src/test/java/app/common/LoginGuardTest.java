package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.jb.taoquan.R;
import com.jb.taoquan.model.UserInfo;
import com.mob.secverify.ui.component.AuthPage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.UserManager;
import localserver.LocalServerRule;

@RunWith(RobolectricTestRunner.class)
public class LoginGuardTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** J-LOGIN-1: the one-tap page, agreement ticked, logs the device's number in through the one-login URL. */
    @Test
    public void oneTapLoginLogsTheDevicesNumberIn() throws Exception {
        UserManager.getInstance().setUserInfo(null);
        System.setProperty("app.phone", "13912345678");
        try {
            assertFalse(LoginGuard.checkLogin());
            Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AuthPage.class.getName(), started.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(AuthPage.class, started).setup().get();
            page.findViewById(R.id.ll_checkbox).performClick();
            page.findViewById(R.id.bt_login).performClick();
            for (int i = 0; i < 250 && !UserManager.getInstance().isLogin(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("13912345678", UserManager.getInstance().getPhone());
            assertTrue(page.isFinishing());
        } finally {
            System.clearProperty("app.phone");
        }
    }

    /** Without a number to verify (app.phone unset), one-tap sign-in fails over to the SMS page. */
    @Test
    public void loggedOutUserIsSentToTheLoginPage() {
        UserManager.getInstance().setUserInfo(null);

        assertFalse(LoginGuard.checkLogin());

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.jb.taoquan.activitys.mine.LoginActivity", started.getComponent().getClassName());
    }

    @Test
    public void loggedInUserGoesThrough() {
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\"}", UserInfo.class));

        assertTrue(LoginGuard.checkLogin());

        Application app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
