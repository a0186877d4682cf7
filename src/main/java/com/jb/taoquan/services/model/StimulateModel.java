/*
 * Bundles one item's URL and title, its current and maximum rebate strings and its commission
 * details into a Serializable object, built either directly or through createStimulateModel.
 */
package com.jb.taoquan.services.model;

import com.jb.taoquan.services.model.taobao.GoodsCommissionInfo;

import java.io.Serializable;

public class StimulateModel implements Serializable {
    private String url;
    private String title;
    private String nowRebate;
    private String maxRebate;
    private GoodsCommissionInfo commissionInfo;

    public StimulateModel(String url, String title, String nowRebate,String maxRebate, GoodsCommissionInfo commissionInfo) {
        this.url = url;
        this.title = title;
        this.nowRebate = nowRebate;
        this.maxRebate = maxRebate;
        this.commissionInfo = commissionInfo;
    }

    /**
     * Takes the URL and title from the recommendation model and both rebate values from the
     * FanModel; a null model or fanModel throws NullPointerException, while a null commissionInfo
     * is stored as is.
     */
    public static StimulateModel createStimulateModel(MainRecommendModel model, FanModel fanModel,GoodsCommissionInfo commissionInfo){
        return new StimulateModel(model.getMainUrl(), model.getTitle(), fanModel.getNowRebate(),fanModel.getMaxRebate(),commissionInfo);
    }

    public GoodsCommissionInfo getCommissionInfo() {
        // Never returns null, but the fallback is a new object on each call and is not stored, so
        // changes made to it are lost and the next call gets another fresh instance.
        if(commissionInfo == null) {
            return new GoodsCommissionInfo();
        }
        return commissionInfo;
    }

    public String getMaxRebate() {
        return maxRebate;
    }

    public String getNowRebate() {
        return nowRebate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCommissionInfo(GoodsCommissionInfo commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public void setMaxRebate(String maxRebate) {
        this.maxRebate = maxRebate;
    }

    public void setNowRebate(String nowRebate) {
        this.nowRebate = nowRebate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
