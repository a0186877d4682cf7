/*
 * Shows the login screen by inflating this activity's view-binding layout and placing a new
 * LoginPhoneFragment into its login_frame_layout container.
 */
package com.jb.taoquan.activitys.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.LoginActivityLayoutBinding;
import com.jb.taoquan.login.fragments.LoginPhoneFragment;

import app.util.StatusBarUtils;
import app.common.ActivityNavigator;

@Route(path = "/use/login")
public class LoginActivity extends BaseActivity {

    private LoginActivityLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        binding = LoginActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must come after setContentView, because the container R.id.login_frame_layout only
        // exists once the inflated layout is attached to the activity.
        ActivityNavigator.replaceFragment(this, R.id.login_frame_layout, LoginPhoneFragment.newInstance(true));
    }
}
