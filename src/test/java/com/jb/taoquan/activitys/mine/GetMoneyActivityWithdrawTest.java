/*
 * Robolectric tests of withdrawals and Alipay authorisation on GetMoneyActivity, run against
 * LocalServerRule's local backend with users logged in through Screen.logIn. open builds the page
 * and waits for the backend's tiles, tapTile picks an amount, and type fills fields. withdraw taps
 * the submit button and returns the toast that results, while withdrawIgnored checks that the tap
 * caused nothing. Each test walks one path: a preset withdrawal that lowers the balance, refused
 * inputs in order, a user without Alipay, a cancelled authorisation and a logged-out user.
 * tearDown destroys the page and clears the user after every test.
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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.taoquan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-MINE-9 (the withdrawal and its checked mistakes) and J-MINE-10 (authorising Alipay) on the earnings page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GetMoneyActivityWithdrawTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Kept as a field so tearDown can destroy the page. It stays null in any test that never
     * builds it.
     */
    private ActivityController<GetMoneyActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        UserManager.getInstance().setUserInfo(null);
    }

    /** Opens the page and waits for the backend's money page (its tiles replace the defaults). */
    private GetMoneyActivity open() throws InterruptedException {
        screen = Robolectric.buildActivity(GetMoneyActivity.class).setup();
        GetMoneyActivity activity = screen.get();
        // waitFor gives false on timeout, which this assert turns into a failure before any test
        // step runs.
        assertTrue(waitFor(() -> Screen.texts(activity).contains("200元")));
        return activity;
    }

    private static void tapTile(GetMoneyActivity activity, String label) {
        RecyclerView tiles = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Clicks the first laid-out tile whose texts include the label, so each label must not
            // also match an earlier tile.
            if (Screen.texts(tiles.getChildAt(i)).contains(label)) {
                tiles.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    private static String text(GetMoneyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(GetMoneyActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps 立即提现; answers the toast it led to. */
    private static String withdraw(GetMoneyActivity activity) throws InterruptedException {
        // The toast count before the tap is the baseline. Waiting for the count to grow catches
        // the new toast even when its text matches the previous one.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.to_get_money).performClick();
        assertTrue("no toast", waitFor(() -> ShadowToast.shownToastCount() > shown));
        return lastToast();
    }

    /** Taps 立即提现, which is ignored on the spot: no toast, no request. */
    private static void withdrawIgnored(GetMoneyActivity activity) {
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.to_get_money).performClick();
        idle();
        // An unchanged count after idling shows the tap produced no toast.
        assertEquals(shown, ShadowToast.shownToastCount());
        // no request either: it would show the loading dialog
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void presetAmountIsWithdrawnAndTheBalanceReloads() throws Exception {
        Screen.logIn("13800000001");
        GetMoneyActivity activity = open();
        // User "13800000001" starts with a balance of 128.50 on the local backend.
        assertEquals("128.50", text(activity, R.id.tv_can_get));
        assertEquals("测试用户", text(activity, R.id.tv_set_account));

        tapTile(activity, "10元");
        // The verification row is shown once the 10-yuan tile is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verification).getVisibility());
        assertEquals("提现申请已提交", withdraw(activity));
        // The balance is reloaded from the backend after the withdrawal: 128.50 − 10 = 118.50.
        assertTrue(waitFor(() -> "118.50".equals(text(activity, R.id.tv_can_get))));
    }

    /** Checked mistakes: nothing chosen, no code above 5 yuan, a non-integer, below the minimum, more than the balance. */
    @Test
    public void mistakenWithdrawalsAreRefused() throws Exception {
        Screen.logIn("13800000001");
        GetMoneyActivity activity = open();
        String balance = text(activity, R.id.tv_can_get);

        // No tile is chosen yet, so the tap is ignored.
        withdrawIgnored(activity);

        tapTile(activity, "自定义");
        // "10" is over 5 yuan, so without a code the page asks for one. The code is checked before
        // the amount's format.
        type(activity, R.id.tv_input_money, "10");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verification).getVisibility());
        assertEquals("提现超过5元，请输入验证码", withdraw(activity));

        type(activity, R.id.tv_input_verification_code, "1234");
        // With a code typed, the checks reach the amount, and "12.5" is not an integer.
        type(activity, R.id.tv_input_money, "12.5");
        assertEquals("请输入整数金额", withdraw(activity));

        // "0" is an integer but below the 1-yuan minimum.
        type(activity, R.id.tv_input_money, "0");
        assertEquals("单次提现金额不能小于1元", withdraw(activity));

        // the backend checks the balance: its message is shown, nothing is taken
        tapTile(activity, "200元");
        // 200 is more than the 128.50 balance. The page leaves this check to the backend, whose
        // "余额不足" is shown.
        assertEquals("余额不足", withdraw(activity));
        // Compared with the balance read at the start of the test, which shows nothing was
        // deducted.
        assertEquals(balance, text(activity, R.id.tv_can_get));
    }

    /** Checked mistake: without an authorised Alipay account nothing is withdrawn. */
    @Test
    public void withdrawingWithoutAlipayAsksForIt() throws Exception {
        // This number has no authorised Alipay account on the local backend, so the account row
        // shows the prompt and the change link is hidden.
        Screen.logIn("13900000021");
        GetMoneyActivity activity = open();
        assertEquals("点击授权支付宝账号后才可提现", text(activity, R.id.tv_set_account));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_change).getVisibility());

        tapTile(activity, "1元");
        // 1 yuan stays under the 5-yuan code limit, so the missing authorisation is the only
        // refusal left.
        assertEquals("请先授权支付宝账号", withdraw(activity));
    }

    /** J-MINE-10: Alipay answers "6001" (cancelled): the failure toast, the account stays unauthorised. */
    @Test
    public void cancelledAlipayAuthorisationShowsTheFailure() throws Exception {
        Screen.logIn("13900000022");
        GetMoneyActivity activity = open();

        // Tapping the account row starts the authorisation.
        activity.findViewById(R.id.tv_set_account).performClick();
        assertTrue(waitFor(() -> "授权失败".equals(lastToast())));
        // After the cancel, both the stored user and the account row stay unauthorised.
        assertFalse(UserManager.getInstance().getUserInfo().isZfb_auto());
        assertEquals("点击授权支付宝账号后才可提现", text(activity, R.id.tv_set_account));
    }

    /** Checked mistake: logged out, the account row leads to the login page. */
    @Test
    public void loggedOutAuthorisationOpensTheLoginPage() {
        // With no user logged in, tapping the account row leads to the login page rather than to
        // authorisation.
        UserManager.getInstance().setUserInfo(null);
        screen = Robolectric.buildActivity(GetMoneyActivity.class).setup();

        screen.get().findViewById(R.id.tv_set_account).performClick();
        idle();
        // The started Intent is read from the application shadow. Its target is compared by class
        // name as a string.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("com.jb.taoquan.activitys.mine.LoginActivity", next.getComponent().getClassName());
    }
}
