/*
 * Robolectric tests of LoginGuard.checkLogin and of the one-tap sign-in page it opens, run against
 * the local server. The app.phone system property supplies the device's number. When it is set, a
 * logged-out check starts AuthPage, and the tests then build that page from the started intent.
 * When it is unset, the check starts the SMS login activity instead. A logged-in user passes the
 * check and no activity is started. The property is cleared after each test so that a number never
 * leaks into the next one.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.jb.taoquan.R;
import com.jb.taoquan.model.UserInfo;
import com.mob.secverify.ui.component.AuthPage;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserManager;
import localserver.LocalServerRule;

@RunWith(RobolectricTestRunner.class)
public class LoginGuardTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @After
    public void forgetTheNumber() {
        System.clearProperty("app.phone");
    }

    /** Logged out, with the device's number known: the guard opens the one-tap page. */
    private static Activity oneTapPage() {
        UserManager.getInstance().setUserInfo(null);
        System.setProperty("app.phone", "13912345678");
        // checkLogin returns false and starts the next screen as a side effect. The started intent
        // is then read from the shadow application.
        assertFalse(LoginGuard.checkLogin());
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthPage.class.getName(), started.getComponent().getClassName());
        // Building the page with the started intent gives it whatever extras the guard put in that
        // intent.
        return Robolectric.buildActivity(AuthPage.class, started).setup().get();
    }

    /** J-LOGIN-1: the one-tap page, agreement ticked, logs the device's number in through the one-login URL. */
    @Test
    public void oneTapLoginLogsTheDevicesNumberIn() throws Exception {
        Activity page = oneTapPage();
        // Ticks the agreement first. Without it, the login button opens a confirm dialog instead,
        // as the next test shows.
        page.findViewById(R.id.ll_checkbox).performClick();
        page.findViewById(R.id.bt_login).performClick();
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds in all. It idles the main
        // looper each time so that the server's reply can be delivered, and the asserts below fail
        // if the reply never arrives.
        for (int i = 0; i < 250 && !UserManager.getInstance().isLogin(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("13912345678", UserManager.getInstance().getPhone());
        assertTrue(page.isFinishing());
    }

    /** J-LOGIN-1 checked mistake: with the box unticked, the confirm dialog's titles each open their terms. */
    @Test
    public void untickedBoxOffersTheTermsAndEachTitleOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        oneTapPage().findViewById(R.id.bt_login).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        TextView terms = confirm.findViewById(R.id.des);
        String[][] titles = {{"《用户协议》", "user"}, {"《隐私政策》", "pipp"}, {"《运营商服务协议》", "serviceAgreement"}};
        for (String[] title : titles) {
            // the title picked as a keyboard or d-pad picks a link, then its centre key
            // (a finger's position can't be read off Robolectric's text measures)
            int at = terms.getText().toString().indexOf(title[0]);
            // Selecting the title's span and then sending DPAD_CENTER makes the link movement
            // method click that link. The first title, for example, yields the URL ending in
            // "user".
            Selection.setSelection((Spannable) terms.getText(), at, at + title[0].length());
            terms.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity consumes each started intent, so each pass of the loop reads
            // the activity started for its own title.
            assertEquals("https://www.sample-shop.example/sample_shop/v1/" + title[1], next.getStringExtra("url"));
        }
        assertFalse(UserManager.getInstance().isLogin());
        confirm.dismiss();
    }

    /** Without a number to verify (app.phone unset), one-tap sign-in fails over to the SMS page. */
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
        // A user that has only an id is enough for checkLogin to pass.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"7\"}", UserInfo.class));

        assertTrue(LoginGuard.checkLogin());

        Application app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
