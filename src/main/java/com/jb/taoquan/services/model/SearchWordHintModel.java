/*
 * Binds a reply whose hint_item array becomes a list of SearchAssociation, exposed as result even
 * though the JSON key differs; the list is null when the key is missing.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.model.SearchAssociation;

import java.io.Serializable;
import java.util.List;

public class SearchWordHintModel extends BaseResponse implements Serializable {
    @SerializedName("hint_item")
    private List<SearchAssociation> result;

    public List<SearchAssociation> getResult() {
        return result;
    }

    public void setResult(List<SearchAssociation> result) {
        this.result = result;
    }
}
