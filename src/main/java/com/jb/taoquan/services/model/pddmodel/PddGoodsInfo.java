/*
 * Holds one goods record that Gson reads from JSON and exposes through plain getters and setters.
 * Each @SerializedName maps a snake_case key to its field. Gson writes the fields directly by
 * reflection, so the setters run only when application code calls them, and no method here
 * validates, converts or derives any value. Each annotation repeats its field's own name, which
 * keeps the JSON key fixed if the Java field is renamed. Keys absent from the payload leave
 * primitives at 0, leave boxed values, strings and lists at null, and leave price_compare_status
 * at 1.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a parsed record be copied with Java object serialization. Every field is a
 * primitive, a boxed Boolean, a String or a List, and Gson fills List fields with ArrayList
 * instances, which are themselves serializable.
 */
public class PddGoodsInfo implements Serializable {

    /**
     * This and the other long fields must arrive as whole JSON numbers. Gson's long reading
     * rejects a fractional value such as 12.5 with a JsonSyntaxException instead of rounding it,
     * while a quoted number such as "125" is accepted and parsed.
     */
    @SerializedName("activity_promotion_rate")
    private long activity_promotion_rate;
    @SerializedName("brand_name")
    private String brand_name;
    @SerializedName("cash_gift_amount")
    private long cash_gift_amount;
    /**
     * cat_id is a String while cat_ids holds Integers. Gson accepts a bare JSON number for a
     * String field and stores its digits as text, so 123 arrives as "123", and matching it against
     * cat_ids takes a parse. opt_id and opt_ids below differ in the same way.
     */
    @SerializedName("cat_id")
    private String cat_id;
    /**
     * The coupon fields are stored exactly as received and nothing relates them. There is no check
     * that coupon_start_time comes before coupon_end_time or that coupon_remain_quantity stays
     * within coupon_total_quantity. When the keys are absent they read 0, which cannot be told
     * apart from a 0 that was actually sent.
     */
    @SerializedName("coupon_discount")
    private long coupon_discount;
    @SerializedName("coupon_end_time")
    private long coupon_end_time;
    @SerializedName("coupon_min_order_amount")
    private long coupon_min_order_amount;
    @SerializedName("coupon_price")
    private long coupon_price;
    @SerializedName("coupon_remain_quantity")
    private long coupon_remain_quantity;
    @SerializedName("coupon_start_time")
    private long coupon_start_time;
    @SerializedName("coupon_total_quantity")
    private long coupon_total_quantity;
    @SerializedName("create_at")
    private long create_at;
    @SerializedName("desc_txt")
    private String desc_txt;
    @SerializedName("extra_coupon_amount")
    private long extra_coupon_amount;
    @SerializedName("goods_desc")
    private String goods_desc;

    @SerializedName("goods_image_url")
    private String goods_image_url;
    @SerializedName("goods_name")
    private String goods_name;
    @SerializedName("goods_rate")
    private long goods_rate;
    @SerializedName("goods_sign")
    private String goods_sign;
    @SerializedName("goods_thumbnail_url")
    private String goods_thumbnail_url;
    /**
     * goods_type and the later int fields go through Gson's int reading. A value outside the int
     * range, such as 3000000000, throws a JsonSyntaxException rather than wrapping around, so that
     * one value fails the whole parse.
     */
    @SerializedName("goods_type")
    private int goods_type;
    /**
     * has_coupon and has_material are boxed, so a missing key or a JSON null leaves them null.
     * Code that unboxes getHas_coupon() directly, as in an if condition, then throws a
     * NullPointerException, whereas Boolean.TRUE.equals(getHas_coupon()) treats null as false.
     */
    @SerializedName("has_coupon")
    private Boolean has_coupon;
    @SerializedName("has_material")
    private Boolean has_material;
    @SerializedName("lgst_txt")
    private String lgst_txt;
    @SerializedName("mall_id")
    private long mall_id;
    @SerializedName("mall_name")
    private String mall_name;
    @SerializedName("market_fee")
    private long market_fee;
    @SerializedName("merchant_type")
    private String merchant_type;
    @SerializedName("min_group_price")
    private long min_group_price;
    /**
     * The blank line before the field does not detach this annotation; it still binds
     * min_normal_price. The same holds for predict_promotion_rate, qr_code_image_url and sales_tip
     * below.
     */
    @SerializedName("min_normal_price")

