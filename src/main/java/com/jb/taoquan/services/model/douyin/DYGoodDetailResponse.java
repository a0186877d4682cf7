/*
 * Gson-mapped Douyin goods-detail reply: data holds a list of products, and each product gives its
 * detail page link and its image links.
 */
package com.jb.taoquan.services.model.douyin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DYGoodDetailResponse implements Serializable {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        @SerializedName("products")
        private List<ProductsDTO> products;

        public List<ProductsDTO> getProducts() {
            return products;
        }
    }

    /**
     * Only these two keys are mapped; Gson skips any other key in a product object, and an absent
     * imgs leaves the list null.
     */
    public static class ProductsDTO implements Serializable {

        @SerializedName("detail_url")
        private String detailUrl;
        @SerializedName("imgs")
        private List<String> imgs;

        public String getDetailUrl() {
            return detailUrl;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
