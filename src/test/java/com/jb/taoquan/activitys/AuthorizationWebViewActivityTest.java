package com.jb.taoquan.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own web pages: help and rules (J-WEB-4) and the PDD authorisation page (J-WEB-3). */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationWebViewActivityTest {

    /** Opens the route with this URL; answers the page the router started, of the type expected. */
    private static Activity open(String path, String url, Class<? extends Activity> type) {
        ARouter.getInstance().build(path).withString("webview_activity_url", url).navigation();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** J-WEB-4: a help page (the mine page's FAQ tile) opens with its title. */
    @Test
    public void helpPageOpensThroughItsRouteAndShowsItsTitle() {
        Activity page = open("/webview/page/authorization", "https://www.coupon-shop.example/shop/v1/faq",
                AuthorizationWebViewActivity.class);
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://www.coupon-shop.example/shop/v1/faq", shadowOf(web).getLastLoadedUrl());

        // (a page's title here is its address)
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(web.getTitle(), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.iv_return_left).performClick();
        assertTrue(page.isFinishing());
    }

    /** J-WEB-3: without a URL the PDD authorisation page opens the fixed link; app links go to their app. */
    @Test
    public void pddAuthorizationPageFallsBackToTheFixedLinkAndHandsAppLinksOn() {
        Activity page = open("/webview/page/pddauthorization", "", PddAuthorizationWebViewActivity.class);
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://s.click.taobao.com/xUOKUzt", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "pinduoduo://com.xunmeng.pinduoduo/auth.html"));
        assertEquals("pinduoduo", shadowOf(page).getNextStartedActivity().getData().getScheme());
        assertFalse(client.shouldOverrideUrlLoading(web, "https://jinbao.pinduoduo.com/auth"));
        assertFalse(page.isFinishing());
    }
}
