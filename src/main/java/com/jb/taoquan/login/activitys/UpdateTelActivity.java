/*
 * Hosts one fragment in the shared login frame layout, chosen by the status extra. A value of 1
 * installs LogoutAccountFragment titled for account cancellation. Any other value, including the
 * default 0, installs UpdateLoginPhoneFragment titled for phone verification.
 */
package com.jb.taoquan.login.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.LoginActivityLayoutBinding;
import com.jb.taoquan.login.fragments.LogoutAccountFragment;
import com.jb.taoquan.login.fragments.UpdateLoginPhoneFragment;

import app.util.StatusBarUtils;
import app.common.ActivityNavigator;

@Route(path = "/mine/update/tel")
public class UpdateTelActivity extends BaseActivity {
    private LoginActivityLayoutBinding binding;
    /**
     * Defaults to 0 when the launching intent carries no status extra, which selects the
     * phone-update fragment.
     */
    private int status = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoginActivityLayoutBinding.inflate(getLayoutInflater());
        StatusBarUtils.setStatusBarMode(this, false);
        setContentView(binding.getRoot());
        status = getIntent().getIntExtra("status", 0);
        getIntent().getStringExtra("tel_key");
        if (status == 1) {
            ActivityNavigator.replaceFragment(this, R.id.login_frame_layout
                    , LogoutAccountFragment.newInstance("注销账户"));
        } else {
            ActivityNavigator.replaceFragment(this, R.id.login_frame_layout
                    , UpdateLoginPhoneFragment.newInstance("手机号验证"));
        }
    }
}
