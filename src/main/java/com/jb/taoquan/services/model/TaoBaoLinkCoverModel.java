/*
 * Models a Gson-parsed link conversion result holding four lists keyed by snake_case JSON names:
 * event, item, material and shop results. Shop entries pair the submitted shop id with a
 * LinkInfoDtoDTO of camelCase fields. Item entries pair the submitted item id with a LinkInfoDto
 * of coupon and cps links, plus optional coupon and promotion details. The top-level class and the
 * item-side classes expose only getters, so their values come from Gson reflection; CouponInfoDto
 * and PromotionInfoDto also hide their constructors. Each list is null when its key is absent.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaoBaoLinkCoverModel implements Serializable {
    /**
     * Elements are EventUrlListDTO, which declares no fields, so only the number of entries
     * survives parsing.
     */
    @SerializedName("event_url_list")
    private List<EventUrlListDTO> eventUrlList;
    @SerializedName("item_url_list")
    private List<ItemUrlListDTO> itemUrlList;
    /**
     * Elements are MaterialUrlListDTO, which declares no fields, so only the count of entries is
     * kept.
     */
    @SerializedName("material_url_list")
    private List<MaterialUrlListDTO> materialUrlList;
    /**
     * Shop results; each element holds its input shop id and the link set generated for it.
     */
    @SerializedName("shop_url_list")
    private List<ShopUrlListDtoItem> shopUrlList;

    public List<EventUrlListDTO> getEventUrlList() {
        return eventUrlList;
    }

    public List<ItemUrlListDTO> getItemUrlList() {
        return itemUrlList;
    }

    public List<MaterialUrlListDTO> getMaterialUrlList() {
        return materialUrlList;
    }

    public List<ShopUrlListDtoItem> getShopUrlList() {
        return shopUrlList;
    }

    /**
     * Link set for a shop entry: full and short tpwd strings and long and short URLs, all cps
     * variants, plus material type and seller id. Unlike LinkInfoDto it uses camelCase Java names
     * and has setters.
     */
    public static class LinkInfoDtoDTO implements Serializable {
        @SerializedName("cps_full_tpwd")
        private String cpsFullTpwd;
        @SerializedName("cps_long_url")
        private String cpsLongUrl;
        @SerializedName("cps_short_tpwd")
        private String cpsShortTpwd;
        @SerializedName("cps_short_url")
        private String cpsShortUrl;
        /**
         * Read as int here, while LinkInfoDto reads the same material_type key as long; a value
         * above Integer.MAX_VALUE (2147483647) fails to parse into this field.
         */
        @SerializedName("material_type")
        private int materialType;
        /**
         * Read as a String; Gson also accepts a JSON number for this key and keeps it as text.
         */
        @SerializedName("seller_id")
        private String sellerId;

        public String getCpsFullTpwd() {
            return cpsFullTpwd;
        }

        public String getCpsLongUrl() {
            return cpsLongUrl;
        }

        public String getCpsShortTpwd() {
            return cpsShortTpwd;
        }

        public String getCpsShortUrl() {
            return cpsShortUrl;
        }

        public int getMaterialType() {
            return materialType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setCpsFullTpwd(String cpsFullTpwd) {
            this.cpsFullTpwd = cpsFullTpwd;
        }

        public void setCpsLongUrl(String cpsLongUrl) {
            this.cpsLongUrl = cpsLongUrl;
        }

        public void setCpsShortTpwd(String cpsShortTpwd) {
            this.cpsShortTpwd = cpsShortTpwd;
        }

        public void setCpsShortUrl(String cpsShortUrl) {
            this.cpsShortUrl = cpsShortUrl;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }
    }

    public static class ShopUrlListDtoItem implements Serializable {

        @SerializedName("input_shop_id")
        private String inputShopId;
        @SerializedName("link_info_dto")
        private LinkInfoDtoDTO linkInfoDto;

        public String getInputShopId() {
            return inputShopId;
        }

        public LinkInfoDtoDTO getLinkInfoDto() {
            return linkInfoDto;
        }

        public void setInputShopId(String inputShopId) {
            this.inputShopId = inputShopId;
        }

        public void setLinkInfoDto(LinkInfoDtoDTO linkInfoDto) {
            this.linkInfoDto = linkInfoDto;
        }
    }

    /**
     * Declares no fields, so Gson skips every key inside each material entry and a parsed element
     * carries no data.
     */
    public static class MaterialUrlListDTO implements Serializable {
    }

    /**
     * Link set for an item entry, read-only from Java. It carries coupon_* link variants alongside
     * the cps_* ones, plus the item id and share_unit_url.
     */
    public static class LinkInfoDto implements Serializable{
        @SerializedName("coupon_full_tpwd")
        private String coupon_full_tpwd;
        @SerializedName("coupon_long_url")
        private String coupon_long_url;
        @SerializedName("coupon_short_tpwd")
        private String coupon_short_tpwd;
        @SerializedName("coupon_short_url")
        private String coupon_short_url;
        @SerializedName("cps_full_tpwd")
        private String cps_full_tpwd;
        @SerializedName("cps_long_url")
        private String cps_long_url;
        @SerializedName("cps_short_tpwd")
        private String cps_short_tpwd;
        @SerializedName("cps_short_url")
        private String cps_short_url;
        @SerializedName("item_id")
        private String item_id;
        /**
         * Public and a long, unlike the private int on the shop-side class; code can assign it
         * directly, and a missing key leaves 0.
         */
        @SerializedName("material_type") public long material_type;
        @SerializedName("share_unit_url")
        private String share_unit_url;

        public String getCoupon_full_tpwd() {
            return coupon_full_tpwd;
        }

        public String getCoupon_long_url() {
            return coupon_long_url;
        }

        public String getCoupon_short_tpwd() {
            return coupon_short_tpwd;
        }

        public String getCoupon_short_url() {
            return coupon_short_url;
        }

        public String getCps_full_tpwd() {
            return cps_full_tpwd;
        }

        public String getCps_long_url() {
            return cps_long_url;
        }

        public String getCps_short_tpwd() {
            return cps_short_tpwd;
        }

        public String getCps_short_url() {
            return cps_short_url;
        }

        public String getItem_id() {
            return item_id;
        }

        public long getMaterial_type() {
            return material_type;
        }

        public String getShare_unit_url() {
            return share_unit_url;
        }
    }

    /**
     * Coupon details attached to an item entry; amount, description and start and end times stay
     * as strings, while remaining count and type are longs.
     */
    public static class CouponInfoDto implements Serializable {
        @SerializedName("activity_id")
        private String activity_id;
        @SerializedName("coupon_amount")
        private String coupon_amount;
        @SerializedName("coupon_desc")
        private String coupon_desc;
        @SerializedName("coupon_end_time")
        private String coupon_end_time;
        @SerializedName("coupon_remain_count")
        private long coupon_remain_count;
        @SerializedName("coupon_start_time")
        private String coupon_start_time;
        @SerializedName("coupon_type")
        private long coupon_type;

        /**
         * Private no-argument constructor: code outside TaoBaoLinkCoverModel cannot create one,
         * but Gson still calls it through reflection, so parsed instances begin with the fields'
         * default values.
         */
        private CouponInfoDto() {
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_desc() {
            return coupon_desc;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public long getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public long getCoupon_type() {
            return coupon_type;
        }
    }

    public static class PromotionInfoDto implements Serializable {
        @SerializedName("commission_rate")
        private String commission_rate;
        @SerializedName("commission_type")
        private String commission_type;
        /**
         * Read as a long, so a fractional JSON price such as 9.9 fails to parse, while the
         * commission rate and type are kept as text.
         */
        @SerializedName("promotion_price")
        private long promotion_price;

        /**
         * As with CouponInfoDto, only TaoBaoLinkCoverModel itself or Gson reflection can construct
         * this.
         */
        private PromotionInfoDto() {
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getCommission_type() {
            return commission_type;
        }

        public long getPromotion_price() {
            return promotion_price;
        }
    }

    /**
     * One result per submitted item id; coupon_info_dto and promotion_info_dto are public fields
     * as well as having getters, so callers may read or replace them directly. Any nested object
     * is null when its key is absent.
     */
    public static class ItemUrlListDTO implements Serializable {
        @SerializedName("coupon_info_dto") public CouponInfoDto coupon_info_dto;
        @SerializedName("extra_info")
        private String extra_info;
        @SerializedName("input_item_id")
        private String input_item_id;
        @SerializedName("link_info_dto")
        private LinkInfoDto link_info_dto;
        @SerializedName("promotion_info_dto")
        public PromotionInfoDto promotion_info_dto;

        public CouponInfoDto getCoupon_info_dto() {
            return coupon_info_dto;
        }

        public String getExtra_info() {
            return extra_info;
        }

        public String getInput_item_id() {
            return input_item_id;
        }

        public LinkInfoDto getLink_info_dto() {
            return link_info_dto;
        }

        public PromotionInfoDto getPromotion_info_dto() {
            return promotion_info_dto;
        }
    }

    /**
     * Declares no fields, like MaterialUrlListDTO; each event entry parses to an empty object.
     */
    public static class EventUrlListDTO implements Serializable {

    }
}
