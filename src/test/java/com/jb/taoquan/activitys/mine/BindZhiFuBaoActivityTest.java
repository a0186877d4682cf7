/*
 * Robolectric tests of BindZhiFuBaoActivity, where the Alipay account for withdrawals is set, run
 * against LocalServerRule's local backend. The first test follows the change link from
 * GetMoneyActivity and binds a new account. The second walks through each refusal in order. Both
 * log in a phone number through Screen.logIn and keep their pages in controllers. tearDown
 * destroys whichever pages were opened and clears the user, so no login carries into the next
 * test.
 */
package com.jb.taoquan.activitys.mine;

import static localserver.Screen.idle;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-11: changing the Alipay account that withdrawals go to. */
@RunWith(RobolectricTestRunner.class)
public class BindZhiFuBaoActivityTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Held as fields so tearDown can close them. JUnit makes a fresh instance per test, so a page
     * the test never opened stays null.
     */
    private ActivityController<GetMoneyActivity> earnings;
    private ActivityController<BindZhiFuBaoActivity> screen;

    @After
    public void tearDown() {
        // Pages are paused, stopped and destroyed in lifecycle order. The null checks skip pages
        // the test did not build.
        if (screen != null) screen.pause().stop().destroy();
        if (earnings != null) earnings.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    /**
     * Sets the field's text directly rather than sending key events; the page reads the text when
     * the form is submitted.
     */
    private static void type(BindZhiFuBaoActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changeFromTheEarningsPageBindsTheNewAccount() throws Exception {
        Screen.logIn("13800000001");
        earnings = Robolectric.buildActivity(GetMoneyActivity.class).setup();
        // The change link starts the binding page itself, so the started Intent is taken from the
        // application shadow and its target checked.
        earnings.get().findViewById(R.id.tv_change).performClick();
        Intent change = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(BindZhiFuBaoActivity.class.getName(), change.getComponent().getClassName());

        // The page is built from that same Intent, keeping whatever extras GetMoneyActivity put in
        // it.
        screen = Robolectric.buildActivity(BindZhiFuBaoActivity.class, change).setup();
        BindZhiFuBaoActivity activity = screen.get();
        assertTrue(Screen.texts(activity).contains("更换支付宝"));
        // The logged-in number "13800000001" shows masked as "138****0001", keeping the first
        // three and last four digits.
        assertEquals("验证码将发送至138****0001", ((TextView) activity.findViewById(R.id.tv_num_info)).getText().toString());

        type(activity, R.id.tv_input_account, "new_account@example.com");
        type(activity, R.id.tv_input_name, "新名字");
        type(activity, R.id.tv_input_verification_code, "1234");
        activity.findViewById(R.id.bind_zhifubao).performClick();

        // waitFor polls until the page finishes, which happens once the backend has accepted the
        // binding.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("绑定成功", lastToast());
        UserInfo user = UserManager.getInstance().getUserInfo();
        // The stored user now holds the new account and name and the authorised flag, so the
        // change reached UserManager and not only the screen.
        assertEquals("new_account@example.com", user.getZfb_account());
        assertEquals("新名字", user.getZfb_name());
        assertTrue(user.isZfb_auto());
    }

    /** Checked mistakes: each empty field is named; the code button locks for 60 s; the backend's refusal is shown. */
    @Test
    public void missingFieldsAndRefusalsAreToasted() throws Exception {
        Screen.logIn("13800000002");
        // Opened directly with "key_bind" set to false, without going through the earnings page.
        screen = Robolectric.buildActivity(BindZhiFuBaoActivity.class,
                new Intent(App.getInstance(), BindZhiFuBaoActivity.class).putExtra("key_bind", false)).setup();
        BindZhiFuBaoActivity activity = screen.get();
        // Empty fields are checked in order: account, then name, then code. Each tap stops at the
        // first empty field, so filling them one at a time reaches all three messages.
        activity.findViewById(R.id.bind_zhifubao).performClick();
        assertEquals("请输入支付宝账号", lastToast());
        type(activity, R.id.tv_input_account, "new_account@example.com");
        activity.findViewById(R.id.bind_zhifubao).performClick();
        assertEquals("请输入真实姓名", lastToast());
        type(activity, R.id.tv_input_name, "新名字");
        activity.findViewById(R.id.bind_zhifubao).performClick();
        assertEquals("请输入验证码", lastToast());

        TextView codeButton = activity.findViewById(R.id.tv_tip);
        // Requests a code. Once the sent toast shows, the button must be disabled.
        codeButton.performClick();
        assertTrue(waitFor(() -> "验证码已发送，请查看短信".equals(lastToast())));
        assertFalse(codeButton.isEnabled());
        // Advancing the main looper by 60 s ends the lockout, after which the button reads "重发"
        // and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重发", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        // the session ends meanwhile: the backend refuses, its message shows and the page stays
        UserManager.getInstance().setUserInfo(null);
        type(activity, R.id.tv_input_verification_code, "1234");
        activity.findViewById(R.id.bind_zhifubao).performClick();
        // waitFor polls for the backend's "请先登录" message. idle() then runs anything left on the
        // main looper, so a late finish would still be caught.
        assertTrue(waitFor(() -> "请先登录".equals(lastToast())));
        idle();
        assertFalse(activity.isFinishing());
    }
}
