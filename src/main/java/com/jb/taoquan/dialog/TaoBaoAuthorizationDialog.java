/*
 * A dialog that cannot be canceled and asks the user to authorize a platform before ordering or
 * sharing, with an optional pay-directly button. Every button acts only when a click listener is
 * set. Authorize calls onAuthorize and pay-directly calls onOutrightPay, and each then dismisses
 * the dialog; close only dismisses. Back and outside touches are disabled, so without a listener
 * the dialog cannot be closed. setPlatform and setOutrightPayVisible change views in the layout
 * and return the dialog for chaining.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;
import app.common.PlatformType;

public class TaoBaoAuthorizationDialog extends GuardedDialog {

    private IClickListener clickListener;

    public TaoBaoAuthorizationDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initViews() {
        setContentView(R.layout.tao_bao_authorization_dialog_layout);
        findViewById(R.id.tv_authorization).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onAuthorize();
                    dismiss();
                }
            }
        });
        // Close calls no callback, but it still dismisses only when a listener is set.
        findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    dismiss();
                }
            }
        });
        findViewById(R.id.outright_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOutrightPay();
                    dismiss();
                }
            }
        });
    }

    public TaoBaoAuthorizationDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * The views are looked up on each call. Platform types other than Taobao and PDD leave the
     * layout's default icon and text unchanged.
     */
    public TaoBaoAuthorizationDialog setPlatform(int platformType) {
        ImageView platformIcon = findViewById(R.id.iv_platform);
        TextView authText = findViewById(R.id.tv_auto_name);
        TextView lineDesText = findViewById(R.id.tv_line_des);
        // platform type: 0 Taobao, 1 Pinduoduo
        if(platformType == PlatformType.TAO_BAO){
            platformIcon.setImageResource(R.drawable.task_item_bg);
            authText.setText("完成淘宝授权");
            lineDesText.setText("淘宝授权后下单或者分享");
        }else if(platformType == PlatformType.PDD){
            platformIcon.setImageResource(R.drawable.pdd_activity_bg_1);
            authText.setText("完成拼多多授权");
            lineDesText.setText("拼多多授权后下单或者分享");
        }
        return this;
    }

    public TaoBaoAuthorizationDialog setOutrightPayVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.outright_pay).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.outright_pay).setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Because IClickListener extends IOutrightPayClickListener, a single implementation handles
     * both authorize and pay-directly clicks.
     */
    public interface IClickListener extends IOutrightPayClickListener {
        void onAuthorize();
    }

    public interface IOutrightPayClickListener {
        void onOutrightPay();
    }
}
