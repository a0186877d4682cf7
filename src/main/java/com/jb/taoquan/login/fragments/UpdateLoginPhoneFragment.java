/*
 * Changes the phone number on the account by sending an SMS code to a new number and then
 * submitting the number and code to the server. onCreate initializes MobSDK and registers an
 * SmsCodeHandler, and onDestroy unregisters it. onCreateRootView inflates the binding before
 * initView wires the two buttons. The get-code button starts a background countdown that shares
 * mTime and mChanging with the fragment. The confirm button validates both fields, shows a loading
 * dialog and calls TaoQuanApi.updateUserInfo. On success it stores the returned user, posts a
 * LoginEvent and routes to the main page.
 */
package com.jb.taoquan.login.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.App;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.UpdatePhoneFragmentLayoutBinding;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.UserInfo;
import com.mob.MobSDK;

import app.util.DeviceUtils;
import app.util.ToastUtils;
import app.launch.tasks.MobSdkLaunchTask;
import app.core.main.login.format.PhoneFormatter;
import app.login.sms.SmsCodeHandler;
import app.api.TaoQuanApi;
import app.user.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link UpdateLoginPhoneFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UpdateLoginPhoneFragment extends BaseFragment {
    private static final String ARG_TEXT = "param1";
    /**
     * True means the next countdown pass should count down; the thread sets it false after
     * reaching zero, then restores it to true while resetting.
     */
    private boolean mChanging = true;
    /**
     * Seconds left in the countdown; it starts at 60 and is reset to 60 when a countdown ends, so
     * each run starts fresh.
     */
    private int mTime = 60;
    private String mTextString;
    private UpdatePhoneFragmentLayoutBinding binding;
    private SmsCodeHandler smssHandlerManager;

    /**
     * Runs the countdown on a worker thread so the one-second sleeps happen off the UI thread,
     * while every button change goes through runOnUiThread.
     */
    private void changBtnState() {//使用runOnUiThread防止阻塞UI
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    if (mChanging) {
                        // Each pass decrements first and then sleeps one second: 60 becomes 59 and
                        // shows "59s", and the last pass turns 1 into 0 and shows "0s". That makes
                        // about 60 seconds in total.
                        while (mTime > 0) {
                            mTime--;
                            // The anonymous Runnable runs later and can only capture an
                            // effectively final local, so this copy keeps the value for this tick.
                            int time = mTime;
                            // With no attached activity the label update is skipped, but the
                            // countdown keeps going.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.getCodeButton.setText(time + "s");
                                        binding.getCodeButton.setEnabled(false);
                                    }
                                });
                            }
                            try {
                                Thread.sleep(1 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Flipping the flag sends the outer loop into the reset branch on its next
                        // iteration.
                        mChanging = false;
                    } else {
                        // Restores the initial state so a later changBtnState call counts from 60
                        // again.
                        mTime = 60;
                        mChanging = true;
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.getCodeButton.setText("重发");
                                    binding.getCodeButton.setEnabled(true);
                                }
                            });
                        }
                        // Leaving the outer loop ends the thread after exactly one countdown and
                        // one reset.
                        break;
                    }
                }
            }
        }.start();

    }

    private void initView() {
        binding.titleBar.setTitle("手机号验证");
        binding.titleBar.setRightGone();
        binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = binding.phoneEdit.getText().toString();
                // An empty field shows a prompt; other text must pass DeviceUtils.isPhoneNumber
                // before a code is requested.
                if (num.equals("")) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else {
                    if (DeviceUtils.isPhoneNumber(num)) {
                        SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_CODE", PhoneFormatter.toZoneCode("+86"), num);
                        // Disabling here covers the gap before the worker thread's first UI
                        // update, so a second tap cannot request another code.
                        binding.getCodeButton.setEnabled(false);
                        changBtnState();
                    } else {
                        ToastUtils.showToast(getActivity(), "请输入正确手机号码");
                    }

                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = binding.codeEdit.getText().toString();
                final String phoneNum = binding.phoneEdit.getText().toString();

                // The phone is checked for blankness on both the raw and trimmed text, but the
                // format check uses the untrimmed text; only the request uses the trimmed values.
                if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(phoneNum.trim())) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                    return;
                } else {
                    if (!DeviceUtils.isPhoneNumber(phoneNum)) {
                        ToastUtils.showToast(getActivity(), "请输入正确手机号码");
                        return;
                    }
                }

                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
                    ToastUtils.showToast(getActivity(), "请输入验证码");
                    return;
                } else {
                    //调用验证code请求
                    showDialogLoading();
                    // Only the phone and code come from the form; every other argument is passed
                    // as zero or an empty string.
                    TaoQuanApi.updateUserInfo(phoneNum.trim(),
                            code.trim(), 0,
                            0, 0, "", "", 0, "", "", new IServiceCallback<UserInfo>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(UserInfo userInfo) {
                            dismissDialog();
                            // A null user still closes the dialog but shows nothing and stays on
                            // this screen.
                            if (userInfo != null) {
                                UserManager.getInstance().setUserInfo(userInfo);
                                // The user is stored before the event is posted, so subscribers
                                // that react to LoginEvent can read the new user info.
                                EventBus.getDefault().post(new LoginEvent());
                                ToastUtils.showShortToast("更新号码成功");
                                ARouter.getInstance().build("/main/page").navigation();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // The dialog is closed and the error message is shown.
                            dismissDialog();
                            ToastUtils.showShortToast(msg);
                        }
                    });

                }
            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment UpdateLoginPhoneFragment.
     */
    public static UpdateLoginPhoneFragment newInstance(String param1) {
        UpdateLoginPhoneFragment fragment = new UpdateLoginPhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mTextString is read only from the arguments set by newInstance and is not used
            // elsewhere in this class.
            mTextString = getArguments().getString(ARG_TEXT);
        }

        App.getInstance();
        // MobSDK is initialized and consent is submitted before the SMS handler is created, so
        // SMSSDK calls made from this screen come after both.
        MobSDK.init(App.getContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        MobSDK.submitPolicyGrantResult(new MobSdkLaunchTask.MobPrivacyController(), true);
        smssHandlerManager = new SmsCodeHandler();
        // Registration here is paired with unregisterSmsHandler in onDestroy.
        smssHandlerManager.registerSmsHandler();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = UpdatePhoneFragmentLayoutBinding.inflate(inflater, container, false);
        // initView reads binding fields, so it must run after the binding is assigned.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        smssHandlerManager.unregisterSmsHandler();
    }
}
