/*
 * Describes a recommendation query without a goods id, carrying paging, stock, store and sales
 * filters and a channel tag. It mirrors SimilarRecommendRequest with a random UUID request id and
 * a CommonParams block made by RequestSigner.createCommonParams on first use. Its boxed fields
 * stay null until set, apart from queryCpsInfo (3) and realCall (true).
 */
package com.jb.taoquan.services.model.vip.request;

import com.jb.taoquan.services.model.vip.request.VipQueryGoodsRequest.CommonParams;
import app.base.shell.vip.api.signing.RequestSigner;

import java.util.UUID;

public class UserRecommendRequest {
    private String requestId = UUID.randomUUID().toString();
    /**
     * Calling the getter here makes construction build the block. The field is still null when
     * this initializer runs, so getCommonParams creates and stores it, and the same object is
     * assigned back.
     */
    private CommonParams commonParams = getCommonParams();
    private Integer queryCpsInfo = 3;
    /**
     * OfflineStore, inStock and goodsSaleStats are Integer fields with no default, so each stays
     * null unless set.
     */
    private Integer offlineStore;
    private Integer inStock;
    private Integer goodsSaleStats;
    private Boolean queryFuturePrice;
    /**
     * Page and pageSize get no default and no range check.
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
        // a new block.
        if (commonParams == null) {
            commonParams = RequestSigner.createCommonParams();
        }
        return commonParams;
    }

    public Integer getGoodsSaleStats() {
        return goodsSaleStats;
    }

    public Integer getInStock() {
        return inStock;
    }

    public Integer getOfflineStore() {
        return offlineStore;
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

    public Integer getQueryCpsInfo() {
        return queryCpsInfo;
    }

    public Boolean getQueryFuturePrice() {
        return queryFuturePrice;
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

    public void setGoodsSaleStats(Integer goodsSaleStats) {
        this.goodsSaleStats = goodsSaleStats;
    }

    public void setInStock(Integer inStock) {
        this.inStock = inStock;
    }

    public void setOfflineStore(Integer offlineStore) {
        this.offlineStore = offlineStore;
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

    public void setQueryCpsInfo(Integer queryCpsInfo) {
        this.queryCpsInfo = queryCpsInfo;
    }

    public void setQueryFuturePrice(Boolean queryFuturePrice) {
        this.queryFuturePrice = queryFuturePrice;
    }

    public void setRealCall(Boolean realCall) {
        this.realCall = realCall;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
