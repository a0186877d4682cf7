/*
 * Shows a cancelable guide dialog whose share row hands off to an IShareListener and then closes
 * itself.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class BindZhiFuBaoDialog extends GuardedDialog {
    private TextView contentView;
    private LinearLayout shareLayout;
    private IShareListener shareListener;
    private String shareContent;
    /**
     * initView runs before the cancel flags are set, so the share row is wired as soon as the
     * object exists.
     */
    public BindZhiFuBaoDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView() {
        this.setContentView(R.layout.bind_zhifubao_guid);
        contentView = findViewById(R.id.tv_content);
        shareLayout = findViewById(R.id.ll_share);
        // The tap acts only when a listener is set: it passes shareContent to onShare and then
        // dismisses. Without a listener the dialog stays open until back press or an outside tap.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareListener != null) {
                    shareListener.onShare(shareContent);
                    dismiss();
                }
            }
        });
    }

    public BindZhiFuBaoDialog setShareListener(IShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public interface IShareListener {
        void onShare(String content);
    }
}
