/*
 * Gson-mapped recommendation page reply that adds a min_id value, a total count and a list of
 * MainRecommendModel items, read from the jd_good_info_list key, to BaseResponse.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.List;

public class JdRecommendModel extends BaseResponse {

    /**
     * Gson builds this object through its default constructor, so a reply without min_id keeps 1,
     * and one without total_count keeps 0.
     */
    @SerializedName("min_id")
    private int min_id = 1;

    @SerializedName("total_count")
    private int total_count=0;

    @SerializedName("jd_good_info_list")
    private List<MainRecommendModel> jdFeedRecommendModel;

    public List<MainRecommendModel> getJdFeedRecommendModel() {
        return jdFeedRecommendModel;
    }

    public int getMin_id() {
        return min_id;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setJdFeedRecommendModel(List<MainRecommendModel> jdFeedRecommendModel) {
        this.jdFeedRecommendModel = jdFeedRecommendModel;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }


}
