package app.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.dialog.SuperSearchResultDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.shell.client.manager.ClipSearchDialog;
import localserver.LocalServerRule;

/** J-CLIP-1: text copied while away is looked up when the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPopupTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** The app goes to the background, the text is copied, the app comes back. */
    private static Dialog popupOnReturnAfterCopying(String text) throws InterruptedException {
        Robolectric.buildActivity(AgreeMentActivity.class).setup().pause().stop();
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(AgreeMentActivity.class).setup();
        Dialog dialog = before;
        for (int i = 0; i < 100 && dialog == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        return dialog;
    }

    @Test
    public void textCopiedWhileAwayIsLookedUpOnReturn() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        Dialog found = popupOnReturnAfterCopying("蓝牙无线耳机 降噪");
        assertTrue(String.valueOf(found), found instanceof SuperSearchResultDialog && found.isShowing());
        found.dismiss();

        Dialog unknown = popupOnReturnAfterCopying("一段无关的文字");
        assertTrue(String.valueOf(unknown), unknown instanceof ClipSearchDialog && unknown.isShowing());
        unknown.dismiss();
    }
}
