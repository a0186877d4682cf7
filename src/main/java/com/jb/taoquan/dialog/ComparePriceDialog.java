/*
 * Shows a cancelable dialog with a text body and a share row. setContent fills the body and keeps
 * the same text, which the share row hands to an IShareListener before the dialog closes.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class ComparePriceDialog extends GuardedDialog {
    private TextView contentView;
    private LinearLayout shareLayout;
    private IShareListener shareListener;
    private String shareContent;

    public ComparePriceDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView() {
        this.setContentView(R.layout.compare_price_dialog);

        contentView = findViewById(R.id.tv_content);
        shareLayout = findViewById(R.id.ll_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog dismisses on every share tap, whether or not a listener is set.
                if (shareListener != null) {
                    shareListener.onShare(shareContent);
                }
                dismiss();
            }
        });
    }

    public ComparePriceDialog setContent(String content) {
        // Null or empty content is ignored, so shareContent keeps its previous value, which is
        // null if setContent never got text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            shareContent = content;
        }
        return this;
    }

    public ComparePriceDialog setShareListener(IShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public interface IShareListener {
        void onShare(String content);
    }


}
