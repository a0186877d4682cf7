/*
 * Checks RebateCalculator.calculateRate on JD goods built in memory. The rate is the coupon
 * commission divided by the price actually paid. Missing, zero or null input gives 0.
 */
package app.core.shop.utils;

import static org.junit.Assert.assertEquals;

import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.jdmodel.JdGoodsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.PlatformType;

@RunWith(RobolectricTestRunner.class)
public class RebateCalculatorTest {

    /**
     * Builds the smallest JD model the calculation reads: platform type JD, the price paid as a
     * string, and the coupon commission nested in the commission info of JdGoodsInfo.
     */
    private static MainRecommendModel jdGoods(String pricePaid, Double couponCommission) {
        MainRecommendModel model = new MainRecommendModel();
        model.setPlatform_type(PlatformType.JD);
        model.setFinalPromotionPrice(pricePaid);
        JdGoodsInfo jd = new JdGoodsInfo();
        JdGoodsInfo.CommissionInfoDTO commission = new JdGoodsInfo.CommissionInfoDTO();
        commission.setCouponCommission(couponCommission);
        jd.setCommissionInfo(commission);
        model.setJdInfo(jd);
        return model;
    }

    /**
     * 4.5 / 30 = 0.15, compared with a small tolerance because float division is not exact.
     */
    @Test
    public void rateIsCommissionOverPricePaidAfterCoupon() {
        // 40 yuan minus a 10 yuan coupon = 30 paid, 4.5 yuan commission
        assertEquals(0.15f, RebateCalculator.calculateRate(jdGoods("30", 4.5)), 0.0001f);
    }

    @Test
    public void noPriceOrFreeGoodsGiveZero() {
        // An empty price string cannot be read as a number, and the rate is 0.
        assertEquals(0f, RebateCalculator.calculateRate(jdGoods("", 4.5)), 0f);
        // A price of 0 would divide by zero; the result is 0 instead.
        assertEquals(0f, RebateCalculator.calculateRate(jdGoods("0", 4.5)), 0f);
        // A null model also gives 0 rather than throwing.
        assertEquals(0f, RebateCalculator.calculateRate(null), 0f);
    }
}
