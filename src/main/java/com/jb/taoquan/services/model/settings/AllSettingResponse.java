/*
 * Gson-mapped settings response that extends BaseResponse. It carries switches for splash,
 * hot-splash, banner, local and info-feed ads, plus a hot splash time. It also holds nested
 * objects for a floating view, an activity banner, ad settings and group-push task data. The
 * boolean switches start at false and the hot splash time at 5, which is what callers see for keys
 * the JSON leaves out. Two nested getters create an empty object on first read, so those two never
 * return null.
 */
package com.jb.taoquan.services.model.settings;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.taoquan.AddGroupModel;
import com.jb.taoquan.services.model.AdSettingsInfo;
import com.jb.taoquan.services.model.MainFloatViewInfo;

public class AllSettingResponse extends BaseResponse {
    @SerializedName("splash_ad_switch")
    private boolean splash_ad_switch = false;

    @SerializedName("ad_switch")
    private boolean ad_switch = false;

    @SerializedName("ad_local_switch")
    private boolean ad_local_switch = false;

    @SerializedName("hot_splash_ad_switch")
    private boolean hot_splash_ad_switch = false;

    @SerializedName("is_banner_ad")
    private boolean is_banner_ad = false;

    /**
     * Read back through getHot_splash_ad_time and isHot_splash_ad_time, which widen it to long,
     * and through getAdHotTime, which returns it as int.
     */
    @SerializedName("hot_splash_ad_time")
    private int hot_splash_ad_time = 5;
    @SerializedName("open_info_ad")
    private boolean openInfoAd = false; //信息流广告

    @SerializedName("main_float_view_info")
    private MainFloatViewInfo mainFloatViewInfo;

    @SerializedName("main_activity_Info")
    private BannerActivityBean activityInfo; //活动

    @SerializedName("ad_settings_info")
    private AdSettingsInfo adSettingsInfo;// 广告相关的设置
    /**
     * 推群任务相关数据
     */
    @SerializedName("add_group_info")
    private AddGroupModel addGroupInfo;

    private int adHotTime = 5;

    public boolean isOpenInfoAd() {
        return openInfoAd;
    }

    public boolean isAd_local_switch() {
        return ad_local_switch;
    }

    public MainFloatViewInfo getMainFloatViewInfo() {
        return mainFloatViewInfo;
    }

    public void setMainFloatViewInfo(MainFloatViewInfo mainFloatViewInfo) {
        this.mainFloatViewInfo = mainFloatViewInfo;
    }

    public BannerActivityBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(BannerActivityBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    /**
     * When the JSON had no ad_settings_info, this builds an empty AdSettingsInfo and stores it, so
     * every later call returns that same instance instead of null.
     */
    public AdSettingsInfo getAdSettingsInfo() {
        if (adSettingsInfo == null) {
            adSettingsInfo = new AdSettingsInfo();
        }
        return adSettingsInfo;
    }

    public void setAdSettingsInfo(AdSettingsInfo adSettingsInfo) {
        this.adSettingsInfo = adSettingsInfo;
    }

    /**
     * Uses the same lazy fallback as getAdSettingsInfo: an absent add_group_info becomes one
     * cached, empty AddGroupModel. No setter exists, so the value comes only from deserialization
     * or from this fallback.
     */
    public AddGroupModel getAddGroupInfo() {
        if (addGroupInfo == null) {
            addGroupInfo = new AddGroupModel();
        }
        return addGroupInfo;
    }

    public boolean isIs_banner_ad() {
        return is_banner_ad;
    }

    public void setIs_banner_ad(boolean is_banner_ad) {
        this.is_banner_ad = is_banner_ad;
    }

    /**
     * Widens the int field to long, so the default 5 comes back as 5L.
     */
    public long getHot_splash_ad_time() {
        return hot_splash_ad_time;
    }

    public void setHot_splash_ad_time(int hot_splash_ad_time) {
        this.hot_splash_ad_time = hot_splash_ad_time;
    }

    /**
     * Returns the same widened value as getHot_splash_ad_time.
     */
    public long isHot_splash_ad_time() {
        return hot_splash_ad_time;
    }

    public boolean isSplash_ad_switch() {
        return splash_ad_switch;
    }

    public void setSplash_ad_switch(boolean splash_ad_switch) {
        this.splash_ad_switch = splash_ad_switch;
    }

    public boolean isAd_switch() {
        return ad_switch;
    }

    public boolean isHot_splash_ad_switch() {
        return hot_splash_ad_switch;
    }

    public void setHot_splash_ad_switch(boolean hot_splash_ad_switch) {
        this.hot_splash_ad_switch = hot_splash_ad_switch;
    }

    public int getAdHotTime() {
        return hot_splash_ad_time;
    }

    public void setAdHotTime(int adHotTime) {
        this.adHotTime = adHotTime;
    }

    public void setOpenInfoAd(boolean openInfoAd) {
        this.openInfoAd = openInfoAd;
    }
}
