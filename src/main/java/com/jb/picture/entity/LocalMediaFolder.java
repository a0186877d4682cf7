/*
 * Groups an album's name with its pictures and a selected count that callers set; the count is
 * stored as given, not derived from the list.
 */
package com.jb.picture.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An album: its name, its pictures and how many of them are selected.
 */
public class LocalMediaFolder implements Serializable {

    private String name;
    private List<LocalMedia> images = new ArrayList<>();
    private int checkedNum;

    public LocalMediaFolder() {
    }

    public LocalMediaFolder(String name, List<LocalMedia> images) {
        this.name = name;
        // A null list becomes an empty one, so getImages never returns null.
        this.images = images == null ? new ArrayList<>() : images;
    }

    public String getName() {
        return name;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }
}
