/*
 * Drives account deletion from WriteOffActivity through its two confirmation dialogs into the
 * number check screens of the phone change, started with status 1. It ends on UpdateTelActivity,
 * where an accepted code removes the account. confirm() plays both dialogs and reports whether a
 * second one appeared. open() records controllers that tearDown destroys, and the singleton user
 * is cleared after each test. Robolectric only records activity starts, so each next screen is
 * opened by hand from the intent started() returns.
 */
package com.jb.taoquan.login.activitys;

import static localserver.Screen.lastToast;
import static localserver.Screen.started;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-18: deleting the account: two confirmations, the J-MINE-17 number check with status 1, then the code. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : opened) screen.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps 确认注销 and answers the two dialogs: true confirms, false cancels; answers the second dialog's title, or null. */
    private static String confirm(Activity writeOff, boolean first, boolean second) {
        // The first dialog must carry the title 注销账号确认, and the click picks its confirm or cancel
        // button by id.
        writeOff.findViewById(R.id.tv_commit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("注销账号确认"));
        dialog.findViewById(first ? R.id.tv_commit : R.id.tv_cancel).performClick();
        // Advances the main looper 300 ms so a second dialog, posted after the first one closes,
        // has time to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog again = ShadowDialog.getLatestDialog();
        // No newer dialog means the first answer stopped the flow, and null tells the caller so.
        if (again == dialog) {
            return null;
        }
        // The second dialog's first text is taken as its title, for example 注销账号二次确认.
        String title = Screen.texts(again.getWindow().getDecorView()).get(0);
        again.findViewById(second ? R.id.tv_commit : R.id.tv_cancel).performClick();
        return title;
    }

    @Test
    public void confirmedDeletionRemovesTheAccountAndLogsOut() throws Exception {
        // The user id is kept for comparison with the id after signing up again with the same
        // number.
        String id = Screen.logIn("13900000041").getUserId();
        Activity writeOff = open(WriteOffActivity.class, new Intent(App.getInstance(), WriteOffActivity.class));
        assertEquals("注销账号二次确认", confirm(writeOff, true, true));
        Intent toInput = started();
        // Status 1 marks the deletion flow on InputBindActivity; the rest of the walk follows the
        // phone change steps.
        assertEquals(1, toInput.getIntExtra("status", -1));

        Activity input = open(InputBindActivity.class, toInput);
        type(input, R.id.et_num, "13900000041");
        input.findViewById(R.id.tv_submit).performClick();
        Activity verify = open(VerifyInputBindActivity.class, started());
        type(verify, R.id.et_vertify, "1234");
        verify.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null));

        Activity last = open(UpdateTelActivity.class, started());
        assertEquals("13900000041", ((TextView) last.findViewById(R.id.et_num)).getText().toString());
        // In deletion the last screen shows the account's number locked, so only a code is
        // entered, and an empty code is refused before any request.
        assertFalse(last.findViewById(R.id.et_num).isEnabled());
        last.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入验证码", lastToast());
        type(last, R.id.et_vertify, "4321");
        last.findViewById(R.id.tv_submit).performClick();

        // An accepted code gives a toast, a logout, a start of MainActivity and a finishing
        // screen.
        assertTrue(waitFor(() -> "账号已注销".equals(lastToast())));
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("com.jb.taoquan.activitys.MainActivity", started().getComponent().getClassName());
        assertTrue(last.isFinishing());
        // the backend deleted the user: the number signs up afresh
        assertNotEquals(id, Screen.logIn("13900000041").getUserId());
    }

    /** Checked mistake: cancelling either confirmation stops there. */
    @Test
    public void cancellingEitherConfirmationStops() {
        Activity writeOff = open(WriteOffActivity.class, new Intent(App.getInstance(), WriteOffActivity.class));
        // Cancelling the first dialog returns null and starts nothing; confirming it and then
        // cancelling the second returns that dialog's title and still starts nothing.
        assertNull(confirm(writeOff, false, true));
        assertNull(started());
        assertEquals("注销账号二次确认", confirm(writeOff, true, false));
        assertNull(started());

        // The screen's own cancel button closes it.
        writeOff.findViewById(R.id.tv_cancel).performClick();
        assertTrue(writeOff.isFinishing());
    }

    /** A refused code is shown and the account stays. */
    @Test
    public void refusedCodeKeepsTheAccount() throws Exception {
        Screen.logIn("13900000042");
        // Opened directly at the last step with status 1, after a login.
        Activity last = open(UpdateTelActivity.class, new Intent(App.getInstance(), UpdateTelActivity.class).putExtra("status", 1));
        type(last, R.id.et_vertify, "12");
        last.findViewById(R.id.tv_submit).performClick();

        // A refused code gives only the error toast: the user stays logged in and the screen stays
        // open.
        assertTrue(waitFor(() -> "验证码错误".equals(lastToast())));
        assertTrue(UserManager.getInstance().isLogin());
        assertFalse(last.isFinishing());
    }
}
