/*
 * Carries the list of hot-search tag models read from the JSON key hot_tag_models.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.common.view.SearchTag;

import java.io.Serializable;
import java.util.List;

/**
 * 热门搜索的实体类
 */
public class HotSearchModel implements Serializable {

    /**
     * The field is public, so code can set it directly without the setter; both paths store the
     * list by reference.
     */
    @SerializedName("hot_tag_models")
    public List<SearchTag.TagModel> hotModels;

    public HotSearchModel(List<SearchTag.TagModel> hotModels) {
        this.hotModels = hotModels;
    }

    public List<SearchTag.TagModel> getHotModels() {
        return hotModels;
    }

    public void setHotModels(List<SearchTag.TagModel> hotModels) {
        this.hotModels = hotModels;
    }
}
