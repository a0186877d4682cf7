/*
 * Maps the JSON reply of the item promotion query through Gson. One wrapper key holds a response
 * carrying a result code, message, request id and a data block. The data block carries paging
 * figures, a session id and a records block whose list holds one entry per promotion item. Each
 * entry carries prices in cents, start and end times as unix seconds, commission figures and a
 * link block of share targets. Every class is a plain Serializable holder with accessors, so a
 * nested object or list is null whenever its key is missing from the reply.
 */
package com.jb.taoquan.services.model.ele;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EleQuanResponse implements Serializable {

    /**
     * Gson reads the whole reply from this single top-level key; if the key differs, response
     * stays null and a chain such as getResponse().getData() throws a NullPointerException.
     */
    @SerializedName("alibaba_alsc_union_eleme_promotion_itempromotion_query_response")
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    /**
     * Declared static so Gson can construct it without an enclosing EleQuanResponse instance.
     */
    public static class ResponseDTO implements Serializable {

        @SerializedName("data")
        private DataDTO data;
        @SerializedName("message")
        private String message;
        @SerializedName("request_id")
        private String requestId;
        /**
         * A primitive int, so an absent result_code reads as 0 and cannot be told apart from a
         * real 0.
         */
        @SerializedName("result_code")
        private int resultCode;

        public DataDTO getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public String getRequestId() {
            return requestId;
        }

        public int getResultCode() {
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

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }
    }

    /**
     * Paging figures are primitive ints, so any of them missing from the reply reads as 0 rather
     * than null.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("page_number")
        private int pageNumber;
        @SerializedName("page_size")
        private int pageSize;
        @SerializedName("records")
        private RecordsDTO records;
        /**
         * Corresponds to the session_id that the query models take for paging; it is null when the
         * reply omits it.
         */
        @SerializedName("session_id")
        private String sessionId;

        @SerializedName("total")
        private int total;

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public RecordsDTO getRecords() {
            return records;
        }

        public String getSessionId() {
            return sessionId;
        }

        public int getTotal() {
            return total;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRecords(RecordsDTO records) {
            this.records = records;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class RecordsDTO implements Serializable {
        /**
         * The item list sits one level below records, so reaching it takes
         * getResponse().getData().getRecords().getItemPromotionDto(); the list is null, not empty,
         * when the key is missing.
         */
        @SerializedName("item_promotion_dto")
        private List<ItemPromotionDtoDTO> itemPromotionDto;

        public List<ItemPromotionDtoDTO> getItemPromotionDto() {
            return itemPromotionDto;
        }

        public void setItemPromotionDto(List<ItemPromotionDtoDTO> itemPromotionDto) {
            this.itemPromotionDto = itemPromotionDto;
        }
    }

    /**
     * One promotion item. Money is held as int cents, for example sellPriceCent 990 means 9.90,
     * while discount and commissionRate arrive as strings and are not parsed here.
     */
    public static class ItemPromotionDtoDTO implements Serializable {

        /**
         * 券可发放城市数量
         */
        @SerializedName("apply_city_count")
        private int applyCityCount;
        /**
         * 券可发放门店数量
         */
        @SerializedName("apply_shop_count")
        private int applyShopCount;
        /**
         * 券类型
         */
        @SerializedName("biz_type")
        private String bizType;
        /**
         * 预估佣金（单位：分）
         */
        @SerializedName("commission")
        private int commission;
        /**
         * 佣金比例
         */
        @SerializedName("commission_rate")
        private String commissionRate;
        /**
         * 优惠额度
         */
        @SerializedName("discount")
        private String discount;
        /**
         * 券结束时间（unix秒时间戳）
         */
        @SerializedName("end_time")
        private int endTime;
        /**
         * 优惠ID
         */
        @SerializedName("item_id")
        private String itemId;
        /**
         * 优惠名称
         */
        @SerializedName("item_name")
        private String itemName;
        /**
         * 红包类型
         */
        @SerializedName("item_type")
        private int itemType;
        /**
         * 推广链接
         */
        @SerializedName("link")
        private LinkDTO link;
        /**
         * 优惠原价（单位：分）
         */
        @SerializedName("original_price_cent")
        private int originalPriceCent;
        /**
         * 推广图片地址
         */
        @SerializedName("picture")
        private String picture;
        /**
         * 优惠卖价（单位：分）
         */
        @SerializedName("sell_price_cent")
        private int sellPriceCent;
        /**
         * 券开始时间（unix秒时间戳）
         */
        @SerializedName("start_ime")
        private int startIme;
        /**
         * 库存剩余（单位：张）
         */
        @SerializedName("stock")
        private int stock;

        public int getApplyCityCount() {
            return applyCityCount;
        }

        public int getApplyShopCount() {
            return applyShopCount;
        }

        public String getBizType() {
            return bizType;
        }

        /**
         * Estimated commission in cents, for example 150 means 1.50; an absent key also gives 0.
         */
        public int getCommission() {
            return commission;
        }

        /**
         * Returned as the raw string from the reply; any numeric use needs parsing by the caller,
         * which fails on a null, empty or malformed value.
         */
        public String getCommissionRate() {
            return commissionRate;
        }

        public String getDiscount() {
            return discount;
        }

        /**
         * Unix seconds held in an int; multiply by 1000L rather than 1000 when building
         * milliseconds, because 1700000000 * 1000 overflows int while 1700000000 * 1000L gives
         * 1700000000000.
         */
        public int getEndTime() {
            return endTime;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * Raw numeric type code from the reply; no mapping of codes to meanings exists here.
         */
        public int getItemType() {
            return itemType;
        }

        /**
         * Null when the item's reply has no link object, so check before reading its fields.
         */
        public LinkDTO getLink() {
            return link;
        }

        /**
         * Price before discount in cents; comparing it with getSellPriceCent, 1500 and 990 give a
         * saving of 510 cents.
         */
        public int getOriginalPriceCent() {
            return originalPriceCent;
        }

        public String getPicture() {
            return picture;
        }

        public int getSellPriceCent() {
            return sellPriceCent;
        }

        /**
         * Reads the "start_ime" key exactly as mapped; like getEndTime it is unix seconds in an
         * int.
         */
        public int getStartIme() {
            return startIme;
        }

        /**
         * Remaining stock in sheets; 0 also results when the key is absent, so 0 alone does not
         * prove the item is sold out.
         */
        public int getStock() {
            return stock;
        }

        public void setApplyCityCount(int applyCityCount) {
            this.applyCityCount = applyCityCount;
        }

        public void setApplyShopCount(int applyShopCount) {
            this.applyShopCount = applyShopCount;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLink(LinkDTO link) {
            this.link = link;
        }

        public void setOriginalPriceCent(int originalPriceCent) {
            this.originalPriceCent = originalPriceCent;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSellPriceCent(int sellPriceCent) {
            this.sellPriceCent = sellPriceCent;
        }

        public void setStartIme(int startIme) {
            this.startIme = startIme;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

    }

    /**
     * Share targets for one item; the field wx_picture keeps the snake_case name, so its accessors
     * are getWx_picture and setWx_picture while the others use camelCase.
     */
    public static class LinkDTO implements Serializable {

        /**
         * Carries no note of its own; like the other link fields it is a nullable string copied
         * from the reply.
         */
        @SerializedName("alipay_scheme_url")
        private String alipaySchemeUrl;
        /**
         * 微信小程序appid
         */
        @SerializedName("wx_appid")
        private String wxAppid;
        /**
         * 微信小程序码
         */
        @SerializedName("wx_mini_qrcode")
        private String wxMiniQrcode;
        /**
         * 微信小程序path
         */
        @SerializedName("wx_path")
        private String wxPath;
        /**
         * 微信小程序图片
         */
        @SerializedName("wx_picture")
        private String wx_picture;

        public String getAlipaySchemeUrl() {
            return alipaySchemeUrl;
        }

        public String getWxAppid() {
            return wxAppid;
        }

        public String getWxMiniQrcode() {
            return wxMiniQrcode;
        }

        public String getWxPath() {
            return wxPath;
        }

        public String getWx_picture() {
            return wx_picture;
        }

        public void setAlipaySchemeUrl(String alipaySchemeUrl) {
            this.alipaySchemeUrl = alipaySchemeUrl;
        }

        public void setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
        }

        public void setWxMiniQrcode(String wxMiniQrcode) {
            this.wxMiniQrcode = wxMiniQrcode;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWx_picture(String wx_picture) {
            this.wx_picture = wx_picture;
        }
    }
}
