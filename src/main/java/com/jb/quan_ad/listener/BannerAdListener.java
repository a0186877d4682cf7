/*
 * Banner load result: a list of loaded models, or a bare error.
 */
package com.jb.quan_ad.listener;

import com.jb.quan_ad.model.BannerAdModel;

import java.util.List;

public interface BannerAdListener {
    void onError();
    void onNativeExpressAdLoad(List<BannerAdModel> ttNativeExpressAds);
}
