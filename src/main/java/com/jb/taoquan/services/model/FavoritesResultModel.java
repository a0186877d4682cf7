/*
 * Models a nested material-search response as plain Serializable beans. The root holds one
 * response bean, which holds a result wrapper, whose map_data list holds item beans; each item
 * holds a wrapper around a list of image strings. No class validates, copies or computes anything,
 * so any level can be null and callers must check each step on the way down to an item. Primitive
 * numeric fields read as 0 when never set. Prices, rates and times are kept as Strings and must be
 * parsed before any arithmetic.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable because Java serialization walks the whole field
 * graph and throws NotSerializableException at the first object it cannot serialize. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * fields makes earlier serialized bytes unreadable.
 */
public class FavoritesResultModel implements Serializable {

    /**
     * The field name matches the snake_case key of the response it mirrors, and it has no
     * serialization annotation, so a mapper that binds by field name depends on this exact
     * spelling.
     */
    private TbkDgOptimusMaterialResponseBean tbk_dg_optimus_material_response;

    /**
     * This accessor pair is named after the class, not the field, so tools that find properties
     * through getter and setter names see a property called favoritesResultModel.
     */
    public TbkDgOptimusMaterialResponseBean getFavoritesResultModel() {
        return tbk_dg_optimus_material_response;
    }

    public void setFavoritesResultModel(TbkDgOptimusMaterialResponseBean tbk_dg_optimus_material_response) {
        this.tbk_dg_optimus_material_response = tbk_dg_optimus_material_response;
    }

    /**
     * Top-level response body holding a request id, an is_default flag kept as a String, the
     * result wrapper and a count.
     */
    public static class TbkDgOptimusMaterialResponseBean implements Serializable {
        private String is_default;
        private String request_id;
        private ResultListBean result_list;
        /**
         * Stored separately from result_list, and nothing here keeps it equal to map_data.size();
         * it can hold 200 while the list holds 20.
         */
        private int total_count;

        public String getIs_default() {
            return is_default;
        }

        public String getRequest_id() {
            return request_id;
        }

        public ResultListBean getResult_list() {
            return result_list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public void setResult_list(ResultListBean result_list) {
            this.result_list = result_list;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }
    /**
     * Its only content is the map_data list, and callers must handle both a null list and an empty
     * one.
     */
    public static class ResultListBean implements Serializable {
        private List<MapDataBean> map_data;

        public List<MapDataBean> getMap_data() {
            return map_data;
        }

        public void setMap_data(List<MapDataBean> map_data) {
            this.map_data = map_data;
        }
    }
    /**
     * One item record. Counts, volume, coupon_amount and the category ids are int and default to
     * 0, seller_id is a boxed Long that stays null when unset, and prices, rates and times are
     * Strings.
     */
    public static class MapDataBean implements Serializable {
        private int category_id;
        private String click_url;
        private String commission_rate;
        private int coupon_amount;
        private String coupon_click_url;
        private String coupon_end_time;
        private String coupon_info;
        private int coupon_remain_count;
        private String coupon_share_url;
        /**
         * This is a String while coupon_amount is an int, so comparing the two needs an explicit
         * parse of this value first.
         */
        private String coupon_start_fee;
        private String coupon_start_time;
        private int coupon_total_count;
        private String item_id;
        private int level_one_category_id;
        private String nick;
        private String pict_url;
        private String reserve_price;
        /**
         * Unlike the other numeric fields this one is boxed, so unboxing getSeller_id() into a
         * long throws NullPointerException when it was never set.
         */
        private Long seller_id;
        private String shop_title;
        /**
         * The images sit one level below this field, inside SmallImagesBean.string, so reaching
         * them takes two null checks.
         */
        private SmallImagesBean small_images;
        private String title;
        private int user_type;
        private int volume;
        private String white_image;
        private String zk_final_price;

        public int getCategory_id() {
            return category_id;
        }

        public String getClick_url() {
            return click_url;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public int getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public String getCoupon_share_url() {
            return coupon_share_url;
        }

        public String getCoupon_start_fee() {
            return coupon_start_fee;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public int getCoupon_total_count() {
            return coupon_total_count;
        }

        public String getItem_id() {
            return item_id;
        }

        public int getLevel_one_category_id() {
            return level_one_category_id;
        }

        public String getNick() {
            return nick;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public Long getSeller_id() {
            return seller_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public SmallImagesBean getSmall_images() {
            return small_images;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_type() {
            return user_type;
        }

        public int getVolume() {
            return volume;
        }

        public String getWhite_image() {
            return white_image;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCoupon_amount(int coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setCoupon_click_url(String coupon_click_url) {
            this.coupon_click_url = coupon_click_url;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        public void setCoupon_remain_count(int coupon_remain_count) {
            this.coupon_remain_count = coupon_remain_count;
        }

        public void setCoupon_share_url(String coupon_share_url) {
            this.coupon_share_url = coupon_share_url;
        }

        public void setCoupon_start_fee(String coupon_start_fee) {
            this.coupon_start_fee = coupon_start_fee;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCoupon_total_count(int coupon_total_count) {
            this.coupon_total_count = coupon_total_count;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setLevel_one_category_id(int level_one_category_id) {
            this.level_one_category_id = level_one_category_id;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public void setReserve_price(String reserve_price) {
            this.reserve_price = reserve_price;
        }

        public void setSeller_id(Long seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setSmall_images(SmallImagesBean small_images) {
            this.small_images = small_images;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public void setWhite_image(String white_image) {
            this.white_image = white_image;
        }

        public void setZk_final_price(String zk_final_price) {
            this.zk_final_price = zk_final_price;
        }
    }

    /**
     * Its single field is named string. The list is stored and returned as the same reference, so
     * changes made through the getter's result show up in this bean.
     */
    public static class SmallImagesBean implements Serializable {
        private List<String> string;

        public List<String> getString() {
            return string;
        }

        public void setString(List<String> string) {
            this.string = string;
        }
    }

}
