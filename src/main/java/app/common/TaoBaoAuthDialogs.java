/*
 * Shows the authorization prompt for a platform and routes its two buttons. The direct-pay button
 * goes to the caller's listener, and the authorize button starts the login flow.
 */
package app.common;

import android.app.Activity;

import com.jb.taoquan.dialog.TaoBaoAuthorizationDialog;

import app.trade.BaiChuanHelper;

/**
 * 淘宝授权引导弹窗
 */
public class TaoBaoAuthDialogs {

    public static void showAuthorizationDialog(Activity activity, boolean showOutrightPay, int platformType, TaoBaoAuthorizationDialog.IOutrightPayClickListener outrightPayListener) {
        new TaoBaoAuthorizationDialog(activity)
                .setPlatform(platformType)
                .setOutrightPayVisible(showOutrightPay)
                .setClickListener(new TaoBaoAuthorizationDialog.IClickListener() {
                    @Override
                    public void onOutrightPay() {
                        // The listener may be null; in that case the direct-pay button does
                        // nothing beyond what the dialog itself does.
                        if (outrightPayListener != null) {
                            outrightPayListener.onOutrightPay();
                        }
                    }

                    @Override
                    public void onAuthorize() {
                        BaiChuanHelper.login();
                    }
                })
                .show();
    }
}
