/*
 * Delivers loaded feed ad models; it has no failure callback.
 */
package com.jb.quan_ad.listener;

import com.jb.quan_ad.model.AdInformationFlowModel;

import java.util.List;

public interface InformationListener {
    void onNativeExpressAdLoad(List<AdInformationFlowModel> ttNativeAds);
}
