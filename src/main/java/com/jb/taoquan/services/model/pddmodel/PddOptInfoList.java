/*
 * Wraps a list of PddOptInfo entries; with no @SerializedName, Gson binds it under the key list.
 */
package com.jb.taoquan.services.model.pddmodel;

import java.io.Serializable;
import java.util.List;

public class PddOptInfoList implements Serializable {

    private List<PddOptInfo> list ;

    public List<PddOptInfo> getList() {
        return list;
    }

    public void setList(List<PddOptInfo> list) {
        this.list = list;
    }
}
