/*
 * Receiver for ranked recommendation results: clears its adapter, takes the loaded list, or
 * reports failure.
 */
package com.jb.taoquan.interfaces;

import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.List;

public interface IRankRecommendListener {
    void clearAdapter();
    void onSucceed(List<MainRecommendModel> beans);
    void onError();
}
