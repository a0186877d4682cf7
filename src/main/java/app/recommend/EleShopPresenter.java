/*
 * Loads store promotions from ElemePromotionApi twenty per request for a recommend listener,
 * chained by session id rather than by page number: each response's sessionId is sent with the
 * following request. page counts requests and total sums the stores actually received, so hasMore
 * compares requests times pageSize with that sum. canLoadMore only checks that a session id is
 * held, and resetIndex clears page, sessionId and total before a fresh start.
 */
package app.recommend;

import android.text.TextUtils;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IRecommendListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.ele.EleShopResponse;

import app.eleme.promotion.ElemePromotionApi;

import java.util.List;

/**
 * 描述: 获取饿了么商铺
 **/
public class EleShopPresenter implements IBasePresenter {

    private String sessionId;
    private int total;

    private int loaded;
    private int page = 0;
    private int pageSize = 20;
    private IRecommendListener<List<EleShopResponse.StorePromotionDtoDTO>> listener;

    public EleShopPresenter(IRecommendListener<List<EleShopResponse.StorePromotionDtoDTO>> listener) {
        this.listener = listener;
    }

    @Override
    public void resetIndex() {
        page = 0;
        sessionId = null;
        total = 0;
    }

    @Override
    public boolean canLoadMore() {
        // False until the first successful response stores a session id, and false again after
        // resetIndex.
        return !TextUtils.isEmpty(sessionId);
    }

    public boolean hasMore() {
        // Example: two requests returning 20 each give 2*20 <= 40, true; if the second returned
        // 15, then 40 <= 35 is false.
        return page * pageSize <= total;
    }

    @Override
    public int getIndex() {
        return page;
    }

    public void loadPage(String location) {
        page++;
        // page is not sent; only sessionId and pageSize reach the API, so which stores come back
        // depends on the stored session.
        ElemePromotionApi.queryStorePromotions(sessionId, pageSize, new IServiceCallback<EleShopResponse.ResponseDTO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(EleShopResponse.ResponseDTO response) {
                if (response != null && response.getData() != null) {

                    sessionId = response.getData().getSessionId();
                    EleShopResponse.RecordsDTO records = response.getData().getRecords();
                    if (records != null && records.getStorePromotionDto() != null) {
                        // A running count of stores received, not a total reported by the server.
                        total += records.getStorePromotionDto().size();
                        if (listener != null) {
                            listener.onSucceed(records.getStorePromotionDto());
                        }
                    }

                }

            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });

    }
}
