/*
 * Shows a cancelable confirm dialog with a title, a description and two buttons. Each button
 * closes the dialog and then calls cancel or commit on an optional IClickListener. The setters
 * return this for chaining and write straight to views looked up in initView.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class CommonCommitDialog extends GuardedDialog {
    private TextView titleView;
    private TextView desView;
    private TextView cancelView;
    private TextView commitView;
    private String titleText;
    private String desText;
    private IClickListener clickListener;
    public CommonCommitDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView() {
        this.setContentView(R.layout.common_commit_dialog);

        titleView = findViewById(R.id.title);
        desView = findViewById(R.id.des);

        cancelView = findViewById(R.id.tv_cancel);
        commitView = findViewById(R.id.tv_commit);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In both buttons the dialog is dismissed before the listener callback runs.
                dismiss();
                if (clickListener != null) {
                    clickListener.cancel();
                }
            }
        });

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (clickListener != null) {
                    clickListener.commit();
                }
            }
        });
    }

    public CommonCommitDialog setDes(String des) {
        this.desText = des;
        // A null or empty string is ignored, leaving the text the layout already shows; setTitle
        // follows the same rule.
        if (!TextUtils.isEmpty(desText)) {
            desView.setText(desText);
        }
        return this;
    }

    public CommonCommitDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CommonCommitDialog setTitle(String title) {
        this.titleText = title;
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        return this;
    }

    public interface IClickListener {
        void cancel();
        void commit();
    }
}
