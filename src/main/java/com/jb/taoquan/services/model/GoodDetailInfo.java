/*
 * Holds detail fields for one goods item as a Serializable bean with no logic; each accessor reads
 * or writes exactly one field.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;
import java.util.List;

public class GoodDetailInfo implements Serializable {
   /**
    * It is read through getTBMaterial_lib_type() but written through setMaterial_lib_type().
    * Because the names differ, property-based mappers see one read-only and one write-only
    * property.
    */
   private String    tb_material_lib_type;
    private long    predict_promotion_rate;
    /**
     * A primitive long, so an unset seller id reads as 0, not null.
     */
    private long    seller_id;
    private String    shop_title;
    private String    input_item_iid;
    private String    item_url;
    /**
     * The list is kept by reference and stays null until a setter supplies one.
     */
    private List<String>    small_icon;
    private int    shop_dsr;
    private String    brand_name;
    private boolean    free_shipment;

    public  String getBrand_name() {
        return brand_name;
    }

    /**
     * getFree_shipment() and isFree_shipment() both return this same field, so either boolean
     * accessor style finds it.
     */
    public boolean getFree_shipment() {
        return free_shipment;
    }

    public String getInput_item_iid() {
        return input_item_iid;
    }

    public String getItem_url() {
        return item_url;
    }

    public long getPredict_promotion_rate() {
        return predict_promotion_rate;
    }

    public long getSeller_id() {
        return seller_id;
    }

    public int getShop_dsr() {
        return shop_dsr;
    }

    public String getShop_title() {
        return shop_title;
    }

    public List<String> getSmall_icon() {
        return small_icon;
    }

    public String getTBMaterial_lib_type() {
        return tb_material_lib_type;
    }

    public boolean isFree_shipment() {
        return free_shipment;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setFree_shipment(boolean free_shipment) {
        this.free_shipment = free_shipment;
    }

    public void setInput_item_iid(String input_item_iid) {
        this.input_item_iid = input_item_iid;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setMaterial_lib_type(String tbMaterial_lib_type) {
        tb_material_lib_type = tbMaterial_lib_type;
    }

    public void setPredict_promotion_rate(long predict_promotion_rate) {
        this.predict_promotion_rate = predict_promotion_rate;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_dsr(int shop_dsr) {
        this.shop_dsr = shop_dsr;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setSmall_icon(List<String> small_icon) {
        this.small_icon = small_icon;
    }
}
