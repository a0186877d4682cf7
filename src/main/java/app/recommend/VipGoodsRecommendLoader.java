/*
 * Turns a category into VIP goods in two requests. TaoQuanApi.fetchPlaceholder returns goods ids,
 * VipApi.getGoodsDetails fetches their details, and each VipGoodsInfo is mapped onto a
 * MainRecommendModel tagged PlatformType.VIP. page advances before the first request, and count
 * sums the ids received; hasMore compares them with a floor of 100 items. reset sets both back to
 * 0. A failed or empty id fetch, or a failed detail request, reaches the listener as onError.
 */
package app.recommend;

import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.vip.response.VipGoodDetailResponse;
import com.jb.taoquan.services.model.vip.response.VipGoodsInfo;

import app.api.TaoQuanApi;
import app.vip.api.VipApi;
import app.common.PlatformType;

import java.util.ArrayList;
import java.util.List;

public class VipGoodsRecommendLoader {
    private int page = 0;
    private int pageSize = 10;
    private int count = 0;
    private IRecommendListenerImpl<List<MainRecommendModel>> listener;

    public VipGoodsRecommendLoader(IRecommendListenerImpl<List<MainRecommendModel>> listener) {
        this.listener = listener;
    }

    public void loadVipGoods(int catId) {
        page++;
        TaoQuanApi.fetchPlaceholder(catId, pageSize, page, new IServiceCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(List<String> data) {
                if (data != null && data.size() > 0) {
                    // count is increased by the number of ids requested, not by how many details
                    // come back.
                    count += data.size();
                    VipApi.getGoodsDetails(data, new IServiceCallback<VipGoodDetailResponse>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(VipGoodDetailResponse data) {
                            // A null response or a null result list produces no listener call at
                            // all.
                            if (data != null && data.getResult() != null) {
                                List<MainRecommendModel> models = new ArrayList<>();
                                for (VipGoodsInfo vipGoodsInfo : data.getResult()) {
                                    MainRecommendModel model = new MainRecommendModel();
                                    // Each model is marked as PlatformType.VIP.
                                    model.setPlatform_type(PlatformType.VIP);
                                    model.setTitle(vipGoodsInfo.getGoodsName());
                                    model.setItem_id(vipGoodsInfo.getGoodsId());
                                    model.setSalesTip(vipGoodsInfo.getProductSales());
                                    model.setMainUrl(vipGoodsInfo.getGoodsMainPicture());
                                    model.setWhitePic(vipGoodsInfo.getWhiteImage());
                                    model.setOriginPrice(vipGoodsInfo.getMarketPrice());
                                    // vipPrice is stored as the final promotion price, and
                                    // marketPrice becomes the original price.
                                    model.setFinalPromotionPrice(vipGoodsInfo.getVipPrice());
                                    // The full VipGoodsInfo is kept on the model in addition to
                                    // the copied fields.
                                    model.setVipDTO(vipGoodsInfo);

                                    // Shop info is set only when store info exists; otherwise
                                    // setShopInfo is not called.
                                    if (vipGoodsInfo.getStoreInfo() != null) {
                                        MainRecommendModel.ShopInfo shopInfo = new MainRecommendModel.ShopInfo(
                                                vipGoodsInfo.getStoreInfo().getStoreName());
                                        model.setShopInfo(shopInfo);
                                    }

                                    models.add(model);
                                }

                                // The list is empty when the result list was empty, and it is
                                // still delivered as success.
                                if (listener != null) {
                                    listener.onSucceed(models);
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            if (listener != null) {
                                listener.onError();
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    public boolean hasMore() {
        // For example, after 11 pages with 108 ids, 110 <= 108 is false. After 10 pages, 100 <=
        // max(count, 100) always holds.
        return page * pageSize <= Math.max(count, 100);
    }

    public void reset() {
        page = 0;
        count = 0;
    }
}
