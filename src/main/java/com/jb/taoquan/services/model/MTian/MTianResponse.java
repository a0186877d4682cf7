/*
 * Maps a JSON listing response onto Java objects through Gson. The top level carries a status
 * code, a message, a platform number, a hasNext paging flag and a list of DataDTO entries. Each
 * entry groups nested objects for coupon pack details, validity time, available and deliverable
 * store info, purchase limits, commission and brand. Gson fills the fields by reflection from the
 * keys named in @SerializedName, so the getters and setters serve callers rather than parsing.
 * Boxed fields stay null when their key is absent, while primitive fields fall back to 0 or false.
 */
package com.jb.taoquan.services.model.MTian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MTianResponse implements Serializable {

    /**
     * Primitive int, so a missing code key reads as 0, the same as an explicit 0.
     */
    @SerializedName("code") private int code;
    @SerializedName("message") private String message;
    private int platform;
    /**
     * Boxed Boolean: null means the key was missing, which is distinct from false; a condition
     * such as if (getHasNext()) throws NullPointerException when it is null.
     */
    @SerializedName("hasNext") private Boolean hasNext;
    /**
     * Null when the response has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data") private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public String getMessage() {
        return message;
    }

    public int getPlatform() {
        return platform;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * One listing entry; each nested object is null if its key is missing, so a chain like
     * getCouponPackDetail().getName() needs a null check at every step.
     */
    public static class DataDTO implements Serializable {
        @SerializedName("availablePoiInfo") private AvailablePoiInfoDTO availablePoiInfo;
        @SerializedName("couponPackDetail") private CouponPackDetailDTO couponPackDetail;
        @SerializedName("couponValidTimeInfo") private CouponValidTimeInfoDTO couponValidTimeInfo;
        @SerializedName("deliverablePoiInfo") private DeliverablePoiInfoDTO deliverablePoiInfo;
        @SerializedName("purchaseLimitInfo") private PurchaseLimitInfoDTO purchaseLimitInfo;
        @SerializedName("commissionInfo") private CommissionInfoDTO commissionInfo;
        @SerializedName("brandInfo") private BrandInfoDTO brandInfo;
        public AvailablePoiInfoDTO getAvailablePoiInfo() {
            return availablePoiInfo;
        }
        public BrandInfoDTO getBrandInfo() {
            return brandInfo;
        }
        public CommissionInfoDTO getCommissionInfo() {
            return commissionInfo;
        }

        public CouponPackDetailDTO getCouponPackDetail() {
            return couponPackDetail;
        }

        public CouponValidTimeInfoDTO getCouponValidTimeInfo() {
            return couponValidTimeInfo;
        }

        public DeliverablePoiInfoDTO getDeliverablePoiInfo() {
            return deliverablePoiInfo;
        }

        public PurchaseLimitInfoDTO getPurchaseLimitInfo() {
            return purchaseLimitInfo;
        }

        public void setAvailablePoiInfo(AvailablePoiInfoDTO availablePoiInfo) {
            this.availablePoiInfo = availablePoiInfo;
        }

        public void setBrandInfo(BrandInfoDTO brandInfo) {
            this.brandInfo = brandInfo;
        }

        public void setCommissionInfo(CommissionInfoDTO commissionInfo) {
            this.commissionInfo = commissionInfo;
        }

        public void setCouponPackDetail(CouponPackDetailDTO couponPackDetail) {
            this.couponPackDetail = couponPackDetail;
        }

        public void setCouponValidTimeInfo(CouponValidTimeInfoDTO couponValidTimeInfo) {
            this.couponValidTimeInfo = couponValidTimeInfo;
        }

        public void setDeliverablePoiInfo(DeliverablePoiInfoDTO deliverablePoiInfo) {
            this.deliverablePoiInfo = deliverablePoiInfo;
        }

        public void setPurchaseLimitInfo(PurchaseLimitInfoDTO purchaseLimitInfo) {
            this.purchaseLimitInfo = purchaseLimitInfo;
        }
    }

    public static class AvailablePoiInfoDTO implements Serializable {

        /**
         * Primitive int, so a missing count reads as 0, the same as a real zero.
         */
        @SerializedName("availablePoiNum") private int availablePoiNum;

        public int getAvailablePoiNum() {
            return availablePoiNum;
        }

        public void setAvailablePoiNum(int availablePoiNum) {
            this.availablePoiNum = availablePoiNum;
        }
    }

    /**
     * Keeps the service's mixed types: prices and sale volume stay as strings, so any arithmetic
     * needs parsing, while start and end times arrive as longs.
     */
    public static class CouponPackDetailDTO implements Serializable {

        /**
         * Boxed Integer, so null marks an absent key; unboxing it into an int without a check
         * throws NullPointerException.
         */
        @SerializedName("validTime") private Integer validTime;
        @SerializedName("originalPrice") private String originalPrice;
        /**
         * Boxed Boolean; null when the key is absent, so check it before using it in a condition.
         */
        @SerializedName("saleStatus") private Boolean saleStatus;
        @SerializedName("couponNum") private int couponNum;
        @SerializedName("sellPrice") private String sellPrice;
        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a
         * Double for numbers, a Boolean, a List for arrays or a map for objects; callers must
         * check the runtime type.
         */
        @SerializedName("specification") private Object specification;
        @SerializedName("saleVolume") private String saleVolume;
        @SerializedName("headUrl") private String headUrl;
        @SerializedName("name") private String name;
        @SerializedName("skuViewId") private String skuViewId;
        /**
         * Start and end times are read as longs: a missing key gives 0, and a fractional JSON
         * number fails to parse into these fields.
         */
        @SerializedName("startTime") private long startTime;
        @SerializedName("endTime") private long endTime;

        public int getCouponNum() {
            return couponNum;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public Boolean getSaleStatus() {
            return saleStatus;
        }

        public String getSaleVolume() {
            return saleVolume;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getSkuViewId() {
            return skuViewId;
        }

        public Object getSpecification() {
            return specification;
        }

        public long getStartTime() {
            return startTime;
        }

        public Integer getValidTime() {
            return validTime;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSaleStatus(Boolean saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setSaleVolume(String saleVolume) {
            this.saleVolume = saleVolume;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setSkuViewId(String skuViewId) {
            this.skuViewId = skuViewId;
        }

        public void setSpecification(Object specification) {
            this.specification = specification;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setValidTime(Integer validTime) {
            this.validTime = validTime;
        }
    }

    /**
     * Gson fills these four fields by reflection; the class declares no getters or setters, so
     * Java callers cannot read them directly.
     */
    public static class CouponValidTimeInfoDTO implements Serializable {

        @SerializedName("couponValidTimeType") private int couponValidTimeType;
        @SerializedName("couponValidDay") private int couponValidDay;
        @SerializedName("couponValidSTime") private long couponValidSTime;
        @SerializedName("couponValidETime") private long couponValidETime;
    }

    /**
     * Delivery figures such as cost, fee, duration and distance are kept as the strings sent;
     * numeric use needs parsing and a null check.
     */
    public static class DeliverablePoiInfoDTO implements Serializable {

        @SerializedName("poiName") private String poiName;
        @SerializedName("distributionCost") private String distributionCost;
        @SerializedName("lastDeliveryFee") private String lastDeliveryFee;
        @SerializedName("poiLogoUrl") private String poiLogoUrl;
        @SerializedName("deliveryDuration") private String deliveryDuration;
        @SerializedName("deliveryDistance") private String deliveryDistance;

        public String getDeliveryDistance() {
            return deliveryDistance;
        }

        public String getDeliveryDuration() {
            return deliveryDuration;
        }

        public String getDistributionCost() {
            return distributionCost;
        }

        public String getLastDeliveryFee() {
            return lastDeliveryFee;
        }

        public String getPoiLogoUrl() {
            return poiLogoUrl;
        }

        public String getPoiName() {
            return poiName;
        }

        public void setDeliveryDistance(String deliveryDistance) {
            this.deliveryDistance = deliveryDistance;
        }

        public void setDeliveryDuration(String deliveryDuration) {
            this.deliveryDuration = deliveryDuration;
        }

        public void setDistributionCost(String distributionCost) {
            this.distributionCost = distributionCost;
        }

        public void setLastDeliveryFee(String lastDeliveryFee) {
            this.lastDeliveryFee = lastDeliveryFee;
        }

        public void setPoiLogoUrl(String poiLogoUrl) {
            this.poiLogoUrl = poiLogoUrl;
        }

        public void setPoiName(String poiName) {
            this.poiName = poiName;
        }
    }

    public static class PurchaseLimitInfoDTO implements Serializable {

        /**
         * Primitive int, so a missing limit reads as 0; this field alone cannot tell an absent
         * limit from a zero limit.
         */
        @SerializedName("singleDayPurchaseLimit") private int singleDayPurchaseLimit;

        public int getSingleDayPurchaseLimit() {
            return singleDayPurchaseLimit;
        }

        public void setSingleDayPurchaseLimit(int singleDayPurchaseLimit) {
            this.singleDayPurchaseLimit = singleDayPurchaseLimit;
        }
    }
    /**
     * Commission amount and percentage both arrive as strings, so using them in arithmetic needs
     * parsing and a null check.
     */
    public static class CommissionInfoDTO implements Serializable{

        @SerializedName("commission") private String commission;
        @SerializedName("commissionPercent") private String commissionPercent;

        public String getCommission() {
            return commission;
        }

        public String getCommissionPercent() {
            return commissionPercent;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionPercent(String commissionPercent) {
            this.commissionPercent = commissionPercent;
        }
    }

    /**
     * Brand name and logo link; both stay null when the brandInfo key or its members are missing.
     */
    public static class BrandInfoDTO implements Serializable{

        @SerializedName("brandLogoUrl") private String brandLogoUrl;
        @SerializedName("brandName") private String brandName;

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandLogoUrl(String brandLogoUrl) {
            this.brandLogoUrl = brandLogoUrl;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
