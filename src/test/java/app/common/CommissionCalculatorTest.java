/*
 * Robolectric tests of CommissionCalculator.formatCommission on goods built by hand for two
 * platforms. Each test sets the user's share through UserManager.setMinCommission before
 * calculating, because the result depends on it. Results are strings with two decimals.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.pddmodel.PddGoodsInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class CommissionCalculatorTest {

    /**
     * The PDD rate is in thousandths: 150 means 15%, so a price paid of 20 yields a commission of
     * 3.00.
     */
    private static MainRecommendModel pddGoods(String pricePaid, long promotionRate) {
        MainRecommendModel model = new MainRecommendModel();
        model.setPlatform_type(PlatformType.PDD);
        model.setFinalPromotionPrice(pricePaid);
        PddGoodsInfo pdd = new PddGoodsInfo();
        pdd.setPromotion_rate(promotionRate);
        model.setPddBean(pdd);
        return model;
    }

    /**
     * The Taobao rate is a percent string, so "20" means 20% of the price paid.
     */
    private static MainRecommendModel taobaoGoods(String pricePaid, String incomeRatePercent) {
        MainRecommendModel model = new MainRecommendModel();
        model.setPlatform_type(PlatformType.TAO_BAO);
        model.setFinalPromotionPrice(pricePaid);
        TaoBaoGoodsInfo info = new TaoBaoGoodsInfo();
        TaoBaoGoodsInfo.PublishInfoBean publish = new TaoBaoGoodsInfo.PublishInfoBean();
        publish.setIncome_rate(incomeRatePercent);
        info.setPublish_info(publish);
        model.setTaoBaoBean(info);
        return model;
    }

    @Test
    public void pddCashBackIsPricePaidTimesPromotionRateTimesUserShare() {
        UserManager.getInstance().setMinCommission(0.6f);
        // 25 yuan price minus a 5 yuan coupon = 20 paid; 15% commission = 3.00; user share 0.6
        assertEquals("1.80", CommissionCalculator.formatCommission(pddGoods("20", 150)));
    }

    @Test
    public void userShareHasAFloorOutsideTaobao() {
        // 0.2 is below the floor the PDD result shows, so the PDD calculation uses 0.5 while the
        // Taobao calculation keeps 0.2.
        UserManager.getInstance().setMinCommission(0.2f);
        // floor 0.5 on PDD: 3.00 * 0.5
        assertEquals("1.50", CommissionCalculator.formatCommission(pddGoods("20", 150)));
        // Taobao uses the share as it is: 15.5 * 20% = 3.10, * 0.2
        assertEquals("0.62", CommissionCalculator.formatCommission(taobaoGoods("15.5", "20")));
    }

    @Test
    public void unknownCommissionGivesZero() {
        UserManager.getInstance().setMinCommission(0.6f);
        // No PddGoodsInfo is attached, so the rate is unknown. This case, like a price on Taobao
        // that cannot be parsed, formats as 0.00.
        MainRecommendModel model = new MainRecommendModel();
        model.setPlatform_type(PlatformType.PDD);
        model.setFinalPromotionPrice("20");
        assertEquals("0.00", CommissionCalculator.formatCommission(model));
        assertEquals("0.00", CommissionCalculator.formatCommission(taobaoGoods("abc", "20")));
    }
}
