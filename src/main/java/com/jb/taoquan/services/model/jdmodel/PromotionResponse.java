/*
 * Response body adding a click URL and a get_result string on top of what BaseResponse carries;
 * Gson fills both fields directly by reflection from the annotated JSON keys.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

public class PromotionResponse extends BaseResponse {

    public String getClickURL() {
        return clickURL;
    }

    public String getGet_result() {
        return get_result;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }

    public void setGet_result(String get_result) {
        this.get_result = get_result;
    }

    @SerializedName("clickURL")
    private String clickURL;
    @SerializedName("get_result")
    private String get_result;
}
