/*
 * Gson-mapped wrapper for a material goods query reply; the key
 * jd_union_open_goods_material_query_responce fills the nested object, read back through
 * getResponce, holding the reply code and queryResult text.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JdMaterialGoodsResult implements Serializable {

    public JdUnionOpenGoodsMaterialQueryResponceDTO getResponce() {
        return jdUnionOpenGoodsMaterialQueryResponce;
    }

    public void setJdUnionOpenGoodsMaterialQueryResponce(JdUnionOpenGoodsMaterialQueryResponceDTO jdUnionOpenGoodsMaterialQueryResponce) {
        this.jdUnionOpenGoodsMaterialQueryResponce = jdUnionOpenGoodsMaterialQueryResponce;
    }

    /**
     * Gson matches by this annotation rather than by the field name, so renaming the field changes
     * nothing, but changing the string stops the nested object from loading, and getResponce then
     * returns null.
     */
    @SerializedName("jd_union_open_goods_material_query_responce")
    private JdUnionOpenGoodsMaterialQueryResponceDTO jdUnionOpenGoodsMaterialQueryResponce;

    public static class JdUnionOpenGoodsMaterialQueryResponceDTO implements Serializable{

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
