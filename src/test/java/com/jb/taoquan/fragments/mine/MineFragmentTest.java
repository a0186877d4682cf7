/*
 * Drives the Mine tab under Robolectric against the local backend held by the class rule, hosting
 * the tab in a bare FragmentActivity and checking what it shows and which screen or sheet each tap
 * starts. Every host comes from open(), which records its controller so tearDown can end its
 * lifecycle before resetting the logged-in user and the saved settings, both of which live in
 * singletons shared across tests. Started screens are read from the application's shadow one
 * intent at a time, so each check takes the intent its own tap queued. Grid entries are found by
 * their visible text rather than by position.
 */
package com.jb.taoquan.fragments.mine;

import static localserver.Screen.idle;
import static localserver.Screen.lastToast;
import static localserver.Screen.waitFor;
import static localserver.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jb.common.App;
import com.jb.quan_ad.model.AdConfig;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MoneyPageInfo;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.settings.AllSettingResponse;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.manager.AdSdkManager;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import app.api.TaoQuanApi;
import app.common.ThreadUtils;
import app.shop.trace.ShopTrace;
import app.storage.EyeStatusStore;
import app.storage.SettingsCache;
import app.trace.TraceRepository;
import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;
import localserver.ServiceResult;

/** The Mine tab (J-MINE-1 .. J-MINE-4) and the entries of its grid (J-MINE-6 .. J-MINE-8, J-MINE-12 .. J-MINE-14). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MineFragmentTest {

    /**
     * One local backend serves the whole class: as a ClassRule it starts before the first test and
     * stops after the last.
     */
    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * Controllers of every host opened in the current test; a test may open more than one, as the
     * eye test does.
     */
    private final List<ActivityController<FragmentActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Each host opened in this test is paused, stopped and destroyed, in the order it was
        // opened.
        for (ActivityController<FragmentActivity> screen : opened) screen.pause().stop().destroy();
        // Logs out so the next test starts logged out unless it logs in itself.
        UserManager.getInstance().setUserInfo(null);
        // Saves an empty settings reply and then clears the cache, so settings saved by the banner
        // test do not reach later tests.
        SettingsCache.saveSettings(new AllSettingResponse());
        SettingsCache.clearCache();
    }

    private FragmentActivity open() {
        // setup() takes the activity through create, start, resume and visible, so a fragment
        // added to it is resumed at once.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The tab as the main page shows it: resumed and in sight, so it builds itself and loads the amounts. */
    private FragmentActivity showMineTab() {
        FragmentActivity activity = open();
        // commitNow adds the tab synchronously, so its views exist before idle() runs the work it
        // posted while starting, such as loading the amounts.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.newInstance("我的")).commitNow();
        idle();
        return activity;
    }

    private static String text(FragmentActivity activity, int id) {
        // The text is trimmed so the checks compare values without surrounding whitespace.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private static Intent nextStarted() {
        // Removes and returns the oldest start recorded by the application's shadow, or null when
        // nothing more was started, so each call sees a later start.
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    private static String startedClass() {
        Intent next = nextStarted();
        // Fails with a message, rather than a NullPointerException on the next line, when a tap
        // started nothing.
        assertNotNull("nothing started", next);
        // The short class name is relative to the app's package, for example
        // ".activitys.mine.LoginActivity", which is the form the tests compare against.
        return next.getComponent().getShortClassName();
    }

    /** Taps the grid entry with that name. */
    private static void tapEntry(FragmentActivity activity, String name) {
        // Only the grid's attached children are searched, so an entry that is not laid out cannot
        // be found.
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View entry = grid.getChildAt(i);
            // Screen.texts gathers the texts under the entry; the first entry carrying the name is
            // the one tapped.
            if (Screen.texts(entry).contains(name)) {
                entry.performClick();
                idle();
                return;
            }
        }
        // Reached when no laid-out entry carries the name.
        throw new AssertionError("no entry " + name);
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; returns null
     * when there is none.
     */
    private static View findText(View root, String text) {
        // contentEquals compares with any CharSequence, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** J-MINE-1: the logged-in header and the earnings of the backend's money page; 提现 hands them on (J-MINE-9). */
    @Test
    public void loggedInTabShowsTheUsersNameAndEarnings() throws Exception {
        // Logs in before the tab is built, so its first load already fetches this user's money
        // page.
        Screen.logIn("13800000001");
        FragmentActivity activity = showMineTab();

        // Waits until the earnings arrive; the returned texts are checked as well, so a timeout
        // fails here and not on the field checks below.
        assertTrue(waitForText(activity, "128.50").contains("128.50"));
        assertEquals("128.50", text(activity, R.id.tv_commission));
        assertEquals("测试用户", text(activity, R.id.tv_user_name));
        assertEquals("36.20", text(activity, R.id.tv_month_commission));
        assertEquals("92.30", text(activity, R.id.tv_pre_month_commission));
        // The logged-out layer stays hidden for a logged-in user.
        assertEquals(View.GONE, activity.findViewById(R.id.login_out).getVisibility());

        // 提现 hands the whole money page to the withdraw screen as a serializable extra; its
        // withdrawable amount must match the 128.50 shown.
        activity.findViewById(R.id.tv_get_money).performClick();
        Intent withdraw = nextStarted();
        assertEquals("com.jb.taoquan.activitys.mine.GetMoneyActivity", withdraw.getComponent().getClassName());
        assertEquals("128.50", ((MoneyPageInfo) withdraw.getSerializableExtra("money_page_info")).getCan_get_money());
    }

    /** J-MINE-2: the code starts masked, the eye shows it and the choice is kept; copy takes the real code even masked. */
    @Test
    public void inviteCodeIsMaskedUntilTheEyeIsTappedAndCopiesInFull() throws Exception {
        Screen.logIn("13800000001");
        FragmentActivity activity = showMineTab();
        // A logged-in user's code starts masked.
        assertEquals("*******", text(activity, R.id.tv_invite_code));

        // Copy is tapped while the code is still masked, and the clipboard must still get the real
        // code.
        activity.findViewById(R.id.fl_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TQ0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());

        // The eye reveals the code and stores true in EyeStatusStore, which the second tab opened
        // below reads.
        activity.findViewById(R.id.fl_eye).performClick();
        assertEquals("TQ0001", text(activity, R.id.tv_invite_code));
        assertTrue(EyeStatusStore.getEyeStatus());
        // a new tab reads the stored choice
        assertEquals("TQ0001", text(showMineTab(), R.id.tv_invite_code));

        // A second tap masks the code again and stores false.
        activity.findViewById(R.id.fl_eye).performClick();
        assertEquals("*******", text(activity, R.id.tv_invite_code));
        assertFalse(EyeStatusStore.getEyeStatus());
    }

    /** J-MINE-1 logged out: zero amounts; the header, 提现, 查看更多, 我的订单 and 填邀请码 lead to the login page. */
    @Test
    public void loggedOutTabShowsZerosAndSendsEachGuardedTapToLogin() {
        // Clears any user explicitly, so the tab is built logged out.
        UserManager.getInstance().setUserInfo(null);
        FragmentActivity activity = showMineTab();
        // The logged-out layer shows, and the amounts fall back to 0.00.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_out).getVisibility());
        assertEquals("0.00", text(activity, R.id.tv_commission));
        assertEquals("0.00", text(activity, R.id.tv_month_commission));

        // Each guarded view is tapped in turn; startedClass consumes the intent, so every check
        // sees only the start from that tap.
        for (int id : new int[]{R.id.rl_mine_header, R.id.tv_get_money, R.id.tv_more}) {
            activity.findViewById(id).performClick();
            idle();
            assertEquals(".activitys.mine.LoginActivity", startedClass());
        }
        // The two grid entries that need a user are guarded the same way.
        tapEntry(activity, "我的订单");
        assertEquals(".activitys.mine.LoginActivity", startedClass());
        tapEntry(activity, "填邀请码");
        assertEquals(".activitys.mine.LoginActivity", startedClass());
    }

    /** J-MINE-3: with banner ads switched on, the tab shows the ad; its × (dislike) removes the banner. */
    @Test
    public void bannerAdShowsAndItsDislikeRemovesIt() throws Exception {
        // Fetches the settings from the local backend and saves them, so the tab reads banner
        // settings that have ads switched on.
        ServiceResult<AllSettingResponse> settings = new ServiceResult<>();
        TaoQuanApi.fetchUserSettings(settings);
        SettingsCache.saveSettings(settings.await());
        SettingsCache.clearCache();
        // Initialises the ad SDK on a separate host with a default AdConfig before the tab is
        // shown, so the tab's banner request can be served.
        AdSdkManager.getInstance().init(open(), new AdConfig());
        idle();

        FragmentActivity activity = showMineTab();
        View banner = activity.findViewById(R.id.banner);
        // The × appears only once the ad has rendered inside the banner, so the test waits for it.
        assertTrue(waitFor(() -> findText(banner, "×") != null));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Tapping × is the dislike, which hides the whole banner container.
        findText(banner, "×").performClick();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** J-MINE-4: a footprint shows in the preview; 查看更多 opens the full list of the page in sight. */
    @Test
    public void footprintPreviewShowsSavedGoodsAndMoreOpensTheTraceList() throws Exception {
        // A logged-in user is needed for the tab to show the preview with saved goods.
        Screen.logIn("13800000001");
        ServiceResult<List<MainRecommendModel>> found = new ServiceResult<>();
        // Searches the backend for 耳机 goods, 10 per page, page 1, and saves the first one as a
        // footprint.
        TaoQuanApi.searchOptionalMaterials("", "耳机", 10, 1, null, found);
        MainRecommendModel goods = found.await().get(0);
        TraceRepository.getInstance().saveShopTrace(goods);
        FragmentActivity activity;
        View preview;
        // The try/finally deletes every stored trace even when the preview check fails, because
        // the trace database is shared by tests.
        try {
            activity = showMineTab();
            preview = activity.findViewById(R.id.viewPager);
            // The preview shows the goods' final promotion price after "¥ ".
            assertTrue(waitForText(preview, "¥ " + goods.getFinalPromotionPrice()).contains("¥ " + goods.getFinalPromotionPrice()));
        } finally {
            // the database is read and written on the app's serial thread, as the app does
            ThreadUtils.runOnSerialThread(() -> TraceRepository.getInstance().deleteShopTraces(
                    TraceRepository.getInstance().getShopTraces().toArray(new ShopTrace[0])));
        }
        // The footprint page's empty hint must be absent, since it holds a saved item.
        assertFalse(Screen.texts(preview).contains("还没有浏览记录哦，快去逛逛吧"));

        // 查看更多 opens the full list with trace_key 0 while the footprint page (item 0) is in sight.
        activity.findViewById(R.id.tv_more).performClick();
        Intent trace = nextStarted();
        assertEquals("com.jb.taoquan.fragments.mine.activitys.LookTraceActivity", trace.getComponent().getClassName());
        assertEquals(0, trace.getIntExtra("trace_key", -1));

        ((ViewPager) preview).setCurrentItem(1);
        // Lets the switch to page 1 settle; that page has nothing saved, so its empty hint shows.
        idle();
        assertTrue(Screen.texts(preview).contains("还没有收藏记录哦，快去逛逛吧"));
        // The same button now passes trace_key 1, the index of the page in sight.
        activity.findViewById(R.id.tv_more).performClick();
        assertEquals(1, nextStarted().getIntExtra("trace_key", -1));
    }

    /** J-MINE-6: the help entries open the web page of each; J-MINE-8, 12, 13, 14: the other entries open their screens. */
    @Test
    public void gridEntriesOpenTheirPages() throws Exception {
        Screen.logIn("13800000001");
        FragmentActivity activity = showMineTab();
        // Each pair is the entry's name and the URL expected in the webview_activity_url extra.
        String[][] pages = {
                {"常见问题", "https://www.coupon-shop.example/shop/v1/faq"},
                {"商务合作", "https://www.coupon-shop.example/shop/v1/business_cooperation"},
                {"返利教程", "https://www.coupon-shop.example/shop/v1/course"}};
        // Every help entry must open the same authorization web screen, each with its own URL.
        for (String[] page : pages) {
            tapEntry(activity, page[0]);
            Intent web = nextStarted();
            assertEquals("com.jb.taoquan.activitys.AuthorizationWebViewActivity", web.getComponent().getClassName());
            assertEquals(page[1], web.getStringExtra("webview_activity_url"));
        }
        // Each pair is the entry's name and the expected class name relative to the app's package.
        String[][] screens = {
                {"我的订单", ".activitys.mine.OrderActivity"},
                {"填邀请码", ".fragments.mine.activitys.InviteCodeActivity"},
                {"意见建议", ".fragments.mine.activitys.FeedBackActivity"},
                {"设置", ".activitys.mine.SettingsActivity"}};
        for (String[] screen : screens) {
            tapEntry(activity, screen[0]);
            // The entry's name is the failure message, so a mismatch shows which entry failed.
            assertEquals(screen[0], screen[1], startedClass());
        }
    }

    /** J-MINE-7: 分享APP opens the five-target sheet; a target shares the app's page through the share SDK. */
    @Test
    public void shareEntryOpensTheSheetAndSharesThePage() {
        FragmentActivity activity = showMineTab();
        tapEntry(activity, "分享APP");
        // The sheet is the latest dialog shown after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // All five targets must be on the sheet, read from its window's view tree.
        assertTrue(Screen.texts(sheet.getWindow().getDecorView()).containsAll(List.of("微信", "朋友圈", "微博", "QQ", "QQ空间")));

        // Records the shareType of each share that completes.
        List<Object> shared = new ArrayList<>();
        // The listener is set on the share SDK's WeChat platform, so the share started by the
        // sheet reports back here.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                shared.add(result.get("shareType"));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        try {
            // Tapping 微信 must complete exactly one share, of the web-page type.
            sheet.findViewById(R.id.ll_weixin).performClick();
            idle();
            assertEquals(List.of(Platform.SHARE_WEBPAGE), shared);
        } finally {
            // Removes the listener in finally, so it does not stay on the SDK's platform object
            // after this test.
            wechat.setPlatformActionListener(null);
        }
        // Cancel dismisses the sheet.
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
    }
}
