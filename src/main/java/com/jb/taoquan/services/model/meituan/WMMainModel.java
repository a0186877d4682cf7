/*
 * Mutable card for one Meituan takeout offer: code fills the shown fields through setters, and
 * mtCardModel keeps the SKU the card was built from.
 */
package com.jb.taoquan.services.model.meituan;

import com.jb.taoquan.model.meituan.QuanPackModel;

/**
 * A takeout card of the Meituan list, built from one SKU of the coupon pack. Prices are in
 * tenths of a yuan.
 */
public class WMMainModel {

    private String title;
    private String mainUrl;
    private String brandName;
    private String brandUrl;
    /**
     * Both prices are ints in tenths of a yuan, so 125 stands for 12.5 yuan and 99 for 9.9 yuan.
     */
    private int price;
    private int originPrice;
    /**
     * volume has a setter but no getter in this class.
     */
    private String volume;
    /**
     * The SKU entry the card was built from, kept whole so its other fields stay reachable through
     * getMtCardModel.
     */
    private QuanPackModel.SkuInfoListDTO mtCardModel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public QuanPackModel.SkuInfoListDTO getMtCardModel() {
        return mtCardModel;
    }

    public void setMtCardModel(QuanPackModel.SkuInfoListDTO mtCardModel) {
        this.mtCardModel = mtCardModel;
    }
}
