/*
 * Shows a web page in a WebView whose address comes from the url intent extra, with a back button,
 * a progress bar that hides at 100 and a title taken from the page. Back first steps through the
 * WebView's history and leaves the activity only after that.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.databinding.ActivityAgreeMentBinding;

import app.util.StatusBarUtils;

/**
 * The user agreement or privacy policy page that the consent and login dialogs open, with the
 * page's address in the "url" extra.
 */
@Route(path = "/use/agreement")
public class AgreeMentActivity extends FragmentActivity {

    private ActivityAgreeMentBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        binding = ActivityAgreeMentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());

        WebView webView = binding.webContainer;
        // JavaScript and DOM storage are turned on so that pages which depend on them can render.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a new load reports
                // less.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An empty title leaves the current text in place.
                if (!TextUtils.isEmpty(title)) {
                    binding.titleView.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webContainer.canGoBack()) {
            binding.webContainer.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
