/*
 * Marks the user-agreement title in the consent dialog text. Clicking it opens the
 * "/use/agreement" route, passing the agreement page as the url extra.
 */
package com.jb.taoquan.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserAgreementSpan extends UserPrivatePermissionDialog.QMUITouchableSpan {
    public final UserPrivatePermissionDialog dialog;
    public UserAgreementSpan(UserPrivatePermissionDialog dialog, int color) {
        // QMUITouchableSpan is a non-static inner class, so its constructor needs the owning
        // dialog, supplied here through dialog.super.
        dialog.super(color);
        this.dialog = dialog;
    }

    @Override
    public void handleClick(View widget) {
        ARouter.getInstance().build("/use/agreement").withString("url", "https://www.coupon-app.example/coupon_shop/v1/user").navigation();
    }
}
