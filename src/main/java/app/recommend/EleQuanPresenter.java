/*
 * Pages through promotion items from ElemePromotionApi ten at a time for a recommend listener.
 * Each loadPage call advances page before the request. The success callback stores the server's
 * sessionId and total and adds the item count to loaded, so canLoadMore and hasMore both compare
 * loaded with total. The session id from one response is sent with the next request, and
 * resetIndex rewinds only the two counters.
 */
package app.recommend;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IRecommendListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.meituan.QuanPackModel;
import com.jb.taoquan.services.model.ele.EleQuanResponse;

import app.eleme.promotion.ElemePromotionApi;

import java.util.List;

/**
 * 描述: 加载饿了么优惠券
 **/
public class EleQuanPresenter implements IBasePresenter {

    private String sessionId;
    private QuanPackModel.PageInfoDTO pageInfo;
    private int total;
    private int loaded;
    private int page = 0;

    private IRecommendListener<List<EleQuanResponse.ItemPromotionDtoDTO>> listener;

    public EleQuanPresenter(IRecommendListener<List<EleQuanResponse.ItemPromotionDtoDTO>> listener) {
        this.listener = listener;
    }

    /**
     * The page and loaded go back to 0. sessionId and total keep their values.
     */
    @Override
    public void resetIndex() {
        page = 0;
        loaded = 0;
    }

    @Override
    public boolean canLoadMore() {
        // Both counters start at 0, so this reads false until the first response sets total. For
        // example, total 35 after three pages of 10 gives 30 < 35, which is true.
        return loaded < total;
    }

    @Override
    public int getIndex() {
        return page;
    }

    public boolean hasMore() {
        return total > loaded;
    }


    public void loadPage(String param) {
        // Incremented before the call, so the first request asks for page 1, and a failed request
        // still leaves page advanced.
        page++;
        ElemePromotionApi.queryItemPromotions(sessionId, page, 10, new IServiceCallback<EleQuanResponse.ResponseDTO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(EleQuanResponse.ResponseDTO response) {
                if (response != null && response.getData() != null) {
                    EleQuanResponse.DataDTO data=response.getData();
                    // Kept for the next request, which passes it back together with the page
                    // number.
                    sessionId = data.getSessionId();
                    total = data.getTotal();
                    // A response with data but no records still updates sessionId and total, yet
                    // calls neither callback on the listener.
                    if (data.getRecords() != null&&data.getRecords().getItemPromotionDto() != null) {
                        loaded += data.getRecords().getItemPromotionDto().size();
                        if (listener != null) {
                            listener.onSucceed(data.getRecords().getItemPromotionDto());
                        }
                    }
                }

            }

            @Override
            public void onError(String error) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });

    }

}
