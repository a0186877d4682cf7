/*
 * Pairs a title with a list of PddThemeModel.PddThemeItemBean entries. Gson keys them as title and
 * list since no @SerializedName is used, and the list is returned as stored.
 */
package com.jb.taoquan.services.model.pddmodel;

import com.jb.taoquan.model.PddThemeModel;

import java.io.Serializable;
import java.util.List;

public class PddRankListModel implements Serializable {

    private String title;
    private List<PddThemeModel.PddThemeItemBean> list;

    public List<PddThemeModel.PddThemeItemBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<PddThemeModel.PddThemeItemBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
