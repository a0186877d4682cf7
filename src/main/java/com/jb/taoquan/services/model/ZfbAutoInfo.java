/*
 * Extends BaseResponse with one string, auth_info, which Gson fills from the JSON key of the same
 * name; it stays null when that key is absent.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

public class ZfbAutoInfo extends BaseResponse {
    @SerializedName("auth_info")
    private String auth_info;

    public String getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(String auth_info) {
        this.auth_info = auth_info;
    }

}
