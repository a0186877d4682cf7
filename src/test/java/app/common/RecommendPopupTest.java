/*
 * Robolectric test that copied text is looked up when the app returns, once privacy consent is
 * given. Text that matches goods brings a SuperSearchResultDialog, and unrelated text brings a
 * ClipSearchDialog. dialogOnReturnAfterCopying waits up to 5000 ms for the dialog. Each dialog is
 * dismissed so that the next return can show its own.
 */
package app.common;

import static localserver.Screen.dialogOnReturnAfterCopying;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.dialog.SuperSearchResultDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.shell.client.manager.ClipSearchDialog;
import localserver.LocalServerRule;

/** J-CLIP-1: text copied while away is looked up when the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPopupTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void textCopiedWhileAwayIsLookedUpOnReturn() throws Exception {
        // Without consent nothing is read, so this call must come first.
        PrivacyPrefs.setPrivacyAgreed();
        Dialog found = dialogOnReturnAfterCopying(AgreeMentActivity.class, "蓝牙无线耳机 降噪", 5000);
        assertTrue(String.valueOf(found), found instanceof SuperSearchResultDialog && found.isShowing());
        found.dismiss();

        Dialog unknown = dialogOnReturnAfterCopying(AgreeMentActivity.class, "一段无关的文字", 5000);
        assertTrue(String.valueOf(unknown), unknown instanceof ClipSearchDialog && unknown.isShowing());
        unknown.dismiss();
    }
}
