/*
 * Paged loader for hotel-style coupon items from MeituanReferralApi. The constructor's type is
 * mapped to a query code, each loadPage call requests the next page of 20, and the server's
 * hasNext flag drives hasMore. An empty or null result is reported to the listener as an error.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.meituan.referral.MeituanReferralApi;

import java.util.List;

public class MeiTianHotelPresenter implements IBasePresenter {
    private int type;
    private int page = 0;
    private IMeiTianPresenter listener;
    /**
     * Starts true, so hasMore allows the first load before any response arrives.
     */
    private boolean hasNext = true;

    public MeiTianHotelPresenter(IMeiTianPresenter listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void reset() {
        // hasNext is left as is, so hasMore after a reset reflects the last response.
        page = 0;
    }

    @Override
    public boolean hasMore() {
        return hasNext;
    }

    public void loadPage() {
        int hotelType;
        // Maps type to the query code: 103 gives 4, 105 gives 1, and any other value (for example
        // 104) gives 3.
        if (type == 103) {
            hotelType = 4;
        } else if (type == 105) {
            hotelType = 1;
        } else {
            hotelType = 3;
        }
        // Pre-increment means the first request is page 1, with 20 items per page. The other
        // numeric arguments are fixed constants.
        MeituanReferralApi.queryCoupons(2, hotelType, ++page, 20, 0, 0, 3, new IServiceCallback<MTianResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(MTianResponse mTianResponse) {
                if (mTianResponse != null) {
                    // Taken from any non-null response, even one with no items.
                    hasNext = mTianResponse.getHasNext();
                    if (mTianResponse.getData() != null && mTianResponse.getData().size() > 0) {
                        if (listener != null) {
                            listener.succeed(mTianResponse.getData());
                            // The return skips the error call below. Only a non-empty list with a
                            // listener present counts as success.
                            return;
                        }
                    }
                }
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    @Override
    public int getIndex() {
        return page;
    }

    public interface IMeiTianPresenter {
        void succeed(List<MTianResponse.DataDTO> dataList);
        void onError();
    }
}
