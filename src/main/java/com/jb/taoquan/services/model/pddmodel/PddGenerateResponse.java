/*
 * Describes a promotion-URL response as a list of GoodsPromotionUrlListBean entries. Unlike
 * PddCMSGenerateResponse it does not extend BaseResponse, so it has no fields besides that list.
 * Each entry holds plain URL and link strings plus two nested info objects, QqAppInfoBean and
 * WeAppInfoBean, which have the same shape apart from their icon URL field. Every class here
 * implements Serializable, so an entry and its nested objects serialize together. Accessors come
 * in getter-setter pairs and only read or write their own field.
 */
package com.jb.taoquan.services.model.pddmodel;

import java.io.Serializable;
import java.util.List;

public class PddGenerateResponse implements Serializable {
    /**
     * Null when never set; the getter returns this list directly, so callers that change it change
     * the stored state.
     */
    private List<GoodsPromotionUrlListBean> goods_promotion_url_list;

    public List<GoodsPromotionUrlListBean> getGoods_promotion_url_list() {
        return goods_promotion_url_list;
    }

    public void setGoods_promotion_url_list(List<GoodsPromotionUrlListBean> goods_promotion_url_list) {
        this.goods_promotion_url_list = goods_promotion_url_list;
    }

    /**
     * Static nested, so entries are created without an enclosing PddGenerateResponse. An entry may
     * carry any subset of its strings, and each unset one stays null.
     */
    public static class GoodsPromotionUrlListBean implements Serializable {
        private String mobile_short_url;
        private String mobile_url;
        /**
         * A nested object rather than a string; it is null when absent, so code that reads its
         * fields must check it first.
         */
        private QqAppInfoBean qq_app_info;
        /**
         * No field here is derived from another. Each link string is stored exactly as given, so
         * setting url does not update short_url or mobile_url.
         */
        private String schema_url;
        private String short_url;
        private String tz_schema_url;
        private String url;
        /**
         * Follows the same pattern as qq_app_info: a separate object that may be null
         * independently of the other info object.
         */
        private WeAppInfoBean we_app_info;
        /**
         * weixin_code and weixin_short_link are kept as plain strings on the entry, next to the
         * nested info objects rather than inside them.
         */
        private String weixin_code;
        private String weixin_short_link;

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

        public String getWeixin_code() {
            return weixin_code;
        }

        public void setWeixin_code(String weixin_code) {
            this.weixin_code = weixin_code;
        }

        public String getWeixin_short_link() {
            return weixin_short_link;
        }

        public void setWeixin_short_link(String weixin_short_link) {
            this.weixin_short_link = weixin_short_link;
        }

        /**
         * Nested two levels deep as GoodsPromotionUrlListBean.QqAppInfoBean. Its fields match
         * WeAppInfoBean except that its icon URL is qq_app_icon_url.
         */
        public static class QqAppInfoBean implements Serializable {
            private String app_id;
            private String banner_url;
            private String desc;
            private String page_path;
            /**
             * The only field whose name differs from WeAppInfoBean, so code that handles both
             * types alike has to pick the icon field per type.
             */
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
         * Shares app_id, banner_url, desc, page_path, source_display_name, title and user_name
         * with QqAppInfoBean. It is still a distinct type with no common supertype, so the two
         * cannot be used interchangeably.
         */
        public static class WeAppInfoBean implements Serializable {
            private String app_id;
            private String banner_url;
            private String desc;
            private String page_path;
            private String source_display_name;
            private String title;
            private String user_name;
            /**
             * Counterpart of qq_app_icon_url in QqAppInfoBean; a missing value stays null.
             */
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

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }

            public void setWe_app_icon_url(String we_app_icon_url) {
                this.we_app_icon_url = we_app_icon_url;
            }
        }
    }
}
