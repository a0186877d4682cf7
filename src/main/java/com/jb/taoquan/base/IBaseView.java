package com.jb.taoquan.base;

import android.app.Activity;

/**
 * A screen a presenter reports to: its activity and its loading view.
 */
public interface IBaseView {

    Activity getActivity();

    void showLoading();

    void hideLoading();
}
