/*
 * Models a response whose result is one object holding seven link strings. A caller reads
 * getResult() and then picks the link getter it needs. Every value is a plain string with no
 * conversion, and any field never set stays null.
 */
package com.jb.taoquan.services.model.vip.response;

import com.jb.okgo.model.BaseResponse;

public class VipChannelUrlResponse extends BaseResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Each field is an independent string and no getter falls back to another, so each link
     * variant must be checked for null on its own.
     */
    public static class ResultBean {
        private String deeplinkUrl;
        private String remark;
        private String shortUrl;
        private String vipWxUrl;
        private String vipZfbHttpsUrl;
        private String vipZfbSchemeUrl;
        private String vipZfbUrl;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getRemark() {
            return remark;
        }

        public String getShortUrl() {
            return shortUrl;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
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
