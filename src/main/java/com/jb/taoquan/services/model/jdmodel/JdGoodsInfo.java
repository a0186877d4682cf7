/*
 * Gson-mapped description of one goods item: top-level values such as skuId, skuName, brandName,
 * order counts and comment figures sit beside nested static DTOs for category, commission, coupon,
 * image, price, shop, video, resource and promotion data. Gson fills every field by reflection
 * from its annotated JSON key and calls none of the getters or setters. Every type here implements
 * Serializable, and Gson fills List fields with ArrayList, so a whole item graph can pass through
 * Java serialization. Primitive fields read 0 when their key is absent, while boxed ones stay
 * null.
 */
package com.jb.taoquan.services.model.jdmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JdGoodsInfo implements Serializable {

    /*** 京东版分类信息 */
    @SerializedName("categoryInfo")
    private CategoryInfoDTO categoryInfo;

    /*** 佣金信息 */
    @SerializedName("commissionInfo")
    private CommissionInfoDTO commissionInfo;

    /*** 优惠券信息 */
    @SerializedName("couponInfo")
    private CouponInfoDTO couponInfo;

    /**
     * 是否好单酷商品
     */
    @SerializedName("from_hao_dan_ku")
    private int fromHaoDanKu;

    /*** 图片信息 */
    @SerializedName("imageInfo")
    private ImageInfoDTO imageInfo;

    /**
     * 30天引单量
     **/
    @SerializedName("inOrderCount30Days")
    private int inOrderCount30Days;

    /**
     * 商品编号
     **/
    @SerializedName("skuId")
    private long skuId;

    /**
     * 商品名称
     **/
    @SerializedName("skuName")
    private String skuName;

    /*** 价格信息 */
    @SerializedName("priceInfo")
    private PriceInfoDTO priceInfo;

    /**
     * 品牌名称
     */
    @SerializedName("brandName")
    private String brandName;

    /**
     * Kept as a String beside the numeric skuId; nothing in this class relates the two, so either
     * may be present without the other.
     */
    @SerializedName("itemId")
    private String itemId;

    /**
     * 店铺信息
     */
    @SerializedName("shopInfo")
    private ShopInfoDTO shopInfo;

    public String getBrandName() {
        return brandName;
    }

    /**
     * Nested getters return the stored object itself, so edits made through it change this item.
     */
    public CategoryInfoDTO getCategoryInfo() {
        return categoryInfo;
    }

    public CommissionInfoDTO getCommissionInfo() {
        return commissionInfo;
    }

    public CouponInfoDTO getCouponInfo() {
        return couponInfo;
    }

    /**
     * An int flag rather than a boolean; a reply without from_hao_dan_ku reads as 0.
     */
    public int getFromHaoDanKu() {
        return fromHaoDanKu;
    }

    public ImageInfoDTO getImageInfo() {
        return imageInfo;
    }

    /**
     * Primitive, so a reply without inOrderCount30Days reads 0, which cannot be told apart from a
     * real zero.
     */
    public int getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public String getItemId() {
        return itemId;
    }

    public PriceInfoDTO getPriceInfo() {
        return priceInfo;
    }

    public ShopInfoDTO getShopInfo() {
        return shopInfo;
    }

    /**
     * Returns 0 when the reply had no skuId, since the field is a primitive long.
     */
    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * Setters replace the nested reference without copying; a null argument clears that section.
     */
    public void setCategoryInfo(CategoryInfoDTO categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCommissionInfo(CommissionInfoDTO commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public void setCouponInfo(CouponInfoDTO couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setFromHaoDanKu(int fromHaoDanKu) {
        this.fromHaoDanKu = fromHaoDanKu;
    }

    public void setImageInfo(ImageInfoDTO imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * Takes a primitive, so unlike setSkuId it cannot be handed null.
     */
    public void setInOrderCount30Days(int inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPriceInfo(PriceInfoDTO priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setShopInfo(ShopInfoDTO shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Takes a boxed Long that is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Three category levels, each an int id paired with its name; a missing level reads id 0 and
     * name null.
     */
    public static class CategoryInfoDTO implements Serializable {

        @SerializedName("cid1")
        private int cid1;
        @SerializedName("cid1Name")
        private String cid1Name;
        @SerializedName("cid2")
        private int cid2;
        @SerializedName("cid2Name")
        private String cid2Name;
        @SerializedName("cid3")
        private int cid3;
        @SerializedName("cid3Name")
        private String cid3Name;

        public int getCid1() {
            return cid1;
        }

        public String getCid1Name() {
            return cid1Name;
        }

        public int getCid2() {
            return cid2;
        }

        public String getCid2Name() {
            return cid2Name;
        }

        public int getCid3() {
            return cid3;
        }

        public String getCid3Name() {
            return cid3Name;
        }

        public void setCid1(int cid1) {
            this.cid1 = cid1;
        }

        public void setCid1Name(String cid1Name) {
            this.cid1Name = cid1Name;
        }

        public void setCid2(int cid2) {
            this.cid2 = cid2;
        }

        public void setCid2Name(String cid2Name) {
            this.cid2Name = cid2Name;
        }

        public void setCid3(int cid3) {
            this.cid3 = cid3;
        }

        public void setCid3Name(String cid3Name) {
            this.cid3Name = cid3Name;
        }
    }

    /**
     * Money and share values are boxed Double and the startTime/endTime pair boxed Long, so any
     * key the reply omits stays null and must be checked before arithmetic unboxes it.
     */
    public static class CommissionInfoDTO implements Serializable {

        @SerializedName("commission")
        private Double commission;
        @SerializedName("commissionShare")
        private Double commissionShare;
        @SerializedName("couponCommission")
        private Double couponCommission;
        @SerializedName("endTime")
        private Long endTime;
        @SerializedName("plusCommissionShare")
        private Double plusCommissionShare;
        @SerializedName("startTime")
        private Long startTime;

        public Double getCommission() {
            return commission;
        }

        public Double getCommissionShare() {
            return commissionShare;
        }

        public Double getCouponCommission() {
            return couponCommission;
        }

        /**
         * The time values are stored exactly as the reply sent them; no unit conversion happens in
         * this class.
         */
        public Long getEndTime() {
            return endTime;
        }

        public Double getPlusCommissionShare() {
            return plusCommissionShare;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setCommission(Double commission) {
            this.commission = commission;
        }

        public void setCommissionShare(Double commissionShare) {
            this.commissionShare = commissionShare;
        }

        public void setCouponCommission(Double couponCommission) {
            this.couponCommission = couponCommission;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setPlusCommissionShare(Double plusCommissionShare) {
            this.plusCommissionShare = plusCommissionShare;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Holds only couponList, matching a JSON object with that key; a reply with couponInfo but no
     * couponList leaves getCouponList null.
     */
    public static class CouponInfoDTO implements Serializable {

        /**
         * Gson builds this as an ArrayList in reply order; an empty JSON array gives an empty
         * list, not null.
         */
        @SerializedName("couponList")
        private List<CouponInfo> couponList;

        public List<CouponInfo> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponInfo> couponList) {
            this.couponList = couponList;
        }

    }

    /**
     * One coupon entry, each value copied as sent with no checks or derived values.
     */
    public static class CouponInfo implements Serializable {
        @SerializedName("bindType")
        private int bindType;
        @SerializedName("couponStyle")
        private int couponStyle;
        @SerializedName("discount")
        private Double discount;
        /**
         * The field name repeats the JSON key getEndTime, which is why its accessors double the
         * get prefix, as in getGetEndTime; getStartTime follows the same pattern.
         */
        @SerializedName("getEndTime")
        private Long getEndTime;
        @SerializedName("getStartTime")
        private Long getStartTime;
        /**
         * isBest and platformType are boxed Integer and stay null when absent, unlike the
         * primitive bindType and couponStyle, which read 0.
         */
        @SerializedName("isBest")
        private Integer isBest;
        @SerializedName("link")
        private String link;
        @SerializedName("platformType")
        private Integer platformType;
        /**
         * quota is a primitive double, unlike the boxed discount, so a missing quota reads 0.0.
         */
        @SerializedName("quota")
        private double quota;
        @SerializedName("useEndTime")
        private Long useEndTime;
        @SerializedName("useStartTime")
        private Long useStartTime;

        public int getBindType() {
            return bindType;
        }

        public int getCouponStyle() {
            return couponStyle;
        }

        public Double getDiscount() {
            return discount;
        }

        public Long getGetEndTime() {
            return getEndTime;
        }

        public Long getGetStartTime() {
            return getStartTime;
        }

        public Integer getIsBest() {
            return isBest;
        }

        public String getLink() {
            return link;
        }

        public Integer getPlatformType() {
            return platformType;
        }

        /**
         * Boxes the primitive field on each call, so it never returns null.
         */
        public Double getQuota() {
            return quota;
        }

        public Long getUseEndTime() {
            return useEndTime;
        }

        public Long getUseStartTime() {
            return useStartTime;
        }

        public void setBindType(int bindType) {
            this.bindType = bindType;
        }

        public void setCouponStyle(int couponStyle) {
            this.couponStyle = couponStyle;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setGetEndTime(Long getEndTime) {
            this.getEndTime = getEndTime;
        }

        public void setGetStartTime(Long getStartTime) {
            this.getStartTime = getStartTime;
        }

        public void setIsBest(Integer isBest) {
            this.isBest = isBest;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPlatformType(Integer platformType) {
            this.platformType = platformType;
        }

        /**
         * Unboxes its argument, so setQuota(null) throws NullPointerException.
         */
        public void setQuota(Double quota) {
            this.quota = quota;
        }

        public void setUseEndTime(Long useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(Long useStartTime) {
            this.useStartTime = useStartTime;
        }
    }

    /**
     * whiteImage is a single string, while imageList holds ImageListDTO entries that each carry
     * one url; the two come from separate keys.
     */
    public static class ImageInfoDTO implements Serializable {

        /**
         * Reading the first URL takes getImageList().get(0).getUrl(), which throws on a null or
         * empty list.
         */
        @SerializedName("imageList")
        private List<ImageListDTO> imageList;
        @SerializedName("whiteImage")
        private String whiteImage;

        public List<ImageListDTO> getImageList() {
            return imageList;
        }

        public String getWhiteImage() {
            return whiteImage;
        }

        public void setImageList(List<ImageListDTO> imageList) {
            this.imageList = imageList;
        }

        public void setWhiteImage(String whiteImage) {
            this.whiteImage = whiteImage;
        }

    }

    public static class ImageListDTO implements Serializable {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * lowestPriceType is a primitive int, so a missing key reads 0, whereas the three price values
     * are boxed and stay null.
     */
    public static class PriceInfoDTO implements Serializable {

        @SerializedName("lowestCouponPrice")
        private Double lowestCouponPrice;
        @SerializedName("lowestPrice")
        private Double lowestPrice;
        @SerializedName("lowestPriceType")
        private int lowestPriceType;
        /**
         * price sits beside lowestPrice and lowestCouponPrice; none is computed from another here,
         * each holds what the reply sent.
         */
        @SerializedName("price")
        private Double price;

        public Double getLowestCouponPrice() {
            return lowestCouponPrice;
        }

        public Double getLowestPrice() {
            return lowestPrice;
        }

        public int getLowestPriceType() {
            return lowestPriceType;
        }

        public Double getPrice() {
            return price;
        }

        public void setLowestCouponPrice(Double lowestCouponPrice) {
            this.lowestCouponPrice = lowestCouponPrice;
        }

        public void setLowestPrice(Double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setLowestPriceType(int lowestPriceType) {
            this.lowestPriceType = lowestPriceType;
        }

        public void setPrice(Double price) {
            this.price = price;
        }
    }

    /**
     * Filled through the promotionInfo field near the end of JdGoodsInfo, which has no accessor in
     * this class.
     */
    public static class PromotionInfoDTO implements Serializable {

        @SerializedName("clickURL")
        private String clickURL;

        public String getClickURL() {
            return clickURL;
        }

        public void setClickURL(String clickURL) {
            this.clickURL = clickURL;
        }

    }

    /**
     * Pairs an int eliteId with its eliteName; filled through the resourceInfo field, which has no
     * accessor here.
     */
    public static class ResourceInfoDTO implements Serializable {

        @SerializedName("eliteId")
        private int eliteId;
        @SerializedName("eliteName")
        private String eliteName;

        public int getEliteId() {
            return eliteId;
        }

        public String getEliteName() {
            return eliteName;
        }

        public void setEliteId(int eliteId) {
            this.eliteId = eliteId;
        }

        public void setEliteName(String eliteName) {
            this.eliteName = eliteName;
        }
    }

    /**
     * shopId is a primitive int and shopLevel a boxed Double, so a missing id reads 0 while a
     * missing level stays null.
     */
    public static class ShopInfoDTO implements Serializable {

        @SerializedName("shopId")
        private int shopId;
        @SerializedName("shopLabel")
        private String shopLabel;
        @SerializedName("shopLevel")
        private Double shopLevel;
        @SerializedName("shopName")
        private String shopName;

        public int getShopId() {
            return shopId;
        }

        public String getShopLabel() {
            return shopLabel;
        }

        public Double getShopLevel() {
            return shopLevel;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopLabel(String shopLabel) {
            this.shopLabel = shopLabel;
        }

        public void setShopLevel(Double shopLevel) {
            this.shopLevel = shopLevel;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * Wraps the videoList array of VideoListDTO entries; held by the videoInfo field, which has no
     * accessor here.
     */
    public static class VideoInfoDTO implements Serializable {

        @SerializedName("videoList")
        private List<VideoListDTO> videoList;

        public List<VideoListDTO> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListDTO> videoList) {
            this.videoList = videoList;
        }

    }

    /**
     * One video entry; duration, high, width and videoType are primitive ints that read 0 when
     * absent, while the URL and playType strings stay null.
     */
    public static class VideoListDTO implements Serializable {

        @SerializedName("duration")
        private int duration;
        @SerializedName("high")
        private int high;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("playType")
        private String playType;
        @SerializedName("playUrl")
        private String playUrl;
        /**
         * videoType is an int and playType a String; both are stored as sent, with no mapping
         * between values in this class.
         */
        @SerializedName("videoType")
        private int videoType;
        @SerializedName("width")
        private int width;

        public int getDuration() {
            return duration;
        }

        public int getHigh() {
            return high;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPlayType() {
            return playType;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        public int getWidth() {
            return width;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Fields from here to the end come after the nested classes and have no getters or setters;
     * Gson still fills them by reflection, and Java serialization carries them.
     */
    @SerializedName("isOversea")
    private int isOversea;

    /*** 卖家类型 */
    @SerializedName("owner")
    private String owner;

    /**
     * 品牌编码
     */
    @SerializedName("brandCode")
    private String brandCode;

    /**
     * 商品素材url
     */
    @SerializedName("materialUrl")
    private String materialUrl;

    /**
     * A separate key from inOrderCount30Days, read into its own primitive int that defaults to 0.
     */
    @SerializedName("inOrderCount30DaysSku")
    private int inOrderCount30DaysSku;
    /**
     * 评论条数
     */
    @SerializedName("comments")
    private int comments;

    /**
     * 优质评论占比
     */
    @SerializedName("goodCommentsShare")
    private Double goodCommentsShare;

    /**
     * 配送类型
     */
    @SerializedName("deliveryType")
    private int deliveryType;

    /**
     * 配送禁忌类型（不能支持的配送方式列表）
     */
    @SerializedName("forbidTypes")
    private List<Integer> forbidTypes;

    /**
     * Primitive long, so a missing spuid reads 0, unlike the nested info objects below, which stay
     * null.
     */
    @SerializedName("spuid")
    private long spuid;

    /*** 视频信息 */
    @SerializedName("videoInfo")
    private VideoInfoDTO videoInfo;

    /*** 资源信息 */
    @SerializedName("resourceInfo")
    private ResourceInfoDTO resourceInfo;

    /*** 推广信息 */
    @SerializedName("promotionInfo")
    private PromotionInfoDTO promotionInfo;

}
