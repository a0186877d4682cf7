/*
 * Holds a list of PddGoodsInfo read from the JSON key pdd_shop_info_list into the field
 * goods_details. The Java name and the JSON key differ, and only the annotation links them.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PddGoodsDetailModel implements Serializable {

    @SerializedName("pdd_shop_info_list")
    private List<PddGoodsInfo> goods_details;

    public List<PddGoodsInfo> getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(List<PddGoodsInfo> goods_details) {
        this.goods_details = goods_details;
    }
}
