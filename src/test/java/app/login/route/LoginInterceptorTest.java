/*
 * Drives ARouter paths under Robolectric and reads which activity the app was asked to start. It
 * shows that the orders path is diverted to login while no user is set, that the settings path
 * opens either way, and that orders opens once a user is set. tearDown clears the user so later
 * tests begin logged out.
 */
package app.login.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jb.taoquan.activitys.mine.LoginActivity;
import com.jb.taoquan.activitys.mine.OrderActivity;
import com.jb.taoquan.activitys.mine.SettingsActivity;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserManager;

/** J-BG-9: the router's login guard: the orders page needs a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    @After
    public void tearDown() {
        UserManager.getInstance().setUserInfo(null);
    }

    /** The screen the router starts for this path, or null. */
    private static String navigate(String path) {
        ARouter.getInstance().build(path).navigation();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // what was started after the previous read.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void ordersNeedLoginOtherPagesDoNot() {
        // The user is set to null explicitly, so the test starts logged out whatever ran before
        // it.
        UserManager.getInstance().setUserInfo(null);
        assertEquals(LoginActivity.class.getName(), navigate("/mine/order"));
        // and the orders page stays closed
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SettingsActivity.class.getName(), navigate("/mine/setting"));

        // Gson fills in only the id, and that is enough for the router to let the orders page
        // open.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\"}", UserInfo.class));
        assertEquals(OrderActivity.class.getName(), navigate("/mine/order"));
    }
}
