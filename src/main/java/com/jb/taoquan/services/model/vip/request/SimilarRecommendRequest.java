/*
 * Describes a similar-goods recommendation query for one goods id, with paging, a channel tag and
 * optional detail switches. Each instance gets a random UUID request id and a CommonParams block
 * that RequestSigner.createCommonParams builds on first demand. The switches use boxed types, so a
 * field nobody set stays null rather than false or 0. Only queryCpsInfo (3) and realCall (true)
 * have defaults.
 */
package com.jb.taoquan.services.model.vip.request;

import com.jb.taoquan.services.model.vip.request.VipQueryGoodsRequest.CommonParams;
import app.base.shell.vip.api.signing.RequestSigner;

import java.util.UUID;

public class SimilarRecommendRequest {

    private String requestId = UUID.randomUUID().toString();
    /**
     * The initializer calls the getter while this field still holds its default null. The getter
     * therefore builds the block through RequestSigner and stores it, and this assignment then
     * stores the same object again. It relies on running before any setter can touch the field.
     */
    private CommonParams commonParams = getCommonParams();
    private String goodsId;
    /**
     * Defaults to 3, and setQueryCpsInfo(null) leaves it null.
     */
    private Integer queryCpsInfo = 3;
    private Boolean queryReputation;
    private Boolean queryStock;
    private Boolean queryPrepay;
    private Boolean queryActivity;
    private Boolean queryFuturePrice;
    private Boolean queryStoreServiceCapability;
    /**
     * Page and pageSize have no default, so they stay null until set, and nothing checks their
     * range.
     */
    private Integer page;
    private Integer pageSize;
    private String openId;
    private String chanTag;
    private Boolean realCall = true;

    public String getChanTag() {
        return chanTag;
    }

    public CommonParams getCommonParams() {
        // The null check makes creation lazy, so after setCommonParams(null) the next call builds
        // a fresh block instead of returning null.
        if (commonParams == null) {
            commonParams = RequestSigner.createCommonParams();
        }
        return commonParams;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Boolean getQueryActivity() {
        return queryActivity;
    }

    public Integer getQueryCpsInfo() {
        return queryCpsInfo;
    }

    public Boolean getQueryFuturePrice() {
        return queryFuturePrice;
    }

    public Boolean getQueryPrepay() {
        return queryPrepay;
    }

    public Boolean getQueryReputation() {
        return queryReputation;
    }

    public Boolean getQueryStock() {
        return queryStock;
    }

    public Boolean getQueryStoreServiceCapability() {
        return queryStoreServiceCapability;
    }

    public Boolean getRealCall() {
        return realCall;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setChanTag(String chanTag) {
        this.chanTag = chanTag;
    }

    public void setCommonParams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryActivity(Boolean queryActivity) {
        this.queryActivity = queryActivity;
    }

    public void setQueryCpsInfo(Integer queryCpsInfo) {
        this.queryCpsInfo = queryCpsInfo;
    }

    public void setQueryFuturePrice(Boolean queryFuturePrice) {
        this.queryFuturePrice = queryFuturePrice;
    }

    public void setQueryPrepay(Boolean queryPrepay) {
        this.queryPrepay = queryPrepay;
    }

    public void setQueryReputation(Boolean queryReputation) {
        this.queryReputation = queryReputation;
    }

    public void setQueryStock(Boolean queryStock) {
        this.queryStock = queryStock;
    }

    public void setQueryStoreServiceCapability(Boolean queryStoreServiceCapability) {
        this.queryStoreServiceCapability = queryStoreServiceCapability;
    }

    public void setRealCall(Boolean realCall) {
        this.realCall = realCall;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
