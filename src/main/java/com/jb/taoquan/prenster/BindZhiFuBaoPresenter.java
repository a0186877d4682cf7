/*
 * Presenter that sends one account-binding request and reports the outcome to a view. On a
 * non-null user it notifies the view, shows a toast, stores the user in UserManager and posts a
 * BindZhiFuBaoEvent on the default EventBus, in that order. A null user or a failed request only
 * tells the view the bind failed. The view may be null; each callback checks it before use.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.events.BindZhiFuBaoEvent;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.UserInfo;

import app.util.ToastUtils;
import app.user.UserManager;
import app.api.TaoQuanApi;

import org.greenrobot.eventbus.EventBus;

public class BindZhiFuBaoPresenter {
    private IBindZhiFuBaoPresenter view;

    public BindZhiFuBaoPresenter(IBindZhiFuBaoPresenter view) {
        this.view = view;
    }

    public void bindAccount(String account,String name,String phone,String verifyCode) {

        // Only account, name, phone and verifyCode come from the caller; every other argument is a
        // fixed constant.
        TaoQuanApi.updateUserInfoWithStatus(account, name, 0, 0L, 0L, "", "", 0, phone, verifyCode, 1,new IServiceCallback<UserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(UserInfo userInfo) {
                // A null user counts as failure, but unlike onError it shows no toast.
                if (userInfo != null) {
                    if (view != null) {
                        // The view is notified before setUserInfo runs, so code in onBindSucceeded
                        // that reads UserManager still sees the previous user info.
                        view.onBindSucceeded();
                    }
                    ToastUtils.showShortToast("");
                    UserManager.getInstance().setUserInfo(userInfo);
                    // Posted after setUserInfo, so subscribers that read UserManager find the new
                    // user info.
                    EventBus.getDefault().post(new BindZhiFuBaoEvent());
                } else {
                    if (view != null) {
                        view.onBindFailed();
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                if (view != null) {
                    view.onBindFailed();
                }
                // Shows the error text passed to onError after the view has been told of the
                // failure.
                ToastUtils.showShortToast(errMsg);
            }
        });
    }

    public interface IBindZhiFuBaoPresenter {
        void onBindSucceeded();
        void onBindFailed();
    }
}
