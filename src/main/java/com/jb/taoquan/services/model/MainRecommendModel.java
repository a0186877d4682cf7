/*
 * Represents one recommended goods item that several sources share, with Gson binding every field
 * through its @SerializedName key. Common display fields (id, title, prices, volume, images, sales
 * tip) sit beside one optional bean per source platform, plus shop info and a coupon list.
 * Equality and hashing use only item_id, so hashed collections and list lookups treat two models
 * with the same item_id as one item whatever else they hold. isTianMall() is the only derived
 * value, and it reads the nested TaoBaoGoodsInfo.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.services.model.douyin.DYSearchResponseItemModel;
import com.jb.taoquan.services.model.jdmodel.JdGoodsInfo;
import com.jb.taoquan.services.model.pddmodel.PddGoodsInfo;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;
import com.jb.taoquan.services.model.vip.response.VipGoodsInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MainRecommendModel extends BaseResponse implements Serializable {

    @SerializedName("item_id")
    private String item_id;

    @SerializedName("title")
    private String title;

    @SerializedName("originPrice")
    private String originPrice;

    @SerializedName("finalPromotionPrice")
    private String finalPromotionPrice;

    @SerializedName("volume")
    private int volume;

    @SerializedName("mainUrl")
    private String mainUrl;

    /**
     * Two accessor pairs expose this field: getTaoBaoBean/setTaoBaoBean and
     * getTaoSearchBean/setTaoSearchBean both read and write it.
     */
    @SerializedName("taoBaoBean")
    private TaoBaoGoodsInfo taoBaoBean;

    @SerializedName("pddBean")
    private PddGoodsInfo pddBean;

    /**
     * Bound to the JSON key dy_info and accessed through getDySearchResponse() and
     * setDySearchResponse().
     */
    @SerializedName("dy_info")
    private DYSearchResponseItemModel dyInfo;

    @SerializedName("tb_link_cover")
    private TaoBaoLinkCoverItemModel taoBaoLinkCoverModel;

    /**
     * Stored as a long, but setTotalCount takes an int, so the setter can only write values within
     * int range. Gson writes the field directly and has no such limit.
     */
    @SerializedName("total_count")
    private long totalCount;

    @SerializedName("platform_type")
    private int platform_type;

    @SerializedName("jd_info")
    private JdGoodsInfo jdInfo;
    @SerializedName("vipDTO")
    private VipGoodsInfo vipDTO;

    @SerializedName("salesTip")
    private String salesTip;

    @SerializedName("whitePic")
    private String whitePic;

    @SerializedName("shopInfo")
    private ShopInfo shopInfo;

    /**
     * Bound to the JSON key list and accessed through getList() and setList(), not by its field
     * name.
     */
    @SerializedName("list")
    private List<CouponInfo> coupon_list;

    public MainRecommendModel() {

    }

    /**
     * Equal only when the runtime classes match exactly and item_id matches. A subclass instance
     * never equals a base instance, and two models with null item_id are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MainRecommendModel model = (MainRecommendModel) obj;
        return Objects.equals(item_id, model.item_id);
    }

    public DYSearchResponseItemModel getDySearchResponse() {
        return dyInfo;
    }

    public String getFinalPromotionPrice() {
        return finalPromotionPrice;
    }

    public String getItem_id() {
        return item_id;
    }

    public JdGoodsInfo getJdInfo() {
        return jdInfo;
    }

    public List<CouponInfo> getList() {
        return coupon_list;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public PddGoodsInfo getPddBean() {
        return pddBean;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public TaoBaoGoodsInfo getTaoBaoBean() {
        return taoBaoBean;
    }

    public TaoBaoLinkCoverItemModel getTaoBaoLinkCoverModel() {
        return taoBaoLinkCoverModel;
    }

    public TaoBaoGoodsInfo getTaoSearchBean() {
        return taoBaoBean;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public VipGoodsInfo getVipDTO() {
        return vipDTO;
    }

    public int getVolume() {
        return volume;
    }

    public String getWhitePic() {
        return whitePic;
    }

    @Override
    public int hashCode() {
        // Hashes only item_id to stay consistent with equals. Objects.hash(item_id) is 31 +
        // item_id.hashCode(), or 31 when item_id is null. Changing item_id after the model is put
        // in a HashSet or used as a HashMap key leaves it under its old hash, so lookups miss it.
        return Objects.hash(item_id);
    }

    public boolean isTianMall() {
        // Returns false if taoBaoBean or its basic info is null, and true only when user_type
        // equals 1; for example, user_type 0 gives false.
        return taoBaoBean != null && taoBaoBean.getItem_basic_info() != null && taoBaoBean.getItem_basic_info().getUser_type() == 1;
    }

    public void setDySearchResponse(DYSearchResponseItemModel dyInfo) {
        this.dyInfo = dyInfo;
    }

    public void setFinalPromotionPrice(String finalPromotionPrice) {
        this.finalPromotionPrice = finalPromotionPrice;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setJdInfo(JdGoodsInfo jdInfo) {
        this.jdInfo = jdInfo;
    }

    public void setList(List<CouponInfo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPddBean(PddGoodsInfo pddBean) {
        this.pddBean = pddBean;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setTaoBaoBean(TaoBaoGoodsInfo taoBaoBean) {
        this.taoBaoBean = taoBaoBean;
    }

    public void setTaoSearchBean(TaoBaoGoodsInfo taoBaoBean) {
        this.taoBaoBean = taoBaoBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int i) {
        this.totalCount = i;
    }

    public void setVipDTO(VipGoodsInfo vipDTO) {
        this.vipDTO = vipDTO;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWhitePic(String whitePic) {
        this.whitePic = whitePic;
    }

    /**
     * Shop details with public fields; only shopId also has a getter and setter.
     */
    public static class ShopInfo implements Serializable {
        @SerializedName("shop_name")
        public String shopName;
        @SerializedName("shop_id")
        public long shopId;
        @SerializedName("shop_dsr")
        public int shopDsr;

        /**
         * This is the only constructor, so there is no no-arg one. Gson then creates instances
         * without running it, and the fields come only from JSON keys.
         */
        public ShopInfo(String shopName) {
            this.shopName = shopName;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }
    }
}
