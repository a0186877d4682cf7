/*
 * Models a response that lists link variants. Each UrlInfoListDTO entry holds fourteen string
 * fields, each filled from the JSON key named in its annotation. Unlike the other responses in
 * this package, the list sits at the top-level urlInfoList key rather than under result. Nothing
 * is computed or validated here; callers pick the variant they need and must handle null for any
 * key the payload left out.
 */
package com.jb.taoquan.services.model.vip.response;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class VipUrlInfoList extends BaseResponse {
    /**
     * getUrlInfoList() returns null until set. The list itself is returned, not copied, so changes
     * made through it affect this object.
     */
    @SerializedName("urlInfoList")
    private List<UrlInfoListDTO> urlInfoList;

    public List<UrlInfoListDTO> getUrlInfoList() {
        return urlInfoList;
    }

    public void setUrlInfoList(List<UrlInfoListDTO> urlInfoList) {
        this.urlInfoList = urlInfoList;
    }

    /**
     * Entries are Serializable like the other DTOs here, so a list of them can go through Java
     * serialization as long as the list implementation is serializable too.
     */
    public static class UrlInfoListDTO implements Serializable {
        /**
         * Each field name equals its JSON key, so a key change in the payload needs only the
         * annotation updated, not the accessor names.
         */
        @SerializedName("deeplinkUrl")
        private String deeplinkUrl;
        @SerializedName("longUrl")
        private String longUrl;
        /**
         * noEvokeLongUrl and noEvokeUrl are separate keys from longUrl and url. No getter falls
         * back from one to another, so an absent variant reads as null even when a sibling is set.
         */
        @SerializedName("noEvokeLongUrl")
        private String noEvokeLongUrl;
        @SerializedName("noEvokeUrl")
        private String noEvokeUrl;
        @SerializedName("onlyCommand")
        private String onlyCommand;
        @SerializedName("source")
        private String source;
        @SerializedName("traFrom")
        private String traFrom;
        @SerializedName("ulUrl")
        private String ulUrl;
        @SerializedName("url")
        private String url;
        @SerializedName("vipQuickAppUrl")
        private String vipQuickAppUrl;
        /**
         * vipWxUrl, vipZfbHttpsUrl, vipZfbSchemeUrl and vipZfbUrl share their names with
         * VipChannelUrlResponse.ResultBean. The two classes are separate types, with no conversion
         * between them.
         */
        @SerializedName("vipWxUrl")
        private String vipWxUrl;
        @SerializedName("vipZfbHttpsUrl")
        private String vipZfbHttpsUrl;
        @SerializedName("vipZfbSchemeUrl")
        private String vipZfbSchemeUrl;
        @SerializedName("vipZfbUrl")
        private String vipZfbUrl;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }

        public String getNoEvokeLongUrl() {
            return noEvokeLongUrl;
        }

        public String getNoEvokeUrl() {
            return noEvokeUrl;
        }

        public String getOnlyCommand() {
            return onlyCommand;
        }

        public String getSource() {
            return source;
        }

        public String getTraFrom() {
            return traFrom;
        }

        public String getUlUrl() {
            return ulUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getVipQuickAppUrl() {
            return vipQuickAppUrl;
        }

        public String getVipWxUrl() {
            return vipWxUrl;
        }

        public String getVipZfbHttpsUrl() {
            return vipZfbHttpsUrl;
        }

        public String getVipZfbSchemeUrl() {
            return vipZfbSchemeUrl;
        }

        public String getVipZfbUrl() {
            return vipZfbUrl;
        }

        public void setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
        }

        public void setLongUrl(String longUrl) {
            this.longUrl = longUrl;
        }

        public void setNoEvokeLongUrl(String noEvokeLongUrl) {
            this.noEvokeLongUrl = noEvokeLongUrl;
        }

        public void setNoEvokeUrl(String noEvokeUrl) {
            this.noEvokeUrl = noEvokeUrl;
        }

        public void setOnlyCommand(String onlyCommand) {
            this.onlyCommand = onlyCommand;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTraFrom(String traFrom) {
            this.traFrom = traFrom;
        }

        public void setUlUrl(String ulUrl) {
            this.ulUrl = ulUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVipQuickAppUrl(String vipQuickAppUrl) {
            this.vipQuickAppUrl = vipQuickAppUrl;
        }

        public void setVipWxUrl(String vipWxUrl) {
            this.vipWxUrl = vipWxUrl;
        }

        public void setVipZfbHttpsUrl(String vipZfbHttpsUrl) {
            this.vipZfbHttpsUrl = vipZfbHttpsUrl;
        }

        public void setVipZfbSchemeUrl(String vipZfbSchemeUrl) {
            this.vipZfbSchemeUrl = vipZfbSchemeUrl;
        }

        public void setVipZfbUrl(String vipZfbUrl) {
            this.vipZfbUrl = vipZfbUrl;
        }
    }
}
