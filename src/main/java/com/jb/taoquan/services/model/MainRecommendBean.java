/*
 * Wraps one page of recommended items for Gson deserialization and extends BaseResponse, adding a
 * min_id, a total and the item list.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MainRecommendBean extends BaseResponse implements Serializable {

    @SerializedName("min_id")
    private int min_id;

    @SerializedName("total")
    private int total;

    /**
     * Gson leaves this null when the key is absent. total is a separate value and is not derived
     * from this list's size.
     */
    @SerializedName("data")
    private List<MainRecommendModel> data;

    public List<MainRecommendModel> getData() {
        return data;
    }

    public int getMin_id() {
        return min_id;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<MainRecommendModel> data) {
        this.data = data;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
