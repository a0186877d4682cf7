/*
 * Hosts a WebView for the pdd route, loading the URL from the "webview_activity_url" extra after
 * it passes through UrlUtils.withHttpsScheme, or a fixed default when the extra is empty. When
 * PddManager reports its app installed, JinbaoUtil.d is attached to the WebView with a callback
 * that always returns false. The WebViewClient copies each finished page's title into the header,
 * cancels loads that hit SSL errors, and sends a fixed set of app schemes outside the WebView,
 * with pinduoduo links going to PddManager. Back steps through WebView history before closing.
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
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.WebViewActivityLayoutBinding;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import app.util.UrlUtils;
import app.util.StatusBarUtils;
import e.g.i.k.e.pdd.PddManager;

@Route(path = "/webview/pdd_page")
public class PddWebViewActivity extends BaseActivity {

    private WebViewActivityLayoutBinding binding;
    private WebView webView;
    private String url;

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

        setupBackButton();
        // configureWebView must run before loadUrl because it substitutes the default address when
        // url is empty.
        configureWebView();

        if (PddManager.getInstance().isPddAppInstalled()) {
            JinbaoUtil.d(webView, new JinbaoUtil.IJSCallback() {
                @Override
                public boolean a(String url, String message) {
                    return false;
                }
            });
        }

        // Loading starts only after the WebView client and settings are in place, so the first
        // page already gets the title and scheme handling.
        webView.loadUrl(UrlUtils.withHttpsScheme(url));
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
                // Empty titles are skipped, so the header keeps the last non-empty title.
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load, so a page with a certificate error is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false, leaving the WebView to handle the navigation itself.
                if (url == null) {
                    return false;
                }

                try {
                    // App schemes are handed to the system instead of the WebView.
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")) {

                        // pinduoduo links go to PddManager with an empty second argument rather
                        // than a generic view intent.
                        if (url.startsWith("pinduoduo://")) {
                            PddManager.getInstance().openPddItem(url, "");
                            return true;
                        }
                        // Other listed schemes open through ACTION_VIEW; this activity stays open
                        // behind the launched app.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If startActivity throws, for example with no app for the scheme, the
                    // navigation is still consumed so the WebView does not try to load it.
                    return true;
                }

                // http and https pages fall through to the default handling and load in the
                // WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Runs before loadUrl in onCreate, so an empty extra still opens the fixed default page.
        if (TextUtils.isEmpty(url)) {
            url = "https://s.click.taobao.com/xUOKUzt";
        }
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
