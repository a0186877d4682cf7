/*
 * Wraps a list of MainRecommendModel items for the detail page's recommendation section; the list
 * is stored by reference and can be replaced.
 */
package com.jb.taoquan.model;

import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.List;

/**
 * 详情页面猜你喜欢的model
 */
public class GoodsDetailRecommendModel {
    private List<MainRecommendModel> list;

    public GoodsDetailRecommendModel(List<MainRecommendModel> list) {
        this.list = list;
    }

    public List<MainRecommendModel> getList() {
        return list;
    }

    public void setList(List<MainRecommendModel> list) {
        this.list = list;
    }
}
