/*
 * Pairs an association string with its content; the annotations bind the JSON keys association and
 * content to the m-prefixed fields.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索联想
 */
public class SearchAssociation {
    @SerializedName(value = "association")
    public String mAssociation;
    @SerializedName(value = "content")
    public String mContent;

    public SearchAssociation(String association, String content) {
        mAssociation = association;
        mContent = content;
    }
}
