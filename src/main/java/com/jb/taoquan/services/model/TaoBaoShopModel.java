/*
 * Holds a Gson-parsed shop search result on top of BaseResponse: a total count and a list of shop
 * entries, each with picture, seller nick, title, type, URL and user id. The top-level fields have
 * only getters, so their values come from reflection, while the shop entries also offer setters
 * for callers that adjust them.
 */
package com.jb.taoquan.services.model;

import com.google.gson.annotations.SerializedName;
import com.jb.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TaoBaoShopModel extends BaseResponse implements Serializable {
    /**
     * Read on its own, so it need not equal getnTbkShop().size(); a missing key gives 0.
     */
    @SerializedName("total_results") private long totalResults;
    @SerializedName("n_tbk_shop") private List<NTbkShopDTO> nTbkShop;

    public long getTotalResults() {
        return totalResults;
    }

    public List<NTbkShopDTO> getnTbkShop() {
        return nTbkShop;
    }

    public static class NTbkShopDTO implements Serializable{
        @SerializedName("pict_url") private String pictUrl;
        @SerializedName("seller_nick") private String sellerNick;
        @SerializedName("shop_title") private String shopTitle;
        @SerializedName("shop_type") private String shopType;
        @SerializedName("shop_url") private String shopUrl;
        /**
         * Read as a long; a missing user_id key gives 0.
         */
        @SerializedName("user_id") private long userId;

        public String getPictUrl() {
            return pictUrl;
        }

        public String getSellerNick() {
            return sellerNick;
        }

        public String getShopTitle() {
            return shopTitle;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public long getUserId() {
            return userId;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public void setSellerNick(String sellerNick) {
            this.sellerNick = sellerNick;
        }

        public void setShopTitle(String shopTitle) {
            this.shopTitle = shopTitle;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        /**
         * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