    private long min_normal_price;
    @SerializedName("opt_id")
    private String opt_id;
    @SerializedName("opt_name")
    private String opt_name;
    @SerializedName("predict_promotion_rate")

    private long predict_promotion_rate;
    @SerializedName("promotion_rate")
    private long promotion_rate;
    @SerializedName("qr_code_image_url")

    private String qr_code_image_url;
    @SerializedName("realtime_sales_tip")
    private String realtime_sales_tip;
    @SerializedName("sales_tip")

    private String sales_tip;
    @SerializedName("search_id")
    private String search_id;
    @SerializedName("serv_txt")
    private String serv_txt;
    @SerializedName("share_desc")
    private String share_desc;
    @SerializedName("share_rate")
    private int share_rate;
    @SerializedName("subsidy_amount")
    private int subsidy_amount;
    @SerializedName("subsidy_duo_amount_ten_million")
    private int subsidy_duo_amount_ten_million;
    @SerializedName("subsidy_goods_type")
    private int subsidy_goods_type;

    /**
     * Starts at 1 because Gson builds this class through its implicit no-argument constructor,
     * which runs field initializers before the JSON is applied. A payload carrying the key
     * overwrites it, while one without the key keeps 1 instead of the 0 that every other int field
     * gets.
     */
    @SerializedName("price_compare_status")
    private int price_compare_status = 1;

    /**
     * The list fields stay null, not empty, when their keys are absent, while a JSON [] yields an
     * empty list. Callers have to tell these two cases apart before iterating.
     */
    @SerializedName("cat_ids")
    private List<Integer> cat_ids;
    @SerializedName("activity_tags")
    private List<Integer> activity_tags;

    @SerializedName("goods_gallery_urls")
    private List<String> goods_gallery_urls;
    @SerializedName("goods_labels")
    private List<Integer> goods_labels;

    @SerializedName("opt_ids")
    private List<Long> opt_ids;
    @SerializedName("unified_tags")
    private List<String> unified_tags;

    /**
     * Getters return the stored field itself. A returned list is the same instance this record
     * holds, so adding to or clearing it changes the record for every other holder.
     */
    public long getActivity_promotion_rate() {
        return activity_promotion_rate;
    }

