/*
 * Turns a goods card's model into cash back text. getPlatformCommission picks each platform's
 * commission field and converts its unit to yuan. formatCommission scales that by the user's
 * normal commission rate and truncates it to two decimals. Missing data or an unparsable number
 * yields zero, so the card then shows "0.00".
 */
package app.common;

import android.text.TextUtils;

import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.jdmodel.JdGoodsInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.user.UserManager;

/**
 * The cash back a goods card shows: the commission the platform pays for the goods times the
 * user's share (the normal commission rate), truncated to fen, e.g. "1.20".
 */
public class CommissionCalculator {

    // the user share has this floor on every platform but Taobao (as on the goods page)
    private static final float MIN_NORMAL_RATE = 0.5f;

    public static String formatCommission(MainRecommendModel model) {
        BigDecimal commission = getPlatformCommission(model);
        float rate = UserManager.getInstance().getNormalCommissionRate();
        if (model != null && model.getPlatform_type() != PlatformType.TAO_BAO) {
            rate = Math.max(rate, MIN_NORMAL_RATE);
        }
        // The float rate goes through String.valueOf so that 0.3f becomes exactly 0.3, not its
        // long binary expansion. RoundingMode.DOWN truncates: commission 2.4 at rate 0.5 gives
        // "1.20", and a product of 0.999 gives "0.99".
        return commission.multiply(new BigDecimal(String.valueOf(rate)))
                .setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * The commission (yuan) the platform pays for one sale of the goods, 0 when unknown.
     */
    public static BigDecimal getPlatformCommission(MainRecommendModel model) {
        // A null model gives zero, and formatCommission then skips the rate floor.
        if (model == null) {
            return BigDecimal.ZERO;
        }
        // Only NumberFormatException is caught, so a malformed numeric string in any branch falls
        // back to zero.
        try {
            switch (model.getPlatform_type()) {
                case PlatformType.TAO_BAO: {
                    // Prefers the recommended-goods bean and falls back to the search bean.
                    TaoBaoGoodsInfo info = model.getTaoBaoBean() != null ? model.getTaoBaoBean() : model.getTaoSearchBean();
                    if (info == null || info.getPublish_info() == null) {
                        return BigDecimal.ZERO;
                    }
                    TaoBaoGoodsInfo.PublishInfoBean publish = info.getPublish_info();
                    // A ready commission_amount is used as it is; the amount is derived from
                    // income_rate only when it is absent. For example, rate "20" on price "9.90"
                    // gives 1.98.
                    if (publish.getIncome_info() != null && !TextUtils.isEmpty(publish.getIncome_info().getCommission_amount())) {
                        return new BigDecimal(publish.getIncome_info().getCommission_amount());
                    }
                    // income_rate is a percentage of the price paid
                    return percentOf(publish.getIncome_rate(), model.getFinalPromotionPrice());
                }
                // With a final price of 10 and promotion_rate 150, the commission is 1.5.
                case PlatformType.PDD:
                    if (model.getPddBean() == null) {
                        return BigDecimal.ZERO;
                    }
                    // promotion_rate is in thousandths: 150 is 15%
                    return decimal(model.getFinalPromotionPrice())
                            .multiply(BigDecimal.valueOf(model.getPddBean().getPromotion_rate()))
                            .divide(BigDecimal.valueOf(1000));
                case PlatformType.JD: {
                    JdGoodsInfo jd = model.getJdInfo();
                    if (jd == null || jd.getCommissionInfo() == null || jd.getCommissionInfo().getCouponCommission() == null) {
                        return BigDecimal.ZERO;
                    }
                    // BigDecimal.valueOf goes through the double's decimal string, so 1.1 stays
                    // 1.1.
                    return BigDecimal.valueOf(jd.getCommissionInfo().getCouponCommission());
                }
                // For example, cosFee 250 becomes 2.5.
                case PlatformType.DOUYIN:
                    if (model.getDySearchResponse() == null) {
                        return BigDecimal.ZERO;
                    }
                    // cosFee is in fen
                    return BigDecimal.valueOf(model.getDySearchResponse().getCosFee()).divide(BigDecimal.valueOf(100));
                case PlatformType.VIP:
                    if (model.getVipDTO() == null) {
                        return BigDecimal.ZERO;
                    }
                    // A blank commission gives zero; non-numeric text throws and lands in the
                    // catch.
                    return decimal(model.getVipDTO().getCommission());
                // Any other platform type shows no cash back.
                default:
                    return BigDecimal.ZERO;
            }
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal percentOf(String percent, String price) {
        return decimal(percent).multiply(decimal(price)).divide(BigDecimal.valueOf(100));
    }

    private static BigDecimal decimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        // The value is trimmed because new BigDecimal rejects surrounding spaces.
        return new BigDecimal(value.trim());
    }
}
