/*
 * Confirms that accepting the logout dialog clears the user singleton and also switches the
 * already-open settings screen to its logged-out look: the logout row hidden and the header name
 * reset.
 */
package com.jb.taoquan.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jb.taoquan.R;
import com.jb.taoquan.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Logging out posts LoginEvent; the open settings screen receives it and shows the logged-out state. */
    @Test
    public void logoutTurnsTheScreenToLoggedOut() {
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\",\"name\":\"小明\"}", UserInfo.class));
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View logout = activity.findViewById(R.id.login_out);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        // tv_commit is the dialog's confirm button, where the items test taps tv_cancel instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        // Idling the main looper delivers the posted logout event to the open screen before its
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserManager.getInstance().isLogin());
        // The same view reference fetched before the click is checked, so the open screen itself
        // was updated rather than a new one.
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals("点击登录", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
    }
}
