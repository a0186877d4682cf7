/*
 * Channel tab of the life page; it comes either from Gson or from the constructor, which lets code
 * build a fixed tab list.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 生活页的一个频道标签：type_id 选子页面，title 是标签文字 */
public class MeiTianTitleModel implements Serializable {

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("title")
    private String title;

    public MeiTianTitleModel(int type_id, String title) {
        this.type_id = type_id;
        this.title = title;
    }

    public int getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }
}
