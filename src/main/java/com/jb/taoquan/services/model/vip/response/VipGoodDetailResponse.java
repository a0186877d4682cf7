/*
 * Wraps goods details as a list of VipGoodsInfo read from the result key; getResult() returns null
 * when nothing was set, so check before iterating.
 */
package com.jb.taoquan.services.model.vip.response;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.util.List;

public class VipGoodDetailResponse extends BaseResponse {
   @SerializedName("result")
   private List<VipGoodsInfo> result;

    public List<VipGoodsInfo> getResult() {
        return result;
    }

    public void setResult(List<VipGoodsInfo> result) {
        this.result = result;
    }
}
