// Stand-in for the one-tap sign-in SDK's LoginAdapter (com.mob.secverify.ui.component): the hook a
// custom authorization page extends, with the SDK page's views. The page (AuthPage) fills them
// before onCreate.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LoginAdapter {
    protected Activity activity;
    protected ViewGroup bodyView;
    protected ViewGroup containerView;
    protected RelativeLayout titleLayout;
    protected Button loginBtn;
    protected TextView securityPhoneText;
    protected CheckBox agreementCheckbox;
    protected String operatorName;

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public RelativeLayout getTitlelayout() {
        return titleLayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
