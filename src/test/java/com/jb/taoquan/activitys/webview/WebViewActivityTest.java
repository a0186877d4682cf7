/*
 * Checks the generic web page screen. It opens the screen through its route with a URL extra, then
 * drives the WebViewClient the screen installed: shouldOverrideUrlLoading, onPageFinished and
 * onReceivedSslError are called directly, and results are read from Robolectric shadows since
 * nothing renders. open(), webView() and client() fetch the screen, its WebView and that client.
 * Started intents come from the page's shadow, and the page's finishing state shows whether a link
 * closed it. Installing a package in the shadow package manager switches the Taobao branch.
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
import android.webkit.SslErrorHandler;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSslErrorHandler;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import localserver.Screen;

/** J-WEB-1: the web page screen (/webview/page). Pages don't render here; what it loads and hands on does. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Opens /webview/page through the router with this URL, as the app's routers do. */
    private static WebViewActivity open(String url) {
        ARouter.getInstance().build("/webview/page").withString("webview_activity_url", url).navigation();
        // The router starts the screen from the application, so the intent is read there and
        // passed to buildActivity, keeping the URL extra.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    private static WebView webView(WebViewActivity page) {
        return page.findViewById(R.id.webview);
    }

    private static WebViewClient client(WebViewActivity page) {
        // Returns whichever client the screen set on its WebView, fetched again for each page.
        return shadowOf(webView(page)).getWebViewClient();
    }

    /** Also: a page whose certificate fails is not loaded. */
    @Test
    public void opensTheGivenPageOverHttpsAndShowsItsTitle() {
        // A scheme-relative address is completed with https before it is loaded.
        WebViewActivity page = open("//www.coupon-shop.example/shop/v1/faq");
        WebView web = webView(page);
        assertEquals("https://www.coupon-shop.example/shop/v1/faq", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        TextView title = page.findViewById(R.id.tv_title);
        // The title view is empty until a page finishes.
        assertEquals("", title.getText().toString());

        // (a page's title here is its address)
        client(page).onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // After onPageFinished the title view shows the WebView's title, which under Robolectric
        // is the address.
        assertEquals(web.getTitle(), title.getText().toString());

        SslErrorHandler certificate = Shadow.newInstanceOf(SslErrorHandler.class);
        // The SslError is null here; the test only checks that the handler was cancelled rather
        // than told to proceed.
        client(page).onReceivedSslError(web, certificate, null);
        assertTrue(((ShadowSslErrorHandler) Shadow.extract(certificate)).wasCancelCalled());
    }

    @Test
    public void emptyUrlOpensTheFixedLink() {
        // An empty string falls back to the same fixed link the PDD screen loads for a null URL.
        WebViewActivity page = open("");
        assertEquals("https://s.click.taobao.com/xUOKUzt", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void appLinksGoToTheirAppAndCloseThePageWhileWebLinksStay() {
        WebViewActivity page = open("https://www.coupon-shop.example/shop/v1/course");
        WebView web = webView(page);

        // A web link returns false, starts nothing and leaves the page open.
        assertFalse(client(page).shouldOverrideUrlLoading(web, "https://www.coupon-shop.example/shop/v1/faq"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        // A non-web scheme returns true, goes out as an ACTION_VIEW intent with the link as data,
        // and the screen finishes.
        assertTrue(client(page).shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc"));
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("weixin://dl/business/?t=abc"), sent.getData());
        assertTrue(page.isFinishing());
    }

    /** A phone link opens the dialer; redirects without a readable target (no l, a bare %) stay pages. */
    @Test
    public void phoneLinkOpensTheDialerAndUnreadableRedirectsStayPages() {
        WebViewActivity page = open("https://www.coupon-shop.example/shop/v1/course");
        WebView web = webView(page);

        // ls is not l, so the first redirect has no target. The second's l decodes to 100%, a bare
        // % that cannot be decoded again. Both return false and stay plain pages.
        assertFalse(client(page).shouldOverrideUrlLoading(web, "https://rd.m.taobao.com/df?ls=1"));
        assertFalse(client(page).shouldOverrideUrlLoading(web, "https://rd.m.taobao.com/df?l=100%25"));
        assertNull(shadowOf(page).getNextStartedActivity());

        // A tel: link returns true and its URI is sent as the started intent's data.
        assertTrue(client(page).shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals(Uri.parse("tel:10086"), shadowOf(page).getNextStartedActivity().getData());
    }

    /** A Taobao short link redirects to its page; that page opens in the Taobao app, or asks to install it. */
    @Test
    public void taobaoRedirectOpensTheTaobaoAppOrAsksToInstallIt() {
        // The redirect carries the target encoded in its l parameter. Both are fed to the client
        // in that order, as the WebView would meet them.
        String redirect = "https://rd.m.taobao.com/df?l=" + Uri.encode("https://m.tb.cn/h.abc?sm=1");
        String target = "https://m.tb.cn/h.abc?sm=1";

        WebViewActivity page = open("https://s.click.taobao.com/t1");
        WebView web = webView(page);
        // Without the Taobao package both calls return false, and the install toast is the only
        // effect.
        assertFalse(client(page).shouldOverrideUrlLoading(web, redirect));
        assertFalse(client(page).shouldOverrideUrlLoading(web, target));
        // The toast's view texts are read, and its only text is the install prompt.
        assertEquals(Arrays.asList("请先下载安装淘宝APP"), Screen.texts(ShadowToast.getLatestToast().getView()));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Installing the package switches the branch; a new page is opened so it does not carry
        // the first page's state.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        page = open("https://s.click.taobao.com/t1");
        web = webView(page);
        client(page).shouldOverrideUrlLoading(web, redirect);
        client(page).shouldOverrideUrlLoading(web, target);
        // The target is wrapped in a tbopen URI, with the page address as h5Url and ali.open.nav
        // as action, and the page then finishes.
        Uri sent = shadowOf(page).getNextStartedActivity().getData();
        assertEquals("tbopen", sent.getScheme());
        assertEquals(target, sent.getQueryParameter("h5Url"));
        assertEquals("ali.open.nav", sent.getQueryParameter("action"));
        assertTrue(page.isFinishing());
        // the page's own tbopen link after that opens nothing more
        assertTrue(client(page).shouldOverrideUrlLoading(web, "tbopen://m.taobao.com/tbopen/index.html"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void backStepsThroughThePagesBeforeLeaving() {
        WebViewActivity page = open("https://www.coupon-shop.example/shop/v1/course");
        // Telling the shadow the WebView has history makes back call goBack instead of finishing.
        shadowOf(webView(page)).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadowOf(webView(page)).setCanGoBack(false);
        // With no history left, back falls through and finishes the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
