/*
 * Maps the JSON reply of the store promotion query through Gson, using the same wrapper, response
 * and data layering as the item reply but with a records list of store entries. Each store entry
 * carries a title, shop id, logo, commission figures, a monthly sales string and a link block
 * holding a mini-program app id and path. Numbers are boxed Integer here, so absent keys read as
 * null rather than 0.
 */
package com.jb.taoquan.services.model.ele;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EleShopResponse implements Serializable {

    /**
     * Top-level key for the store query; a different key leaves response null and breaks any
     * getter chain starting here.
     */
    @SerializedName("alibaba_alsc_union_eleme_promotion_storepromotion_query_response")
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO implements Serializable {

        @SerializedName("data")
        private DataDTO data;
        @SerializedName("message")
        private String message;
        @SerializedName("request_id")
        private String requestId;
        /**
         * Unlike the item reply this is an Integer, so a missing key gives null rather than 0, and
         * assigning it to an int unboxes and throws a NullPointerException.
         */
        @SerializedName("result_code")
        private Integer resultCode;

        public DataDTO getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public String getRequestId() {
            return requestId;
        }

        public Integer getResultCode() {
            return resultCode;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setResultCode(Integer resultCode) {
            this.resultCode = resultCode;
        }
    }

    /**
     * Unlike the item reply's data block, this one maps no page number or total; pageSize and
     * sessionId are the only paging fields read.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("page_size")
        private Integer pageSize;
        @SerializedName("records")
        private RecordsDTO records;
        @SerializedName("session_id")
        private String sessionId;

        public Integer getPageSize() {
            return pageSize;
        }

        public RecordsDTO getRecords() {
            return records;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setRecords(RecordsDTO records) {
            this.records = records;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    public static class RecordsDTO implements Serializable {
        /**
         * Store entries sit under this key inside records; a missing key gives a null list, not an
         * empty one.
         */
        @SerializedName("store_promotion_dto")
        private List<StorePromotionDtoDTO> storePromotionDto;

        public List<StorePromotionDtoDTO> getStorePromotionDto() {
            return storePromotionDto;
        }

        public void setStorePromotionDto(List<StorePromotionDtoDTO> storePromotionDto) {
            this.storePromotionDto = storePromotionDto;
        }
    }

    /**
     * Money mirrors the item entry but as Integer: a commission of 150 means 1.50, and unboxing a
     * null commission into an int throws.
     */
    public static class StorePromotionDtoDTO implements Serializable {

        @SerializedName("biz_type")
        private String bizType;
        /**
         * 预估佣金,单位：分
         */
        @SerializedName("commission")
        private Integer commission;
        /**
         * 佣金比例
         */
        @SerializedName("commission_rate")
        private String commissionRate;
        /**
         * Kept as a string and not parsed here, so a numeric comparison needs parsing by the
         * caller.
         */
        @SerializedName("indistinct_monthly_sales")
        private String indistinctMonthlySales;
        /**
         * 推广链接
         */
        @SerializedName("link")
        private LinkDTO link;
        /**
         * Shop id is a string and is copied from the reply as is.
         */
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("shop_logo")
        private String shopLogo;
        @SerializedName("title")
        private String title;

        public String getBizType() {
            return bizType;
        }

        public Integer getCommission() {
            return commission;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getIndistinctMonthlySales() {
            return indistinctMonthlySales;
        }

        public LinkDTO getLink() {
            return link;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getTitle() {
            return title;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCommission(Integer commission) {
            this.commission = commission;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setIndistinctMonthlySales(String indistinctMonthlySales) {
            this.indistinctMonthlySales = indistinctMonthlySales;
        }

        public void setLink(LinkDTO link) {
            this.link = link;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A narrower link block than the item one: only app id and path are mapped, and Gson drops any
     * other link keys in the reply.
     */
    public static class LinkDTO implements Serializable {
        /**
         * 微信小程序appid
         */
        @SerializedName("wx_appid")
        private String wxAppid;
        /**
         * 微信小程序path
         */
        @SerializedName("wx_path")
        private String wxPath;

        public String getWxAppid() {
            return wxAppid;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
