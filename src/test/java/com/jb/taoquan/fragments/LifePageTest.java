/*
 * Exercises the Life tab against LocalServerRule. It covers the city label and lists on first
 * load, the relocate action in the city dialog, the tvv_meituan and tv_ele cards, and the activity
 * centre. open() builds a fresh FragmentActivity with a LifeFragment, waits for "最高20元" as a sign
 * that the page's data arrived, and clears queued starts so each test sees only the starts it
 * causes. Apps are marked installed through the shadow package manager, and logIn goes through
 * TaoQuanApi. The @After step logs out and dismisses shown dialogs so no state carries over
 * between tests.
 */
package com.jb.taoquan.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.city_select.model.CityModel;
import com.jb.common.App;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.device.NoGeocoder;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.jb.taoquan.activitys.WmActivityCenterActivity;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.activitys.webview.WebViewActivity;
import com.jb.taoquan.activitys.mine.LoginActivity;
import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.model.WMActivityModel;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.TaoQuanApi;
import app.common.DeeplinkLauncher;
import app.core.city.helper.CityHelper;
import app.user.UserManager;
import localserver.LocalServerRule;
import localserver.Screen;
import localserver.ServiceResult;

/** The Life tab (§9) on the local backend: its load, the city dialog's locate, its Meituan and Ele.me activities, the activity centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp", shadows = NoGeocoder.class)
public class LifePageTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    /**
     * open() sets this to the newest host. Tests use it for permission requests, CityHelper and
     * deeplinks.
     */
    private FragmentActivity activity;

    @After
    public void logOutAndCloseDialogs() {
        // UserManager state lasts for the whole process, so a login would otherwise carry into the
        // next test.
        UserManager.getInstance().setUserInfo(null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** J-LIFE-1: without location permission the page loads for 北京 (or the kept city): both cards, the activity grid, the tabs. */
    @Test
    public void lifeTabLoadsCardsGridAndTabsForBeijingOrTheKeptCity() throws Exception {
        View page = open();
        List<String> texts = Screen.texts(page);

        // Without the location permission there is no fix, so the label falls back to 北京.
        assertEquals("北京", label(page));
        assertTrue(texts.toString(), texts.contains("天天领"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("美团", "饿了么", "到店", "酒店", "门票"), Screen.texts(page.findViewById(R.id.magicIndicator)));
        // the first tab, Meituan, lists its coupon packs
        assertTrue(Screen.waitFor(() -> Screen.texts(page).containsAll(Arrays.asList("外卖15元无门槛红包", "奶茶双杯券"))));

        // After storing a city, open() builds a new page, which must show the stored city instead
        // of 北京.
        CityHelper.updateCity(activity, new CityModel("上海", "310000"));
        View kept = open();
        assertEquals("上海", label(kept));
    }

    /** J-LIFE-2: 重新定位 without a fix (no permission) closes the dialog and asks for the location permission again. */
    @Test
    public void relocatingWithoutAFixAsksForTheLocationPermissionAgain() throws Exception {
        View page = open();
        // The page asks for the permission when it opens. Keeping that request lets assertNotSame
        // prove that relocating made a new one.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        page.findViewById(R.id.tv_location).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View relocate = viewWithText(dialog.getWindow().getDecorView(), "重新定位");
        relocate.performClick();
        Screen.idle();

        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, again);
        assertTrue(Arrays.asList(again.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** J-LIFE-3: the Meituan card of a logged-in user opens the Meituan link that the backend generated for its activity. */
    @Test
    public void meituanCardOpensTheGeneratedMeituanLink() throws Exception {
        // The app is marked installed and the user logged in before the page opens, so the card
        // goes straight to the link.
        install("com.sankuai.meituan");
        logIn();
        View page = open();

        page.findViewById(R.id.tvv_meituan).performClick();
        Intent link = waitForStart();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().startsWith("https://dpurl.local.example/"));
    }

    /** J-LIFE-3 mistakes: Meituan absent -> install toast; no sid -> login; no link for the activity -> toast. */
    @Test
    public void meituanActivityNeedsMeituanThenLoginThenALink() throws Exception {
        // Steps in order: without the app, a toast and no start; with the app but logged out,
        // LoginActivity; logged in but with an activity that has no link, a second toast.
        View page = open();
        page.findViewById(R.id.tvv_meituan).performClick();
        Screen.idle();
        assertEquals(Arrays.asList("请先下载安装美团APP"), Screen.toasts());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());

        install("com.sankuai.meituan");
        page.findViewById(R.id.tvv_meituan).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart().getComponent().getClassName());

        logIn();
        // Calls the deeplink helper directly with an activity id that the backend has no link for.
        DeeplinkLauncher.openDeeplink("no-such-activity", activity, null);
        // Toasts accumulate across the test, so index 1 is the toast from this step.
        Screen.waitFor(() -> Screen.toasts().size() > 1);
        assertEquals("请升级到最新版本", Screen.toasts().get(1));
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    /** J-LIFE-4: the Ele.me card asks for the activity's links: the Ele.me app when installed, else its H5 page. */
    @Test
    public void elemeCardOpensTheActivityInElemeOrItsWebPage() throws Exception {
        logIn();
        View page = open();

        // Without the app installed, the card opens WebViewActivity with the page address in
        // "webview_activity_url".
        page.findViewById(R.id.tv_ele).performClick();
        Intent web = waitForStart();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webview_activity_url").startsWith("https://h5.ele.local.example/activity?activity_id=ele3001"));

        // Once the package is installed, the same card produces an ACTION_VIEW intent with the
        // app's own scheme instead.
        install("me.ele");
        page.findViewById(R.id.tv_ele).performClick();
        Intent app = waitForStart();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertTrue(app.getDataString().startsWith("eleme://"));
    }

    /** J-LIFE-5: 更多 opens the activity centre, whose Meituan and Ele.me pages list their platform's activities. */
    @Test
    public void moreOpensTheActivityCentreWithEachPlatformsActivities() throws Exception {
        View page = open();
        page.findViewById(R.id.tv_more).performClick();
        Intent centre = waitForStart();
        assertEquals(WmActivityCenterActivity.class.getName(), centre.getComponent().getClassName());

        WmActivityCenterActivity screen = Robolectric.buildActivity(WmActivityCenterActivity.class, centre).setup().get();
        // Waits until both pages' lists are filled, then checks the ids in order: page 0 has two
        // and page 1 has one.
        Screen.waitFor(() -> activityIds(screen, 0).size() == 2 && activityIds(screen, 1).size() == 1);
        assertEquals(Arrays.asList("mt2001", "mt2002"), activityIds(screen, 0));
        assertEquals(Arrays.asList("ele3001"), activityIds(screen, 1));
    }

    /** The Life page, loaded; the system's permission screen that it asked for is left aside. */
    private View open() throws InterruptedException {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifeFragment life = LifeFragment.newInstance("吃喝");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, life).commitNow();
        // Waits for text that appears only once the page's data has loaded.
        Screen.waitForText(life.getView(), "最高20元");
        // Clears the permission screen the page asked for, so waitForStart sees only starts caused
        // by the test.
        shadowOf(App.getInstance()).clearNextStartedActivities();
        return life.getView();
    }

    private static List<String> activityIds(WmActivityCenterActivity centre, int page) {
        ViewPager pager = centre.findViewById(R.id.viewPager);
        // page indexes the adapter's fragments list. Each item in the list is cast to
        // WMActivityModel to read its activity id.
        View list = ((MyFragmentViewPagerPagerAdapter) pager.getAdapter()).fragments.get(page).getView().findViewById(R.id.mt_recycle_view);
        List<String> ids = new ArrayList<>();
        for (Object item : ((MultiTypeAdapter) ((PullToRefreshRecyclerView) list).getRefreshableView().getAdapter()).getItems()) {
            ids.add(((WMActivityModel) item).getActivityId());
        }
        return ids;
    }

    private static String label(View page) {
        return ((TextView) page.findViewById(R.id.tv_location)).getText().toString();
    }

    private static View viewWithText(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // the dialog reads its city list on another thread
        Screen.waitFor(() -> {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static Intent waitForStart() throws InterruptedException {
        // peek leaves the intent queued while polling, and get then takes it, so one call uses up
        // exactly one start.
        Screen.waitFor(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    private static void install(String packageName) {
        // A PackageInfo with only packageName set is installed through the shadow package manager,
        // so the code under test sees the package as present.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(App.getInstance().getPackageManager()).installPackage(info);
    }

    private static void logIn() throws InterruptedException {
        ServiceResult<UserInfo> login = new ServiceResult<>();
        // await blocks until the login reply arrives. The returned user becomes the current user.
        TaoQuanApi.login("13800000001", "1234", login);
        UserManager.getInstance().setUserInfo(login.await());
    }
}
