/*
 * Deletes the logged-in account after confirming with an SMS code. The phone comes from
 * UserManager and is shown in a disabled field, so a code can only go to the stored number. The
 * code button requests one through SMSSDK and runs a countdown. Confirm passes the phone and code
 * to TaoQuanApi.writeOff. On success the stored token and user are cleared, a LoginEvent is
 * posted, the main page opens and the host activity finishes. The MobSDK set-up and handler
 * registration in onCreate are undone in onDestroy.
 */
package com.jb.taoquan.login.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;
import com.jb.okgo.model.BaseResponse;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.UpdatePhoneFragmentLayoutBinding;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.mob.MobSDK;

import app.api.TaoQuanApi;
import app.common.UserStorage;
import app.core.main.login.format.PhoneFormatter;
import app.launch.tasks.MobSdkLaunchTask;
import app.login.sms.SmsCodeHandler;
import app.login.sms.SmsCountdown;
import app.user.UserManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账户, the last step of the account deletion: an SMS code to the account's phone confirms it,
 * the server deletes the account, and the app logs out and returns to the main page.
 */
public class LogoutAccountFragment extends BaseFragment {

    /**
     * Arguments key for the optional title passed to newInstance.
     */
    private static final String ARG_TITLE = "param1";

    private UpdatePhoneFragmentLayoutBinding binding;
    private SmsCodeHandler smsCodeHandler;
    private CountDownTimer countDownTimer;
    private String title;

    public static LogoutAccountFragment newInstance(String title) {
        LogoutAccountFragment fragment = new LogoutAccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
        }
        // SDK initialisation and the privacy grant come before the handler is registered and
        // before any code is requested here.
        MobSDK.init(App.getContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        MobSDK.submitPolicyGrantResult(new MobSdkLaunchTask.MobPrivacyController(), true);
        smsCodeHandler = new SmsCodeHandler();
        smsCodeHandler.registerSmsHandler();
    }

    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UpdatePhoneFragmentLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // A null or empty title falls back to the default heading.
        binding.titleBar.setTitle(TextUtils.isEmpty(title) ? "注销账户" : title);
        binding.titleBar.setRightGone();
        binding.changeDesText.setText("注销后账号的所有信息将被清除且无法恢复");
        binding.confirmButton.setText("确认注销");

        final String phone = UserManager.getInstance().getPhone();
        // The field is filled and disabled so the number cannot be edited; a null phone leaves it
        // blank.
        binding.phoneEdit.setText(phone);
        binding.phoneEdit.setEnabled(false);

        binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored number, no code is requested and no countdown starts.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getActivity(), "请先绑定手机号");
                    return;
                }
                SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_CODE", PhoneFormatter.toZoneCode("+86"), phone);
                // The countdown starts without waiting for SMSSDK to confirm the send.
                startCountdown();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.codeEdit.getText().toString().trim();
                // Only the code is checked, because the number comes from the account and not from
                // input.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(getActivity(), "请输入验证码");
                    return;
                }
                hideInputSoft();
                writeOff(phone, code);
            }
        });
    }

    private void writeOff(String phone, String code) {
        // Both callbacks dismiss the dialog, so every reply ends it.
        showDialogLoading();
        TaoQuanApi.writeOff(phone, code, new IServiceCallback<BaseResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(BaseResponse response) {
                dismissDialog();
                // The token and user are cleared before LoginEvent is posted, so subscribers
                // already see the logged-out state.
                UserStorage.saveTaoquanToken("");
                UserManager.getInstance().setUserInfo(null);
                EventBus.getDefault().post(new LoginEvent());
                ToastUtils.showShortToast("账号已注销");
                // The main page is opened before this activity finishes, so the user lands there
                // instead of on the screen below.
                ARouter.getInstance().build("/main/page").navigation();
                // The fragment may have lost its activity by the time the reply arrives; finishing
                // is then skipped.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                // An empty server message is replaced by a generic failure text, and the screen
                // stays open for another try.
                ToastUtils.showShortToast(TextUtils.isEmpty(msg) ? "注销失败，请稍后重试" : msg);
            }
        });
    }

    private void startCountdown() {
        // The timer is kept so onDestroy can cancel it.
        countDownTimer = new SmsCountdown(binding.getCodeButton).begin();
    }

    @Override
    public void onDestroy() {
        // The base class unregisters from EventBus first; then the countdown stops and the SMS
        // handler is released.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        smsCodeHandler.unregisterSmsHandler();
    }
}
