/*
 * Holds an activity page record that Gson fills from JSON by the @SerializedName keys. Every
 * value, including the start and end times, is kept as an unparsed string.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;

/**
 * Only getters are declared, so values arrive through Gson's field reflection. Any key absent from
 * the JSON leaves its field null, which callers must check before use.
 */
public class ActivityInfo extends BaseResponse implements Serializable {

    @SerializedName("click_url")
    private String click_url;

    @SerializedName("material_oss_url")
    private String material_oss_url;

    /**
     * Times stay as raw strings and no format is parsed or checked here, so comparing or ordering
     * them is left to callers.
     */
    @SerializedName("page_end_time")
    private String page_end_time;

    @SerializedName("page_name")
    private String page_name;

    @SerializedName("page_start_time")
    private String page_start_time;

    @SerializedName("short_click_url")
    private String short_click_url;

    @SerializedName("terminal_type")
    private String terminal_type;

    @SerializedName("wx_miniprogram_path")
    private String wx_miniprogram_path;

    @SerializedName("wx_qrcode_url")
    private String wx_qrcode_url;

    public String getClick_url() {
        return click_url;
    }

    public String getMaterial_oss_url() {
        return material_oss_url;
    }

    public String getPage_end_time() {
        return page_end_time;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getPage_start_time() {
        return page_start_time;
    }

    public String getShort_click_url() {
        return short_click_url;
    }

    public String getTerminal_type() {
        return terminal_type;
    }

    public String getWx_miniprogram_path() {
        return wx_miniprogram_path;
    }

    public String getWx_qrcode_url() {
        return wx_qrcode_url;
    }
}
