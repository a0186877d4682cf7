/*
 * Checks that UserManager keeps login, user details and commission bounds across a simulated
 * relaunch. In a relaunch, reflection clears the static instance, so the next getInstance builds a
 * new manager that can only know what was stored. A logout must survive the same way, and a fresh
 * manager with nothing set must report default commission bounds.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jb.taoquan.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    // a new launch starts with no UserManager in memory
    private static UserManager relaunch() throws Exception {
        // Setting the static instance field to null by reflection forces the following getInstance
        // call to create a new manager.
        Field field = UserManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        return UserManager.getInstance();
    }

    @Test
    public void loginAndUserSurviveANewLaunch() throws Exception {
        // Gson fills the id, phone, invite code and relation id as strings, and the getters below
        // return the id and the relation id as numbers.
        UserInfo user = new Gson().fromJson(
                "{\"id\":\"42\",\"phone_number\":\"13800000000\",\"invite_code\":\"AB12\",\"tb_relation_id\":\"777\"}",
                UserInfo.class);
        UserManager.getInstance().setUserInfo(user);
        UserManager.getInstance().setMaxCommission(0.8f);
        // The value set with setMinCommission is read back through getNormalCommissionRate.
        UserManager.getInstance().setMinCommission(0.6f);

        UserManager again = relaunch();
        assertTrue(again.isLogin());
        assertEquals(42L, again.getUserId());
        assertEquals("13800000000", again.getPhone());
        assertEquals("AB12", again.getInviteCode());
        assertEquals(777L, again.getTaoBaoAuthId());
        // The sid is the user id as text: "42".
        assertEquals("42", again.getSid());
        assertEquals(0.8f, again.getMaxCommissionRate(), 0.0001f);
        assertEquals(0.6f, again.getNormalCommissionRate(), 0.0001f);
    }

    @Test
    public void logoutSurvivesANewLaunch() throws Exception {
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"42\"}", UserInfo.class));
        // Setting the user to null is the logout.
        UserManager.getInstance().setUserInfo(null);

        UserManager again = relaunch();
        assertFalse(again.isLogin());
        // With no user, the numeric ids read 0 and the sid reads as an empty string.
        assertEquals(0L, again.getUserId());
        assertEquals("", again.getSid());
        assertEquals(0L, again.getTaoBaoAuthId());
    }

    @Test
    public void commissionBoundsDefaultToTheHomeReplyDefaults() throws Exception {
        // Robolectric starts each test with fresh app storage, so nothing saved by the other tests
        // is found here; the defaults are 0.5 and 0.2.
        UserManager fresh = relaunch();
        assertEquals(0.5f, fresh.getMaxCommissionRate(), 0.0001f);
        assertEquals(0.2f, fresh.getNormalCommissionRate(), 0.0001f);
    }
}
