/*
 * Maps a search reply down to a page of TaoBaoGoodsInfo records: response → result_list →
 * map_data, with each element parsed by TaoBaoGoodsInfo's own @SerializedName keys. The nested
 * TbkDgMaterialRecommendResponseBean and ResultListBean here are distinct from the identically
 * named classes in TaoBaoRecommendModel, so a value of one cannot be passed where the other is
 * expected. This version also carries is_default. Every level has a getter and a setter, and the
 * fields use no annotations, so their names must equal the JSON keys.
 */
package com.jb.taoquan.services.model.taobao;

import java.io.Serializable;
import java.util.List;

/**
 * Reads key tbk_dg_material_optional_upgrade_response.
 */
public class TaoBaoSearchRecommendModel implements Serializable {


    private TbkDgMaterialRecommendResponseBean tbk_dg_material_optional_upgrade_response;

    public TbkDgMaterialRecommendResponseBean getTaoBaoSearchMaterialResponse() {
        return tbk_dg_material_optional_upgrade_response;
    }

    public void setTbk_dg_material_optional_upgrade_response(TbkDgMaterialRecommendResponseBean tbk_dg_material_optional_upgrade_response) {
        this.tbk_dg_material_optional_upgrade_response = tbk_dg_material_optional_upgrade_response;
    }

    public static class TbkDgMaterialRecommendResponseBean implements Serializable {

        /**
         * is_default is a String, so whatever flag value arrives is passed through as text and the
         * caller compares it.
         */
        private String is_default;

        private ResultListBean result_list;
        private int total_count;
        private String request_id;

        public String getIs_default() {
            return is_default;
        }

        public ResultListBean getResult_list() {
            return result_list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getRequest_id() {
            return request_id;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setResult_list(ResultListBean result_list) {
            this.result_list = result_list;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

    }

    public static class ResultListBean implements Serializable {
        private List<TaoBaoGoodsInfo> map_data;

        public List<TaoBaoGoodsInfo> getMap_data() {
            return map_data;
        }

        public void setMap_data(List<TaoBaoGoodsInfo> map_data) {
            this.map_data = map_data;
        }
    }
}
