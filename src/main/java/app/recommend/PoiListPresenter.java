/*
 * Queries Meituan points of interest page by page and hands each list to the listener. The page
 * trace id from one response is sent with the next request. total counts the items received, and
 * hasMore compares it with page times pageSize.
 */
package app.recommend;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IRecommendListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.meituan.MtPoiResponse;

import app.meituan.referral.MeituanApi;

import java.util.List;

public class PoiListPresenter implements IBasePresenter {
    private int page = 0;
    private int pageSize = 20;
    private int total, limit = Integer.MAX_VALUE;
    private String traceId;
    private IRecommendListener<List<MtPoiResponse.DataListDTO>> listener;


    public PoiListPresenter(IRecommendListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean hasMore() {
        // With pageSize 20, if page 1 returns 20 items, 20 <= 20 holds. If it returns 12, 20 <= 12
        // fails and paging stops.
        return page * pageSize <= total;
    }

    @Override
    public void reset() {
    }

    public void loadPoi(String adzoneId) {
        page++;
        MeituanApi.queryPoi(traceId, page, pageSize, 0L, 0L, null, new IServiceCallback<MtPoiResponse.DataDTO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(MtPoiResponse.DataDTO data) {
                // A null response or a null list produces no listener call at all, neither success
                // nor error.
                if (data != null && data.getDataList() != null) {
                    // traceId starts null, so the first query passes null.
                    traceId = data.getPageTraceId();
                    if (listener != null) {
                        listener.onSucceed(data.getDataList());
                        // total is increased only when a listener is present, and only after the
                        // listener has seen the list.
                        total += data.getDataList().size();
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    @Override
    public int getIndex() {
        return 0;
    }
}
