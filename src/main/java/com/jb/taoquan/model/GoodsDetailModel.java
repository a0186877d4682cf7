/*
 * Wraps one MainRecommendModel so it can be handled as a detail-page item; the wrapped object is
 * held by reference and can be replaced through the setter.
 */
package com.jb.taoquan.model;

import com.jb.taoquan.services.model.MainRecommendModel;

/**
 * 商品详情推荐的自定义类
 */
public class GoodsDetailModel {
    private MainRecommendModel recommendModel;

    public GoodsDetailModel(MainRecommendModel recommendModel) {
        this.recommendModel = recommendModel;
    }

    public MainRecommendModel getRecommendModel() {
        return recommendModel;
    }

    public void setRecommendModel(MainRecommendModel recommendModel) {
        this.recommendModel = recommendModel;
    }
}
