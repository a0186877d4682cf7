/*
 * Presenter for a themed main page that feeds a listener search-hint tags and the loaded page
 * model. The constructor either pushes the cached tag list at once or, when none is cached,
 * registers with HotSearchManager to push tags when they arrive. loadMainTheme makes one request
 * and forwards either the model or an error.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.manager.HotSearchManager;
import com.jb.taoquan.model.JdMainThemeModel;

import app.api.MainPageApi;

import java.util.List;

public class JdMainThemePresenter {
    private IMainThemeListener listener;

    public JdMainThemePresenter(IMainThemeListener listener) {
        this.listener = listener;
        // Tag set 2 is read here; the update callback below reads the same set again.
        List<String> hots = HotSearchManager.getInstance().getHotSearchTags(2);
        if (hots == null || hots.size() == 0) {
            // No tags yet, so this waits for HotSearchManager to report an update. The callback
            // re-reads the tags at that moment and does not use the empty list from above.
            HotSearchManager.getInstance().addListener(new HotSearchManager.IHotSearchUpdateListener() {
                @Override
                public void onSearchTagsUpdated() {
                    if(listener != null) {
                        listener.updateSearchHint(HotSearchManager.getInstance().getHotSearchTags(2));
                    }
                }
            });
        } else {
            if(listener != null) {
                // This runs inside the constructor, so the listener gets updateSearchHint before
                // the presenter is returned and must be ready for it.
                listener.updateSearchHint(hots);
            }
        }
    }

    public void loadMainTheme() {
        MainPageApi.loadJdMainTheme(new IServiceCallback<JdMainThemeModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(JdMainThemeModel model) {
                // A null model falls to the else branch, which then calls error() if a listener
                // exists. A null listener makes both branches do nothing.
                if (model != null &&  listener != null) {
                    listener.updateJdMainThemeData(model);
                } else {
                    if (listener != null) {
                        listener.error();
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    listener.error();
                }
            }
        });
    }

    public interface IMainThemeListener {
        void updateJdMainThemeData(JdMainThemeModel model);
        void updateSearchHint(List<String> hots);
        void error();
    }
}
