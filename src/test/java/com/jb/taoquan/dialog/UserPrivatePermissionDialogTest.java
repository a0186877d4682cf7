/*
 * Checks that the underlined titles in the consent dialogs shown by SplashActivity start
 * AgreeMentActivity with the page for that title. tapLink finds the ClickableSpan over a title in
 * tv_have_notification and calls its onClick directly, as a link tap would. It then idles and
 * takes the started intent, so each call uses up one queued start. Declining the first dialog
 * brings up the second, whose two links are checked the same way.
 */
package com.jb.taoquan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J-LAUNCH-2: the underlined titles in the consent dialogs open the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class UserPrivatePermissionDialogTest {

    private static final String AGREEMENT = "《小羊淘券用户协议》";
    private static final String POLICY = "《小羊淘券隐私政策》";

    /** Taps the link over the first occurrence of the title, as LinkMovementMethod does. */
    private static Intent tapLink(Dialog dialog, String title) {
        TextView view = dialog.findViewById(R.id.tv_have_notification);
        Spanned text = (Spanned) view.getText();
        // Only the first occurrence of the title is used. Of the ClickableSpans overlapping its
        // range, the first one is tapped.
        int start = text.toString().indexOf(title);
        text.getSpans(start, start + title.length(), ClickableSpan.class)[0].onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(AgreeMentActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void agreementTitleOpensTheAgreementPage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The latest dialog is the consent dialog that SplashActivity showed during setup.
        Dialog consent = ShadowDialog.getLatestDialog();

        Intent next = tapLink(consent, AGREEMENT);

        // Building AgreeMentActivity from the captured intent checks that its extras decide which
        // page the WebView loads.
        AgreeMentActivity page = Robolectric.buildActivity(AgreeMentActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.wv_container);
        assertEquals("https://www.coupon-app.example/coupon_shop/v1/user", shadowOf(web).getLastLoadedUrl());
        // the consent is still asked for behind the page
        assertTrue(consent.isShowing());
        consent.dismiss();
    }

    @Test
    public void eachTitleOfBothDialogsOpensItsOwnPage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("https://www.coupon-app.example/coupon_shop/v1/pipp", tapLink(first, POLICY).getStringExtra("url"));

        first.findViewById(R.id.tv_no).performClick();
        // idleFor moves the looper clock ahead 200 ms, so work posted with a delay up to that
        // point runs before the second dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof UserPrivateSecondPermissionDialog);
        // The second dialog's links must carry the same "url" extras as the first dialog's.
        assertEquals("https://www.coupon-app.example/coupon_shop/v1/user", tapLink(second, AGREEMENT).getStringExtra("url"));
        assertEquals("https://www.coupon-app.example/coupon_shop/v1/pipp", tapLink(second, POLICY).getStringExtra("url"));
        second.dismiss();
    }
}
