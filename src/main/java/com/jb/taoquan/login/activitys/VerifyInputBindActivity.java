/*
 * Follows InputBindActivity. It hosts VerifyLoginPhoneFragment in the login frame layout, handing
 * it a fixed title, the tel_key phone from the intent and the status extra, which defaults to 0.
 */
package com.jb.taoquan.login.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.LoginActivityLayoutBinding;
import com.jb.taoquan.login.fragments.VerifyLoginPhoneFragment;

import app.util.StatusBarUtils;
import app.common.ActivityNavigator;

@Route(path = "/mine/input/verify")
public class VerifyInputBindActivity extends BaseActivity {
    private LoginActivityLayoutBinding binding;
    private int status = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoginActivityLayoutBinding.inflate(getLayoutInflater());
        StatusBarUtils.setStatusBarMode(this, false);
        setContentView(binding.getRoot());
        status = getIntent().getIntExtra("status", 0);
        // tel_key is null if the launcher omitted it, and the fragment receives it as is.
        ActivityNavigator.replaceFragment(this, R.id.login_frame_layout
                , VerifyLoginPhoneFragment.newInstance("手机号验证", getIntent().getStringExtra("tel_key"), status));
    }
}
