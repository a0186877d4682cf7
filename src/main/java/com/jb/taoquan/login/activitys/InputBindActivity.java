/*
 * Confirms the user knows the stored phone number before moving on. On submit, the input must be
 * non-empty, pass DeviceUtils.isPhoneNumber, equal UserManager's phone and sit next to the +86
 * area code. Only then does it route to the verify screen, sending the stored phone as tel_key and
 * the status extra read in onCreate (default 0) unchanged.
 */
package com.jb.taoquan.login.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityInputBindNumberBinding;

import app.util.DeviceUtils;
import app.util.ToastUtils;
import app.user.UserManager;

@Route(path = "/mine/input/bind")
public class InputBindActivity extends BaseActivity {
    private ActivityInputBindNumberBinding binding;
    /**
     * 0 when opened from the account screen, 1 from the write-off flow; relayed as is to the
     * verify screen.
     */
    private int status = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputBindNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        status = getIntent().getIntExtra("status", 0);
        binding.themeHeader.setRightGone();
        binding.themeHeader.setTitle("手机号验证");
        setupNextButton();
    }

    private void setupNextButton() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etNum.getText().toString())){ToastUtils.showShortToast("请输入手机号");return;}
                if (!DeviceUtils.isPhoneNumber(binding.etNum.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入正确手机号码");
                    return;
                }
                // Any other area code is treated the same as a wrong number and shows the mismatch
                // toast.
                if (TextUtils.equals(UserManager.getInstance().getPhone(), binding.etNum.getText().toString()) && binding.tvAreaCode.getText().equals("+86")) {
                    ARouter.getInstance()
                            .build("/mine/input/verify")
                            .withString("tel_key", UserManager.getInstance().getPhone())
                            .withInt("status", status)
                            .navigation();
                } else {
                    ToastUtils.showShortToast("原手机号验证错误，请重新输入");
                }
            }
        });
    }
}
