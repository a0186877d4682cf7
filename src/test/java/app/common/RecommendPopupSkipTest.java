package app.common;

import static localserver.Screen.dialogOnReturnAfterCopying;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.activitys.SplashActivity;
import com.jb.taoquan.ad.HotAdActivity;
import com.jb.taoquan.dialog.SuperSearchResultDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.manager.ClipboardHelper;
import localserver.LocalServerRule;

/** J-CLIP-1 checked mistake: when copied text is not looked up on return. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPopupSkipTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** Returns to a new screen of that class after the text was copied: no dialog comes (one that comes is closed). */
    private static void assertNoLookup(Class<? extends Activity> screen, String text) throws InterruptedException {
        Dialog dialog = dialogOnReturnAfterCopying(screen, text, 2000);
        if (dialog != null) dialog.dismiss();
        assertNull(text, dialog);
    }

    @Test
    public void noLookupWithoutConsent() throws Exception {
        assertNoLookup(AgreeMentActivity.class, "不锈钢保温杯 500ml 保冷");
    }

    @Test
    public void noLookupForSkippedTextsOrOverTheAdScreens() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        // a text is looked up once: one dialog (the dialog queue would show another 300 ms after
        // the first closes), none on the next return
        Dialog first = dialogOnReturnAfterCopying(AgreeMentActivity.class, "儿童运动鞋 透气 37码", 5000);
        assertTrue(String.valueOf(first), first instanceof SuperSearchResultDialog);
        first.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(first, ShadowDialog.getLatestDialog());
        assertNoLookup(AgreeMentActivity.class, "儿童运动鞋 透气 37码");

        assertNoLookup(AgreeMentActivity.class, "   ");
        assertNoLookup(AgreeMentActivity.class, "4008123123");
        // what the app copied itself, e.g. a password
        ClipboardHelper.copyText("￥AbCd1234￥ 坚果礼盒");
        assertNoLookup(AgreeMentActivity.class, "￥AbCd1234￥ 坚果礼盒");
        assertNoLookup(SplashActivity.class, "机械键盘 青轴 87键");
        assertNoLookup(HotAdActivity.class, "机械键盘 青轴 104键");
    }
}
