/*
 * Adds four response fields to BaseResponse: the main activity for each of two platforms as single
 * WMActivityModel objects, a list of MeiTianTitleModel tabs, and a list of further WMActivityModel
 * activities. Every field is null when its key is absent from the response.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.util.List;

/**
 * 服务接口返回的数据结果
 */
public class LifeModel extends BaseResponse {
    /**
     * The ele_main_activity and mt_main_activity keys each hold one object, not a list, so the
     * getters return a single model or null.
     */
    @SerializedName("ele_main_activity")
    private WMActivityModel eleMainActivityInfo;

    @SerializedName("mt_main_activity")
    private WMActivityModel mtMainActivityInfo;

    /**
     * Tab titles come from the key tab_info, whose name differs from the field's.
     */
    @SerializedName("tab_info")
    private List<MeiTianTitleModel> titleModels;

    /**
     * The wm_activity_list key is stored in activityMeet; neither the field nor its accessors echo
     * the key, so search by the key when tracing the JSON.
     */
    @SerializedName("wm_activity_list")
    private List<WMActivityModel> activityMeet;

    public List<WMActivityModel> getActivityMeet() {
        return activityMeet;
    }

    public WMActivityModel getEleMainActivityInfo() {
        return eleMainActivityInfo;
    }

    public WMActivityModel getMtMainActivityInfo() {
        return mtMainActivityInfo;
    }

    public List<MeiTianTitleModel> getTitleModels() {
        return titleModels;
    }

    public void setActivityMeet(List<WMActivityModel> activityMeet) {
        this.activityMeet = activityMeet;
    }

    public void setEleMainActivityInfo(WMActivityModel eleMainActivityInfo) {
        this.eleMainActivityInfo = eleMainActivityInfo;
    }

    public void setMtMainActivityInfo(WMActivityModel mtMainActivityInfo) {
        this.mtMainActivityInfo = mtMainActivityInfo;
    }

    public void setTitleModels(List<MeiTianTitleModel> titleModels) {
        this.titleModels = titleModels;
    }
}
