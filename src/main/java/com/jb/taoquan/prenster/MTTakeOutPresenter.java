/*
 * Paged loader that turns SKU items from MeituanApi into WMMainModel rows for a listener. Each
 * loadSkus call requests the next page of 10. The last page info received decides hasMore, and
 * getIndex reports the last page requested. reset only rewinds the page counter, so the next load
 * starts again at page 1.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.meituan.QuanPackModel;
import com.jb.taoquan.services.model.meituan.WMMainModel;

import app.meituan.referral.MeituanApi;

import java.util.ArrayList;
import java.util.List;

public class MTTakeOutPresenter implements IBasePresenter {
    /**
     * The last page number requested; 0 means nothing has been requested since creation or reset.
     */
    private int page = 0;

    private IMTTakeOutPresenter listener;
    /**
     * Page info from the last successful response; it stays null until one arrives.
     */
    private QuanPackModel.PageInfoDTO pageInfo;

    public MTTakeOutPresenter(IMTTakeOutPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // pageInfo is not cleared, so until the next response hasMore still reflects the previous
        // run.
        page = 0;
    }

    @Override
    public boolean hasMore() {
        if (pageInfo == null) {
            // With no response yet, more pages are assumed, so the first load is allowed.
            return true ;
        }
        return pageInfo.getHaveNext();
    }

    public void loadSkus(int cate, String sort, String sortType) {
        // The pre-increment makes the first call request page 1. The page advances even when the
        // request fails, so a later call asks for the following page.
        MeituanApi.querySku(cate, ++page, 10, sort, sortType, new IServiceCallback<QuanPackModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(QuanPackModel model) {
                // Only response code 0 with a data object counts as success; anything else goes to
                // onError.
                if (model != null && model.getCode() == 0 && model.getData() != null) {
                    QuanPackModel.DataDTO modelData = model.getData();
                    // pageInfo is stored before the items are mapped, so hasMore reflects this
                    // response even if the listener is null.
                    pageInfo = modelData.getPageInfo();
                    List<QuanPackModel.SkuInfoListDTO> modelList = model.getData().getSkuInfoList();
                    List<WMMainModel> mainModels = new ArrayList<>();
                    for (QuanPackModel.SkuInfoListDTO dto: modelList) {
                        WMMainModel wmMainModel = new WMMainModel();
                        wmMainModel.setBrandName(dto.getBrandName());
                        wmMainModel.setBrandUrl(dto.getBrandLogoUrl());
                        wmMainModel.setMainUrl(dto.getPic());
                        wmMainModel.setTitle(dto.getSkuName());
                        wmMainModel.setPrice(dto.getSellingPrice());
                        wmMainModel.setOriginPrice(dto.getOriginalPrice());
                        wmMainModel.setVolume(dto.getSalesVolume());
                        // The source item is kept on the row as well, alongside the copied display
                        // fields.
                        wmMainModel.setMtCardModel(dto);
                        mainModels.add(wmMainModel);
                    }
                    if (listener != null) {
                        listener.succeed(mainModels);
                    }
                } else if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    @Override
    public int getIndex() {
        // Returns the last page requested, not the count of pages that loaded.
        return page;
    }

    public interface IMTTakeOutPresenter {
        void succeed(List<WMMainModel> dataList);
        void onError();
    }
}
