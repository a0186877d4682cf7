/*
 * Pages Ele.me item promotions through ElemePromotionApi on the local server. Page one is asked
 * for with no session and returns a session id. Passing that id for page two keeps the same
 * session and total but gives other items. A session id the server never issued gets a non-zero
 * result code and no data.
 */
package app.eleme.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.jb.taoquan.services.model.ele.EleQuanResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServerRule;
import localserver.ServiceResult;

/** Ele.me item promotions through the Taobao open router: pages after the first name the session. */
@RunWith(RobolectricTestRunner.class)
public class ElemePromotionApiTest {

    @ClassRule
    public static final LocalServerRule server = new LocalServerRule();

    @Test
    public void itemPageCarriesTheSessionForTheNextPage() throws Exception {
        // A null session on page 1 starts a new one. With a page size of 3, three promotions come
        // back.
        EleQuanResponse.DataDTO first = query(null, 1);
        assertFalse(first.getSessionId().isEmpty());
        assertEquals(3, first.getRecords().getItemPromotionDto().size());

        // Reusing the first page's session id lets page 2 continue the same result set.
        EleQuanResponse.DataDTO second = query(first.getSessionId(), 2);
        assertEquals(first.getSessionId(), second.getSessionId());
        assertEquals(first.getTotal(), second.getTotal());
        // The first item ids differ, so page 2 is not a repeat of page 1.
        assertNotEquals(first.getRecords().getItemPromotionDto().get(0).getItemId(),
                second.getRecords().getItemPromotionDto().get(0).getItemId());
    }

    @Test
    public void unknownSessionIsRefused() throws Exception {
        ServiceResult<EleQuanResponse.ResponseDTO> result = new ServiceResult<>();
        ElemePromotionApi.queryItemPromotions("no-such-session", 2, 3, result);
        EleQuanResponse.ResponseDTO response = result.await();

        // A refused session is reported through the result code, not as an exception, and its data
        // is null.
        assertNotEquals(0, response.getResultCode());
        assertNull(response.getData());
    }

    /**
     * Asserts result code 0 before returning the data, so callers only ever see successful pages.
     */
    private static EleQuanResponse.DataDTO query(String sessionId, int page) throws Exception {
        ServiceResult<EleQuanResponse.ResponseDTO> result = new ServiceResult<>();
        ElemePromotionApi.queryItemPromotions(sessionId, page, 3, result);
        EleQuanResponse.ResponseDTO response = result.await();
        assertEquals(0, response.getResultCode());
        return response.getData();
    }
}
