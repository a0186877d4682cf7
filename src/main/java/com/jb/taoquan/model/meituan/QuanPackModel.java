/*
 * Maps a JSON reply through Gson into nested types: an int code and a msg, a data object holding a
 * PageInfoDTO and a list of SkuInfoListDTO entries, each of which carries its own list of
 * SkuAvailablePoiInfoListDTO entries. Gson builds each type with its implicit no-arg constructor,
 * so skuInfoList starts as an empty list while any other absent key leaves its field null or 0.
 * Every type implements Serializable, so a whole parsed reply, nested objects included, can pass
 * through Java object serialization; a nested type without it would make that fail with
 * NotSerializableException.
 */
package com.jb.taoquan.model.meituan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuanPackModel implements Serializable {

    /**
     * Reads 0 when the key is absent, so a missing code cannot be told apart from one sent as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Groups pageInfo with skuInfoList; pageInfo has no default and stays null when its key is
     * absent, so check getPageInfo() for null before calling getHaveNext() on it.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("pageInfo")
        private PageInfoDTO pageInfo;
        /**
         * Starts empty, so a reply without skuInfoList yields an empty list rather than null; a
         * caller can loop over it directly.
         */
        @SerializedName("skuInfoList")
        private List<SkuInfoListDTO> skuInfoList = new ArrayList<>();

        public PageInfoDTO getPageInfo() {
            return pageInfo;
        }

        public List<SkuInfoListDTO> getSkuInfoList() {
            return skuInfoList;
        }

        public void setPageInfo(PageInfoDTO pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setSkuInfoList(List<SkuInfoListDTO> skuInfoList) {
            this.skuInfoList = skuInfoList;
        }

    }

    /**
     * haveNext is a boxed Boolean that stays null when the key is missing, so using it directly in
     * an if test would unbox null and throw NullPointerException; compare with Boolean.TRUE.equals
     * or check null first.
     */
    public static class PageInfoDTO implements Serializable {

        @SerializedName("haveNext")
        private Boolean haveNext;

        public Boolean getHaveNext() {
            return haveNext;
        }

        public void setHaveNext(Boolean haveNext) {
            this.haveNext = haveNext;
        }
    }

    /**
     * Keeps each entry's fields as sent: counts, limits and the two prices are ints that read 0
     * when absent, while salesVolume, remainingStock and expirationDate stay as raw strings, so
     * any arithmetic on those needs parsing first.
     */
    public static class SkuInfoListDTO implements Serializable {

        @SerializedName("commissionPercent")
        private int commissionPercent;
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("availablePoiNum")
        private int availablePoiNum;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("couponNum")
        private int couponNum;
        @SerializedName("brandName")
        private String brandName;
        /**
         * Both prices are plain ints, and nothing in this class converts or scales them, so any
         * formatting for display is done by the caller.
         */
        @SerializedName("sellingPrice")
        private int sellingPrice;
        @SerializedName("salesVolume")
        private String salesVolume;
        @SerializedName("originalPrice")
        private int originalPrice;
        @SerializedName("pic")
        private String pic;
        @SerializedName("dailyPurchaseLimit")
        private int dailyPurchaseLimit;
        @SerializedName("totalPurchaseLimit")
        private int totalPurchaseLimit;
        @SerializedName("brandLogoUrl")
        private String brandLogoUrl;
        @SerializedName("expirationDate")
        private String expirationDate;
        @SerializedName("remainingStock")
        private String remainingStock;
        @SerializedName("coverCityNum")
        private int coverCityNum;
        /**
         * saleStatus is a boxed Boolean and is null, not false, when its key is missing.
         */
        @SerializedName("saleStatus")
        private Boolean saleStatus;
        /**
         * This list and coverCities have no initializer, unlike skuInfoList, so both stay null
         * when their keys are absent and need a null check before iterating.
         */
        @SerializedName("skuAvailablePoiInfoList")
        private List<SkuAvailablePoiInfoListDTO> skuAvailablePoiInfoList;
        @SerializedName("coverCities")
        private List<String> coverCities;

        /**
         * Getters such as this one return Integer by boxing an int field, so they never return
         * null; a key missing from the reply simply reads as 0.
         */
        public Integer getAvailablePoiNum() {
            return availablePoiNum;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public String getBrandName() {
            return brandName;
        }

        /**
         * Returns the int boxed as an Integer but typed as Object, so a caller must cast it or
         * call toString before it can use the number.
         */
        public Object getCommissionPercent() {
            return commissionPercent;
        }

        public Integer getCouponNum() {
            return couponNum;
        }

        public List<String> getCoverCities() {
            return coverCities;
        }

        public Integer getCoverCityNum() {
            return coverCityNum;
        }

        public Integer getDailyPurchaseLimit() {
            return dailyPurchaseLimit;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public String getPic() {
            return pic;
        }

        public String getRemainingStock() {
            return remainingStock;
        }

        public Boolean getSaleStatus() {
            return saleStatus;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public int getSellingPrice() {
            return sellingPrice;
        }

        public List<SkuAvailablePoiInfoListDTO> getSkuAvailablePoiInfoList() {
            return skuAvailablePoiInfoList;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public Integer getTotalPurchaseLimit() {
            return totalPurchaseLimit;
        }

        /**
         * These Integer setters unbox their argument into an int field, so passing null throws
         * NullPointerException instead of storing an empty value.
         */
        public void setAvailablePoiNum(Integer integer) {
            availablePoiNum = integer;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCouponNum(Integer integer) {
            couponNum = integer;
        }

        public void setCoverCities(List<String> coverCities) {
            this.coverCities = coverCities;
        }

        public void setCoverCityNum(Integer integer) {
            coverCityNum = integer;
        }

        public void setDailyPurchaseLimit(Integer integer) {
            dailyPurchaseLimit = integer;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRemainingStock(String remainingStock) {
            this.remainingStock = remainingStock;
        }

        public void setSaleStatus(Boolean saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSellingPrice(int sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSkuAvailablePoiInfoList(List<SkuAvailablePoiInfoListDTO> skuAvailablePoiInfoList) {
            this.skuAvailablePoiInfoList = skuAvailablePoiInfoList;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setTotalPurchaseLimit(Integer integer) {
            totalPurchaseLimit = integer;
        }
    }

    /**
     * Every field here is a String as sent, including cost, distance and duration, so no unit or
     * number is parsed, and each one stays null when its key is absent.
     */
    public static class SkuAvailablePoiInfoListDTO implements Serializable {

        @SerializedName("deliveryCost")
        private String deliveryCost;
        @SerializedName("deliveryDistance")
        private String deliveryDistance;
        @SerializedName("deliveryDuration")
        private String deliveryDuration;
        @SerializedName("lastDeliveryFee")
        private String lastDeliveryFee;
        @SerializedName("poiLogoUrl")
        private String poiLogoUrl;
        @SerializedName("poiName")
        private String poiName;

        public String getDeliveryCost() {
            return deliveryCost;
        }

        public String getDeliveryDistance() {
            return deliveryDistance;
        }

        public String getDeliveryDuration() {
            return deliveryDuration;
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

        public void setPoiLogoUrl(String poiLogoUrl) {
            this.poiLogoUrl = poiLogoUrl;
        }

        public void setPoiName(String poiName) {
            this.poiName = poiName;
        }
    }
}
