/*
 * Gson maps the reply into one nested SingleUrlListBean holding the link forms of one activity,
 * plus a loosely typed we_app_info.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the PDD resource-url generation: the promotion links of one activity.
 */
public class PddDdkInfo implements Serializable {

    /**
     * Null when the reply lacks single_url_list, so code reading a link must check it first.
     */
    @SerializedName("single_url_list")
    private SingleUrlListBean single_url_list;
    /** Mini-program info; read but not used. */
    @SerializedName("we_app_info")
    private Object we_app_info;

    public SingleUrlListBean getSingle_url_list() {
        return single_url_list;
    }

    public Object getWe_app_info() {
        return we_app_info;
    }

    /**
     * Plain and short forms of both the url and the mobile_url link; each is null when the reply
     * omits that key.
     */
    public static class SingleUrlListBean implements Serializable {

        @SerializedName("short_url")
        private String short_url;
        @SerializedName("url")
        private String url;
        @SerializedName("mobile_url")
        private String mobile_url;
        @SerializedName("mobile_short_url")
        private String mobile_short_url;

        public String getShort_url() {
            return short_url;
        }

        public String getUrl() {
            return url;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public String getMobile_short_url() {
            return mobile_short_url;
        }
    }
}
