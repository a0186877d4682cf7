/*
 * Hosts a WebView for the general page route, loading the "webview_activity_url" extra or a fixed
 * default, with the same settings, title and SSL handling as the Pinduoduo screen. Its
 * WebViewClient also watches for Taobao redirect links on rd.m.taobao.com/df: the host of their
 * "l" target is stored in currentHost, and any later navigation to that host is rewritten as a
 * tbopen link and sent to the Taobao app before the activity finishes. launchedTaobao then stops
 * the later scheme branch from launching a second app. Other app schemes open through ACTION_VIEW
 * and close this screen.
 */
package com.jb.taoquan.activitys.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.common.App;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.WebViewActivityLayoutBinding;

import app.util.UrlUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.common.AppInstallChecker;
import app.common.UrlCodec;

@Route(path = "/webview/page")
public class WebViewActivity extends BaseActivity {

    private WebViewActivityLayoutBinding binding;
    private WebView webView;
    private String url;

    /**
     * Empty until a redirect link is seen; once set, it holds for the rest of the activity's life
     * and all later pages on that host go to the Taobao app.
     */
    private String currentHost = "";
    /**
     * Set after the Taobao app is launched; later scheme URLs are then swallowed instead of
     * opening another app.
     */
    private boolean launchedTaobao = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        binding = WebViewActivityLayoutBinding.inflate(getLayoutInflater());
        webView = binding.webView;
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            url = getIntent().getStringExtra("webview_activity_url");
        }

        // configureWebView also starts loading the page, so the back button is wired after the
        // first load has begun.
        configureWebView();
        setupBackButton();
    }

    private void configureWebView() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return false;
                }

                // 处理重定向链接，获取最终跳转的域名
                Uri uri = Uri.parse(url);
                // Trace: for a link on this host and path with query l=<encoded page URL>, the
                // decoded query starts with "l", getQueryParameter("l") returns the decoded page
                // URL, and its host becomes currentHost.
                if (TextUtils.equals(uri.getHost(), "rd.m.taobao.com")
                        && TextUtils.equals(uri.getPath(), "/df")) {
                    String queryParam = uri.getQuery();
                    String query = UrlCodec.urlDecode(queryParam);
                    if (!TextUtils.isEmpty(query)) {
                        // Only a query whose decoded form starts with "l" is used, so "l" must
                        // come first; other orders are ignored.
                        if (query.startsWith("l")) {
                            String taobaoUrl = uri.getQueryParameter("l");
                            if (taobaoUrl != null) {
                                currentHost = Uri.parse(taobaoUrl).getHost();
                            }
                        }
                    }
                }
                // A page on the redirect target host is opened in the Taobao app instead.
                if (!TextUtils.isEmpty(currentHost)
                        && TextUtils.equals(currentHost, Uri.parse(url).getHost())) {
                    // Builds a tbopen link carrying the encoded page URL as h5Url plus fixed
                    // parameters; slk_sid ends in the current time minus 30 ms and slk_t holds the
                    // current time in milliseconds.
                    Uri taobaoHref = Uri.parse("tbopen://m.taobao.com/tbopen/index.html?h5Url=" + UrlCodec.urlEncode(url)).buildUpon()
                            .appendQueryParameter("action", "ali.open.nav")
                            .appendQueryParameter("module", "h5")
                            .appendQueryParameter("bootImage", "0")
                            .appendQueryParameter("slk_sid", "ZNpOHwb9HBkCAXWFMVv2SuYf_" + (System.currentTimeMillis() - 30))
                            .appendQueryParameter("slk_t", "" + System.currentTimeMillis())
                            .appendQueryParameter("slk_gid", UrlCodec.urlEncode("gid_er_er|gid_er_af_pop|gid_er_sidebar_1"))
                            .appendQueryParameter("afcPromotionOpen", "false")
                            .appendQueryParameter("bc_fl_src", "h5_huanduan")
                            .appendQueryParameter("source", "slk_dp")
                            .build();
                    try {
                        // With Taobao installed the link is started, the flag set and the activity
                        // finished; otherwise a toast asks the user to install Taobao and false
                        // lets the WebView load the page itself.
                        if (AppInstallChecker.isTaobaoInstalled(App.getContext())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, taobaoHref);
                            startActivity(intent);
                            launchedTaobao = true;
                            finish();
                        } else {
                            ToastUtils.showShortToast("请先下载安装淘宝APP");
                            return false;
                        }
                    } catch (Throwable th) {
                        // Ignore.
                    }
                }

                try {
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")) {
                        // Once Taobao has been launched, scheme URLs are consumed without starting
                        // anything else.
                        if (launchedTaobao) {
                            return true;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        // Unlike the Pinduoduo screen, this one closes itself after handing a
                        // scheme URL to another app.
                        finish();
                        return true;
                    }
                } catch (Exception e) {
                    // A failed launch still consumes the navigation so the WebView does not try to
                    // load the unknown scheme.
                    return true;
                }

                // Regular web URLs fall through and load in the WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Falls back to the fixed default address when the intent gave no URL.
        if (TextUtils.isEmpty(url)) {
            url = "https://s.click.taobao.com/xUOKUzt";
        }

        // The page loads here, after the client is installed, so redirects on the first page are
        // already watched.
        webView.loadUrl(UrlUtils.withHttpsScheme(url));
    }

    private void setupBackButton() {
        binding.ivReturnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's history first and closes the activity only when none is
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
