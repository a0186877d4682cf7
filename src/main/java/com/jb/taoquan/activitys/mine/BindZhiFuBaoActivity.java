/*
 * Screen where the user types an account, a real name and an SMS code, and hands them to
 * BindZhiFuBaoPresenter to bind or change the withdrawal account. The code is requested through
 * SMSSDK for the phone stored in UserManager, and a SmsCountdown on the tip view runs while the
 * user waits for it. The presenter answers through onBindSucceeded or onBindFailed. onCreate
 * builds the presenter, the SMS handler and the click listeners, and onDestroy stops the countdown
 * and unregisters the handler.
 */
package com.jb.taoquan.activitys.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.BindZhifuActivityLayoutBinding;
import com.jb.taoquan.prenster.BindZhiFuBaoPresenter;

import app.core.main.login.format.PhoneFormatter;
import app.login.sms.SmsCodeHandler;
import app.login.sms.SmsCountdown;
import app.user.UserManager;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * Binds (key_bind true, the default) or changes (false) the Alipay account that withdrawals go
 * to. The change is confirmed by an SMS code sent to the user's phone.
 */
@Route(path = "/mine/bind/zhifubao")
public class BindZhiFuBaoActivity extends BaseActivity implements BindZhiFuBaoPresenter.IBindZhiFuBaoPresenter {

    private BindZhifuActivityLayoutBinding binding;
    private BindZhiFuBaoPresenter presenter;
    private SmsCodeHandler smsCodeHandler;
    /**
     * Null until the first code request, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindZhifuActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);

        // The activity passes itself as the presenter's view, so the result comes back through the
        // two callbacks below.
        presenter = new BindZhiFuBaoPresenter(this);
        smsCodeHandler = new SmsCodeHandler();
        // Paired with unregisterSmsHandler in onDestroy; the two calls must stay matched.
        smsCodeHandler.registerSmsHandler();

        // A missing extra counts as binding, so only an explicit false shows the change title.
        boolean bind = getIntent().getBooleanExtra("key_bind", true);
        binding.themeHeader.setTitle(bind ? "绑定支付宝" : "更换支付宝");
        binding.themeHeader.setRightGone();

        final String phone = UserManager.getInstance().getPhone();
        // Numbers of 11 or more characters keep the first three and everything from index 7, so
        // 12345678901 shows as 123****8901. Shorter or empty numbers get the generic text, which
        // keeps substring inside the string.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            binding.tvNumInfo.setText("验证码将发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            binding.tvNumInfo.setText("验证码将发送至绑定的手机号");
        }

        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, not the length test used for masking above.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请先绑定手机号");
                    return;
                }
                SMSSDK.getVerificationCode("3833648", PhoneFormatter.toZoneCode("+86"), phone);
                // The countdown starts at once and does not wait for SMSSDK to report that the
                // code went out.
                startCountdown();
            }
        });

        binding.bindZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = binding.tvInputAccount.getText().toString().trim();
                String name = binding.tvInputName.getText().toString().trim();
                String code = binding.tvInputVerificationCode.getText().toString().trim();
                // Fields are checked in screen order, and the first empty one stops the request
                // with its own toast.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShortToast("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                // The loading dialog stays up until the presenter calls one of the callbacks
                // below, and both of them hide it.
                hideInputSoft();
                showLoading();
                presenter.bindAccount(account, name, phone, code);
            }
        });
    }

    private void startCountdown() {
        countDownTimer = new SmsCountdown(binding.tvTip).begin();
    }

    @Override
    public void onBindSucceeded() {
        hideLoading();
        ToastUtils.showShortToast("绑定成功");
        finish();
    }

    @Override
    public void onBindFailed() {
        // Failure shows no toast of its own and leaves the screen open with the input kept.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops updating the tip view once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        smsCodeHandler.unregisterSmsHandler();
        super.onDestroy();
    }
}
