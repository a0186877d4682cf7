/*
 * Logs the user in with a phone number and an SMS code. onCreate initialises MobSDK, submits the
 * privacy grant and registers an SMS handler. onCreateRootView inflates the layout and wires the
 * agreement checkbox, the code button and the confirm button. Confirm checks the number, the code
 * and the agreement tick. login then calls TaoQuanApi.login and passes the returned user to
 * LoginGuard.completeLogin. The countdown and the SMS handler are released in onDestroy.
 */
package com.jb.taoquan.login.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.LoginPhoneFragmentLayoutBinding;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.UserInfo;
import com.mob.MobSDK;

import app.api.TaoQuanApi;
import app.common.LoginGuard;
import app.core.main.login.format.PhoneFormatter;
import app.launch.tasks.MobSdkLaunchTask;
import app.login.sms.SmsCodeHandler;
import app.login.sms.SmsCountdown;
import app.util.DeviceUtils;
import app.util.ToastUtils;

/**
 * 手机号登录: the phone number and an SMS code log the user in; the server creates the account
 * of a new number. The user must first agree to the user agreement and privacy policy.
 */
public class LoginPhoneFragment extends BaseFragment {

    /**
     * Arguments key, set by newInstance and read in onCreate.
     */
    private static final String ARG_FINISH = "finish_on_login";

    private LoginPhoneFragmentLayoutBinding binding;
    private SmsCodeHandler smsCodeHandler;
    private CountDownTimer countDownTimer;
    /** Whether the hosting activity closes once the user is logged in. */
    private boolean finishOnLogin;

    /**
     * Values passed as arguments survive the system recreating the fragment, which it does through
     * the no-argument constructor.
     */
    public static LoginPhoneFragment newInstance(boolean finishOnLogin) {
        LoginPhoneFragment fragment = new LoginPhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FINISH, finishOnLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments finishOnLogin stays false, so the activity stays open after login.
            finishOnLogin = getArguments().getBoolean(ARG_FINISH);
        }
        // The SDK is initialised and the privacy grant is submitted as true before the handler is
        // registered or any code is requested on this screen.
        MobSDK.init(App.getContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        MobSDK.submitPolicyGrantResult(new MobSdkLaunchTask.MobPrivacyController(), true);
        smsCodeHandler = new SmsCodeHandler();
        // Paired with unregisterSmsHandler in onDestroy.
        smsCodeHandler.registerSmsHandler();
    }

    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginPhoneFragmentLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.titleBar.setTitle("登录");
        binding.titleBar.setRightGone();
        binding.confirmButton.setText("登录");
        binding.agreementText.setText(buildAgreementText());
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.checkboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image's selected state is the only record of agreement, and the confirm
                // button reads it.
                binding.checkboxImage.setSelected(!binding.checkboxImage.isSelected());
            }
        });

        binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else if (!DeviceUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(getActivity(), "请输入正确手机号码");
                } else {
                    // The zone is built from +86 by PhoneFormatter. The countdown starts without
                    // waiting for SMSSDK's result.
                    SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_CODE", PhoneFormatter.toZoneCode("+86"), phone);
                    startCountdown();
                }
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phoneEdit.getText().toString().trim();
                String code = binding.codeEdit.getText().toString().trim();
                // Checks run in this order and the first failure stops with its toast. Agreement
                // is checked last, after both inputs.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                    return;
                }
                if (!DeviceUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(getActivity(), "请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(getActivity(), "请输入验证码");
                    return;
                }
                if (!binding.checkboxImage.isSelected()) {
                    ToastUtils.showToast(getActivity(), "请先阅读并同意用户协议和隐私政策");
                    return;
                }
                // The keyboard is closed before login puts the loading dialog up.
                hideInputSoft();
                login(phone, code);
            }
        });
    }

    private void login(String phone, String code) {
        // Both onSucceed and onError dismiss the dialog, so every reply ends it.
        showDialogLoading();
        TaoQuanApi.login(phone, code, new IServiceCallback<UserInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(UserInfo userInfo) {
                dismissDialog();
                // The activity closes only when completeLogin returns true, finishOnLogin is set
                // and the fragment still has an activity. Otherwise the screen stays.
                if (LoginGuard.completeLogin(userInfo) && finishOnLogin && getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                // An empty server message is replaced by a generic failure text.
                ToastUtils.showShortToast(TextUtils.isEmpty(msg) ? "登录失败，请稍后重试" : msg);
            }
        });
    }

    private void startCountdown() {
        // The timer is kept so onDestroy can cancel it.
        countDownTimer = new SmsCountdown(binding.getCodeButton).begin();
    }

    private SpannableString buildAgreementText() {
        String user = "《用户协议》";
        String privacy = "《隐私政策》";
        String text = "我已阅读并同意" + user + "和" + privacy;
        SpannableString span = new SpannableString(text);
        // Span positions come from indexOf on the built text. The prefix has 7 characters, so the
        // first link covers indexes 7 to 13 and the second covers 14 to 20.
        int start = text.indexOf(user);
        span.setSpan(new AgreementSpan("https://www.coupon-app.example/coupon_shop/v1/user"),
                start, start + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacy);
        span.setSpan(new AgreementSpan("https://www.coupon-app.example/coupon_shop/v1/pipp"),
                start, start + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static class AgreementSpan extends ClickableSpan {
        private final String url;

        AgreementSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the agreement route with this link's address passed as the url extra.
            ARouter.getInstance().build("/use/agreement").withString("url", url).navigation();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn in the given colour and without the default underline.
            ds.setColor(Color.parseColor("#FC9125"));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onDestroy() {
        // The base class unregisters from EventBus first; then the timer is stopped and the SMS
        // handler released.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        smsCodeHandler.unregisterSmsHandler();
    }
}
