/*
 * Holds one product entry from a search response, filled by Gson from JSON: each private field is
 * bound to a snake_case key through @SerializedName, and callers read the values through the
 * getters. Gson writes the fields directly by reflection, so the setters serve only code that
 * builds or edits an item by hand. Numeric fields declared as int or long fall back to 0 when
 * their key is absent, while the Boolean fields and productId stay null, so those getters can
 * return null.
 */
package com.jb.taoquan.services.model.douyin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DYSearchResponseItemModel implements Serializable {

    public int getActivity_id() {
        return activity_id;
    }

    public int getCosFee() {
        return cosFee;
    }

    public int getCosRatio() {
        return cosRatio;
    }

    public long getCouponPrice() {
        return couponPrice;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getExt() {
        return ext;
    }

    public long getFirstCid() {
        return firstCid;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when
     * in_stock was missing from the JSON.
     */
    public Boolean getInStock() {
        return inStock;
    }

    /**
     * Reads the isKolProduct field, which is bound to the is_kol_product key; this getter and its
     * setter drop the is prefix.
     */
    public Boolean getKolProduct() {
        return isKolProduct;
    }

    public Boolean getLimit_min_sale() {
        return limit_min_sale;
    }

    public Boolean getPost_free() {
        return post_free;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Unlike shopId and the category ids, this id is boxed, so an item whose JSON lacks product_id
     * returns null here rather than 0.
     */
    public Long getProductId() {
        return productId;
    }

    public int getSales() {
        return sales;
    }

    public long getSecondCid() {
        return secondCid;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public long getThirdCid() {
        return thirdCid;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setCosFee(int cosFee) {
        this.cosFee = cosFee;
    }

    public void setCosRatio(int cosRatio) {
        this.cosRatio = cosRatio;
    }

    public void setCouponPrice(long couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFirstCid(long firstCid) {
        this.firstCid = firstCid;
    }

    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public void setKolProduct(Boolean kolProduct) {
        isKolProduct = kolProduct;
    }

    public void setLimit_min_sale(Boolean limit_min_sale) {
        this.limit_min_sale = limit_min_sale;
    }

    public void setPost_free(Boolean post_free) {
        this.post_free = post_free;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSecondCid(long secondCid) {
        this.secondCid = secondCid;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setThirdCid(long thirdCid) {
        this.thirdCid = thirdCid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("activity_id")
    private int activity_id;
    @SerializedName("cos_fee")
    private int cosFee;
    @SerializedName("cos_ratio")
    private int cosRatio;
    /**
     * couponPrice and price are long while cosFee is int; a value above 2147483647 in cos_fee
     * cannot fit the int field, and Gson fails the parse instead of truncating it.
     */
    @SerializedName("coupon_price")
    private long couponPrice;
    @SerializedName("cover")
    private String cover;
    @SerializedName("detail_url")
    private String detailUrl;
    @SerializedName("ext")
    private String ext;
    @SerializedName("first_cid")
    private long firstCid;
    @SerializedName("in_stock")
    private Boolean inStock;
    @SerializedName("is_kol_product")
    private Boolean isKolProduct;
    @SerializedName("limit_min_sale")
    private Boolean limit_min_sale;
    @SerializedName("post_free")
    private Boolean post_free;
    @SerializedName("price")
    private long price;
    @SerializedName("product_id")
    private Long productId;
    @SerializedName("sales")
    private int sales;
    @SerializedName("second_cid")
    private long secondCid;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("third_cid")
    private long thirdCid;
    @SerializedName("title")
    private String title;
}
