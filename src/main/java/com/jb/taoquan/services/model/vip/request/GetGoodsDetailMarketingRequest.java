/*
 * Carries a goods-detail query for one goods id, with a random requestId per instance and every
 * query flag fixed at true.
 */
package com.jb.taoquan.services.model.vip.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetGoodsDetailMarketingRequest {
    private String openId;
    private Boolean realCall;
    public String goodsId;

    @SerializedName("requestId")
    private String requestId = UUID.randomUUID().toString();

    /**
     * These seven flags have no setters or getters, so every instance carries all of them as true;
     * openId, realCall and chanTag start null.
     */
    private Boolean queryDetail = true;
    private Boolean queryReputation = true;
    private Boolean queryStoreServiceCapability = true;
    private Boolean queryStock = true;
    private Boolean queryPrepay = true;
    private Boolean extendBySpu = true;
    private Boolean extendSku = true;

    @SerializedName("chanTag")
    private String chanTag;

    public void setChanTag(String chanTag) {
        this.chanTag = chanTag;
    }

    public void setGoodsId(String giood) {
        this.goodsId = giood;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRealCall(Boolean realCall) {
        this.realCall = realCall;
    }
}
