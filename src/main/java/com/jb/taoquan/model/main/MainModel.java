/*
 * Holds a server response that Gson fills from the JSON keys named in each @SerializedName, on top
 * of whatever BaseResponse adds. Gson builds it through the implicit no-arg constructor, so every
 * field initializer below is the value kept when its key is absent. Fields with no initializer
 * stay null in that case. Getters and setters pass the stored reference itself and never copy it,
 * so a list a caller changes is changed inside the model too.
 */
package com.jb.taoquan.model.main;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.MainTabModelItem;
import com.jb.taoquan.model.PddAccountInfo;
import com.jb.taoquan.model.TbAccountInfo;
import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.ArrayList;
import java.util.List;

public class MainModel extends BaseResponse {

    /**
     * Starts as an empty list, like the banner, pian and hot spread lists below, so a reply
     * without this key still gives a list that can be iterated without a null check.
     */
    @SerializedName("main_channel_list")
    private List<MainHolderModel> mainChannelList = new ArrayList<>();

    @SerializedName("main_banner_list")
    private List<BannerActivityBean> mainBannerList = new ArrayList<>();

    @SerializedName("main_pian_list")
    private List<MainHolderModel> mainPianList = new ArrayList<>();

    @SerializedName("main_hot_spread_list")
    private List<MainHolderModel> mainHotSpreadList = new ArrayList<>();

    /**
     * Kept at 0.5 unless the reply carries max_commission, and min_commission falls back to 0.2
     * the same way, so the default pair keeps the max above the min.
     */
    @SerializedName("max_commission")
    private float max_commission = 0.5f;

    @SerializedName("min_commission")
    private float min_commission = 0.2f;

    /**
     * This is a String, not a number, so its default is the text "0" and any comparison against it
     * has to be done as text.
     */
    @SerializedName("search_item_info")
    private String search_item_info = "0";

    /**
     * Defaults to one comma-separated string of four tokens; the model never splits it, so any
     * parsing is left to whoever calls getDefaultBottomType.
     */
    @SerializedName("default_bottom_type")
    private String defaultBottomType = "main_tab,life_type,rank_type,mine_type";

    /**
     * Left at -1 when default_tab is absent, a value no zero-based index can take, so a caller
     * reading -1 gets no valid tab position from it.
     */
    @SerializedName("default_tab")
    private int default_tab = -1;

    /**
     * Unlike the four lists above, this list and good_info_list have no initializer, so they stay
     * null when their keys are missing and must be null-checked before use.
     */
    @SerializedName("main_tab_models")
    private List<MainTabModelItem> main_tab_models;

    @SerializedName("good_info_list")
    private List<MainRecommendModel> good_info_list;

    /**
     * Both account objects have no default and are null whenever the reply leaves them out.
     */
    @SerializedName("pdd_account_info")
    private PddAccountInfo pddAccountInfo;

    @SerializedName("tb_account_info")
    private TbAccountInfo tbAccountInfo;

    public String getDefaultBottomType() {
        return defaultBottomType;
    }

    public int getDefault_tab() {
        return default_tab;
    }

    public List<MainRecommendModel> getGood_info_list() {
        return good_info_list;
    }

    public List<BannerActivityBean> getMainBannerList() {
        return mainBannerList;
    }

    public List<MainHolderModel> getMainChannelList() {
        return mainChannelList;
    }

    public List<MainHolderModel> getMainHotSpreadList() {
        return mainHotSpreadList;
    }

    public List<MainHolderModel> getMainPianList() {
        return mainPianList;
    }

    public List<MainTabModelItem> getMain_tab_models() {
        return main_tab_models;
    }

    public float getMax_commission() {
        return max_commission;
    }

    public float getMin_commission() {
        return min_commission;
    }

    public PddAccountInfo getPddAccountInfo() {
        return pddAccountInfo;
    }

    public String getSearch_item_info() {
        return search_item_info;
    }

    public TbAccountInfo getTbAccountInfo() {
        return tbAccountInfo;
    }

    public void setDefault_tab(int default_tab) {
        this.default_tab = default_tab;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list show through
     * getGood_info_list; the other setters behave the same way.
     */
    public void setGood_info_list(List<MainRecommendModel> good_info_list) {
        this.good_info_list = good_info_list;
    }

    public void setMainBannerList(List<BannerActivityBean> mainBannerList) {
        this.mainBannerList = mainBannerList;
    }

    public void setMainChannelList(List<MainHolderModel> mainChannelList) {
        this.mainChannelList = mainChannelList;
    }

    public void setMainHotSpreadList(List<MainHolderModel> mainHotSpreadList) {
        this.mainHotSpreadList = mainHotSpreadList;
    }

    public void setMainPianList(List<MainHolderModel> mainPianList) {
        this.mainPianList = mainPianList;
    }

    public void setMain_tab_models(List<MainTabModelItem> main_tab_models) {
        this.main_tab_models = main_tab_models;
    }

    public void setMax_commission(float max_commission) {
        this.max_commission = max_commission;
    }

    public void setMin_commission(float min_commission) {
        this.min_commission = min_commission;
    }

    public void setPddAccountInfo(PddAccountInfo pddAccountInfo) {
        this.pddAccountInfo = pddAccountInfo;
    }

    public void setSearch_item_info(String search_item_info) {
        this.search_item_info = search_item_info;
    }

    public void setTbAccountInfo(TbAccountInfo tbAccountInfo) {
        this.tbAccountInfo = tbAccountInfo;
    }
}
