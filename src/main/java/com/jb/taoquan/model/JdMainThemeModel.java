/*
 * Groups four lists read from one JSON object: two MainHolderModel lists under jd_pian_list and
 * jd_main_list, banner entries under jd_banner_list and JdOptInfo tabs under tab_list. Each list
 * is null until deserialization or a setter fills it, and the getters return the stored list
 * itself.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.taoquan.services.model.JdOptInfo;

import java.io.Serializable;
import java.util.List;

public class JdMainThemeModel implements Serializable {

    @SerializedName("jd_pian_list")
    private List<MainHolderModel> jdPianList;

    @SerializedName("jd_main_list")
    private List<MainHolderModel> jdMainHolderModels;

    @SerializedName("jd_banner_list")
    private List<BannerActivityBean> jdBannerBeans;

    /**
     * The tab list keeps its key-style name, so its accessors are getTab_list and setTab_list.
     */
    @SerializedName("tab_list")
    private List<JdOptInfo> tab_list;

    public List<BannerActivityBean> getJdBannerBeans() {
        return jdBannerBeans;
    }

    public List<MainHolderModel> getJdMainHolderModels() {
        return jdMainHolderModels;
    }

    public List<MainHolderModel> getJdPianList() {
        return jdPianList;
    }

    public List<JdOptInfo> getTab_list() {
        return tab_list;
    }

    public void setJdBannerBeans(List<BannerActivityBean> jdBannerBeans) {
        this.jdBannerBeans = jdBannerBeans;
    }

    public void setJdMainHolderModels(List<MainHolderModel> jdMainHolderModels) {
        this.jdMainHolderModels = jdMainHolderModels;
    }

    public void setJdPianList(List<MainHolderModel> jdPianList) {
        this.jdPianList = jdPianList;
    }

    public void setTab_list(List<JdOptInfo> tab_list) {
        this.tab_list = tab_list;
    }
}
