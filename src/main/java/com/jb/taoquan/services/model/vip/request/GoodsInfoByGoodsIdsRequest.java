/*
 * Carries a batch goods lookup: a random requestId per instance plus chanTag, openId, realCall and
 * a list of goods ids, all write-only through setters.
 */
package com.jb.taoquan.services.model.vip.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class GoodsInfoByGoodsIdsRequest {

    @SerializedName("requestId")
    private String requestId = UUID.randomUUID().toString();

    @SerializedName("chanTag")
    private String chanTag;
    private String openId;
    private Boolean realCall;
    /**
     * Gson uses the key goodsIds for this field; the setter keeps the caller's list object, so
     * later changes to that list show up here.
     */
    @SerializedName("goodsIds")
    private List<String> goodsIdList;

    public void setChanTag(String chanTag) {
        this.chanTag = chanTag;
    }

    public void setGoodsIdList(List<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRealCall(Boolean realCall) {
        this.realCall = realCall;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
