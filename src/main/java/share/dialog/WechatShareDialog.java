/*
 * Builds a bottom sheet from wm_share_dialog with a cancel entry and two targets. The string given
 * to the constructor is forwarded to ShareLauncher.shareContent for whichever target is clicked.
 * The constructor creates the dialog at once through setupDialog, and show only displays it.
 * Cancel, a tap outside or hideDialog closes it. Setup and window placement match ShareDialog step
 * for step; only the layout and the entries differ.
 */
package share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jb.taoquan.R;

/**
 * Bottom-anchored sheet offering WeChat friends and Moments, both sharing the picture whose
 * address is passed in at construction.
 */
public class WechatShareDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Passed unchanged to shareContent for both targets, and fixed at construction because the
     * class offers no setter.
     */
    private String content;

    public WechatShareDialog(Activity activity, String content) {
        this.activity = activity;
        this.content = content;
        progressDialog = new ProgressDialog(activity);
        setupDialog();
    }

    private void setupDialog() {
        // Inflating with a null parent drops the root's own size attributes, so the MATCH_PARENT
        // by WRAP_CONTENT params passed to setContentView set the sheet's size.
        View rootView = activity.getLayoutInflater().inflate(R.layout.wm_share_dialog, null);

        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog(v));

        rootView.findViewById(R.id.ll_weixin).setOnClickListener(this);
        rootView.findViewById(R.id.ll_weixin_circle).setOnClickListener(this);


        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // Setting y to the full display height pushes the window to the bottom edge of the
            // screen.
            wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
        }
        dialog.setCanceledOnTouchOutside(true);
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void hideDialog() {
        // The isShowing guard makes a call while the sheet is already closed do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        // The constructor always sets dialog, so this branch only rebuilds it if the field has
        // been cleared.
        if (dialog == null) {
            setupDialog();
            dialog.show();
        } else {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new ShareLauncher from the view's context, which must be an
        // Activity for the cast to succeed. Both cases share the same content string. The sheet is
        // not dismissed here, and any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.ll_weixin:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                new ShareLauncher((Activity) v.getContext(), wechat).shareContent((Activity) v.getContext(), content);
                break;
            case R.id.ll_weixin_circle:
                new ShareLauncher((Activity) v.getContext(), ShareSDK.getPlatform(WechatMoments.NAME)).shareContent((Activity) v.getContext(), content);
                break;
        }

    }
}
