/*
 * Response body with four link strings, extending BaseResponse. Gson writes each annotated field
 * directly by reflection, so parsing does not go through the setters; a key absent from the JSON
 * leaves its field null.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

public class PromotionShareLinkResponse extends BaseResponse {

    /**
     * Each annotation repeats its field name, which keeps the JSON key fixed even if the Java
     * field is renamed.
     */
    @SerializedName("weChatShortLink")
    private String weChatShortLink;
    @SerializedName("clickURL")
    private String clickURL;
    @SerializedName("shortURL")
    private String shortURL;
    @SerializedName("get_result")
    private String get_result;

    public String getClickURL() {
        return clickURL;
    }

    public String getGet_result() {
        return get_result;
    }

    public String getShortURL() {
        return shortURL;
    }

    public String getWeChatShortLink() {
        return weChatShortLink;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }

    public void setGet_result(String get_result) {
        this.get_result = get_result;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public void setWeChatShortLink(String weChatShortLink) {
        this.weChatShortLink = weChatShortLink;
    }
}
