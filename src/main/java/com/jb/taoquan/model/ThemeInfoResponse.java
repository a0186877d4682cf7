/*
 * Models a response, built on BaseResponse, holding a theme_main_bg string, a title, a list of
 * banner activities and a list of tabs. Each tab names its content through an elite id, a favorite
 * id, a material id and theme type strings. Nothing here says which of these a tab uses, so
 * callers must read the ones they need and null-check the rest. All lists and strings stay null
 * when their key is missing.
 */
package com.jb.taoquan.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ThemeInfoResponse extends BaseResponse {

    @SerializedName(value = "theme_main_bg")
    private String theme_main_bg;
    @SerializedName(value = "title")
    private String title;
    /**
     * Stored and returned as is; no method here reads its items.
     */
    @SerializedName(value = "activity_info")
    private List<BannerActivityBean> activity_info;
    @SerializedName(value = "theme_tab_info")
    private List<ThemeTabInfo> theme_tab_info;

    public List<BannerActivityBean> getActivity_info() {
        return activity_info;
    }

    public String getTheme_main_bg() {
        return theme_main_bg;
    }

    public List<ThemeTabInfo> getTheme_tab_info() {
        return theme_tab_info;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity_info(List<BannerActivityBean> activity_info) {
        this.activity_info = activity_info;
    }

    public void setTheme_main_bg(String theme_main_bg) {
        this.theme_main_bg = theme_main_bg;
    }

    public void setTheme_tab_info(List<ThemeTabInfo> theme_tab_info) {
        this.theme_tab_info = theme_tab_info;
    }

    public void setTitle(String title) {
        this.title = title;
    }




    /**
     * One tab entry; it is Serializable on its own, so a single tab can be passed on with Java
     * serialization apart from the outer response.
     */
    public static class ThemeTabInfo implements Serializable {
        /**
         * A public int, unlike its private string siblings. An absent or null elite_id leaves it
         * at 0, so 0 cannot be told apart from a missing id.
         */
        @SerializedName(value = "elite_id")
        public int eliteId;
        @SerializedName(value = "favorite_id")
        private String favorite_id;
        @SerializedName(value = "material_id")
        private String material_id;
        /**
         * Both type fields are strings, so comparisons against type codes must use string
         * equality, not numeric comparison.
         */
        @SerializedName(value = "parent_theme_type")
        private String parent_theme_type;
        @SerializedName(value = "tab_name")
        private String tab_name;
        @SerializedName(value = "theme_type")
        private String theme_type;

        public int getEliteId() {
            return eliteId;
        }

        public String getFavorite_id() {
            return favorite_id;
        }

        public String getMaterial_id() {
            return material_id;
        }

        public String getParent_theme_type() {
            return parent_theme_type;
        }

        public String getTab_name() {
            return tab_name;
        }

        public String getTheme_type() {
            return theme_type;
        }

        public void setEliteId(int eliteId) {
            this.eliteId = eliteId;
        }

        public void setFavorite_id(String favorite_id) {
            this.favorite_id = favorite_id;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        public void setParent_theme_type(String parent_theme_type) {
            this.parent_theme_type = parent_theme_type;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }

        public void setTheme_type(String theme_type) {
            this.theme_type = theme_type;
        }


    }
}
