package app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.jb.taoquan.activitys.AgreeMentActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.manager.ClipboardHelper;
import app.shell.clipboard.ClipHistory;
import localserver.LocalServerRule;
import localserver.Screen;

/** J-BG-4: what the clipboard look-up on return leaves alone. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardGuardTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @After
    public void tearDown() {
        // leaves the dialog queue empty for later tests
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null) {
            shown.dismiss();
        }
    }

    /** The app goes to the background, another app copies the text (if any), the app comes back. */
    private static void awayThenBack(String copiedElsewhere) throws InterruptedException {
        Robolectric.buildActivity(AgreeMentActivity.class).setup().pause().stop();
        if (copiedElsewhere != null) {
            ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("text", copiedElsewhere));
        }
        Robolectric.buildActivity(AgreeMentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // time for a look-up's reply, were one sent
        Thread.sleep(500);
        Screen.idle();
    }

    @Test
    public void nothingIsReadBeforeConsent() throws Exception {
        awayThenBack("无线蓝牙耳机 入耳式 同意前");

        assertFalse(ClipHistory.history.contains("无线蓝牙耳机 入耳式 同意前"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAppsOwnCopiesNumbersAndTextSeenBeforeAreNotLookedUp() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        Robolectric.buildActivity(AgreeMentActivity.class).setup();
        // the app copies a product's purchase password, then the user goes to the shopping app and back
        ClipboardHelper.copyText("蓝牙无线耳机 降噪 自己复制");
        awayThenBack(null);
        assertNull(ShadowDialog.getLatestDialog());

        awayThenBack("2024060112");
        assertFalse(ClipHistory.history.contains("2024060112"));
        assertNull(ShadowDialog.getLatestDialog());

        // text from elsewhere is looked up, and only once
        awayThenBack("蓝牙无线耳机 降噪 别处复制");
        Dialog found = ShadowDialog.getLatestDialog();
        assertTrue(found.isShowing());
        found.dismiss();
        awayThenBack(null);
        assertSame(found, ShadowDialog.getLatestDialog());
    }
}
