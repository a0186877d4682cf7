/*
 * Gson-mapped data model for a themed page whose JSON holds banner beans, holder-model lists, a
 * tab list, a recommendation bean and three integer defaults. Gson fills the annotated private
 * fields by JSON key, and callers read them back through the getters. Two getters never return
 * null: the tab list getter and getMainRecommendModelList. The other list getters return whatever
 * Gson set, which may be null.
 */
package com.jb.taoquan.model.pdd;

import com.google.gson.annotations.SerializedName;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.pddmodel.PddOptInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PddMainThemeModel implements Serializable {
    @SerializedName("pdd_banner_list")
    private List<BannerActivityBean> pddBannerBeans ;

    /**
     * Gson builds the object through the implicit no-arg constructor, so this stays -1 when the
     * JSON has no default_type key; the two ints below stay 0 in the same case.
     */
    @SerializedName("default_type")
    private  int default_type=-1;

    @SerializedName("default_channel_type")
    private  int default_channel_type;

    @SerializedName("default_pdd_channel_id")
    private  int default_pdd_channel_id;

    /**
     * Returns the same field as getDefault_channel_type further down; both names read one value.
     */
    public int getDefaultChannelType() {
        return default_channel_type;
    }
    public int getDefaultPddChannelId() {
        return default_pdd_channel_id;
    }
    @SerializedName("pdd_pian_list")
    private List<MainHolderModel> pddPianList;

    /**
     * May return null when the JSON had no pdd_banner_list key.
     */
    public List<BannerActivityBean> getPddBannerBeans() {
        return pddBannerBeans;
    }

    public void setPddBannerBeans(List<BannerActivityBean> pddBannerBeans) {
        this.pddBannerBeans = pddBannerBeans;
    }

    public int getDefault_type() {
        return default_type;
    }

    public void setDefault_type(int default_type) {
        this.default_type = default_type;
    }

    public List<MainHolderModel> getPddPianList() {
        return pddPianList;
    }

    public void setPddPianList(List<MainHolderModel> pddPianList) {
        this.pddPianList = pddPianList;
    }

    @SerializedName("tab_list")
    private List<PddOptInfo> tab_list;

    @SerializedName("result_list_model")
    private MainRecommendBean result_list_model;

    @SerializedName("pdd_main_list")
    private List<MainHolderModel> pddMainHolderModels ;

    public int getDefault_channel_type() {
        return default_channel_type;
    }

    public void setDefault_channel_type(int default_channel_type) {
        this.default_channel_type = default_channel_type;
    }

    public int getDefault_pdd_channel_id() {
        return default_pdd_channel_id;
    }

    public void setDefault_pdd_channel_id(int default_pdd_channel_id) {
        this.default_pdd_channel_id = default_pdd_channel_id;
    }

    /**
     * Lazily stores an empty ArrayList in the field, so later calls return that same list and
     * anything a caller adds to it stays on the model.
     */
    public List<PddOptInfo> getTab_list() {
        if (tab_list == null) {
            tab_list=new ArrayList<>();
        }
        return tab_list;
    }

    public void setTab_list(List<PddOptInfo> tab_list) {
        this.tab_list = tab_list;
    }

    /**
     * Returns the bean's own data list when both the bean and its data exist. Otherwise it returns
     * a new empty list that is not stored, so additions to that fallback list are lost.
     */
    public List<MainRecommendModel> getMainRecommendModelList(){
        if(result_list_model != null && result_list_model.getData() != null){
            return result_list_model.getData();
        }
        return new ArrayList<>();
    }

    public MainRecommendBean getResult_list_model() {
        return result_list_model;
    }

    public void setResult_list_model(MainRecommendBean result_list_model) {
        this.result_list_model = result_list_model;
    }

    /**
     * Unlike getTab_list, this may return null when pdd_main_list was absent.
     */
    public List<MainHolderModel> getPddMainHolderModels() {
        return pddMainHolderModels;
    }

    public void setPddMainHolderModels(List<MainHolderModel> pddMainHolderModels) {
        this.pddMainHolderModels = pddMainHolderModels;
    }
}
