/*
 * Checks the dialog shown for goods recognised in copied text. It covers keeping and removing a
 * favourite, opening the goods detail, and whether the copy-password button shows for each
 * platform. Screen.dialogOnReturnAfterCopying puts the text on the clipboard, returns to the given
 * activity and hands back the dialog that appears, with LocalServerRule answering the lookup.
 * Favourites are read back through TraceRepository on the serial thread, so each read runs after
 * the writes queued by the taps.
 */
package com.jb.taoquan.dialog;

import static localserver.Screen.dialogOnReturnAfterCopying;
import static localserver.Screen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jb.common.App;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.AgreeMentActivity;
import com.jb.taoquan.activitys.GoodsDetailActivity;
import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.common.PrivacyPrefs;
import app.common.ThreadUtils;
import app.shop.trace.CollectShopTrace;
import app.trace.TraceRepository;
import localserver.LocalServerRule;

/** J-CLIP-2: the dialog of a recognised goods: favourite, detail, password (Taobao only). */
@RunWith(RobolectricTestRunner.class)
public class SuperSearchResultDialogTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /** The favourite of that Taobao goods, looked up on the database's thread after the taps' work. */
    private static CollectShopTrace favourite(String itemId) throws Exception {
        MainRecommendModel goods = new MainRecommendModel();
        goods.setItem_id(itemId);
        // A model with only the item id set is passed to findCollectShop.
        FutureTask<CollectShopTrace> lookup = new FutureTask<>(() -> TraceRepository.getInstance().findCollectShop(goods));
        // Running on the same serial thread as the taps' writes puts this read after them. get
        // waits up to 5 seconds and throws a TimeoutException after that.
        ThreadUtils.runOnSerialThread(lookup);
        return lookup.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void recognisedGoodsIsKeptAndOpened() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        Dialog dialog = dialogOnReturnAfterCopying(AgreeMentActivity.class, "【淘宝】洗衣液 薰衣草 3kg 囤货", 5000);
        // The message is the dialog's string form, so a wrong dialog type, or none at all, shows
        // what appeared instead.
        assertTrue(String.valueOf(dialog), dialog instanceof SuperSearchResultDialog);
        assertEquals("洗衣液 薰衣草 3kg", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // a Taobao goods: its password can be copied
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_copy_word).getVisibility());

        View collect = dialog.findViewById(R.id.tv_collect);
        // The first tap selects the button and stores a favourite. The second tap deselects it and
        // removes the favourite, so the later lookup returns null.
        collect.performClick();
        assertTrue(collect.isSelected());
        assertNotNull(favourite("tb1012"));
        collect.performClick();
        assertFalse(collect.isSelected());
        assertNull(favourite("tb1012"));

        // Clearing the queued starts makes getNextStartedActivity return the intent from this tap
        // rather than an earlier start.
        shadowOf(App.getInstance()).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_pay).performClick();
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods reach the detail page as a Serializable extra under "goods_model_key". Opening
        // the detail page also closes the dialog.
        assertEquals("tb1012", ((MainRecommendModel) detail.getSerializableExtra("goods_model_key")).getItem_id());
        assertFalse(dialog.isShowing());

        // a PDD goods has no password to copy
        Dialog pdd = dialogOnReturnAfterCopying(AgreeMentActivity.class, "拼多多 pdd1005", 5000);
        assertEquals("抽纸 3层 24包 整箱", ((TextView) pdd.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, pdd.findViewById(R.id.tv_copy_word).getVisibility());
        // Dismissed so the dialog stays out of later tests.
        pdd.dismiss();
    }

    /** J-CLIP-1: a copied JD text opens the JD goods, its id winning over the title a Taobao goods also has. */
    @Test
    public void copiedJdTextOpensTheJdGoods() throws Exception {
        PrivacyPrefs.setPrivacyAgreed();
        Dialog dialog = dialogOnReturnAfterCopying(AgreeMentActivity.class, "【京东】机械键盘 青轴 jd1006", 5000);
        assertTrue(String.valueOf(dialog), dialog instanceof SuperSearchResultDialog);

        shadowOf(App.getInstance()).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_pay).performClick();
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        MainRecommendModel goods = (MainRecommendModel) detail.getSerializableExtra("goods_model_key");
        // The opened goods must be the one whose id is in the copied text, not a goods matched by
        // its title.
        assertEquals("jd1006", goods.getItem_id());
        assertEquals(2, goods.getPlatform_type());
    }

    /** Checked mistake: without goods the buttons do nothing. */
    @Test
    public void dialogWithoutGoodsIgnoresItsButtons() {
        // With a null model, each of the three buttons is tapped, and idle then runs any posted
        // work. Nothing may change: the dialog stays open, collect stays unselected and no
        // activity is started.
        SuperSearchResultDialog dialog = SuperSearchResultDialog.create(
                Robolectric.buildActivity(AgreeMentActivity.class).setup().get()).setModel(null);
        dialog.show();
        for (int button : new int[]{R.id.tv_pay, R.id.tv_collect, R.id.tv_copy_word}) {
            dialog.findViewById(button).performClick();
        }
        idle();
        assertTrue(dialog.isShowing());
        assertFalse(dialog.findViewById(R.id.tv_collect).isSelected());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        dialog.dismiss();
    }
}
