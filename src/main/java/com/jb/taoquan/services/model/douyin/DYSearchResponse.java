/*
 * Gson-mapped Douyin search reply: data gives a total count and one page of product items.
 */
package com.jb.taoquan.services.model.douyin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DYSearchResponse implements Serializable {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * total is read as sent and is not checked against the size of products; it is 0 when the
         * key is absent.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("products")
        private List<DYSearchResponseItemModel> products;

        public int getTotal() {
            return total;
        }

        public List<DYSearchResponseItemModel> getProducts() {
            return products;
        }
    }
}
