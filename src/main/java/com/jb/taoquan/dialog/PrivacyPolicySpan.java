/*
 * Marks the privacy-policy title in the consent dialog text. Clicking it opens the
 * "/use/agreement" route, passing the policy page as the url extra.
 */
package com.jb.taoquan.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacyPolicySpan extends UserPrivatePermissionDialog.QMUITouchableSpan {
    public final UserPrivatePermissionDialog dialog;
    public PrivacyPolicySpan(UserPrivatePermissionDialog dialog, int color) {
        // The span base type is an inner class of the dialog, so this qualified super call gives
        // it the dialog as its enclosing instance.
        dialog.super(color);
        this.dialog = dialog;
    }

    @Override
    public void handleClick(View widget) {
        ARouter.getInstance().build("/use/agreement").withString("url", "https://www.coupon-app.example/coupon_shop/v1/pipp").navigation();
    }
}
