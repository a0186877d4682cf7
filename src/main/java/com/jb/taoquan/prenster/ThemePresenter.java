/*
 * Loads one page of theme data through TaoQuanApi.fetchThemePage and hands it to the
 * ITaoBaoThemePresenter view. A null response and a failed request both reach the view as onError
 * with the same fixed message, and the API's own message is dropped.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.ThemeInfoResponse;

import app.api.TaoQuanApi;

public class ThemePresenter {


    private ITaoBaoThemePresenter view;

    public ThemePresenter(ITaoBaoThemePresenter view) {
        this.view = view;
    }

    /**
     * The arguments go to the request unchanged. No paging state is kept here, so callers track
     * pageNo themselves.
     */
    public void loadTheme(int categoryId, int pageNo, String navId) {
        TaoQuanApi.fetchThemePage(categoryId, pageNo, navId, new IServiceCallback<ThemeInfoResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(ThemeInfoResponse themeInfoResponse) {
                // Nothing is delivered when the view is null, so a view set to null gets neither
                // result nor error.
                if (view != null&&themeInfoResponse!=null) {
                    view.onThemeLoaded(themeInfoResponse);
                }else if(view != null){
                    view.onError("请求错误");
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.onError("请求错误");
                }
            }
        });


    }


    public interface ITaoBaoThemePresenter {

        void onThemeLoaded(ThemeInfoResponse themeInfoResponse);

        void onError(String errorMsg);
    }
}
