/*
 * Wraps a second promotion code request variant under promotionCodeReq. Its nested bean is a
 * separate class sharing the name PromotionCodeReq with the one in PromotionCodeReqImpl, so an
 * import must pick the intended outer class. Against that class it adds weChatType and chainType
 * and drops siteId and ext1.
 */
package com.jb.taoquan.services.model.jdmodel;

public class PromotionCodeSubunionidReqImpl  {

    private PromotionCodeReq promotionCodeReq;

    public PromotionCodeSubunionidReqImpl(PromotionCodeReq promotionCodeReq) {
        this.promotionCodeReq = promotionCodeReq;
    }

    public static class PromotionCodeReq{
        private int command = 1;//command 默认为1
        private String couponUrl;
        private String materialId;
        private String pid;
        /**
         * sceneId starts at 1, as in the other request variant.
         */
        private int sceneId = 1;
        private long positionId;
        private String rid;
        private String subUnionId;
        private String giftCouponKey;
        private Integer channelId;
        /**
         * weChatType and chainType start at 1 and 3 and have no getter or setter, so outside
         * reflection they keep those values for the object's life.
         */
        private int weChatType = 1;
        private int chainType = 3;
        private Integer proType;

        /**
         * Returns the Integer without unboxing, so it yields null when channelId was never set.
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
         * Unboxes proType, so it throws NullPointerException until setProType receives a non-null
         * value.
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
         * A null Long throws NullPointerException when unboxed into the long field.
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

        public void setSubUnionId(String subUnionId) {
            this.subUnionId = subUnionId;
        }
    }
}
