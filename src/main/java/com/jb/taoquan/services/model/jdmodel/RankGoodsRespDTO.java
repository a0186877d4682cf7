/*
 * Models one ranked goods item parsed from JSON with Gson, with nested classes mirroring each
 * nested JSON object. Gson writes the annotated fields directly by reflection, so parsing does not
 * go through the setters. Price, coupon, label and tag data sit behind single-object wrapper
 * levels: reading a coupon discount means walking
 * getPurchasePriceInfo().getCouponList().getCoupon().getDiscount(), and any level absent from the
 * JSON is null. Every class implements Serializable because Java serialization of the outer object
 * writes each nested object too, and a non-serializable one would throw NotSerializableException.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankGoodsRespDTO implements Serializable {

    /**
     * The count fields are ints; a key missing from the JSON leaves them 0, indistinguishable from
     * a real 0.
     */
    @SerializedName("comments")
    private int comments;
    @SerializedName("commissionShare")
    private int commissionShare;
    @SerializedName("goodComments")
    private int goodComments;
    @SerializedName("goodCommentsShare")
    private int goodCommentsShare;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Gson builds an ArrayList here, which is Serializable; a list of a non-serializable type
     * passed to setImgList would make Java serialization of this object fail.
     */
    @SerializedName("imgList")
    private List<String> imgList;
    @SerializedName("itemId")
    private String itemId;
    /**
     * Root of the price, coupon and promotion label subtree; null when the JSON has no
     * purchasePriceInfo object.
     */
    @SerializedName("purchasePriceInfo")
    private PurchasePriceInfoDTO purchasePriceInfo;
    /**
     * A long, as in JdGoodsInfo: JD sku ids pass the int range.
     */
    @SerializedName("skuId")
    private long skuId;
    @SerializedName("skuName")
    private String skuName;
    /**
     * Holds one tag object, not a list: the JSON key skuTagList must hold an object with a
     * skuTagInfo member, and an array there makes Gson throw JsonSyntaxException.
     */
    @SerializedName("skuTagList")
    private SkuTagListDTO skuTagList;
    /**
     * Read through getWlprice and written during parsing by Gson's reflection, not through a
     * setter; a missing key leaves 0.0.
     */
    @SerializedName("wlprice")
    private double wlprice;

    public int getComments() {
        return comments;
    }

    public int getCommissionShare() {
        return commissionShare;
    }

    public int getGoodComments() {
        return goodComments;
    }

    public int getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchasePriceInfoDTO getPurchasePriceInfo() {
        return purchasePriceInfo;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public SkuTagListDTO getSkuTagList() {
        return skuTagList;
    }

    public double getWlprice() {
        return wlprice;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCommissionShare(int commissionShare) {
        this.commissionShare = commissionShare;
    }

    public void setGoodComments(int goodComments) {
        this.goodComments = goodComments;
    }

    public void setGoodCommentsShare(int goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPurchasePriceInfo(PurchasePriceInfoDTO purchasePriceInfo) {
        this.purchasePriceInfo = purchasePriceInfo;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuTagList(SkuTagListDTO skuTagList) {
        this.skuTagList = skuTagList;
    }

    /**
     * Price subtree holding purchasePrice plus one coupon wrapper and one label wrapper; outside
     * code names its parts as RankGoodsRespDTO.PurchasePriceInfoDTO.CouponDTO and so on.
     */
    public static class PurchasePriceInfoDTO implements Serializable{
        @SerializedName("couponList")
        private CouponListDTO couponList;
        @SerializedName("promotionLabelInfoList")
        private PromotionLabelInfoListDTO promotionLabelInfoList;
        /**
         * Filled from JSON by Gson and read through getPurchasePrice; a missing key leaves 0.0.
         */
        @SerializedName("purchasePrice")
        private double purchasePrice;

        public CouponListDTO getCouponList() {
            return couponList;
        }

        public PromotionLabelInfoListDTO getPromotionLabelInfoList() {
            return promotionLabelInfoList;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setCouponList(CouponListDTO couponList) {
            this.couponList = couponList;
        }

        public void setPromotionLabelInfoList(PromotionLabelInfoListDTO promotionLabelInfoList) {
            this.promotionLabelInfoList = promotionLabelInfoList;
        }

        /**
         * Like the other wrapper classes here it holds one object, not an array, so
         * promotionLabelInfoList in the JSON must be an object whose promotionLabelInfo member
         * carries the label.
         */
        public static class PromotionLabelInfoListDTO implements Serializable{
            @SerializedName("promotionLabelInfo")
            private PromotionLabelInfoDTO promotionLabelInfo;

            public PromotionLabelInfoDTO getPromotionLabelInfo() {
                return promotionLabelInfo;
            }

            public void setPromotionLabelInfo(PromotionLabelInfoDTO promotionLabelInfo) {
                this.promotionLabelInfo = promotionLabelInfo;
            }
        }

        public static class PromotionLabelInfoDTO implements Serializable{
            @SerializedName("labelName")
            private String labelName;
            /**
             * promotionLabelId is a String, so an id given as a JSON number is read as its text by
             * Gson's string adapter.
             */
            @SerializedName("promotionLabelId")
            private String promotionLabelId;

            public String getLabelName() {
                return labelName;
            }

            public String getPromotionLabelId() {
                return promotionLabelId;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setPromotionLabelId(String promotionLabelId) {
                this.promotionLabelId = promotionLabelId;
            }
        }

        /**
         * Holds the single coupon under key coupon; getCoupon returns null when the JSON
         * couponList object lacks it.
         */
        public static class CouponListDTO  implements Serializable{
            @SerializedName("coupon")
            private CouponDTO coupon;

            public CouponDTO getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponDTO coupon) {
                this.coupon = coupon;
            }
        }

        /**
         * discount, quota and remainCnt are ints, so a fractional JSON value such as 5.5 makes
         * Gson throw JsonSyntaxException rather than truncate it.
         */
        public static class CouponDTO  implements Serializable{
            @SerializedName("couponStatus")
            private int couponStatus;
            @SerializedName("couponStyle")
            private int couponStyle;
            @SerializedName("discount")
            private int discount;
            @SerializedName("link")
            private String link;
            @SerializedName("quota")
            private int quota;
            @SerializedName("remainCnt")
            private int remainCnt;
            /**
             * Reaching the begin time means
             * getTimeCouponInfoList().getTimeCouponInfo().getTimeCouponBegin(), with a null check
             * at each step.
             */
            @SerializedName("timeCouponInfoList")
            private TimeCouponInfoListDTO timeCouponInfoList;

            public int getCouponStatus() {
                return couponStatus;
            }

            public int getCouponStyle() {
                return couponStyle;
            }

            public int getDiscount() {
                return discount;
            }

            public String getLink() {
                return link;
            }

            public int getQuota() {
                return quota;
            }

            public int getRemainCnt() {
                return remainCnt;
            }

            public TimeCouponInfoListDTO getTimeCouponInfoList() {
                return timeCouponInfoList;
            }

            public void setCouponStatus(int couponStatus) {
                this.couponStatus = couponStatus;
            }

            public void setCouponStyle(int couponStyle) {
                this.couponStyle = couponStyle;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setQuota(int quota) {
                this.quota = quota;
            }

            public void setRemainCnt(int remainCnt) {
                this.remainCnt = remainCnt;
            }

            public void setTimeCouponInfoList(TimeCouponInfoListDTO timeCouponInfoList) {
                this.timeCouponInfoList = timeCouponInfoList;
            }
        }

        public static class TimeCouponInfoListDTO  implements Serializable{
            @SerializedName("timeCouponInfo")
            private TimeCouponInfoDTO timeCouponInfo;

            public TimeCouponInfoDTO getTimeCouponInfo() {
                return timeCouponInfo;
            }

            public void setTimeCouponInfo(TimeCouponInfoDTO timeCouponInfo) {
                this.timeCouponInfo = timeCouponInfo;
            }
        }

        /**
         * Begin and end stay as the raw JSON strings; nothing here parses or compares them, so any
         * format the JSON carries passes through unchanged.
         */
        public static class TimeCouponInfoDTO  implements Serializable{
            @SerializedName("timeCouponBegin")
            private String timeCouponBegin;
            @SerializedName("timeCouponEnd")
            private String timeCouponEnd;

            public String getTimeCouponBegin() {
                return timeCouponBegin;
            }

            public String getTimeCouponEnd() {
                return timeCouponEnd;
            }

            public void setTimeCouponBegin(String timeCouponBegin) {
                this.timeCouponBegin = timeCouponBegin;
            }

            public void setTimeCouponEnd(String timeCouponEnd) {
                this.timeCouponEnd = timeCouponEnd;
            }
        }
    }

    /**
     * Nested at the top level of RankGoodsRespDTO, not inside PurchasePriceInfoDTO, matching
     * skuTagList sitting beside purchasePriceInfo in the item JSON.
     */
    public static class SkuTagListDTO  implements Serializable{
        @SerializedName("skuTagInfo")
        private SkuTagInfoDTO skuTagInfo;

        public SkuTagInfoDTO getSkuTagInfo() {
            return skuTagInfo;
        }

        public void setSkuTagInfo(SkuTagInfoDTO skuTagInfo) {
            this.skuTagInfo = skuTagInfo;
        }
    }

    /**
     * A single tag: index and type stay 0 and name stays null when their keys are absent.
     */
    public static class SkuTagInfoDTO implements Serializable {
        @SerializedName("index")
        private int index;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private int type;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
