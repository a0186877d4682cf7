/*
 * Models a response, built on BaseResponse, that carries two lists. The first holds pairs of
 * description text and a link. The second holds link bundles: each entry offers many alternative
 * forms of one link, plus nested QqAppInfoBean and WeAppInfoBean descriptors. No field carries a
 * serialization annotation, so the snake_case field names are the keys a name-based mapper would
 * bind. Nothing here picks among the link forms or fills in defaults, so every field, list and
 * nested bean may be null, and callers must check before use.
 */
package com.jb.taoquan.model;

import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The getters return the stored lists themselves, so changes made through them alter this
 * response.
 */
public class PddRpPromInfo extends BaseResponse {
    /**
     * Entries of desc and url; this is null, not an empty list, when the key is missing.
     */
    private List<ResourceListBean> resource_list;

    /**
     * Each entry groups alternative links for the same target; nothing here prefers one entry over
     * another, so choosing an index is up to the caller.
     */
    private List<UrlListBean> url_list;

    public List<ResourceListBean> getResource_list() {
        return resource_list;
    }

    public void setResource_list(List<ResourceListBean> resource_list) {
        this.resource_list = resource_list;
    }

    public List<UrlListBean> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<UrlListBean> url_list) {
        this.url_list = url_list;
    }

    /**
     * A plain pair of descriptive text and a link. Because it is Serializable and holds only
     * String fields, an instance can go through Java serialization as is, for example as an
     * Android Bundle or Intent extra.
     */
    public static class ResourceListBean implements Serializable {
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Twelve fields: ten String link variants, which differ by mobile, multi-group, short and
     * schema forms, and two nested descriptors. Each is set independently, so one form can be
     * present while another is null. Code that needs a link should test the forms it accepts in
     * its own order of preference.
     */
    public static class UrlListBean implements Serializable {
        private String mobile_short_url;
        private String mobile_url;
        private String multi_group_mobile_short_url;
        private String multi_group_mobile_url;
        private String multi_group_short_url;
        private String multi_group_url;
        /**
         * QqAppInfoBean is also Serializable, so serializing this entry writes the nested
         * descriptor along with it when it is set.
         */
        private QqAppInfoBean qq_app_info;
        private String schema_url;
        private String short_url;
        private String tz_schema_url;
        private String url;
        /**
         * Works the same way as qq_app_info but binds to we_app_info; the two nested types differ
         * only in the name of their icon field.
         */
        private WeAppInfoBean we_app_info;

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }

        public String getMulti_group_mobile_short_url() {
            return multi_group_mobile_short_url;
        }

        public void setMulti_group_mobile_short_url(String multi_group_mobile_short_url) {
            this.multi_group_mobile_short_url = multi_group_mobile_short_url;
        }

        public String getMulti_group_mobile_url() {
            return multi_group_mobile_url;
        }

        public void setMulti_group_mobile_url(String multi_group_mobile_url) {
            this.multi_group_mobile_url = multi_group_mobile_url;
        }

        public String getMulti_group_short_url() {
            return multi_group_short_url;
        }

        public void setMulti_group_short_url(String multi_group_short_url) {
            this.multi_group_short_url = multi_group_short_url;
        }

        public String getMulti_group_url() {
            return multi_group_url;
        }

        public void setMulti_group_url(String multi_group_url) {
            this.multi_group_url = multi_group_url;
        }

        /**
         * Returns the stored nested bean, not a copy, so edits to it show up in this entry.
         */
        public QqAppInfoBean getQq_app_info() {
            return qq_app_info;
        }

        public void setQq_app_info(QqAppInfoBean qq_app_info) {
            this.qq_app_info = qq_app_info;
        }

        public String getSchema_url() {
            return schema_url;
        }

        public void setSchema_url(String schema_url) {
            this.schema_url = schema_url;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public String getTz_schema_url() {
            return tz_schema_url;
        }

        public void setTz_schema_url(String tz_schema_url) {
            this.tz_schema_url = tz_schema_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public WeAppInfoBean getWe_app_info() {
            return we_app_info;
        }

        public void setWe_app_info(WeAppInfoBean we_app_info) {
            this.we_app_info = we_app_info;
        }
    }

    /**
     * Eight String fields describing a target: app id, page path, description and title texts,
     * banner and icon links, a display name and a user name. All start as null and no method
     * checks them, so a descriptor may be only partly filled.
     */
    public static class QqAppInfoBean implements Serializable {
        private String app_id;
        private String banner_url;
        private String desc;
        private String page_path;
        private String qq_app_icon_url;
        private String source_display_name;
        private String title;
        private String user_name;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPage_path() {
            return page_path;
        }

        public void setPage_path(String page_path) {
            this.page_path = page_path;
        }

        public String getQq_app_icon_url() {
            return qq_app_icon_url;
        }

        public void setQq_app_icon_url(String qq_app_icon_url) {
            this.qq_app_icon_url = qq_app_icon_url;
        }

        public String getSource_display_name() {
            return source_display_name;
        }

        public void setSource_display_name(String source_display_name) {
            this.source_display_name = source_display_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Has the same shape as QqAppInfoBean except for the icon field, named we_app_icon_url; the
     * separate type lets each icon key bind to its own field name.
     */
    public static class WeAppInfoBean implements Serializable {
        private String app_id;
        private String banner_url;
        private String desc;
        private String page_path;
        private String source_display_name;
        private String title;
        private String user_name;
        private String we_app_icon_url;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPage_path() {
            return page_path;
        }

        public void setPage_path(String page_path) {
            this.page_path = page_path;
        }

        public String getSource_display_name() {
            return source_display_name;
        }

        public void setSource_display_name(String source_display_name) {
            this.source_display_name = source_display_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Returns the icon link, or null when the key was absent and no setter has run.
         */
        public String getWe_app_icon_url() {
            return we_app_icon_url;
        }

        public void setWe_app_icon_url(String we_app_icon_url) {
            this.we_app_icon_url = we_app_icon_url;
        }
    }
}
