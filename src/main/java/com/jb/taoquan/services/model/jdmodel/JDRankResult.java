/*
 * Gson-mapped wrapper for a goods rank query reply: the top-level JSON key
 * jd_union_open_goods_rank_query_responce fills one nested object that carries a code and a
 * queryResult, both held as plain strings.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JDRankResult implements Serializable {

    public JdUnionOpenGoodsRankQueryResponce getResponce() {
        return jdUnionOpenGoodsRankQueryResponce;
    }

    /**
     * The setter name differs from the getter, so tools that pair getX with setX see no single
     * property here; Gson ignores both and writes the field directly.
     */
    public void setJdUnionOpenGoodsQueryResponce(JdUnionOpenGoodsRankQueryResponce jdUnionOpenGoodsRankQueryResponce) {
        this.jdUnionOpenGoodsRankQueryResponce = jdUnionOpenGoodsRankQueryResponce;
    }

    @SerializedName("jd_union_open_goods_rank_query_responce")
    private JdUnionOpenGoodsRankQueryResponce jdUnionOpenGoodsRankQueryResponce;

    public static class JdUnionOpenGoodsRankQueryResponce implements Serializable {

        @SerializedName("code")
        private String code;
        @SerializedName("queryResult")
        private String queryResult;

        public String getCode() {
            return code;
        }

        public String getQueryResult() {
            return queryResult;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setQueryResult(String queryResult) {
            this.queryResult = queryResult;
        }
    }
}
