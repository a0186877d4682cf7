/*
 * Holds a list of picture strings fixed by the constructor, with no setter, returned by reference.
 */
package com.jb.taoquan.model;

import java.util.List;

public class GoodsDetailParentPicModel {
    public GoodsDetailParentPicModel(List<String> list) {
        this.list = list;
    }

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
