/*
 * Wraps a search result in two layers. The outer object holds one response bean, which carries the
 * goods list, a list id, a search id and a total count. Both classes are Serializable so the
 * result can be passed whole. No field has a default, so each getter may return null.
 */
package com.jb.taoquan.services.model.pddmodel;

import java.io.Serializable;
import java.util.List;

public class PddSearchModel implements Serializable {
    private GoodsSearchResponseBean goods_search_response;

    /**
     * The getter is named getGoodsSearchResponse while the setter is setGoods_search_response;
     * code reading the value must use this name.
     */
    public GoodsSearchResponseBean getGoodsSearchResponse() {
        return goods_search_response;
    }

    public void setGoods_search_response(GoodsSearchResponseBean goods_search_response) {
        this.goods_search_response = goods_search_response;
    }

    public static class GoodsSearchResponseBean implements Serializable {
        private List<PddGoodsInfo> goods_list;
        private String list_id;
        private String search_id;
        /**
         * Boxed Integer, so a missing count stays null rather than 0, and unboxing it unchecked
         * throws NullPointerException.
         */
        private Integer total_count;

        public List<PddGoodsInfo> getGoods_list() {
            return goods_list;
        }

        public String getList_id() {
            return list_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public Integer getTotal_count() {
            return total_count;
        }

        public void setGoods_list(List<PddGoodsInfo> goods_list) {
            this.goods_list = goods_list;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public void setTotal_count(Integer total_count) {
            this.total_count = total_count;
        }
    }
}
