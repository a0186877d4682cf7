/*
 * Gson-mapped Douyin link reply: the data object carries several forms of one goods link for the
 * caller to pick from.
 */
package com.jb.taoquan.services.model.douyin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DYLinkResponse implements Serializable {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Deep link, zlink, password text and share link; each is null when the reply omits it, so
     * each must be checked before use.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("dy_deeplink")
        private String dyDeeplink;
        @SerializedName("dy_zlink")
        private String dy_zlink;
        @SerializedName("dy_password")
        private String dyPassword;
        @SerializedName("dy_share_link")
        private String dyShareLink;

        public String getDyDeeplink() {
            return dyDeeplink;
        }

        public String getDy_zlink() {
            return dy_zlink;
        }

        public String getDyPassword() {
            return dyPassword;
        }

        public String getDyShareLink() {
            return dyShareLink;
        }
    }
}
