/*
 * Binds a reply extending BaseResponse whose result object holds a search_tag list, each entry
 * pairing a list of hot search words with a platformType value. The Gson annotations map each JSON
 * key to its camelCase field, so a field can be renamed freely but changing an annotation string
 * breaks the binding.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SearchTagWords extends BaseResponse {
    @SerializedName("result")
    private SearchHotModel result;

    public SearchHotModel getResult() {
        return result;
    }

    public void setResult(SearchHotModel result) {
        this.result = result;
    }

    public static class SearchHotModel implements Serializable {
        @SerializedName("search_tag")
        private List<SearchTagDTO> searchTag;

        public List<SearchTagDTO> getSearchTag() {
            return searchTag;
        }

        public void setSearchTag(List<SearchTagDTO> searchTag) {
            this.searchTag = searchTag;
        }
    }

    public static class SearchTagDTO implements Serializable {
        @SerializedName("hot_search_tag")
        private List<String> hotSearchTag;
        /**
         * Boxed, so an absent platformType stays null instead of 0; comparing it with an int
         * unboxes it and throws NullPointerException unless null is checked first.
         */
        @SerializedName("platformType")
        private Integer platformType;

        public List<String> getHotSearchTag() {
            return hotSearchTag;
        }

        public Integer getPlatformType() {
            return platformType;
        }

        public void setHotSearchTag(List<String> hotSearchTag) {
            this.hotSearchTag = hotSearchTag;
        }

        public void setPlatformType(Integer platformType) {
            this.platformType = platformType;
        }
    }
}
