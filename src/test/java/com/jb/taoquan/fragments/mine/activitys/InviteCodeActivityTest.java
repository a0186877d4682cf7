/*
 * Tests the invite-code page against the local backend. On opening, the page asks whether the user
 * already has a bound code, and the commit button binds a typed code once. open() records each
 * controller for tearDown and waits until the loading dialog closes, so every check starts after
 * the first reply is in. Each test logs in its own user.
 */
package com.jb.taoquan.fragments.mine.activitys;

import static localserver.Screen.idle;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jb.taoquan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-12: entering a friend's invite code, once. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Controllers of every page opened in a test; the binding test opens two.
     */
    private final List<ActivityController<InviteCodeActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<InviteCodeActivity> screen : opened) screen.pause().stop().destroy();
        // Logs out after every test, so no test starts with the previous user.
        UserManager.getInstance().setUserInfo(null);
    }

    /** Opens the page; it asks the backend whether a code is bound and shows the answer. */
    private InviteCodeActivity open() throws InterruptedException {
        ActivityController<InviteCodeActivity> screen = Robolectric.buildActivity(InviteCodeActivity.class).setup();
        opened.add(screen);
        InviteCodeActivity activity = screen.get();
        // the loading dialog shows until the reply is in
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        return activity;
    }

    private static String label(InviteCodeActivity activity) {
        // The commit label shows the state: 完成 before a code is bound, 绑定成功 after.
        return ((TextView) activity.findViewById(R.id.tv_commit)).getText().toString();
    }

    @Test
    public void friendsCodeIsBoundAndShownFromThenOn() throws Exception {
        Screen.logIn("13900000031");
        InviteCodeActivity activity = open();
        assertEquals("完成", label(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_invite).getVisibility());

        ((TextView) activity.findViewById(R.id.input_invite)).setText(" tq0001 ");
        // The code is typed with spaces around it and in lower case; the bound code then shows as
        // TQ0001.
        activity.findViewById(R.id.fl_commit).performClick();
        assertTrue(waitFor(() -> "绑定成功".equals(label(activity))));
        assertEquals("TQ0001", ((TextView) activity.findViewById(R.id.tv_invite)).getText().toString());
        // After binding, the input area is made invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_holder).getVisibility());
        // once bound, the button sends nothing more (a request would show the loading dialog)
        activity.findViewById(R.id.fl_commit).performClick();
        // No loading dialog after the second tap means no request was sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the bound code is what the page shows when opened again
        InviteCodeActivity again = open();
        // A newly opened page shows the binding it reads from the backend.
        assertEquals("绑定成功", label(again));
        assertEquals("TQ0001", ((TextView) again.findViewById(R.id.tv_invite)).getText().toString());
    }

    /** Checked mistakes: a blank code sends nothing; an unknown code shows the backend's message. */
    @Test
    public void blankAndUnknownCodesAreNotBound() throws Exception {
        Screen.logIn("13900000032");
        InviteCodeActivity activity = open();

        ((TextView) activity.findViewById(R.id.input_invite)).setText("   ");
        // Blank input leaves the commit button unselected.
        assertFalse(activity.findViewById(R.id.fl_commit).isSelected());
        // Records the toast count before the tap; the same count after it shows that the blank tap
        // produced no toast either.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.fl_commit).performClick();
        idle();
        assertEquals(shown, ShadowToast.shownToastCount());

        ((TextView) activity.findViewById(R.id.input_invite)).setText("ZZ9999");
        activity.findViewById(R.id.fl_commit).performClick();
        // An unknown code shows the backend's message, and the page stays unbound with its input
        // visible.
        assertTrue(waitFor(() -> "邀请码不存在".equals(lastToast())));
        assertEquals("完成", label(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_holder).getVisibility());
    }
}
