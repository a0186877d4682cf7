/*
 * Reads the first coupon's amount from a goods model. It returns "" at any null along the way, so
 * callers can display the result directly.
 */
package app.common;

import com.jb.taoquan.services.model.CouponInfo;
import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.List;

public class CouponUtils {

    /**
     * The amount of the goods' first coupon, "" when it has none.
     */
    public static String getFirstCouponAmount(MainRecommendModel model) {
        if (model == null) {
            return "";
        }
        List<CouponInfo> coupons = model.getList();
        // Only index 0 is read; later coupons are ignored even when the first one is null.
        if (coupons == null || coupons.isEmpty() || coupons.get(0) == null || coupons.get(0).getCouponAmount() == null) {
            return "";
        }
        return coupons.get(0).getCouponAmount();
    }
}
