package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.jb.taoquan.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoginGuardTest {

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
