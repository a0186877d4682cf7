/*
 * Describes a generate response built on BaseResponse: a request id, a total count and a list of
 * UrlListBean entries, each holding several URL strings plus one SingleUrlListBean. The two nested
 * types share most URL fields. Only UrlListBean has sign, and only SingleUrlListBean has
 * schema_url and tz_schema_url. No field carries @SerializedName, so under name-based mapping the
 * snake_case field names are the keys, and renaming a field changes what it binds to. Every method
 * only reads or writes one field.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PddCMSGenerateResponse extends BaseResponse {

    private String request_id;
    /**
     * Held as an int, so it reads 0 when unset and cannot tell a missing total from a real zero.
     */
    private int total;
    /**
     * Null when never set; the getter hands out the stored list itself, so changes made by a
     * caller change this object.
     */
    private List<UrlListBean> url_list;

    public String getRequest_id() {
        return request_id;
    }

    public int getTotal() {
        return total;
    }

    public List<UrlListBean> getUrl_list() {
        return url_list;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Takes an Integer but stores it into an int, so the argument is unboxed here and passing null
     * throws NullPointerException.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUrl_list(List<UrlListBean> url_list) {
        this.url_list = url_list;
    }

    /**
     * One entry of url_list. It is Serializable, like SingleUrlListBean, so its nested value
     * serializes along with it.
     */
    public static class UrlListBean implements Serializable {
        private String mobile_short_url;
        private String mobile_url;
        private String short_url;
        /**
         * Holds one SingleUrlListBean object rather than a collection, and it stays null when
         * absent.
         */
        private SingleUrlListBean single_url_list;
        private String sign;
        private String url;
        private String we_app_web_view_short_url;
        private String we_app_web_view_url;

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public String getShort_url() {
            return short_url;
        }

        public SingleUrlListBean getSingle_url_list() {
            return single_url_list;
        }

        public String getSign() {
            return sign;
        }

        public String getUrl() {
            return url;
        }

        public String getWe_app_web_view_short_url() {
            return we_app_web_view_short_url;
        }

        public String getWe_app_web_view_url() {
            return we_app_web_view_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public void setSingle_url_list(SingleUrlListBean single_url_list) {
            this.single_url_list = single_url_list;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
            this.we_app_web_view_short_url = we_app_web_view_short_url;
        }

        public void setWe_app_web_view_url(String we_app_web_view_url) {
            this.we_app_web_view_url = we_app_web_view_url;
        }
    }

    /**
     * Value type for single_url_list. Besides the URL fields it shares with UrlListBean, it adds
     * schema_url and tz_schema_url and has no sign.
     */
    public static class SingleUrlListBean implements Serializable {
        private String mobile_short_url;
        private String mobile_url;
        private String schema_url;
        private String short_url;
        private String tz_schema_url;
        private String url;
        private String we_app_web_view_short_url;
        private String we_app_web_view_url;

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public String getSchema_url() {
            return schema_url;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getTz_schema_url() {
            return tz_schema_url;
        }

        public String getUrl() {
            return url;
        }

        public String getWe_app_web_view_short_url() {
            return we_app_web_view_short_url;
        }

        public String getWe_app_web_view_url() {
            return we_app_web_view_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }

        public void setSchema_url(String schema_url) {
            this.schema_url = schema_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public void setTz_schema_url(String tz_schema_url) {
            this.tz_schema_url = tz_schema_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
            this.we_app_web_view_short_url = we_app_web_view_short_url;
        }

        public void setWe_app_web_view_url(String we_app_web_view_url) {
            this.we_app_web_view_url = we_app_web_view_url;
        }
    }
}
