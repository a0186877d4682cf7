package app.common;

import android.text.TextUtils;

/**
 * Adds the user's Taobao relation id to a promotion link, so the order is credited to the user.
 */
public class UrlParamBuilder {

    public static String appendRelationId(String url) {
        long relationId = TaoBaoSession.getRelationId();
        if (TextUtils.isEmpty(url) || relationId <= 0 || url.contains("relationId=")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "relationId=" + relationId;
    }
}