    public List<Integer> getActivity_tags() {
        return activity_tags;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public long getCash_gift_amount() {
        return cash_gift_amount;
    }

    public String getCat_id() {
        return cat_id;
    }

    public List<Integer> getCat_ids() {
        return cat_ids;
    }

    public long getCoupon_discount() {
        return coupon_discount;
    }

    public long getCoupon_end_time() {
        return coupon_end_time;
    }

    public long getCoupon_min_order_amount() {
        return coupon_min_order_amount;
    }

    public long getCoupon_price() {
        return coupon_price;
    }

    public long getCoupon_remain_quantity() {
        return coupon_remain_quantity;
    }

    public long getCoupon_start_time() {
        return coupon_start_time;
    }

    public long getCoupon_total_quantity() {
        return coupon_total_quantity;
    }

    public long getCreate_at() {
        return create_at;
    }

    public String getDesc_txt() {
        return desc_txt;
    }

    public long getExtra_coupon_amount() {
        return extra_coupon_amount;
    }

    /**
     * Only accessor for goods_gallery_urls, which has no matching setter. Gson fills the field
     * regardless, and this returns the stored list, or null when the key was absent. Code that
     * needs to set the gallery list can only do so through Gson or reflection.
     */
    public List<String> getGetGoods_gallery_urls() {
        return goods_gallery_urls;
    }


    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public List<Integer> getGoods_labels() {
        return goods_labels;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public long getGoods_rate() {
        return goods_rate;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public int getGoods_type() {
        return goods_type;
    }

    /**
     * Returns the boxed value, which is null when the key was missing; see the field note on
     * unboxing.
     */
    public Boolean getHas_coupon() {
        return has_coupon;
    }

    public Boolean getHas_material() {
        return has_material;
    }

    public String getLgst_txt() {
        return lgst_txt;
    }

    public long getMall_id() {
        return mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public long getMarket_fee() {
        return market_fee;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public long getMin_group_price() {
        return min_group_price;
    }

    public long getMin_normal_price() {
        return min_normal_price;
    }

    public String getOpt_id() {
        return opt_id;
    }

    public List<Long> getOpt_ids() {
        return opt_ids;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public long getPredict_promotion_rate() {
        return predict_promotion_rate;
    }

    /**
     * Returns 1 unless the JSON or setPrice_compare_status supplied another value.
     */
    public int getPrice_compare_status() {
        return price_compare_status;
    }

    public long getPromotion_rate() {
        return promotion_rate;
    }

    public String getQr_code_image_url() {
        return qr_code_image_url;
    }

    public String getRealtime_sales_tip() {
        return realtime_sales_tip;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getServ_txt() {
        return serv_txt;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public int getShare_rate() {
        return share_rate;
    }

    public int getSubsidy_amount() {
        return subsidy_amount;
    }

    public int getSubsidy_duo_amount_ten_million() {
        return subsidy_duo_amount_ten_million;
    }

    public int getSubsidy_goods_type() {
        return subsidy_goods_type;
    }

    public List<String> getUnified_tags() {
        return unified_tags;
    }

    /**
     * Setters only assign. Object setters accept null, and list setters keep the caller's list
     * without copying, so later changes made through the caller's reference show up in this
     * record.
     */
    public void setActivity_promotion_rate(long activity_promotion_rate) {
        this.activity_promotion_rate = activity_promotion_rate;
    }

    public void setActivity_tags(List<Integer> activity_tags) {
        this.activity_tags = activity_tags;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCash_gift_amount(long cash_gift_amount) {
        this.cash_gift_amount = cash_gift_amount;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_ids(List<Integer> cat_ids) {
        this.cat_ids = cat_ids;
    }

    public void setCoupon_discount(long coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCoupon_end_time(long coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_min_order_amount(long coupon_min_order_amount) {
        this.coupon_min_order_amount = coupon_min_order_amount;
    }

    public void setCoupon_price(long coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_remain_quantity(long coupon_remain_quantity) {
        this.coupon_remain_quantity = coupon_remain_quantity;
    }

    public void setCoupon_start_time(long coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_quantity(long coupon_total_quantity) {
        this.coupon_total_quantity = coupon_total_quantity;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt;
    }

    public void setExtra_coupon_amount(long extra_coupon_amount) {
        this.extra_coupon_amount = extra_coupon_amount;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public void setGoods_labels(List<Integer> goods_labels) {
        this.goods_labels = goods_labels;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_rate(long goods_rate) {
        this.goods_rate = goods_rate;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setHas_coupon(Boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setHas_material(Boolean has_material) {
        this.has_material = has_material;
    }

    public void setLgst_txt(String lgst_txt) {
        this.lgst_txt = lgst_txt;
    }

    public void setMall_id(long mall_id) {
        this.mall_id = mall_id;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public void setMarket_fee(long market_fee) {
        this.market_fee = market_fee;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public void setMin_group_price(long min_group_price) {
        this.min_group_price = min_group_price;
    }

    public void setMin_normal_price(long min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    public void setOpt_id(String opt_id) {
        this.opt_id = opt_id;
    }

    public void setOpt_ids(List<Long> opt_ids) {
        this.opt_ids = opt_ids;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name;
    }

    public void setPredict_promotion_rate(long predict_promotion_rate) {
        this.predict_promotion_rate = predict_promotion_rate;
    }

    public void setPrice_compare_status(int price_compare_status) {
        this.price_compare_status = price_compare_status;
    }

    public void setPromotion_rate(long promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public void setQr_code_image_url(String qr_code_image_url) {
        this.qr_code_image_url = qr_code_image_url;
    }

    public void setRealtime_sales_tip(String realtime_sales_tip) {
        this.realtime_sales_tip = realtime_sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setServ_txt(String serv_txt) {
        this.serv_txt = serv_txt;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_rate(int share_rate) {
        this.share_rate = share_rate;
    }

    public void setSubsidy_amount(int subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public void setSubsidy_duo_amount_ten_million(int subsidy_duo_amount_ten_million) {
        this.subsidy_duo_amount_ten_million = subsidy_duo_amount_ten_million;
    }

    public void setSubsidy_goods_type(int subsidy_goods_type) {
        this.subsidy_goods_type = subsidy_goods_type;
    }

    public void setUnified_tags(List<String> unified_tags) {
        this.unified_tags = unified_tags;
    }
}
