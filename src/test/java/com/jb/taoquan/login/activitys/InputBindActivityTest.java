/*
 * Walks a phone number change through its three screens, InputBindActivity,
 * VerifyInputBindActivity and UpdateTelActivity. Robolectric only records activity starts, so each
 * screen is opened by hand from the intent the previous one started, which started() hands over.
 * waitFor polls wherever a step waits for a reply. The other two tests check the input errors of
 * the first two screens, and tearDown destroys every opened screen and clears the singleton user
 * so logins do not carry over.
 */
package com.jb.taoquan.login.activitys;

import static localserver.Screen.lastToast;
import static localserver.Screen.started;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-17: changing the phone number: the old number, its SMS code, then the new number. */
@RunWith(RobolectricTestRunner.class)
public class InputBindActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Controllers of every screen opened by open(), of any Activity type, kept for tearDown.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : opened) screen.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    /**
     * Builds the activity from the given intent and runs it to resumed, recording its controller.
     * The intent carries the extras the screens read, such as status and tel_key.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Sets the text directly on the view, which covers both the input fields and the area code
     * label; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void phoneChangeWalksThroughVerifyAndUpdate() throws Exception {
        Screen.logIn("13800000003");
        Activity input = open(InputBindActivity.class, new Intent(App.getInstance(), InputBindActivity.class).putExtra("status", 0));
        type(input, R.id.et_num, "13800000003");
        input.findViewById(R.id.tv_submit).performClick();
        // The start is recorded right after the click with no wait, so the number check on this
        // screen needs no reply.
        Intent toVerify = started();
        assertEquals(VerifyInputBindActivity.class.getName(), toVerify.getComponent().getClassName());

        Activity verify = open(VerifyInputBindActivity.class, toVerify);
        // The verify screen takes the number from the intent extras and shows it filled in.
        assertEquals("13800000003", ((TextView) verify.findViewById(R.id.et_num)).getText().toString());
        type(verify, R.id.et_vertify, "1234");
        verify.findViewById(R.id.tv_submit).performClick();
        // The code check waits for a reply, so the test polls until a start is recorded; peek
        // leaves the intent in place for started() to take.
        assertTrue(waitFor(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null));
        Intent toUpdate = started();
        assertEquals(UpdateTelActivity.class.getName(), toUpdate.getComponent().getClassName());

        Activity update = open(UpdateTelActivity.class, toUpdate);
        assertTrue(Screen.texts(update).contains("更换手机号后，下次登录可使用新手机号登录"));
        type(update, R.id.et_num, "13800000013");
        type(update, R.id.et_vertify, "5678");
        update.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> "更新号码成功".equals(lastToast())));
        // On success the stored user's phone becomes the new number and the app returns to
        // MainActivity.
        assertEquals("13800000013", UserManager.getInstance().getPhone());
        assertEquals("com.jb.taoquan.activitys.MainActivity", started().getComponent().getClassName());
    }

    /** Checked mistakes: empty, malformed, another number than the account's, another area code. */
    @Test
    public void oldNumberMustBeTheAccountsOwn() throws Exception {
        Screen.logIn("13800000004");
        Activity input = open(InputBindActivity.class, new Intent(App.getInstance(), InputBindActivity.class));
        // Each pair is the typed number and the toast it must give: empty, too short, and a
        // well-formed number other than the account's 13800000004.
        String[][] cases = {
                {"", "请输入手机号"},
                {"1380000", "请输入正确手机号码"},
                {"13800000005", "原手机号验证错误，请重新输入"}};
        for (String[] c : cases) {
            type(input, R.id.et_num, c[0]);
            input.findViewById(R.id.tv_submit).performClick();
            assertEquals(c[1], lastToast());
        }
        // Even the account's own number fails once the area code label differs, so the check
        // compares the area code as well.
        type(input, R.id.et_num, "13800000004");
        type(input, R.id.tv_area_code, "+852");
        input.findViewById(R.id.tv_submit).performClick();
        assertEquals("原手机号验证错误，请重新输入", lastToast());
        // None of the refused inputs starts the next screen.
        assertNull(started());
    }

    /** Checked mistakes of the code step: no code, a refused code; asking for a code locks the button. */
    @Test
    public void verifyStepNeedsAnAcceptedCode() throws Exception {
        Screen.logIn("13800000006");
        // Opened directly with tel_key, which skips the first step. An empty code is refused at
        // once, before any request.
        Activity verify = open(VerifyInputBindActivity.class, new Intent(App.getInstance(), VerifyInputBindActivity.class)
                .putExtra("tel_key", "13800000006"));
        verify.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入验证码", lastToast());

        TextView codeButton = verify.findViewById(R.id.tv_verify);
        // Asking for a code shows the sent toast, then the button counts down from 59s and stays
        // disabled meanwhile.
        codeButton.performClick();
        assertTrue(waitFor(() -> "验证码已发送，请查看短信".equals(lastToast())));
        assertTrue(waitFor(() -> "59s".equals(codeButton.getText().toString())));
        assertFalse(codeButton.isEnabled());

        // A refused code shows its toast only after the reply, hence the wait, and no next screen
        // starts.
        type(verify, R.id.et_vertify, "12");
        verify.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(lastToast())));
        assertNull(started());
    }
}
