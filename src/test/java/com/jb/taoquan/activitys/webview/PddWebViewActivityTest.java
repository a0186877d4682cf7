/*
 * Opens the PDD web page through its route, as the app does, then calls the WebViewClient's
 * shouldOverrideUrlLoading directly, since pages do not render here. Whether the PDD package is
 * installed in the shadow package manager decides if a PDD-scheme link starts anything. Either way
 * the client reports the link as handled and the page does not finish.
 */
package com.jb.taoquan.activitys.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-WEB-2: the PDD web page (/webview/pdd_page): PDD links go to the PDD app, the page stays. */
@RunWith(RobolectricTestRunner.class)
public class PddWebViewActivityTest {

    /**
     * The app-scheme link both tests hand to the client.
     */
    private static final String PDD_LINK = "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_id=101";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static PddWebViewActivity open(String url) {
        ARouter.getInstance().build("/webview/pdd_page").withString("webview_activity_url", url).navigation();
        // The route is started from the application, so its intent is taken from the application's
        // shadow and replayed into buildActivity, keeping the URL extra.
        Intent started = shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(PddWebViewActivity.class, started).setup().get();
    }

    @Test
    public void pddLinksOpenThePddAppAndThePageStays() {
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // Registering a package with this name makes the app count as installed for this test
        // only, since Robolectric resets shadow state between tests.
        shadowOf(app().getPackageManager()).installPackage(pdd);

        PddWebViewActivity page = open("https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=101");
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=101", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, PDD_LINK));
        // The link goes out unchanged as the started intent's data.
        assertEquals(Uri.parse(PDD_LINK), shadowOf(app()).getNextStartedActivity().getData());
        assertFalse(page.isFinishing());
    }

    @Test
    public void withoutThePddAppItsLinksOpenNothingAndOtherAppsStillDo() {
        // A null URL makes the screen load the fixed fallback link checked below.
        PddWebViewActivity page = open(null);
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://s.click.taobao.com/xUOKUzt", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, PDD_LINK));
        // Both the application's and the page's shadows are checked, so a start from either
        // context would show up.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Other app schemes are still started from the page without the PDD app.
        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067"));
        assertEquals("alipays", shadowOf(page).getNextStartedActivity().getData().getScheme());
        // An ordinary https link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://mobile.yangkeduo.com/goods.html"));
        assertFalse(page.isFinishing());
    }
}
