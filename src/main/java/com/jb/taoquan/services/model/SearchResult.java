/*
 * Models a nested JSON reply as read-only Serializable beans. The root holds one response object
 * under tbk_dg_material_optional_response, which holds a page key, a total count and a result_list
 * wrapper. That wrapper's map_data list carries one MapDataBean per item, and each MapDataBean
 * holds scalar fields plus small nested beans for grouped data, two of which wrap plain string
 * lists under the key string. Apart from the public root field, no class has setters or declared
 * constructors, so values reach these objects only by a reflective binder writing the fields, and
 * getters return the stored references unchanged. Every class, nested ones included, implements
 * Serializable so a whole parsed tree can be serialized as one object graph.
 */
package com.jb.taoquan.services.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply; its single field name has to match the top-level JSON key exactly, because no
 * annotation renames it.
 */
public class SearchResult implements Serializable {
    /**
     * Public as well as exposed through getResponse, so it can be assigned directly; it stays null
     * if the reply lacks this key.
     */
    public TbkDgMaterialOptionalResponseBean tbk_dg_material_optional_response;

    /**
     * Returns the field as is with no null guard, so callers must check for null before reaching
     * into the result list.
     */
    public TbkDgMaterialOptionalResponseBean getResponse() {
        return tbk_dg_material_optional_response;
    }

    /**
     * Body of the reply; its three fields are filled only from matching JSON keys, since there are
     * no setters.
     */
    public static class TbkDgMaterialOptionalResponseBean implements Serializable {
        /**
         * Kept as an opaque String; nothing in these classes reads or builds it.
         */
        private String page_result_key;
        /**
         * Null when the key is absent; reaching an item means going through result_list and then
         * map_data, with a null check at each level.
         */
        private ResultListBean result_list;
        /**
         * A primitive, so a missing key leaves 0 and callers cannot tell an absent count from a
         * real zero.
         */
        private int total_results;

        public String getPage_result_key() {
            return page_result_key;
        }

        public ResultListBean getResult_list() {
            return result_list;
        }

        public int getTotal_results() {
            return total_results;
        }
    }

    /**
     * Wrapper object between the response and the item list, mirroring a JSON level that holds
     * only map_data.
     */
    public static class ResultListBean implements Serializable {
        private List<MapDataBean> map_data;

        /**
         * Hands back the stored list itself, so changes made through it alter this bean; it may be
         * null as well as empty.
         */
        public List<MapDataBean> getMap_data() {
            return map_data;
        }
    }

    /**
     * One search hit; the field names are the JSON keys verbatim, so renaming a field silently
     * drops that value during parsing.
     */
    public static class MapDataBean implements Serializable {
        private String activity_id;
        private BybtInfoBean bybt_info;
        /**
         * Numeric fields declared as int read 0 when their key is absent, while the Long fields
         * further down read null.
         */
        private int category_id;
        private String category_name;
        private String commi_score;
        private String commission_rate;
        private String commission_type;
        /**
         * Amount and price values such as this one are Strings, so any comparison or arithmetic
         * must parse them first and cope with null or text that is not a number.
         */
        private String coupon_amount;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_info;
        /**
         * Coupon counts are ints, so a missing key reads as 0 rather than as unknown.
         */
        private int coupon_remain_count;
        private String coupon_share_url;
        private String coupon_start_fee;
        private String coupon_start_time;
        private int coupon_total_count;
        private String cpa_reward_amount;
        private String cpa_reward_type;
        private String distance;
        private String hot_flag;
        private String include_dxjh;
        private String include_mkt;
        private String info_dxjh;
        private String is_brand_flash_sale;
        private String item_description;
        private String item_id;
        private String item_search_type;
        private String item_url;
        private int jdd_num;
        private String jdd_price;
        private String kuadian_promotion_info;
        private int level_one_category_id;
        private String level_one_category_name;
        private String localization_extend;
        private String lock_rate;
        /**
         * Time values come in two forms: this field, the presale times and seller_id are boxed
         * Long and may be null, so unboxing them into long without a check throws
         * NullPointerException, while other time fields such as the coupon and sale times are
         * plain Strings.
         */
        private Long lock_rate_end_time;
        private Long lock_rate_start_time;
        private MaifanPromotionBean maifan_promotion;
        private String match_score;
        private String nick;
        private String num_iid;
        private String oetime;
        private String orig_price;
        private String ostime;
        private String pict_url;
        private String presale_deposit;
        private String presale_discount_fee_text;
        private Long presale_end_time;
        private Long presale_start_time;
        private Long presale_tail_end_time;
        private Long presale_tail_start_time;
        private String provcity;
        private String rank_page_url;
        private String real_post_fee;
        private String reserve_price;
        private int reward_info;
        private String sale_begin_time;
        private String sale_end_time;
        private String sale_price;
        private int sell_num;
        /**
         * Boxed, unlike the int ids above, so a missing key yields null rather than 0.
         */
        private Long seller_id;
        private int shop_dsr;
        private String shop_title;
        private String short_title;
        /**
         * Nested objects such as this one are null when the item has no such block, so check
         * before calling their getters.
         */
        private SmallImagesBean small_images;
        private SpCampaignListBean sp_campaign_list;
        private int stock;
        private String superior_brand;
        private String title;
        private String tk_total_commi;
        private String tk_total_sales;
        private String tmall_play_activity_info;
        private TopnInfoBean topn_info;
        private int total_stock;
        private String tt_sold_count;
        private String url;
        private String usable_shop_id;
        private String usable_shop_name;
        private int user_type;
        private int uv_sum_pre_sale;
        private int volume;
        private String white_image;
        private String x_id;
        private String ysyl_click_url;
        private String ysyl_commission_rate;
        private String ysyl_tlj_face;
        private String ysyl_tlj_send_time;
        private String ysyl_tlj_use_end_time;
        private String ysyl_tlj_use_start_time;
        private String zk_final_price;


