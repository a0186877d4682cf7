/*
 * Drives the login screen against the local server rule. Each test builds a fresh LoginActivity
 * through open() and fills fields by id with type(). It then clicks the verify, agreement and
 * submit views and checks two things: the toasts collected by Screen and the login state held by
 * the UserManager singleton. That singleton outlives a test, so open() clears it before the screen
 * is built and close() clears it again after teardown.
 */
package com.jb.taoquan.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jb.taoquan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-LOGIN-2: SMS code login on the login page (/use/login), against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * A JUnit class rule, so one server instance serves both tests in this class.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Set by open(); close() uses it unguarded, so every test here must call open() before it
     * ends.
     */
    private ActivityController<LoginActivity> controller;

    @After
    public void close() {
        // the page's SMS handler leaves with it
        controller.pause().stop().destroy();
        // The success test leaves a logged-in user behind in the singleton, and this keeps it from
        // reaching the next test.
        UserManager.getInstance().setUserInfo(null);
    }

    /** The code is "sent" (the get-code button waits), and the number with a 4-6 digit code is logged in. */
    @Test
    public void smsCodeLogsTheNumberIn() throws Exception {
        LoginActivity login = open();
        type(login, R.id.et_num, "13912340000");
        login.findViewById(R.id.tv_verify).performClick();
        // Screen.waitFor polls until the toast appears, because the code request answers
        // asynchronously. The disabled button afterwards shows that the resend wait has begun.
        assertTrue(Screen.waitFor(() -> Screen.toasts().contains("验证码已发送，请查看短信")));
        assertFalse(login.findViewById(R.id.tv_verify).isEnabled());

        type(login, R.id.et_vertify, "123456");
        // The agreement must be ticked before submitting; otherwise login stops with its own
        // toast, as the next test shows.
        login.findViewById(R.id.ll_checkbox).performClick();
        login.findViewById(R.id.tv_submit).performClick();
        assertTrue(Screen.waitFor(() -> UserManager.getInstance().isLogin()));
        assertEquals("13912340000", UserManager.getInstance().getPhone());
        assertTrue(Screen.toasts().contains("登录成功"));
        assertTrue(login.isFinishing());
    }

    /** Login stops with its toast at an empty or malformed number, an empty code, the unticked agreement, a refused code. */
    @Test
    public void eachMissingOrWrongInputStopsTheLoginWithItsToast() throws Exception {
        LoginActivity login = open();
        // Each submit adds one toast, in this order: the empty number, the seven-digit 1391234 as
        // malformed, then a valid number with an empty code. Next comes code 12 with the agreement
        // unticked, and last the same code once ticked, which is refused.
        login.findViewById(R.id.tv_submit).performClick();
        type(login, R.id.et_num, "1391234");
        login.findViewById(R.id.tv_submit).performClick();
        type(login, R.id.et_num, "13912340001");
        login.findViewById(R.id.tv_submit).performClick();
        type(login, R.id.et_vertify, "12");
        login.findViewById(R.id.tv_submit).performClick();
        login.findViewById(R.id.ll_checkbox).performClick();
        login.findViewById(R.id.tv_submit).performClick();

        // Waits until all five toasts are collected before comparing the whole list, so a toast
        // that arrives late is not missed.
        assertTrue(Screen.waitFor(() -> Screen.toasts().size() == 5));
        assertEquals(Arrays.asList("请输入手机号", "请输入正确手机号码", "请输入验证码", "请先阅读并同意用户协议和隐私政策", "验证码错误"),
                Screen.toasts());
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    private LoginActivity open() {
        UserManager.getInstance().setUserInfo(null);
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found right away.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        return controller.get();
    }

    private static void type(LoginActivity login, int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }
}
