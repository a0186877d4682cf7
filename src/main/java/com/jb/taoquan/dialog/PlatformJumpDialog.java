/*
 * A cancelable dialog shown while jumping to a shopping platform app. updateContent fills the two
 * amount labels, chooses the top background, shows or hides the bottom section, and sets the
 * platform icon and the "jumping to" text from the platform type. show starts and dismiss stops
 * the image's frame animation when its drawable is an AnimationDrawable. dismiss also calls the
 * listener's onDismiss. Setters return the dialog, so calls can be chained before show.
 */
package com.jb.taoquan.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;
import app.common.PlatformType;

public class PlatformJumpDialog extends GuardedDialog {
    private ImageView platformIcon;
    private RelativeLayout bottomLayout;
    private RelativeLayout topLayout;
    private TextView descText;
    private TextView moneyText;
    private TextView quanMoneyText;
    private ImageView animalImage;
    private IListener listener;

    /**
     * The layout is inflated and the views are looked up here, so updateContent can be called as
     * soon as the constructor returns.
     */
    public PlatformJumpDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @SuppressLint("MissingInflatedId")
    private void initViews() {
        setContentView(R.layout.platform_jump_layout);
        platformIcon = findViewById(R.id.platform_icon);
        descText = findViewById(R.id.tv_des);
        moneyText = findViewById(R.id.tv_money);
        quanMoneyText = findViewById(R.id.tv_quan_money);
        animalImage = findViewById(R.id.iv_animal);
        bottomLayout = findViewById(R.id.rl_bottom);
        topLayout = findViewById(R.id.rl_top);
    }

    /**
     * A null or empty amount is shown as "¥ 0" rather than left blank. For example, quanMoney ""
     * shows "¥ 0" and quanMoney "5" shows "¥ 5".
     */
    public PlatformJumpDialog updateContent(int platformType, String money, String quanMoney) {
        if (TextUtils.isEmpty(quanMoney)) {
            quanMoneyText.setText("¥ 0");
        } else {
            quanMoneyText.setText("¥ " + quanMoney);
        }
        if (TextUtils.isEmpty(money)) {
            moneyText.setText("¥ 0");
        } else {
            moneyText.setText("¥ " + money);
        }

        // The bottom section is hidden and the alternate background is used only when both amounts
        // are empty. If even one amount is set, the circle background is used and the bottom
        // section stays visible.
        if (TextUtils.isEmpty(quanMoney) && TextUtils.isEmpty(money)) {
            bottomLayout.setVisibility(View.GONE);
            topLayout.setBackground(getContext().getDrawable(R.drawable.pop_share_pengyouquan));
        } else {
            topLayout.setBackground(getContext().getDrawable(R.drawable.platform_jump_bg_circle));
            bottomLayout.setVisibility(View.VISIBLE);
        }
        // platform type: 0 Taobao, 1 Pinduoduo, 2 JD, 5 Vipshop
        if (platformType == PlatformType.TAO_BAO) {
            platformIcon.setImageDrawable(getContext().getDrawable(R.drawable.icon_taobao));
            descText.setText("正在跳转淘宝…");
        } else if (platformType == PlatformType.PDD) {
            platformIcon.setImageDrawable(getContext().getDrawable(R.drawable.icon_pingduoduo));
            descText.setText("正在跳转拼多多…");
        } else if (platformType == PlatformType.JD) {
            platformIcon.setImageDrawable(getContext().getDrawable(R.drawable.icon_jingdong));
            descText.setText("正在跳转京东…");
        }else if(platformType == PlatformType.VIP){
            platformIcon.setImageDrawable(getContext().getDrawable(R.drawable.icon_weipinghui));
            descText.setText("正在跳转唯品会…");
        }
        // A platform type other than the four handled here leaves the icon and description as they
        // were, either from the layout or from an earlier call.
        return this;
    }

    public PlatformJumpDialog setListener(IListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        // The listener is notified after the base dismiss has run. The animation is then stopped
        // so it does not keep running while the dialog is hidden.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
        if(animalImage.getDrawable() instanceof AnimationDrawable){
            ((AnimationDrawable) animalImage.getDrawable()).stop();
        }
    }

    @Override
    public void show() {
        // The animation starts only after the window is shown. The instanceof check skips a
        // drawable that is not animated, and it also skips a null drawable.
        super.show();
        if(animalImage.getDrawable() instanceof AnimationDrawable){
            ((AnimationDrawable) animalImage.getDrawable()).start();
        }
    }

    /**
     * Within this class, only onDismiss is called, and it is called from dismiss.
     */
    public interface IListener {
        void onDismiss();

        void onConfirm();
    }
}
