/*
 * A cancelable dialog that shows the text to be shared above a share area. Tapping the area passes
 * the stored text to the listener and closes the dialog. If no listener is set, the tap does
 * nothing and the dialog stays open. If setShareText was never given non-empty text, the listener
 * receives null.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class ShareShopDialog extends GuardedDialog {
    private TextView contentText;
    private LinearLayout shareLayout;
    private IShareListener shareListener;
    private String shareText;

    public ShareShopDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        setContentView(R.layout.share_shop_dialog);
        contentText = findViewById(R.id.tv_content);
        shareLayout = findViewById(R.id.ll_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onShare(shareText);
                    // The dialog is dismissed only after the listener has received the text, and
                    // only when a listener is present.
                    dismiss();
                }
            }
        });
    }

    /**
     * Null or empty input is ignored, so the previous label and stored text stay in place.
     */
    public ShareShopDialog setShareText(String context) {
        if (!TextUtils.isEmpty(context)) {
            contentText.setText(context);
            this.shareText = context;
        }
        return this;
    }
    public ShareShopDialog setShareListener(IShareListener listener) {
        this.shareListener = listener;
        return this;
    }
    public interface IShareListener {
        void onShare(String shareText);
    }
}
