/*
 * One favorites entry: a name and numeric id, a cid with its display name, and a favorite type and
 * parent type. Each field is mapped from a JSON key by @SerializedName.
 */
package com.jb.taoquan.services.model.taobao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaoBaoFavoriteInfo implements Serializable {

    @SerializedName("favorite_name")
    private String favorite_name;
    @SerializedName("favorite_id")
    private int favorite_id;
    @SerializedName("cid")
    private int cid;
    /**
     * The Java field is cidName but the JSON key is cid_name, so the field can be renamed as long
     * as the annotation is kept.
     */
    @SerializedName("cid_name")
    private String cidName;
    @SerializedName("favorite_type")
    private int favorite_type;
    @SerializedName("favorite_parent_type")
    private int favorite_parent_type;

    public int getCid() {
        return cid;
    }

    public String getCidName() {
        return cidName;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public String getFavorite_name() {
        return favorite_name;
    }

    public int getFavorite_parent_type() {
        return favorite_parent_type;
    }

    public int getFavorite_type() {
        return favorite_type;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCidName(String cidName) {
        this.cidName = cidName;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setFavorite_name(String favorite_name) {
        this.favorite_name = favorite_name;
    }

    public void setFavorite_parent_type(int favorite_parent_type) {
        this.favorite_parent_type = favorite_parent_type;
    }

    public void setFavorite_type(int favorite_type) {
        this.favorite_type = favorite_type;
    }

    /**
     * This is the only constructor and it sets just the name and id, so hand-built entries keep 0
     * or null in every other field. Gson, finding no no-arg constructor, creates instances without
     * running this one and sets only the keys present in the JSON.
     */
    public TaoBaoFavoriteInfo(String favorite_name, int favorite_id) {
        this.favorite_name = favorite_name;
        this.favorite_id = favorite_id;
    }
}
