package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jb.taoquan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import localserver.Screen;

/** J-LOGIN-3: the Taobao authorisation dialog, with Taobao's login refused by the Baichuan stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaoBaoAuthDialogsTest {

    private final boolean[] paid = new boolean[1];

    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** 完成淘宝授权: the refused login toasts, then the app's own auth page opens and reports that it can't authorise. */
    @Test
    public void refusedTaobaoLoginToastsAndOpensTheOwnAuthPage() {
        Dialog dialog = show();
        assertEquals("完成淘宝授权", ((TextView) dialog.findViewById(R.id.tv_auto_name)).getText().toString());

        dialog.findViewById(R.id.tv_authorization).performClick();
        Screen.idle();
        assertEquals(Arrays.asList("授权失败，请稍后重试", "code=-1, msg=淘宝授权不可用"), Screen.toasts());
        assertFalse(dialog.isShowing());
        assertFalse(paid[0]);
    }

    /** The outright-pay button goes on to the purchase without authorising. */
    @Test
    public void outrightPayGoesOnToThePurchase() {
        Dialog dialog = show();
        dialog.findViewById(R.id.outright_pay).performClick();
        Screen.idle();

        assertTrue(paid[0]);
        assertFalse(dialog.isShowing());
        assertEquals(Collections.emptyList(), Screen.toasts());
    }

    private Dialog show() {
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaoBaoAuthDialogs.showAuthorizationDialog(detail, true, 0, () -> paid[0] = true);
        return ShadowDialog.getLatestDialog();
    }
}
