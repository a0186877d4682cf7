/*
 * Wraps a promotion code request under the field promotionCodeReq, passed in through the
 * constructor. The nested request is a mutable bean: a caller creates it with the no-arg
 * constructor, sets the fields it needs, then hands it to the wrapper. command and sceneId start
 * at 1, positionId at 0, and every other field at null.
 */
package com.jb.taoquan.services.model.jdmodel;

public class PromotionCodeReqImpl {

    private PromotionCodeReq promotionCodeReq;

    public PromotionCodeReqImpl(PromotionCodeReq promotionCodeReq) {
        this.promotionCodeReq = promotionCodeReq;
    }

    public static class PromotionCodeReq{
        private int command=1;//command 默认为1
        private String couponUrl;

        private String materialId;
        private String pid;

        private int sceneId=1;;
        private String siteId;
        /**
         * proType and channelId are boxed Integers, so they can hold null, which the int fields
         * cannot.
         */
        private Integer proType;
        private long positionId;
        private String rid;
        private String subUnionId;
        private String ext1;
        private String giftCouponKey;
        private Integer channelId;

        /**
         * Returns the boxed value as is, so unlike getProType it yields null rather than throwing
         * when channelId was never set.
         */
        public Integer getChannelId() {
            return channelId;
        }

        public int getCommand() {
            return command;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public String getExt1() {
            return ext1;
        }

        public String getGiftCouponKey() {
            return giftCouponKey;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getPid() {
            return pid;
        }

        public long getPositionId() {
            return positionId;
        }

        /**
         * Unboxes proType into an int, so it throws NullPointerException when called before
         * setProType or after setProType(null).
         */
        public int getProType() {
            return proType;
        }

        public String getRid() {
            return rid;
        }

        public int getSceneId() {
            return sceneId;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSubUnionId() {
            return subUnionId;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        public void setCommand(int command) {
            this.command = command;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public void setExt1(String ext1) {
            this.ext1 = ext1;
        }

        public void setGiftCouponKey(String giftCouponKey) {
            this.giftCouponKey = giftCouponKey;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        /**
         * Takes a boxed Long but stores it into a long field, so passing null throws
         * NullPointerException; positionId stays 0 until this runs.
         */
        public void setPositionId(Long positionId) {
            this.positionId = positionId;
        }

        public void setProType(Integer proType) {
            this.proType = proType;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSubUnionId(String subUnionId) {
            this.subUnionId = subUnionId;
        }
    }
}
