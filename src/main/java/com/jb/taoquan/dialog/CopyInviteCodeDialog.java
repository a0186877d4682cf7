/*
 * Shows a cancelable dialog holding an invite message built from the current user's invite code,
 * and passes that same text to an IShareListener when the share row is tapped.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;
import app.user.UserManager;

public class CopyInviteCodeDialog extends GuardedDialog {
    private TextView contentView;
    private LinearLayout shareLayout;
    private IShareListener shareListener;
    private String shareContent;

    public CopyInviteCodeDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Reads the invite code at call time; initView calls this once, so the text reflects the code
     * as it was at construction.
     */
    private String getInviteText() {
        return "每邀请1位好友下载「示例省钱」APP,可获2次任意商品最高返利福利\n邀请码："+ UserManager.getInstance().getInviteCode()+"\n温馨提示：提示你的好友，邀请码填写入口在'我的'频道页哦";
    }
    private void initView() {
        this.setContentView(R.layout.invite_code_commit_dialog);

        contentView = findViewById(R.id.tv_content);
        shareLayout = findViewById(R.id.ll_share);

        shareContent = getInviteText();
        contentView.setText(shareContent);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing and the dialog stays open; with one it
                // shares first and then dismisses.
                if (shareListener != null) {
                    shareListener.onShare(shareContent);
                    dismiss();
                }
            }
        });
    }

    public CopyInviteCodeDialog setShareListener(IShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public interface IShareListener {
        void onShare(String content);
    }
}
