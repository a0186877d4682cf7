/*
 * Carries a response that adds one list of WMActivityModel entries, read from the JSON key
 * wm_activity_list, to the fields BaseResponse already holds.
 */
package com.jb.taoquan.services.model.life;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.model.WMActivityModel;

import java.util.List;

public class WMActivityModelResult extends BaseResponse {
    @SerializedName("wm_activity_list")
    private List<WMActivityModel> wmActivityList;

    /**
     * Returns the stored list itself, not a copy, and null if it was never set or the key was
     * absent.
     */
    public List<WMActivityModel> getWmActivityList() {
        return wmActivityList;
    }

    public void setWmActivityList(List<WMActivityModel> wmActivityList) {
        this.wmActivityList = wmActivityList;
    }
}
