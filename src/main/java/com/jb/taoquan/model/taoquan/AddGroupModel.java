/*
 * Gson-mapped settings for a popup that shows a code image, a title and two text lines, along with
 * timing limits. The getters replace missing or out-of-range JSON values with fixed defaults, so
 * callers get usable numbers and non-null strings (title is the one exception).
 */
package com.jb.taoquan.model.taoquan;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.annotations.SerializedName;

public class AddGroupModel {
    @SerializedName("er_code_url")
    private String er_code_url;
    @SerializedName("title")
    private String title;
    @SerializedName("text_line_v1")
    private String text_line_v1;
    @SerializedName("text_line_v2")
    private String text_line_v2;
    @SerializedName("max_show_times")
    private int maxShowTimes = 0;
    @SerializedName("launch_delay_time")
    private int launchDelayTime = 30000;
    @SerializedName("show_cycle_time")
    private int showCycleTime = 72;

    /**
     * Both null and "" come back as "", so callers never see null here.
     */
    public String getEr_code_url() {
        if (TextUtils.isEmpty(er_code_url)) {
            return "";
        }
        return er_code_url;
    }

    public int getLaunchDelayTime() {
        // Zero or negative delays fall back to 30000, the same value as the field default.
        if (launchDelayTime <= 0) {
            return 30000;
        }
        return launchDelayTime;
    }

    public int getMaxShowTimes() {
        if (maxShowTimes == 0) {
            return -1;
        }
        return maxShowTimes;
    }

    // hours converted to milliseconds; defaults to 72 hours
    public int getShowCycleTime() {
        // Worked example: the default 72 gives 72 * 3,600,000 = 259,200,000 ms, and a value of 24
        // gives 86,400,000 ms.
        if (showCycleTime <= 0) {
            return 72 * 60 * 60 * 1000;
        }
        return showCycleTime * 1000 * 60 * 60;
    }

    public String getText_line_v1() {
        if (TextUtils.isEmpty(text_line_v1)) {
            return "";
        }
        return text_line_v1;
    }

    public String getText_line_v2() {
        if (TextUtils.isEmpty(text_line_v2)) {
            return "";
        }
        return text_line_v2;
    }

    /**
     * Returned as stored, so this can be null, unlike the text getters.
     */
    public String getTitle() {
        return title;
    }
}
