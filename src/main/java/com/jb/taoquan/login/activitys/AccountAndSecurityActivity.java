/*
 * Shows the stored phone number with its middle digits masked, plus an authorised or
 * unauthenticated label for the Taobao and Pdd bindings. All of these are read from UserManager
 * once, in onCreate. Tapping the number row routes to the bind-input screen with status 0, and the
 * cancel row routes to the write-off screen.
 */
package com.jb.taoquan.login.activitys;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityAccountAndSecurityBinding;

import app.user.UserManager;

@Route(path = "/mine/account/security")
public class AccountAndSecurityActivity extends BaseActivity {
    private ActivityAccountAndSecurityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountAndSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.themeHeader.setRightGone();
        binding.themeHeader.setTitle("账户与安全");

        updateSecurityStatus();
        setupClickListeners();
    }

    private void updateSecurityStatus() {
        try {
            String key = UserManager.getInstance().getPhone();
            // Keeps the first three characters and everything from the eighth on, e.g. 13812345678
            // becomes 138****5678. A null phone, or one shorter than seven characters, throws here
            // and the catch below sets blank text instead.
            key = key.substring(0, 3) + "****" + key.substring(7);
            binding.numView.setText(key);
        } catch (Exception e) {
            binding.numView.setText(" ");
        }
        // A positive Taobao auth id counts as authorised; zero or a negative id shows the
        // unauthenticated label.
        if (UserManager.getInstance().getTaoBaoAuthId() > 0) {
            binding.taobaoItem.setDes("已授权");
        } else {
            binding.taobaoItem.setDes("未认证");
        }
        if (UserManager.getInstance().isPddBound()) {
            binding.pddItem.setDes("已授权");
        } else {
            binding.pddItem.setDes("未认证");
        }
    }

    private void setupClickListeners() {
        binding.numChangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/input/bind")
                        .withInt("status", 0)
                        .navigation();
            }
        });

        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/write/off").navigation();
            }
        });
    }
}
