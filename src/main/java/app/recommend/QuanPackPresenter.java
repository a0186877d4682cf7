/*
 * Fetches Meituan SKU pages with MeituanApi.querySku and converts each SkuInfoListDTO into a
 * WMMainModel for the listener. page is pre-incremented inside the call, so the first request asks
 * for page 1 with a fixed size of 10. hasMore relies on the pageInfo saved from the latest
 * accepted response and is false until one arrives. reset rewinds only page; pageInfo keeps its
 * value from the last response.
 */
package app.recommend;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IRecommendListener;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.meituan.QuanPackModel;
import com.jb.taoquan.services.model.meituan.WMMainModel;

import app.meituan.referral.MeituanApi;

import java.util.ArrayList;
import java.util.List;

public class QuanPackPresenter implements IBasePresenter {

    private int page = 0;
    private QuanPackModel.PageInfoDTO pageInfo;
    private IRecommendListener<List<WMMainModel>> listener;

    private int total, loaded;

    public QuanPackPresenter(IRecommendListener<List<WMMainModel>> listener) {
        this.listener = listener;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void reset() {
        page = 0;
    }

    @Override
    public boolean hasMore() {
        if (pageInfo == null) {
            return false;
        }
        // Reads haveNext from the server's page info rather than counting items.
        return pageInfo.getHaveNext();
    }

    public boolean canLoadMore() {
        return loaded < total;
    }

    public void loadPage(int adzoneId, String pid, String unionId) {
        // ++page advances the counter before the request, so a failed request still moves on to
        // the next page number.
        MeituanApi.querySku(adzoneId, ++page, 10, pid, unionId, new IServiceCallback<QuanPackModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(QuanPackModel data) {
                // Only a non-null response with code 0 and non-null data is used. Anything else,
                // including a nonzero code, triggers no listener call.
                if (data != null && data.getCode() == 0 && data.getData() != null) {
                    QuanPackModel.DataDTO dataDTO = data.getData();
                    // pageInfo is stored before conversion, so hasMore already reflects this
                    // response by the time the listener runs.
                    pageInfo = dataDTO.getPageInfo();

                    List<QuanPackModel.SkuInfoListDTO> skuInfoListDTOList = data.getData().getSkuInfoList();
                    List<WMMainModel> models = new ArrayList<>();

                    // An empty SKU list yields an empty models list, which is still passed to
                    // onSucceed.
                    for (QuanPackModel.SkuInfoListDTO skuInfoListDTO : skuInfoListDTOList) {
                        WMMainModel model = new WMMainModel();
                        model.setBrandName(skuInfoListDTO.getBrandName());
                        model.setBrandUrl(skuInfoListDTO.getBrandLogoUrl());
                        model.setMainUrl(skuInfoListDTO.getPic());
                        model.setTitle(skuInfoListDTO.getSkuName());
                        model.setPrice(skuInfoListDTO.getSellingPrice());
                        model.setOriginPrice(skuInfoListDTO.getOriginalPrice());
                        model.setVolume(skuInfoListDTO.getSalesVolume());
                        // The source DTO is kept on the model alongside the copied display fields.
                        model.setMtCardModel(skuInfoListDTO);

                        models.add(model);
                    }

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
    }
}
