// Stand-in for the Taobao mini-app kit's AlibcNavigateCenter (com.alibaba.alibctriver): keeps the
// app's URL handler; nothing here opens URLs through it.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    private static IUrlNavigate urlNavigate;

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }
}
