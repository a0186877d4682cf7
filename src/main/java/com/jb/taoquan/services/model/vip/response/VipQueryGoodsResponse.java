/*
 * Models a paged goods search result: getResult() yields a ResultDTO carrying one page of
 * VipGoodsInfo items, paging counters, a keyword string and the offered sort fields. The counters
 * are primitive ints, so they read 0 when never set, while lists and strings stay null.
 */
package com.jb.taoquan.services.model.vip.response;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class VipQueryGoodsResponse extends BaseResponse {
    @SerializedName("result")
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * The Integer getters box primitive fields and so never return null; the Integer setters unbox
     * and throw NullPointerException on null.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("goodsInfoList")
        private List<VipGoodsInfo> goodsInfoList;
        @SerializedName("page")
        private int page;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("recommendKeyword")
        private String recommendKeyword;
        @SerializedName("sortFields")
        private List<SortFieldsDTO> sortFields;

        /**
         * Returned as a primitive int, unlike page and pageSize. It is not derived from
         * goodsInfoList, so its value is only what was set and need not match the list size.
         */
        @SerializedName("total")
        private int total;

        public List<VipGoodsInfo> getGoodsInfoList() {
            return goodsInfoList;
        }

        public Integer getPage() {
            return page;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getRecommendKeyword() {
            return recommendKeyword;
        }

        public List<SortFieldsDTO> getSortFields() {
            return sortFields;
        }

        public int getTotal() {
            return total;
        }

        public void setGoodsInfoList(List<VipGoodsInfo> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRecommendKeyword(String recommendKeyword) {
            this.recommendKeyword = recommendKeyword;
        }

        public void setSortFields(List<SortFieldsDTO> sortFields) {
            this.sortFields = sortFields;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Overload of setPage(int). A call with an int argument picks the primitive version, while
         * a call with null picks this one and throws NullPointerException on unboxing;
         * setPageSize(Integer) below behaves the same way.
         */
        public void setPage(Integer page) {
            this.page = page;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * Pairs a field name with its description; each entry of ResultDTO.sortFields is one such
     * pair, keyed by fieldName and fieldDesc.
     */
    public static class SortFieldsDTO implements Serializable {
        @SerializedName("fieldDesc")
        private String fieldDesc;
        @SerializedName("fieldName")
        private String fieldName;

        public String getFieldDesc() {
            return fieldDesc;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldDesc(String fieldDesc) {
            this.fieldDesc = fieldDesc;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }
    }


}
