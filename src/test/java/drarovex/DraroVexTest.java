/*
 * Queries two JD goods by id from the local backend through DraroVex.getGoodsByIds and checks the
 * parsed models. The first is jd1003 with its title, prices as strings, shop name, picture URL and
 * total count; the second carries its JD sku name.
 */
package drarovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServerRule;
import localserver.ServiceResult;

/** JD goods through the JD union router, whose reply holds the goods as JSON in a string. */
@RunWith(RobolectricTestRunner.class)
public class DraroVexTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void goodsQueryReturnsGoodsParsedFromTheInnerJson() throws Exception {
        ServiceResult<List<MainRecommendModel>> result = new ServiceResult<>();
        DraroVex.getGoodsByIds(new String[]{"jd1003", "jd1006"}, result);
        List<MainRecommendModel> goods = result.await();

        // Checked before goods.size(), since after onError await returns with a null list.
        assertNull(result.error);
        assertEquals(2, goods.size());
        MainRecommendModel cup = goods.get(0);
        assertEquals("jd1003", cup.getItem_id());
        assertEquals("不锈钢保温杯 500ml", cup.getTitle());
        assertEquals("95.0", cup.getOriginPrice());
        assertEquals("75.0", cup.getFinalPromotionPrice());
        assertEquals("京东家居旗舰店", cup.getShopInfo().shopName);
        // the backend gives its pictures at its own address
        assertEquals(System.getProperty("app.server") + "/img.example/jd/1003.jpg", cup.getMainUrl());
        assertEquals(2, cup.getTotalCount());
        assertEquals("机械键盘 青轴", goods.get(1).getJdInfo().getSkuName());
    }
}
