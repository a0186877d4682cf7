/*
 * Describes a titled group of entries, each holding a display title plus a channel type, a
 * category id, or both, depending on which constructor built it. The fields are public and also
 * have getters and setters, so both access styles reach the same state.
 */
package com.jb.taoquan.model;

import java.io.Serializable;
import java.util.List;

public class PddThemeModel implements Serializable {
    public String title;
    public List<PddThemeItemBean> list;


    public List<PddThemeItemBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<PddThemeItemBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class PddThemeItemBean implements Serializable {
        public String itemTitle;
        /**
         * Starts at -1, so an item built without a category keeps that value; only the second and
         * third constructors replace it.
         */
        public long cat_id = -1;


        public int channel_type;


        public PddThemeItemBean(String itemTitle, int channel_type) {
            this.itemTitle = itemTitle;
            this.channel_type = channel_type;
        }

        public PddThemeItemBean(String itemTitle, int channel_type, long cat_id) {
            this.itemTitle = itemTitle;
            this.channel_type = channel_type;
            this.cat_id = cat_id;
        }

        /**
         * Leaves channel_type at the int default of 0, so from that field alone a category-only
         * item looks the same as one built with channel type 0.
         */
        public PddThemeItemBean(long cat_id, String itemTitle) {
            this.itemTitle = itemTitle;
            this.cat_id = cat_id;
        }


        public long getCat_id() {
            return cat_id;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public void setCat_id(long cat_id) {
            this.cat_id = cat_id;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }


    }

}
