/*
 * Queries coupon packs page by page through MeituanReferralApi, against a local server started
 * once for the class. It checks the packs on each page and the has-next flag that tells whether
 * another page follows.
 */
package app.meituan.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jb.taoquan.services.model.MTian.MTianResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServerRule;
import localserver.ServiceResult;

/** Meituan coupon packs through the signed CPS media API. */
@RunWith(RobolectricTestRunner.class)
public class MeituanReferralApiTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void couponQueryReturnsPacksWithHasNext() throws Exception {
        // Page 1 must report code 0, more pages to come, three packs and a non-empty sku view id
        // on the first pack.
        MTianResponse first = query(1);
        assertEquals(0, first.getCode());
        assertTrue(first.getHasNext());
        assertEquals(3, first.getData().size());
        assertFalse(first.getData().get(0).getCouponPackDetail().getSkuViewId().isEmpty());

        // Page 2 is the last page: it holds one pack and reports no page after it.
        MTianResponse last = query(2);
        assertFalse(last.getHasNext());
        assertEquals(1, last.getData().size());
    }

    private static MTianResponse query(int page) throws Exception {
        // The result object is handed in as the callback, and await returns what the call
        // delivered to it.
        ServiceResult<MTianResponse> result = new ServiceResult<>();
        // Only the page argument differs between the two queries.
        MeituanReferralApi.queryCoupons(1, -1, page, 3, 0, 0, 0, result);
        return result.await();
    }
}
