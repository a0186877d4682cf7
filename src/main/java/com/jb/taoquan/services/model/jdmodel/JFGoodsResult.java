/*
 * Gson-mapped wrapper for a jingfen goods query reply: the JSON key
 * jd_union_open_goods_jingfen_query_responce fills the nested object, whose code and queryResult
 * are kept as strings.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JFGoodsResult implements Serializable {

    @SerializedName("jd_union_open_goods_jingfen_query_responce")
    private JFUnionOpenGoodsQueryResponceDTO jdUnionOpenGoodsMaterialQueryResponce;

    public JFUnionOpenGoodsQueryResponceDTO getResponce() {
        return jdUnionOpenGoodsMaterialQueryResponce;
    }

    public void setJdUnionOpenGoodsQueryResponce(JFUnionOpenGoodsQueryResponceDTO jdUnionOpenGoodsMaterialQueryResponce) {
        this.jdUnionOpenGoodsMaterialQueryResponce = jdUnionOpenGoodsMaterialQueryResponce;
    }

    public static class JFUnionOpenGoodsQueryResponceDTO implements Serializable {

        @SerializedName("code")
        private String code;
        /**
         * Typed String, so Gson accepts only a JSON string or primitive at this key and throws on
         * a JSON object; any structure carried inside the text needs a second parse.
         */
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
