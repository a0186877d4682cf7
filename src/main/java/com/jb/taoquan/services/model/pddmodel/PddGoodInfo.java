/*
 * Wraps one GoodsBasicDetailResponseBean, which carries a total, two id strings and a list of
 * PddGoodsInfo. Unlike the other models here, neither class implements Serializable or uses
 * @SerializedName.
 */
package com.jb.taoquan.services.model.pddmodel;

import java.util.List;

public class PddGoodInfo {

    private GoodsBasicDetailResponseBean goods_basic_detail_response;

    /**
     * Returns goods_basic_detail_response. The getter and setter names do not match each other, so
     * when renaming the field, search for both.
     */
    public GoodsBasicDetailResponseBean getPddGoodsResponse() {
        return goods_basic_detail_response;
    }

    public void setGoods_basic_detail_response(GoodsBasicDetailResponseBean goods_basic_detail_response) {
        this.goods_basic_detail_response = goods_basic_detail_response;
    }

    public static class GoodsBasicDetailResponseBean {
        /**
         * An int, so it reads 0 when unset. It is stored as given and is not checked against the
         * size of list.
         */
        private int total;
        private String list_id;
        private String search_id;
        private List<PddGoodsInfo> list;

        public int getTotal() {
            return total;
        }

        public String getList_id() {
            return list_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public List<PddGoodsInfo> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public void setList(List<PddGoodsInfo> list) {
            this.list = list;
        }
    }
}
