/*
 * Maps the JSON reply of the share-creation call through Gson. One wrapper key holds a response
 * with a business error code and description, a success flag and a result block. The result block
 * lists share targets such as image links, QR codes, a watchword and its suggestion, an h5 link,
 * and a mini-program app id and path. Missing keys leave the matching fields null.
 */
package com.jb.taoquan.services.model.ele;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EleShareCreateResponse implements Serializable {

    /**
     * Top-level key that Gson looks for; if the reply uses another key, responseDTO stays null.
     */
    @SerializedName("alibaba_alsc_union_kb_item_promotion_share_create_response")
    private ResponseDTO responseDTO;

    public ResponseDTO getResponseDTO() {
        return responseDTO;
    }

    public void setResponseDTO(ResponseDTO responseDTO) {
        this.responseDTO = responseDTO;
    }

    /**
     * Only getters exist here, so Gson fills the fields by reflection and no other code can change
     * them through setters.
     */
    public static class ResponseDTO implements Serializable {
        /**
         * Kept as a string, so an absent code reads as null rather than a number.
         */
        @SerializedName("biz_error_code")
        private String bizErrorCode;
        @SerializedName("biz_error_desc")
        private String bizErrorDesc;

        @SerializedName("result")
        private ResultDTO result;
        /**
         * A Boolean, not boolean: a missing result_success gives null, so if (getResultSuccess())
         * throws on unboxing, while Boolean.TRUE.equals(getResultSuccess()) treats null as false.
         */
        @SerializedName("result_success")
        private Boolean resultSuccess;

        public String getBizErrorCode() {
            return bizErrorCode;
        }

        public String getBizErrorDesc() {
            return bizErrorDesc;
        }

        public ResultDTO getResult() {
            return result;
        }

        public Boolean getResultSuccess() {
            return resultSuccess;
        }
    }

    /**
     * Every field is a nullable string taken straight from the reply; nothing here checks that a
     * given link or code is present.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("alipay_img_url")
        private String alipayImgUrl;
        @SerializedName("alipay_mini_qr_code")
        private String alipayMiniQrCode;
        @SerializedName("alipay_scheme_url")
        private String alipaySchemeUrl;
        /**
         * Which of these fields are filled can depend on the include flags sent in the share
         * request.
         */
        @SerializedName("alipay_watchword")
        private String alipayWatchword;
        @SerializedName("alipay_watchword_suggest")
        private String alipayWatchwordSuggest;
        @SerializedName("h5_url")
        private String h5Url;
        @SerializedName("img_url")
        private String imgUrl;
        /**
         * 分享二维码地址
         */
        @SerializedName("mini_qr_code")
        private String miniQrCode;
        @SerializedName("wx_appid")
        private String wxAppid;
        @SerializedName("wx_path")
        private String wxPath;

        public String getAlipayImgUrl() {
            return alipayImgUrl;
        }

        public String getAlipayMiniQrCode() {
            return alipayMiniQrCode;
        }

        public String getAlipaySchemeUrl() {
            return alipaySchemeUrl;
        }

        public String getAlipayWatchword() {
            return alipayWatchword;
        }

        public String getAlipayWatchwordSuggest() {
            return alipayWatchwordSuggest;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMiniQrCode() {
            return miniQrCode;
        }

        public String getWxAppid() {
            return wxAppid;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setAlipayImgUrl(String alipayImgUrl) {
            this.alipayImgUrl = alipayImgUrl;
        }

        public void setAlipayMiniQrCode(String alipayMiniQrCode) {
            this.alipayMiniQrCode = alipayMiniQrCode;
        }

        public void setAlipaySchemeUrl(String alipaySchemeUrl) {
            this.alipaySchemeUrl = alipaySchemeUrl;
        }

        public void setAlipayWatchword(String alipayWatchword) {
            this.alipayWatchword = alipayWatchword;
        }

        public void setAlipayWatchwordSuggest(String alipayWatchwordSuggest) {
            this.alipayWatchwordSuggest = alipayWatchwordSuggest;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMiniQrCode(String miniQrCode) {
            this.miniQrCode = miniQrCode;
        }

        public void setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