        /**
         * Getters follow the field order one for one and only return the stored value; none
         * converts, defaults or copies.
         */
        public String getActivity_id() {
            return activity_id;
        }

        public BybtInfoBean getBybt_info() {
            return bybt_info;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCommi_score() {
            return commi_score;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getCommission_type() {
            return commission_type;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public int getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public String getCoupon_share_url() {
            return coupon_share_url;
        }

        public String getCoupon_start_fee() {
            return coupon_start_fee;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public int getCoupon_total_count() {
            return coupon_total_count;
        }

        public String getCpa_reward_amount() {
            return cpa_reward_amount;
        }

        public String getCpa_reward_type() {
            return cpa_reward_type;
        }

        public String getDistance() {
            return distance;
        }

        public String getHot_flag() {
            return hot_flag;
        }

        public String getInclude_dxjh() {
            return include_dxjh;
        }

        public String getInclude_mkt() {
            return include_mkt;
        }

        public String getInfo_dxjh() {
            return info_dxjh;
        }

        public String getIs_brand_flash_sale() {
            return is_brand_flash_sale;
        }

        public String getItem_description() {
            return item_description;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getItem_search_type() {
            return item_search_type;
        }

        public String getItem_url() {
            return item_url;
        }

        public int getJdd_num() {
            return jdd_num;
        }

        public String getJdd_price() {
            return jdd_price;
        }

        public String getKuadian_promotion_info() {
            return kuadian_promotion_info;
        }

        public int getLevel_one_category_id() {
            return level_one_category_id;
        }

        public String getLevel_one_category_name() {
            return level_one_category_name;
        }

        public String getLocalization_extend() {
            return localization_extend;
        }

        public String getLock_rate() {
            return lock_rate;
        }

        public Long getLock_rate_end_time() {
            return lock_rate_end_time;
        }

        public Long getLock_rate_start_time() {
            return lock_rate_start_time;
        }

        public MaifanPromotionBean getMaifan_promotion() {
            return maifan_promotion;
        }

        public String getMatch_score() {
            return match_score;
        }

        public String getNick() {
            return nick;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public String getOetime() {
            return oetime;
        }

        public String getOrig_price() {
            return orig_price;
        }

        public String getOstime() {
            return ostime;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public String getPresale_discount_fee_text() {
            return presale_discount_fee_text;
        }

        public Long getPresale_end_time() {
            return presale_end_time;
        }

        public Long getPresale_start_time() {
            return presale_start_time;
        }

        public Long getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public Long getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public String getProvcity() {
            return provcity;
        }

        public String getRank_page_url() {
            return rank_page_url;
        }

        public String getReal_post_fee() {
            return real_post_fee;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public int getReward_info() {
            return reward_info;
        }

        public String getSale_begin_time() {
            return sale_begin_time;
        }

        public String getSale_end_time() {
            return sale_end_time;
        }

        public String getSale_price() {
            return sale_price;
        }

        public int getSell_num() {
            return sell_num;
        }

        public Long getSeller_id() {
            return seller_id;
        }

        public int getShop_dsr() {
            return shop_dsr;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShort_title() {
            return short_title;
        }

        /**
         * Returns the wrapper, not the list; the strings sit one level down, behind its getString.
         */
        public SmallImagesBean getSmall_images() {
            return small_images;
        }

        public SpCampaignListBean getSp_campaign_list() {
            return sp_campaign_list;
        }

        public int getStock() {
            return stock;
        }

        public String getSuperior_brand() {
            return superior_brand;
        }

        public String getTitle() {
            return title;
        }

        public String getTk_total_commi() {
            return tk_total_commi;
        }

        public String getTk_total_sales() {
            return tk_total_sales;
        }

        public String getTmall_play_activity_info() {
            return tmall_play_activity_info;
        }

        public TopnInfoBean getTopn_info() {
            return topn_info;
        }

        public int getTotal_stock() {
            return total_stock;
        }

        public String getTt_sold_count() {
            return tt_sold_count;
        }

        public String getUrl() {
            return url;
        }

        public String getUsable_shop_id() {
            return usable_shop_id;
        }

        public String getUsable_shop_name() {
            return usable_shop_name;
        }

        public int getUser_type() {
            return user_type;
        }

        public int getUv_sum_pre_sale() {
            return uv_sum_pre_sale;
        }

        public int getVolume() {
            return volume;
        }

        public String getWhite_image() {
            return white_image;
        }

        public String getX_id() {
            return x_id;
        }

        public String getYsyl_click_url() {
            return ysyl_click_url;
        }

        public String getYsyl_commission_rate() {
            return ysyl_commission_rate;
        }

        public String getYsyl_tlj_face() {
            return ysyl_tlj_face;
        }

        public String getYsyl_tlj_send_time() {
            return ysyl_tlj_send_time;
        }

        public String getYsyl_tlj_use_end_time() {
            return ysyl_tlj_use_end_time;
        }

        public String getYsyl_tlj_use_start_time() {
            return ysyl_tlj_use_start_time;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        /**
         * Grouped block read from bybt_info; every value except the tag wrapper is a String,
         * including the times and amounts.
         */
        public static class BybtInfoBean implements Serializable {
            private String bybt_brand_logo;
            private String bybt_coupon_amount;
            private String bybt_end_time;
            private BybtItemTagsBean bybt_item_tags;
            private String bybt_lowest_price;
            private String bybt_pic_url;
            private String bybt_show_price;
            private String bybt_start_time;


            public String getBybt_brand_logo() {
                return bybt_brand_logo;
            }

            public String getBybt_coupon_amount() {
                return bybt_coupon_amount;
            }

            public String getBybt_end_time() {
                return bybt_end_time;
            }

            public BybtItemTagsBean getBybt_item_tags() {
                return bybt_item_tags;
            }

            public String getBybt_lowest_price() {
                return bybt_lowest_price;
            }

            public String getBybt_pic_url() {
                return bybt_pic_url;
            }

            public String getBybt_show_price() {
                return bybt_show_price;
            }

            public String getBybt_start_time() {
                return bybt_start_time;
            }

            /**
             * Wrapper whose only key is string, matching a JSON shape where the list is nested
             * inside an object rather than given directly.
             */
            public static class BybtItemTagsBean implements Serializable {
                private List<String> string;

                /**
                 * Returns the stored list reference, which is null if the wrapper had no string
                 * key.
                 */
                public List<String> getString() {
                    return string;
                }
            }
        }

        /**
         * Four String values read as a group from maifan_promotion; nothing here checks that they
         * arrive together.
         */
        public static class MaifanPromotionBean implements Serializable {
            private String maifan_promotion_condition;
            private String maifan_promotion_discount;
            private String maifan_promotion_end_time;
            private String maifan_promotion_start_time;

            public String getMaifan_promotion_condition() {
                return maifan_promotion_condition;
            }

            public String getMaifan_promotion_discount() {
                return maifan_promotion_discount;
            }

            public String getMaifan_promotion_end_time() {
                return maifan_promotion_end_time;
            }

            public String getMaifan_promotion_start_time() {
                return maifan_promotion_start_time;
            }
        }

        /**
         * Two-level wrapper: sp_campaign_list holds an object whose sp_campaign key holds the list
         * of SpCampaignBean entries.
         */
        public static class SpCampaignListBean implements Serializable {
            private List<SpCampaignBean> sp_campaign;

            public List<SpCampaignBean> getSp_campaign() {
                return sp_campaign;
            }

            /**
             * Each entry is six Strings, rate and status included, so any numeric or status check
             * has to parse the text.
             */
            public static class SpCampaignBean implements Serializable {
                private String sp_apply_link;
                private String sp_cid;
                private String sp_lock_status;
                private String sp_name;
                private String sp_rate;
                private String sp_status;

                public String getSp_apply_link() {
                    return sp_apply_link;
                }

                public String getSp_cid() {
                    return sp_cid;
                }

                public String getSp_lock_status() {
                    return sp_lock_status;
                }

                public String getSp_name() {
                    return sp_name;
                }

                public String getSp_rate() {
                    return sp_rate;
                }

                public String getSp_status() {
                    return sp_status;
                }
            }
        }

        /**
         * Same shape as BybtItemTagsBean: a single list of strings under the key string, null when
         * that key is absent.
         */
        public static class SmallImagesBean implements Serializable {
            private List<String> string;

            public List<String> getString() {
                return string;
            }
        }

        /**
         * Mixes String times and rate with int counts, so absent counts read 0 while absent times
         * read null.
         */
        public static class TopnInfoBean implements Serializable {
            private String topn_end_time;
            private int topn_quantity;
            private String topn_rate;
            private String topn_start_time;
            private int topn_total_count;

            public String getTopn_end_time() {
                return topn_end_time;
            }

            public int getTopn_quantity() {
                return topn_quantity;
            }

            public String getTopn_rate() {
                return topn_rate;
            }

            public String getTopn_start_time() {
                return topn_start_time;
            }

            public int getTopn_total_count() {
                return topn_total_count;
            }
        }
    }
}
