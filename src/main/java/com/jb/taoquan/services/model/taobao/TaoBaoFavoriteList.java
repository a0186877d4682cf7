/*
 * Groups favorites entries under a title and an int type. The list is read from the JSON key
 * favorite_list into TaoBaoFavoriteInfo objects.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaoBaoFavoriteList implements Serializable {
    private static final int RANK_TWO_HOUR = 300;
    private static final int RANK_TODAY_HOT = 400;
    private static final int RANK_NOW = 500;
    private static final int RANK_UP = 600;

    @SerializedName("favorite_list")
    private List<TaoBaoFavoriteInfo> list;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;

    /**
     * Returns the stored list itself, which is null when favorite_list was absent and may be
     * empty.
     */
    public List<TaoBaoFavoriteInfo> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setList(List<TaoBaoFavoriteInfo> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }


}
