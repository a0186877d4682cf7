/*
 * Searches goods by keyword through PddApi, against a local server started once for the class. It
 * checks that each returned model has the keyword in its title, platform type 1 and a goods sign
 * derived from its item id.
 */
package app.pdd.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jb.taoquan.services.model.MainRecommendModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServerRule;
import localserver.ServiceResult;

/** PDD goods search through the app's PddApi against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class PddApiTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void searchByKeywordReturnsMatchingGoods() throws Exception {
        ServiceResult<List<MainRecommendModel>> result = new ServiceResult<>();
        // Among the string arguments, only the keyword is non-empty.
        PddApi.searchGoods("", "", "耳机", "", 1, 10, null, 0, null, result);
        List<MainRecommendModel> goods = result.await();

        // The error is checked first, so a failed call shows up here rather than as a null list
        // further down.
        assertNull(result.error);
        assertFalse(goods.isEmpty());
        for (MainRecommendModel model : goods) {
            assertTrue(model.getTitle().contains("耳机"));
            assertEquals(1, model.getPlatform_type());
            // For example, an item id of "x" must carry the goods sign "sign_x".
            assertEquals("sign_" + model.getItem_id(), model.getPddBean().getGoods_sign());
        }
        assertEquals(goods.size(), goods.get(0).getTotalCount());
    }
}
