/*
 * Picks the share URL for a recommendation from its Taobao goods info. The Taobao bean takes
 * priority over the search bean, and within each, the coupon share URL wins over the click URL.
 */
package app.recommend3;

import android.text.TextUtils;

import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import app.util.UrlUtils;

public class ShareLinkResolver {

    public static String getShareLink(MainRecommendModel bean) {
        if (bean == null) return "";
        String tempUrl = "";
        // A present Taobao bean decides the result even when it has no usable URL: a bean with
        // empty Taobao URLs but a full search bean still returns withHttpsScheme of an empty
        // string.
        if (bean.getTaoBaoBean() != null) {
            TaoBaoGoodsInfo taoBaoBean = bean.getTaoBaoBean();
            // Example: coupon_share_url empty and click_url set gives the click URL; with both
            // set, the coupon URL is used.
            if (null != taoBaoBean.getPublish_info() && !TextUtils.isEmpty(taoBaoBean.getPublish_info().getCoupon_share_url())) {
                tempUrl = taoBaoBean.getPublish_info().getCoupon_share_url();
            } else if (null != taoBaoBean.getPublish_info() && !TextUtils.isEmpty(taoBaoBean.getPublish_info().getClick_url())) {
                tempUrl = taoBaoBean.getPublish_info().getClick_url();
            }
            return UrlUtils.withHttpsScheme(tempUrl);
        }

        // The search bean is consulted only when the Taobao bean is null.
        if (bean.getTaoSearchBean() != null) {
            TaoBaoGoodsInfo taoSearchBean = bean.getTaoSearchBean();
            if (null != taoSearchBean.getPublish_info() && !TextUtils.isEmpty(taoSearchBean.getPublish_info().getCoupon_share_url())) {
                tempUrl = taoSearchBean.getPublish_info().getCoupon_share_url();
            } else if (null != taoSearchBean.getPublish_info() && !TextUtils.isEmpty(taoSearchBean.getPublish_info().getClick_url())) {
                tempUrl = taoSearchBean.getPublish_info().getClick_url();
            }
            return UrlUtils.withHttpsScheme(tempUrl);
        }

        // A bean with neither goods info yields an empty string, which callers treat as no link.
        return "";
    }
}
