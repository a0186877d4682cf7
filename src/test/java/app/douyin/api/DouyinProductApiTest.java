/*
 * Calls DouyinProductApi.searchProducts against the local server. A two-word keyword finds two
 * goods, and price bounds given in cents narrow them to one. Results are mapped into
 * MainRecommendModel with prices as yuan strings. Each search hands a ServiceResult as the
 * callback and waits on it.
 */
package app.douyin.api;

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

/** Douyin product search through the signed envelope the app sends. */
@RunWith(RobolectricTestRunner.class)
public class DouyinProductApiTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void searchFiltersByKeywordAndPriceRange() throws Exception {
        // Bounds of 0 and 0 apply no price filter, so both goods come back.
        assertEquals(2, search(0, 0).size());

        // prices in cents: the earphones (189.00) are out of 50.00-150.00
        List<MainRecommendModel> inRange = search(5000, 15000);
        assertEquals(1, inRange.size());
        MainRecommendModel speaker = inRange.get(0);
        assertEquals("蓝牙音箱 便携 防水", speaker.getTitle());
        // Prices come back as yuan strings: 99.0 before the promotion and 84.0 after it.
        assertEquals("99.0", speaker.getOriginPrice());
        assertEquals("84.0", speaker.getFinalPromotionPrice());
        // The mapping stamps each good with platform type 3.
        assertEquals(3, speaker.getPlatform_type());
        // The total counts the filtered result, 1, not the 2 keyword matches.
        assertEquals(1, speaker.getTotalCount());
    }

    private static List<MainRecommendModel> search(int priceMin, int priceMax) throws Exception {
        ServiceResult<List<MainRecommendModel>> result = new ServiceResult<>();
        // Page 1, ten per page, with result receiving either the goods or an error.
        DouyinProductApi.searchProducts(1, 10, "耳机 音箱", null, null, null, priceMin, priceMax,
                0, 0, 2, 0, 0, 0, 0, 0, 0, result);
        // await blocks until the callback fires. On success, error stays null.
        List<MainRecommendModel> goods = result.await();
        assertNull(result.error);
        return goods;
    }
}
