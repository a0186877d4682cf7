package app.core.shop.utils;

import android.text.TextUtils;

import com.jb.taoquan.services.model.MainRecommendModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.CommissionCalculator;

/**
 * The goods' commission rate: the platform's commission over the price paid (after the coupon),
 * e.g. 3 yuan on a 20 yuan price gives 0.15.
 */
public class RebateCalculator {

    public static float calculateRate(MainRecommendModel model) {
        if (model == null || TextUtils.isEmpty(model.getFinalPromotionPrice())) {
            return 0f;
        }
        BigDecimal price;
        try {
            price = new BigDecimal(model.getFinalPromotionPrice().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
        if (price.signum() <= 0) {
            return 0f;
        }
        BigDecimal commission = CommissionCalculator.getPlatformCommission(model);
        return commission.divide(price, 4, RoundingMode.HALF_UP).floatValue();
    }
}
