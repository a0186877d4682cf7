/*
 * Web screen that loads the address passed in the "webview_activity_url" extra, or a fixed
 * fallback link when none is given, in a WebView with JavaScript, DOM storage and zoom turned on.
 * Its client shows each finished page's title in the header, cancels pages with certificate errors
 * and hands a fixed set of app schemes plus mailto and tel links to other apps. Back steps through
 * the web history before closing, while the left icon closes the screen at once.
 */
package com.jb.taoquan.activitys;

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

import app.util.UrlUtils;
import app.util.StatusBarUtils;

@Route(path = "/webview/page/pddauthorization")
public class PddAuthorizationWebViewActivity extends BaseActivity {
    private String mUrl;
    private WebView webView;
    /**
     * View binding for the layout; onCreate must inflate it before setupWebView, which reads the
     * WebView and the title view from it.
     */
    private WebViewActivityLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this,false);
        binding = WebViewActivityLayoutBinding.inflate(getLayoutInflater());
        webView = binding.webView;

        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // Read before setupWebView, which replaces a null or empty value with the fallback
            // link.
            mUrl = getIntent().getStringExtra("webview_activity_url");
        }
        setupWebView();
        setupCloseButton();
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();

        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 支持视口
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 允许 JavaScript 打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 默认编码 utf-8
        webSettings.setDefaultTextEncodingName("utf-8");
        // 支持 DOM 存储
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String title = view.getTitle();
                // Pages without a title keep the previous header text.
                if (!TextUtils.isEmpty(title)){
                    binding.tvTitle.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时拒绝加载
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 处理特殊链接
                if (url == null) return false;

                try {
                    // Links with these prefixes are opened by other apps through ACTION_VIEW and
                    // are never loaded in the WebView.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                            url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("dianping://") || url.startsWith("tbopen://")||url.startsWith("openapp.jdmobile://")||url.startsWith("tmast://")||url.startsWith("pinduoduo://")) {
                        // 用其他应用打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If startActivity throws, for example when no installed app handles the link,
                    // the link is still consumed, so the WebView never tries to load a scheme it
                    // cannot show.
                    return true;
                }

                // Ordinary links go to the default handling, which lets the WebView load them.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        if (TextUtils.isEmpty(mUrl)){
            mUrl = "https://s.click.taobao.com/xUOKUzt";
        }
        // 加载 URL
        webView.loadUrl(UrlUtils.withHttpsScheme(mUrl));
    }

    private void setupCloseButton() {
        binding.ivReturnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page first and closes the screen only once the history is
        // empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
