/*
 * Wraps one GetChannelUrlByTypeRequest supplied at construction; the wrapper has no accessor, so
 * the request can only be replaced by building a new wrapper. The nested request stores a
 * GetChannelUrlByTypeEnum constant together with chanTag, openId, two discount-rate strings and
 * two boolean switches, each with a plain getter and setter and no validation.
 */
package com.jb.taoquan.services.model.vip.request;

import java.util.UUID;

public class GetChannelUrlByTypeRequestImpl {

    private GetChannelUrlByTypeRequest request;

    public GetChannelUrlByTypeRequestImpl(GetChannelUrlByTypeRequest request) {
        this.request = request;
    }

    public static class GetChannelUrlByTypeRequest {

        private String chanTag;
        /**
         * Both rate fields are strings and are never parsed or range-checked here.
         */
        private String commissionDiscountRate;
        private boolean compressShortUrl;
        private String openId;
        private boolean realCall;
        private String requestId;
        private String subsidyDiscountRate;
        /**
         * Holds the enum constant itself; getChannelType can return null, and the constructor and
         * setType accept null without complaint.
         */
        private GetChannelUrlByTypeEnum type;

        /**
         * Defaults: subsidyDiscountRate "0", and compressShortUrl and realCall true; chanTag,
         * commissionDiscountRate and openId stay null until set.
         */
        public GetChannelUrlByTypeRequest(GetChannelUrlByTypeEnum type) {
            this.subsidyDiscountRate = "0";
            // Each instance gets its own random UUID, so reusing one instance keeps the same id
            // until setRequestId replaces it.
            this.requestId = UUID.randomUUID().toString();
            this.compressShortUrl = true;
            this.realCall = true;
            this.type = type;
        }

        public String getChanTag() {
            return this.chanTag;
        }

        public String getCommissionDiscountRate() {
            return this.commissionDiscountRate;
        }

        public String getOpenId() {
            return this.openId;
        }

        public String getRequestId() {
            return this.requestId;
        }

        public String getSubsidyDiscountRate() {
            return this.subsidyDiscountRate;
        }

        public GetChannelUrlByTypeEnum getType() {
            return this.type;
        }

        public boolean isCompressShortUrl() {
            return this.compressShortUrl;
        }

        public boolean isRealCall() {
            return this.realCall;
        }

        public void setChanTag(String chanTag) {
            this.chanTag = chanTag;
        }

        public void setCommissionDiscountRate(String commissionDiscountRate) {
            this.commissionDiscountRate = commissionDiscountRate;
        }

        public void setCompressShortUrl(boolean compressShortUrl) {
            this.compressShortUrl = compressShortUrl;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setRealCall(boolean realCall) {
            this.realCall = realCall;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setSubsidyDiscountRate(String subsidyDiscountRate) {
            this.subsidyDiscountRate = subsidyDiscountRate;
        }

        public void setType(GetChannelUrlByTypeEnum type) {
            this.type = type;
        }
    }
}
