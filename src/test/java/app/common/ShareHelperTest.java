/*
 * Robolectric tests of a coupon pack card on the hotel page, run against the local server. The
 * tall screen lets the card be laid out, and geocoding is shadowed by NoGeocoder. Each test builds
 * a fresh host activity holding the hotel fragment and waits for its first card. The claim tests
 * check in turn an uninstalled package, an empty pack id and a missing login. The share tests
 * check that sharing needs a login and then shows and copies the pack's text. After each test the
 * user is logged out and every shown dialog is dismissed, so no state crosses between tests.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.device.NoGeocoder;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.mine.LoginActivity;
import com.jb.taoquan.fragments.waimai.MeiTianHotelFragment;
import com.jb.taoquan.model.UserInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import app.api.TaoQuanApi;
import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;
import localserver.ServiceResult;

/** A Meituan coupon pack card (the hotel page's): claiming it in Meituan (J-LIFE-8) and sharing it (J-LIFE-9). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp", shadows = NoGeocoder.class)
public class ShareHelperTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Kept so that openReferralLink can be called with the same activity that hosts the card.
     */
    private FragmentActivity host;

    @After
    public void logOutAndCloseDialogs() {
        UserManager.getInstance().setUserInfo(null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** J-LIFE-8: a logged-in user's tap on the card opens the pack's referral deep link in Meituan. */
    @Test
    public void cardOpensThePacksReferralLinkInMeituan() throws Exception {
        installMeituan();
        logIn();
        View card = hotelCard();

        card.performClick();
        // The link is started only after an asynchronous step, so the test waits until an intent
        // is queued before taking it.
        Screen.waitFor(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        Intent link = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().startsWith("imeituan://"));
        assertTrue(link.getDataString(), link.getDataString().contains("mtsku7005"));
    }

    /** J-LIFE-8 mistakes: Meituan absent -> toast; an empty pack id -> nothing; no token -> login. */
    @Test
    public void claimNeedsMeituanAPackAndALogin() throws Exception {
        View card = hotelCard();
        card.performClick();
        Screen.idle();
        // With the package not yet installed, the tap produces exactly this one toast.
        assertEquals(Collections.singletonList("请先下载安装美团APP"), Screen.toasts());

        installMeituan();
        // An empty pack id starts nothing, even with the package installed.
        ShareHelper.openReferralLink(host, "", 2, 102);
        Screen.idle();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());

        card.performClick();
        Screen.idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Screen.toasts().size());
    }

    /** J-LIFE-9: sharing asks a logged-out user to log in; then shows the pack's text with its link, and copies it. */
    @Test
    public void shareShowsThePacksTextWithItsLinkAndCopiesIt() throws Exception {
        View card = hotelCard();
        View share = card.findViewById(R.id.ll_share);
        share.performClick();
        Screen.idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());

        logIn();
        share.performClick();
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        // The shared text is the title, the price, the after-coupon price and a link, each on its
        // own line, as this prefix checks.
        assertTrue(text, text.startsWith("经济型酒店 大床房\n价格：299.00\n券后：199.00\n商品链接：https://dpurl.local.example/"));

        // The dialog's own share control copies the text, shows the toast and closes the dialog.
        dialog.findViewById(R.id.ll_share).performClick();
        Screen.idle();
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Arrays.asList("复制成功，可进行分享"), Screen.toasts());
        assertFalse(dialog.isShowing());
    }

    /** The hotel page's one card, once it shows. */
    private View hotelCard() throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeiTianHotelFragment hotel = MeiTianHotelFragment.newInstance(102);
        // commitNow attaches the fragment synchronously, so its view exists for the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotel).commitNow();
        Screen.waitForText(hotel.getView(), "经济型酒店 大床房");
        RecyclerView list = ((PullToRefreshRecyclerView) hotel.getView().findViewById(R.id.mt_recycle_view)).getRefreshableView();
        // This is null if the first item is not laid out. The tall qualifier in @Config gives the
        // list room to lay it out.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void installMeituan() {
        PackageInfo meituan = new PackageInfo();
        // Registering a PackageInfo with this package name is what makes the claim treat the app
        // as installed.
        meituan.packageName = "com.sankuai.meituan";
        shadowOf(App.getInstance().getPackageManager()).installPackage(meituan);
    }

    private static void logIn() throws InterruptedException {
        ServiceResult<UserInfo> login = new ServiceResult<>();
        TaoQuanApi.login("13800000001", "1234", login);
        // await blocks until the login reply arrives. Storing the user gives later calls its
        // token.
        UserManager.getInstance().setUserInfo(login.await());
    }
}
