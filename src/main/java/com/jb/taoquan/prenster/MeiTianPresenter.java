/*
 * Paged loader for nearby coupon items from MeituanReferralApi, keyed by the constructor's type
 * and the caller's coordinates. Each loadNearby call requests the next page of 20. hasMore follows
 * the server flag, except that an empty page forces it to false.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.meituan.referral.MeituanReferralApi;

import java.util.List;

public class MeiTianPresenter implements IBasePresenter {
    private int type;
    private int page = 0;
    private IMeiTianPresenter listener;
    /**
     * Starts false, unlike the hotel presenter, so hasMore is false until a response sets it.
     */
    private boolean hasNext = false;

    public MeiTianPresenter(IMeiTianPresenter listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void reset() {
        page = 0;
    }

    @Override
    public boolean hasMore() {
        return hasNext;
    }

    public void loadNearby(int ltd, int lgt) {
        // The coordinates are passed as ints, and type is forwarded unmapped. The first two
        // arguments are fixed at 1 and -1.
        MeituanReferralApi.queryCoupons(1, -1, ++page, 20, ltd, lgt, type, new IServiceCallback<MTianResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(MTianResponse mTianResponse) {
                if (mTianResponse != null) {
                    hasNext = mTianResponse.getHasNext();
                    if (mTianResponse.getData() != null && mTianResponse.getData().size() > 0) {
                        if (listener != null) {
                            listener.succeed(mTianResponse.getData());
                            return;
                        }
                    } else {
                        // An empty or null item list overrides the server's flag, so paging stops
                        // even if the response said more pages exist.
                        hasNext = false;
                    }
                }
                if (listener != null) {
                    // Reached for a null response, for an empty page, or when items arrived but no
                    // listener is set; in the last case this check also does nothing.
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
