/*
 * Holds one withdrawal option, a type code and an amount read from the JSON keys "type" and
 * "money", plus a selection flag kept for display state.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetMoneyCount  implements Serializable {
    public GetMoneyCount(int type, int count) {
        this.type = type;
        this.count = count;
    }

    /**
     * The amount field is named count but bound to the key "money", so the annotation, not the
     * field name, decides what is read.
     */
    @SerializedName("type")
    private int type;

    /**可以提现的金额*/
    @SerializedName("money")
    private int count;

    /**表示当前是否选中*/
    public boolean isSelect = false;

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
