/*
 * Maps a JSON response onto three levels: a top object with code, msg and data, a DataDTO inside
 * data with a trace id and a list, and one DataListDTO per list entry. Each @SerializedName gives
 * the exact JSON key, so a Java field can be renamed without changing which key it reads. Every
 * level implements Serializable, so the whole tree can go through Java serialization as long as
 * the list object itself is serializable. No method does more than read or write its own field.
 */
package com.jb.taoquan.services.model.meituan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MtPoiResponse implements Serializable {

    /**
     * A boxed Integer rather than an int, so a missing code stays null and must be checked before
     * it is unboxed.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing MtPoiResponse
     * instance.
     */
    public static class DataDTO implements Serializable {
        @SerializedName("pageTraceId")
        private String pageTraceId;
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list, so callers
         * have to handle both cases.
         */
        @SerializedName("dataList")
        private List<DataListDTO> dataList;

        public String getPageTraceId() {
            return pageTraceId;
        }

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public void setPageTraceId(String pageTraceId) {
            this.pageTraceId = pageTraceId;
        }

        public void setDataList(List<DataListDTO> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * Every field here is held as a String, including counts, prices, times, fees, scores and
     * distances. The text arrives unparsed, so any arithmetic needs the caller to convert it and
     * to handle null or non-numeric values.
     */
    public static class DataListDTO implements Serializable {
        @SerializedName("poiViewId")
        private String poiViewId;
        @SerializedName("poiName")
        private String poiName;
        @SerializedName("poiPicUrl")
        private String poiPicUrl;
        @SerializedName("monthSale")
        private String monthSale;
        @SerializedName("minPrice")
        private String minPrice;
        @SerializedName("avgDeliveryTime")
        private String avgDeliveryTime;
        @SerializedName("shippingFee")
        private String shippingFee;
        @SerializedName("poiScore")
        private String poiScore;
        @SerializedName("distance")
        private String distance;

        public String getPoiViewId() {
            return poiViewId;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getPoiPicUrl() {
            return poiPicUrl;
        }

        public String getMonthSale() {
            return monthSale;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getAvgDeliveryTime() {
            return avgDeliveryTime;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public String getPoiScore() {
            return poiScore;
        }

        public String getDistance() {
            return distance;
        }

        public void setPoiViewId(String poiViewId) {
            this.poiViewId = poiViewId;
        }

        public void setPoiName(String poiName) {
            this.poiName = poiName;
        }

        public void setPoiPicUrl(String poiPicUrl) {
            this.poiPicUrl = poiPicUrl;
        }

        public void setMonthSale(String monthSale) {
            this.monthSale = monthSale;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setAvgDeliveryTime(String avgDeliveryTime) {
            this.avgDeliveryTime = avgDeliveryTime;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public void setPoiScore(String poiScore) {
            this.poiScore = poiScore;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
