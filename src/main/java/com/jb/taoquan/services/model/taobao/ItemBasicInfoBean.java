/*
 * Gson-mapped basic description of one item. It holds category ids and names, titles, shop data,
 * picture and description URLs, the seller id, the brand, the annual volume, and flags for prepay
 * and free shipment. Each field maps one JSON key through @SerializedName and has a plain getter
 * and setter with no logic. TaoBaoGoodDetailInfo embeds it in each item detail record, and it is
 * Serializable so it can travel inside that record.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemBasicInfoBean implements Serializable {
    /**
     * Primitive int, so an absent category_id reads as 0 rather than null.
     */
    @SerializedName("category_id")
    private int category_id;
    @SerializedName("category_name")
    private String category_name;
    /**
     * Boxed Boolean, so a missing is_prepay stays null, which is different from false. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("is_prepay")
    private Boolean is_prepay;
    @SerializedName("item_url")
    private String item_url;
    @SerializedName("level_one_category_id")
    private int level_one_category_id;
    @SerializedName("level_one_category_name")
    private String level_one_category_name;
    @SerializedName("pict_url")
    private String pict_url;
    /**
     * Held as long rather than int, so seller ids beyond the int range still fit.
     */
    @SerializedName("seller_id")
    private long seller_id;
    /**
     * Primitive int, so a missing shop_dsr reads as 0.
     */
    @SerializedName("shop_dsr")
    private int shop_dsr;
    @SerializedName("shop_title")
    private String shop_title;
    @SerializedName("short_title")
    private String short_title;
    /**
     * This is an object wrapping the image list, not the list itself. The JSON value is expected
     * to hold a "string" key whose array becomes SmallImagesBean's list.
     */
    @SerializedName("small_images")
    private SmallImagesBean small_images;
    @SerializedName("sub_title")
    private String sub_title;
    @SerializedName("superior_brand")
    private String superior_brand;
    @SerializedName("taobao_desc_url")
    private String taobao_desc_url;
    @SerializedName("title")
    private String title;
    @SerializedName("tmall_desc_url")
    private String tmall_desc_url;
    @SerializedName("user_type")
    private int user_type;
    @SerializedName("white_image")
    private String white_image;
    /**
     * Kept as text exactly as received. Callers that need a number must parse it and handle a null
     * or non-numeric value themselves.
     */
    @SerializedName("annual_vol")
    private String annual_vol;
    @SerializedName("brand_name")
    private String brand_name;
    @SerializedName("material_lib_type")
    private String material_lib_type;
    /**
     * Boxed like is_prepay, so an absent free_shipment is null rather than false.
     */
    @SerializedName("free_shipment")
    private Boolean free_shipment;

    public String getAnnual_vol() {
        return annual_vol;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    /**
     * Returns the boxed value, which may be null; test for null before using it in a condition.
     */
    public Boolean getFree_shipment() {
        return free_shipment;
    }

    /**
     * Returns the boxed value, which may be null when the key was absent.
     */
    public Boolean getIs_prepay() {
        return is_prepay;
    }

    public String getItem_url() {
        return item_url;
    }

    public int getLevel_one_category_id() {
        return level_one_category_id;
    }

    public String getLevel_one_category_name() {
        return level_one_category_name;
    }

    public String getMaterial_lib_type() {
        return material_lib_type;
    }

    public String getPict_url() {
        return pict_url;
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

    public String getShort_title() {
        return short_title;
    }

    /**
     * Returns the wrapper object, so reaching the URLs takes getSmall_images().getString(), and
     * either step may be null.
     */
    public SmallImagesBean getSmall_images() {
        return small_images;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getSuperior_brand() {
        return superior_brand;
    }

    public String getTaobao_desc_url() {
        return taobao_desc_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTmall_desc_url() {
        return tmall_desc_url;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getWhite_image() {
        return white_image;
    }

    public void setAnnual_vol(String annual_vol) {
        this.annual_vol = annual_vol;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setFree_shipment(Boolean free_shipment) {
        this.free_shipment = free_shipment;
    }

    public void setIs_prepay(Boolean is_prepay) {
        this.is_prepay = is_prepay;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setLevel_one_category_id(int level_one_category_id) {
        this.level_one_category_id = level_one_category_id;
    }

    public void setLevel_one_category_name(String level_one_category_name) {
        this.level_one_category_name = level_one_category_name;
    }

    public void setMaterial_lib_type(String material_lib_type) {
        this.material_lib_type = material_lib_type;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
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

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setSmall_images(SmallImagesBean small_images) {
        this.small_images = small_images;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setSuperior_brand(String superior_brand) {
        this.superior_brand = superior_brand;
    }

    public void setTaobao_desc_url(String taobao_desc_url) {
        this.taobao_desc_url = taobao_desc_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmall_desc_url(String tmall_desc_url) {
        this.tmall_desc_url = tmall_desc_url;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setWhite_image(String white_image) {
        this.white_image = white_image;
    }

    /**
     * Has a getter only, so its list is filled solely by deserialization. getString returns null
     * when the "string" key is absent.
     */
    public static class SmallImagesBean implements Serializable {
        @SerializedName("string")
        private List<String> string;

        public List<String> getString() {
            return string;
        }
    }
}
