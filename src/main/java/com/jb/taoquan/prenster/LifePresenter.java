/*
 * Presenter that loads one life page for a city code and passes the result or a failure to a
 * listener. Its IBasePresenter paging methods are fixed stubs, so it never pages.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.LifeModel;

import app.api.LifeActivityApi;

public class LifePresenter implements IBasePresenter {
    private ILifePresenter listener;

    public LifePresenter(ILifePresenter listener) {
        this.listener = listener;
    }

    public void loadLife(String cityCode) {
        LifeActivityApi.loadLifePage(cityCode, new IServiceCallback<LifeModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(LifeModel lifeModel) {
                if (listener != null) {
                    // The model is forwarded even when it is null; unlike the other presenters
                    // here, there is no null check on it.
                    listener.succeed(lifeModel);
                }
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    // The error message is dropped; the listener only learns that the load failed.
                    listener.onError();
                }
            }
        });
    }

    public interface ILifePresenter {
        void succeed(LifeModel lifeModel);
        void onError();
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean hasMore() {
        // Always false, so a caller that pages through IBasePresenter stops after the first load.
        return false;
    }

    @Override
    public int getIndex() {
        return 0;
    }
}
