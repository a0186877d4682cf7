// Stand-in for the PDD affiliate SDK's JinbaoUtil (com.xunmeng.duoduojinbao). d(webView, callback)
// (an obfuscated name) binds the SDK's JS bridge to a web view; there is no bridge here.
package com.xunmeng.duoduojinbao;

import android.webkit.WebView;

public class JinbaoUtil {
    public interface IJSCallback {
        boolean a(String url, String message);
    }

    public static void d(WebView webView, IJSCallback callback) {
    }
}
