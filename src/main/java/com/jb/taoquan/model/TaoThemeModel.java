/*
 * Describes a titled list of items, each pairing a display title with a material id, both as
 * strings. The fields are public and also have matching getters and setters.
 */
package com.jb.taoquan.model;

import java.io.Serializable;
import java.util.List;

public class TaoThemeModel implements Serializable {
    public String title;
    public List<TaoBaoThemeItemBean> list;


    public List<TaoBaoThemeItemBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<TaoBaoThemeItemBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds text from the title and List.toString of the items. The item class does not override
     * toString, so each item prints as its class name and hash, for example
     * TaoThemeModel{title='Hot', list=[...TaoBaoThemeItemBean@1a2b]}. A null list prints as null.
     */
    @Override
    public String toString() {
        return "TaoThemeModel{" +
                "title='" + title + '\'' +
                ", list=" + list +
                '}';
    }

    public static class TaoBaoThemeItemBean implements Serializable {
        public String itemTitle;
        public String material_id;

        public TaoBaoThemeItemBean(String itemTitle, String material_id) {
            this.itemTitle = itemTitle;
            this.material_id = material_id;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getMaterial_id() {
            return material_id;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }


    }

}
