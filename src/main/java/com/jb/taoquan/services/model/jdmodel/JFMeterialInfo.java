/*
 * Holds the result of parsing the queryResult string a second time: a code, a total count and a
 * list of items, each wrapping one goods object.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The queryResult string of the jingfen and rank queries, parsed a second time.
 */
public class JFMeterialInfo implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Both jfGoodsResp and rankGoodsResp are mapped, and an item whose JSON lacks one of the keys
     * leaves that getter returning null.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("jfGoodsResp")
        private JdGoodsInfo jfGoodsResp;
        @SerializedName("rankGoodsResp")
        private RankGoodsRespDTO rankGoodsResp;

        public JdGoodsInfo getJfGoodsResp() {
            return jfGoodsResp;
        }

        public RankGoodsRespDTO getRankGoodsResp() {
            return rankGoodsResp;
        }
    }
}
