/*
 * Carries the inputs for a goods-id based link request: a list of goods ids, a channel tag, a few
 * switches and an optional nested UrlGenByGoodsIdRequest. Field initializers run for each new
 * object. They give it a random UUID as its request id and the open id that UserManager reports at
 * that moment. Every other value comes from setters, which store what they receive without checks
 * or copies.
 */
package com.jb.taoquan.services.model.vip.request;

import app.user.UserManager;

import java.util.List;
import java.util.UUID;

public class ShopUrlParamsImpl {

    /**
     * Each instance gets its own random UUID, and setRequestId replaces it.
     */
    private String requestId = UUID.randomUUID().toString();
    /**
     * Stays null until setUrlGenByGoodsIdRequest is called, because nothing here builds it.
     */
    private UrlGenByGoodsIdRequest urlGenByGoodsIdRequest;
    private List<String> goodsIdList;
    private String chanTag;

    private boolean evokeQuickApp = false;
    /**
     * Read once at construction, so a later change to the user's open id does not reach objects
     * that already exist.
     */
    private String statParam = UserManager.getInstance().getOpenId();
    private boolean queryExclusiveCoupon = true;
    private boolean genShortUrl = false;

    // getter and setter
    public String getChanTag() {
        return chanTag;
    }

    public List<String> getGoodsIdList() {
        return goodsIdList;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStatParam() {
        return statParam;
    }

    public UrlGenByGoodsIdRequest getUrlGenByGoodsIdRequest() {
        return urlGenByGoodsIdRequest;
    }

    public boolean isEvokeQuickApp() {
        return evokeQuickApp;
    }

    public boolean isGenShortUrl() {
        return genShortUrl;
    }

    public boolean isQueryExclusiveCoupon() {
        return queryExclusiveCoupon;
    }

    public void setChanTag(String chanTag) {
        this.chanTag = chanTag;
    }

    public void setEvokeQuickApp(boolean evokeQuickApp) {
        this.evokeQuickApp = evokeQuickApp;
    }

    public void setGenShortUrl(boolean genShortUrl) {
        this.genShortUrl = genShortUrl;
    }

    public void setGoodsIdList(List<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public void setQueryExclusiveCoupon(boolean queryExclusiveCoupon) {
        this.queryExclusiveCoupon = queryExclusiveCoupon;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatParam(String statParam) {
        this.statParam = statParam;
    }

    public void setUrlGenByGoodsIdRequest(UrlGenByGoodsIdRequest urlGenByGoodsIdRequest) {
        this.urlGenByGoodsIdRequest = urlGenByGoodsIdRequest;
    }

    /**
     * Nested settings object that reads the open id on its own when constructed, separately from
     * the outer statParam.
     */
    public static class UrlGenByGoodsIdRequest {

        private boolean realCall = true;
        private String adCode;
        private String openId = UserManager.getInstance().getOpenId();
        /**
         * Starts at 3, and setPlatform is the only way to change it.
         */
        private int platform = 3;

        public String getAdCode() {
            return adCode;
        }

        public String getOpenId() {
            return openId;
        }

        public int getPlatform() {
            return platform;
        }

        public boolean isRealCall() {
            return realCall;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setRealCall(boolean realCall) {
            this.realCall = realCall;
        }
    }
}
