/*
 * Presenter for the main page: it delivers search-hint tags and the main model to a listener and
 * copies account and bottom-bar settings from that model into their managers. load first resolves
 * the search hint, then hands one shared callback to both a cached load and an async load from
 * MainModelCache. Each of those calls that reports success repeats the listener update and the
 * manager writes.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.manager.HotSearchManager;
import com.jb.taoquan.model.main.MainModel;

import app.core.business.manager.PddAccountManager;
import app.core.business.manager.BottomTypeManager;
import app.core.business.manager.AccountManager;
import app.recommend.MainModelCache;

import java.util.List;

public class MainPresenter {
    private IMainPresenter listener ;

    public MainPresenter(IMainPresenter listener) {
        this.listener = listener;
    }

    public void load(boolean showloading) {
        loadSearchHint();
        // One callback instance is shared by both MainModelCache calls below, so its success path
        // can run once per call.
        IServiceCallback callback = new IServiceCallback<MainModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(MainModel mainModel) {
                // The managers are updated only when a listener exists. With a null listener, a
                // successful model leaves account and bottom-type settings unchanged.
                if (listener != null && mainModel != null) {
                    listener.onSucceed(mainModel);
                    //设置账号信息
                    PddAccountManager.getInstance().setPddAccountInfo(mainModel.getPddAccountInfo());
                    AccountManager.getInstance().setTbAccountInfo(mainModel.getTbAccountInfo());
                    // The listener is notified before these manager writes, so code in onSucceed
                    // that reads these managers sees their earlier values.
                    BottomTypeManager.getInstance().setSearchItemInfo(mainModel.getSearch_item_info());
                    BottomTypeManager.getInstance().setDefaultBottomType(mainModel.getDefaultBottomType());
                }
                else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    listener.onError();
                }
            }
        };
        // The cached load is started before the async one; both get the same showloading flag and
        // the same false first argument.
        MainModelCache.getInstance().loadCachedModel(false, showloading, callback);
        MainModelCache.getInstance().loadModelAsync(false, showloading, callback);
    }

    public void loadSearchHint() {
        // Tag set 0 is used here, unlike the set 2 used by the JD presenter.
        List<String> hots = HotSearchManager.getInstance().getHotSearchTags(0);
        if (hots != null && hots.size() != 0) {
            if (listener != null) {
                listener.updateSearchHint(hots);
            }
        } else {
            // Each call made while no tags exist adds another HotSearchManager listener. Repeated
            // load calls can therefore deliver the hint more than once per update.
            HotSearchManager.getInstance().addListener(new HotSearchManager.IHotSearchUpdateListener() {
                @Override
                public void onSearchTagsUpdated() {
                    if (listener != null) {
                        listener.updateSearchHint(HotSearchManager.getInstance().getHotSearchTags(0));
                    }
                }
            });
        }
    }

    public interface IMainPresenter {
        void onSucceed(MainModel mainModel);
        void onError();
        void updateSearchHint(List<String> hots);
    }
}
