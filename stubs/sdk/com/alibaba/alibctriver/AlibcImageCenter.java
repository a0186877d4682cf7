// Stand-in for the Taobao mini-app kit's AlibcImageCenter (com.alibaba.alibctriver): keeps the
// app's image loader.
package com.alibaba.alibctriver;

import com.alibaba.triver.kit.api.proxy.IImageProxy;

public class AlibcImageCenter {
    private static IImageProxy imageProxy;

    public static void registerImage(IImageProxy proxy) {
        imageProxy = proxy;
    }
}
