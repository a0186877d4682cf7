/*
 * Models one goods record read from JSON, with each field bound to a key by @SerializedName. Three
 * nested types hold the storeInfo, goodsPromotionInfo and cpsInfo sub-objects. The class is the
 * item type of both the list and the single-item responses in this package. Prices, commission and
 * sales figures stay as strings and are never parsed here. Several numeric fields have two setter
 * overloads, one primitive and one boxed, and several getters box or unbox, so null handling
 * differs from field to field. The class and its nested types implement Serializable, so a whole
 * record can go through Java serialization.
 */
package com.jb.taoquan.services.model.vip.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipGoodsInfo implements Serializable {

    @SerializedName("adCode")
    private String adCode;
    @SerializedName("brandId")
    private long brandId;

    @SerializedName("brandLogoFull")
    private String brandLogoFull;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("brandStoreSn")
    private String brandStoreSn;
    /**
     * cat1stId and cat2ndId are boxed, so an absent value stays null, but their getters turn null
     * into 0L. For example, a record without cat1stId reads getCat1stId() == 0, the same as an
     * explicit 0.
     */
    @SerializedName("cat1stId")
    private Long cat1stId;
    @SerializedName("cat1stName")
    private String cat1stName;
    @SerializedName("cat2ndId")
    private Long cat2ndId;
    @SerializedName("cat2ndName")
    private String cat2ndName;
    /**
     * categoryId, unlike the two category ids above, is a primitive long, so it is 0 until set and
     * can never be null.
     */
    @SerializedName("categoryId")
    private long categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * commission, commissionRate, discount, estimatePrice, marketPrice, productSales and vipPrice
     * are kept as strings exactly as given. Any arithmetic needs the caller to parse them and to
     * cope with null or non-numeric text.
     */
    @SerializedName("commission")
    private String commission;
    @SerializedName("commissionRate")
    private String commissionRate;
    @SerializedName("couponPriceType")
    private int couponPriceType;
    @SerializedName("cpsInfo")
    private CpsInfoDTO cpsInfo;
    @SerializedName("destUrl")
    private String destUrl;
    @SerializedName("destUrlPc")
    private String destUrlPc;
    @SerializedName("discount")
    private String discount;
    @SerializedName("estimatePrice")
    private String estimatePrice;
    /**
     * Both picture lists are stored and returned as given, not copied, so changing a returned list
     * changes this record.
     */
    @SerializedName("goodsCarouselPictures")
    private List<String> goodsCarouselPictures;
    @SerializedName("goodsDetailPictures")
    private List<String> goodsDetailPictures;
    @SerializedName("goodsId")
    private String goodsId;
    @SerializedName("goodsMainPicture")
    private String goodsMainPicture;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsPromotionInfo")
    private GoodsPromotionInfoDTO goodsPromotionInfo;
    @SerializedName("goodsThumbUrl")
    private String goodsThumbUrl;
    @SerializedName("haiTao")
    private int haiTao;
    @SerializedName("marketPrice")
    private String marketPrice;
    @SerializedName("productSales")
    private String productSales;
    /**
     * sellTimeFrom, sellTimeTo, schemeStartTime and schemeEndTime are boxed Longs with plain
     * getters, so unlike the category ids they return null when unset rather than 0.
     */
    @SerializedName("sellTimeFrom")
    private Long sellTimeFrom;
    @SerializedName("sellTimeTo")
    private Long sellTimeTo;
    @SerializedName("schemeEndTime")
    private Long schemeEndTime;
    @SerializedName("schemeStartTime")
    private Long schemeStartTime;
    /**
     * A boxed Boolean with three states: true, false, or null when unset. Its accessors are named
     * getSubsidyActivityGoods and setSubsidyActivityGoods, without the is prefix.
     */
    @SerializedName("isSubsidyActivityGoods")
    private Boolean isSubsidyActivityGoods;
    @SerializedName("sn")
    private String sn;
    @SerializedName("sourceType")
    private int sourceType;
    @SerializedName("spuId")
    private String spuId;
    @SerializedName("status")
    private int status;
    @SerializedName("storeInfo")
    private StoreInfoDTO storeInfo;
    @SerializedName("vipPrice")
    private String vipPrice;
    @SerializedName("weight")
    private int weight;
    @SerializedName("whiteImage")
    private String whiteImage;


    public String getAdCode() {
        return adCode;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandLogoFull() {
        return brandLogoFull;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandStoreSn() {
        return brandStoreSn;
    }

    /**
     * Unboxes behind a null check so callers get a primitive; a bare return of cat1stId would
     * throw NullPointerException when the field is null.
     */
    public long getCat1stId() {
        return cat1stId == null ? 0L : cat1stId;
    }

    public String getCat1stName() {
        return cat1stName;
    }

    public long getCat2ndId() {
        return cat2ndId == null ? 0L : cat2ndId;
    }

    public String getCat2ndName() {
        return cat2ndName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    /**
     * Returns Integer from an int field by autoboxing, so the result is never null and an unset
     * value reads as 0. getHaiTao, getSourceType, getStatus and getWeight behave the same way.
     */
    public Integer getCouponPriceType() {
        return couponPriceType;
    }

    public CpsInfoDTO getCpsInfo() {
        return cpsInfo;
    }

    public String getDestUrl() {
        return destUrl;
    }

    public String getDestUrlPc() {
        return destUrlPc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public List<String> getGoodsCarouselPictures() {
        return goodsCarouselPictures;
    }

    public List<String> getGoodsDetailPictures() {
        return goodsDetailPictures;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsMainPicture() {
        return goodsMainPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GoodsPromotionInfoDTO getGoodsPromotionInfo() {
        return goodsPromotionInfo;
    }

    public String getGoodsThumbUrl() {
        return goodsThumbUrl;
    }

    public Integer getHaiTao() {
        return haiTao;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getProductSales() {
        return productSales;
    }

    public Long getSellTimeFrom() {
        return sellTimeFrom;
    }

    public Long getSellTimeTo() {
        return sellTimeTo;
    }

    public String getSn() {
        return sn;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getSpuId() {
        return spuId;
    }

    public Integer getStatus() {
        return status;
    }

    public StoreInfoDTO getStoreInfo() {
        return storeInfo;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getWhiteImage() {
        return whiteImage;
    }

    public Long getSchemeStartTime() {
        return schemeStartTime;
    }

    public Long getSchemeEndTime() {
        return schemeEndTime;
    }

    public Boolean getSubsidyActivityGoods() {
        return isSubsidyActivityGoods;
    }

    public void setSubsidyActivityGoods(Boolean subsidyActivityGoods) {
        isSubsidyActivityGoods = subsidyActivityGoods;
    }

    public void setSchemeEndTime(Long schemeEndTime) {
        this.schemeEndTime = schemeEndTime;
    }

    public void setSchemeStartTime(Long schemeStartTime) {
        this.schemeStartTime = schemeStartTime;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }


    public void setBrandLogoFull(String brandLogoFull) {
        this.brandLogoFull = brandLogoFull;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandStoreSn(String brandStoreSn) {
        this.brandStoreSn = brandStoreSn;
    }

    /**
     * Boxed overload; passing null clears the field, after which getCat1stId() returns 0. A call
     * with a long or int argument picks the primitive overload setCat1stId(long) further down
     * instead.
     */
    public void setCat1stId(Long cat1stId) {
        this.cat1stId = cat1stId;
    }

    public void setCat1stName(String cat1stName) {
        this.cat1stName = cat1stName;
    }

    public void setCat2ndId(Long cat2ndId) {
        this.cat2ndId = cat2ndId;
    }

    public void setCat2ndName(String cat2ndName) {
        this.cat2ndName = cat2ndName;
    }

    /**
     * Primitive setter; with an int argument this one is chosen over setCategoryId(Integer), since
     * widening is preferred to boxing.
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponPriceType(int couponPriceType) {
        this.couponPriceType = couponPriceType;
    }

    public void setCpsInfo(CpsInfoDTO cpsInfo) {
        this.cpsInfo = cpsInfo;
    }

    public void setDestUrl(String destUrl) {
        this.destUrl = destUrl;
    }

    public void setDestUrlPc(String destUrlPc) {
        this.destUrlPc = destUrlPc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setGoodsCarouselPictures(List<String> goodsCarouselPictures) {
        this.goodsCarouselPictures = goodsCarouselPictures;
    }

    public void setGoodsDetailPictures(List<String> goodsDetailPictures) {
        this.goodsDetailPictures = goodsDetailPictures;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsMainPicture(String goodsMainPicture) {
        this.goodsMainPicture = goodsMainPicture;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPromotionInfo(GoodsPromotionInfoDTO goodsPromotionInfo) {
        this.goodsPromotionInfo = goodsPromotionInfo;
    }

    public void setGoodsThumbUrl(String goodsThumbUrl) {
        this.goodsThumbUrl = goodsThumbUrl;
    }

    public void setHaiTao(int haiTao) {
        this.haiTao = haiTao;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public void setSellTimeFrom(Long sellTimeFrom) {
        this.sellTimeFrom = sellTimeFrom;
    }

    public void setSellTimeTo(Long sellTimeTo) {
        this.sellTimeTo = sellTimeTo;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreInfo(StoreInfoDTO storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWhiteImage(String whiteImage) {
        this.whiteImage = whiteImage;
    }


    /**
     * Holds the nested goodsPromotionInfo object's discount and price strings, each bound to the
     * key in its annotation. It is separate from the top-level discount and marketPrice fields,
     * and nothing here keeps the two in sync.
     */
    public static class GoodsPromotionInfoDTO implements Serializable {
        @SerializedName("discount")
        private String discount;
        @SerializedName("marketPrice")
        private String marketPrice;
        @SerializedName("salePrice")
        private String salePrice;
        @SerializedName("salePriceDesc")
        private String salePriceDesc;
    }

    /**
     * Holds the storeId and storeName of the nested storeInfo object; getStoreInfo() returns null
     * when that object was never set.
     */
    public static class StoreInfoDTO implements Serializable {
        @SerializedName("storeId")
        private String storeId;
        @SerializedName("storeName")
        private String storeName;


        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Maps a nested object whose keys are the digits 1 and 2. Java field names cannot start with a
     * digit, so the annotations bind those keys to scheme1 and scheme2.
     */
    public static class CpsInfoDTO implements Serializable {
        @SerializedName("1")
        private String scheme1;
        @SerializedName("2")
        private String scheme2;

        public String getScheme1() {
            return scheme1;
        }

        public String getScheme2() {
            return scheme2;
        }

        public void setScheme1(String scheme1) {
            this.scheme1 = scheme1;
        }

        public void setScheme2(String scheme2) {
            this.scheme2 = scheme2;
        }
    }

    /**
     * Primitive overload of setCat1stId: the long is autoboxed into the Long field, so a value set
     * here is never null and getCat1stId() returns it unchanged.
     */
    public void setCat1stId(long cat1stId) {
        this.cat1stId = cat1stId;
    }

    /**
     * Same as above for cat2ndId. For example, setCat2ndId(0) stores 0L, which getCat2ndId()
     * cannot tell apart from an unset field.
     */
    public void setCat2ndId(long cat2ndId) {
        this.cat2ndId = cat2ndId;
    }

    /**
     * Boxed overload writing the primitive long field: the Integer is unboxed then widened, so 42
     * becomes 42L. A null argument throws NullPointerException.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Integer overloads such as this one and the ones below unbox into primitive int fields, so
     * passing null throws NullPointerException rather than clearing the value.
     */
    public void setCouponPriceType(Integer couponPriceType) {
        this.couponPriceType = couponPriceType;
    }

    public void setHaiTao(Integer haiTao) {
        this.haiTao = haiTao;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
