/*
 * Mirrors a nested JSON response as a chain of beans. The top-level response object holds a result
 * list, whose map_data entries each carry a coupon amount, a coupon start fee, and a favorites
 * block with its list and total count. No @SerializedName is used, so field names must match the
 * JSON keys exactly and renaming a field breaks the mapping. Any level can be null when its key is
 * missing, so callers must check each step.
 */
package com.jb.taoquan.services.model;

import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import java.io.Serializable;
import java.util.List;

public class FavoritesInfoModel implements Serializable {

    private TbkDgOptimusMaterialResponseBean tbk_dg_optimus_material_response;

    /**
     * The accessor name differs from the field, but Gson reads and writes the field
     * tbk_dg_optimus_material_response, not this method.
     */
    public TbkDgOptimusMaterialResponseBean getMaterialResponse() {
        return tbk_dg_optimus_material_response;
    }

    public void setMaterialResponse(TbkDgOptimusMaterialResponseBean tbk_dg_optimus_material_response) {
        this.tbk_dg_optimus_material_response = tbk_dg_optimus_material_response;
    }

    /**
     * The nested classes are static, so each can be created and serialized without an enclosing
     * FavoritesInfoModel.
     */
    public static class TbkDgOptimusMaterialResponseBean implements Serializable {
        private ResultListBean result_list;

        public ResultListBean getResult_list() {
            return result_list;
        }

        public void setResult_list(ResultListBean result_list) {
            this.result_list = result_list;
        }
    }

    public static class ResultListBean implements Serializable {
        private List<MapDataBean> map_data;

        public List<MapDataBean> getMap_data() {
            return map_data;
        }

        public void setMap_data(List<MapDataBean> map_data) {
            this.map_data = map_data;
        }
    }

    public static class MapDataBean implements Serializable {
        /**
         * coupon_amount is an int, so a missing key reads as 0, while coupon_start_fee stays an
         * unparsed string.
         */
        private int coupon_amount;
        private FavoritesInfoBean favorites_info;
        private String coupon_start_fee;

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_start_fee() {
            return coupon_start_fee;
        }

        public FavoritesInfoBean getFavorites_info() {
            return favorites_info;
        }

        public void setCoupon_amount(int coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setCoupon_start_fee(String coupon_start_fee) {
            this.coupon_start_fee = coupon_start_fee;
        }

        public void setFavorites_info(FavoritesInfoBean favorites_info) {
            this.favorites_info = favorites_info;
        }
    }

    public static class FavoritesInfoBean implements Serializable {
        private TaoBaoGoodsInfo.FavoritesListBean favorites_list;
        private int total_count;

        public TaoBaoGoodsInfo.FavoritesListBean getFavorites_list() {
            return favorites_list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setFavorites_list(TaoBaoGoodsInfo.FavoritesListBean favorites_list) {
            this.favorites_list = favorites_list;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }
}
