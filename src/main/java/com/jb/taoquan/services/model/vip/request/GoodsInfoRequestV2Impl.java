/*
 * Wraps one GoodsInfoRequestV2 behind a getter and setter, and the wrapper's request field is null
 * until setRequest is called. The nested GoodsInfoRequestV2 carries the query: its constructor
 * sets only requestId, queryCpsInfo and realCall, and every other field keeps its Java default
 * until a setter runs. CommonParams is a separate two-string holder that GoodsInfoRequestV2
 * references but never creates, so commonParams stays null unless a caller builds one and passes
 * it to setCommonParams.
 */
package com.jb.taoquan.services.model.vip.request;

import java.util.UUID;

public class GoodsInfoRequestV2Impl {
    private GoodsInfoRequestV2 request;

    public GoodsInfoRequestV2 getRequest() {
        return request;
    }

    public void setRequest(GoodsInfoRequestV2 request) {
        this.request = request;
    }

    /**
     * Both fields are public and also have accessors, so code may set them either way with the
     * same effect.
     */
    public static class CommonParams {
        public String deviceType;
        public String deviceValue;

        public CommonParams() {
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        public String getDeviceValue() {
            return this.deviceValue;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceValue(String deviceValue) {
            this.deviceValue = deviceValue;
        }
    }

    public static class GoodsInfoRequestV2 {
        private String batchNo;
        private String chanTag;
        /**
         * channelType, pageSize and sourceType are primitive ints, so an unset value reads as 0
         * rather than null and cannot be told apart from an explicit 0.
         */
        private int channelType;
        private CommonParams commonParams;
        private String jxCode;
        /**
         * offset is a long, and batchNo, jxCode, chanTag and openId are strings, all stored as
         * given with no range or format check.
         */
        private long offset;
        private String openId;
        private int pageSize;
        private int queryCpsInfo;
        private String requestId;
        private boolean realCall;
        private int sourceType;

        /**
         * Each instance gets its own random requestId; realCall starts true and queryCpsInfo
         * starts at 3, the same default QueryGoodsRequest uses.
         */
        public GoodsInfoRequestV2() {
            requestId = UUID.randomUUID().toString();
            this.queryCpsInfo = 3;
            this.realCall = true;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getChanTag() {
            return chanTag;
        }

        public int getChannelType() {
            return channelType;
        }

        public CommonParams getCommonParams() {
            return commonParams;
        }

        public String getJxCode() {
            return jxCode;
        }

        public long getOffset() {
            return offset;
        }

        public String getOpenId() {
            return openId;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getQueryCpsInfo() {
            return queryCpsInfo;
        }

        public String getRequestId() {
            return requestId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public boolean isRealCall() {
            return realCall;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setChanTag(String chanTag) {
            this.chanTag = chanTag;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setCommonParams(CommonParams commonParams) {
            this.commonParams = commonParams;
        }

        public void setJxCode(String jxCode) {
            this.jxCode = jxCode;
        }

        public void setOffset(long offset) {
            this.offset = offset;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setQueryCpsInfo(int queryCpsInfo) {
            this.queryCpsInfo = queryCpsInfo;
        }

        public void setRealCall(boolean realCall) {
            this.realCall = realCall;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }
    }
}
