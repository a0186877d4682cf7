package app.util;

import android.text.TextUtils;

public class UrlUtils {

    public static String withHttpsScheme(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
            return imageUrl;
        }
        return "https:" + imageUrl;
    }
}
