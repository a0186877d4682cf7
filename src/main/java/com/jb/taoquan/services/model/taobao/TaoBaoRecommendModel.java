/*
 * Maps the reply keyed tbk_dg_material_recommend_response down to a page of TaoBaoGoodsInfo
 * records: response → result_list → map_data. Field names serve as the JSON keys, since no
 * @SerializedName is used. total_count is an int that reads 0 when absent.
 */
package com.jb.taoquan.services.model.taobao;

import java.io.Serializable;
import java.util.List;

public class TaoBaoRecommendModel implements Serializable {


    /**
     * The root has a getter but no setter, so only field-level deserialization can fill it.
     */
    private TbkDgMaterialRecommendResponseBean tbk_dg_material_recommend_response;

    public TbkDgMaterialRecommendResponseBean getTaoBaoMaterialResponse() {
        return tbk_dg_material_recommend_response;
    }

    public static class TbkDgMaterialRecommendResponseBean implements Serializable {

        private ResultListBean result_list;

        private int total_count;
        private String request_id;

        public ResultListBean getResult_list() {
            return result_list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getRequest_id() {
            return request_id;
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
