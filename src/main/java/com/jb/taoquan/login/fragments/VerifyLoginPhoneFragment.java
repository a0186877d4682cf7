/*
 * Verifies the phone number currently on the account with an SMS code before opening the screen
 * that changes it. newInstance packs an unused text argument, the number under "tel_key" and a
 * status int. onCreate reads those back, initializes MobSDK and registers an SmsCodeHandler, which
 * onDestroy unregisters. initView prefills the number and wires a get-code button with a 60-second
 * background countdown sharing mTime and mChanging. It also wires a confirm button that calls
 * TaoQuanApi.verifyPhone and, on a "200" response code, routes to "/mine/update/tel" carrying the
 * status.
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
import com.jb.taoquan.databinding.LoginPhoneFragmentLayoutBinding;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.VerifyModel;
import com.mob.MobSDK;

import app.util.DeviceUtils;
import app.util.ToastUtils;
import app.launch.tasks.MobSdkLaunchTask;
import app.core.main.login.format.PhoneFormatter;
import app.login.sms.SmsCodeHandler;
import app.api.TaoQuanApi;

/**
 * 手机号验证
 * A simple {@link Fragment} subclass.
 * Use the {@link VerifyLoginPhoneFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VerifyLoginPhoneFragment extends BaseFragment {
    private static final String ARG_TEXT = "param1";
    /**
     * True while a countdown pass should run; the worker thread clears it at zero and sets it
     * again during the reset.
     */
    private boolean mChanging = true;
    /**
     * Seconds remaining, decremented once per second by the worker thread and reset to 60 after
     * each countdown.
     */
    private int mTime = 60;
    private LoginPhoneFragmentLayoutBinding binding;
    private String mTextString;
    private SmsCodeHandler smssHandlerManager;
    /**
     * The number to prefill, taken from the "tel_key" argument; it stays null when no arguments
     * were set.
     */
    private String tel;
    /**
     * Forwarded unchanged to the next route as the "status" extra; it is 0 when the argument is
     * absent.
     */
    private int status;

    /**
     * Counts down on a separate thread so sleeping does not block the UI, with each button update
     * posted through runOnUiThread.
     */
    private void changBtnState() {//使用runOnUiThread防止阻塞UI
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    if (mChanging) {
                        // The decrement comes before the sleep, so labels run from "59s" down to
                        // "0s" over about 60 seconds.
                        while (mTime > 0) {
                            mTime--;
                            // The copy is final so the Runnable, which runs later on the UI
                            // thread, shows this tick's value.
                            final int time = mTime;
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
                        // Makes the next outer-loop pass take the reset branch.
                        mChanging = false;
                    } else {
                        // Reset happens before the break, so the next tap on the get-code button
                        // starts again from 60.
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
                        // Ends the worker thread after one countdown.
                        break;
                    }
                }
            }
        }.start();

    }

    private void initView() {
        binding.titleBar.setTitle("手机号验证");
        binding.titleBar.setRightGone();
        binding.confirmButton.setText("验证号码");

        // A blank or missing number leaves the field for the user to fill in.
        if(!TextUtils.isEmpty(tel)){
            binding.phoneEdit.setText(tel);
        }

        binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = binding.phoneEdit.getText().toString();
                if (num.equals("")) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else {
                    if (DeviceUtils.isPhoneNumber(num)) {
                        // The button is disabled before the request is sent, so it cannot be
                        // tapped again before the countdown's first update reaches the UI.
                        binding.getCodeButton.setEnabled(false);
                        SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_CODE", PhoneFormatter.toZoneCode("+86"), num);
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

                // The phone is rejected if it is empty or only whitespace; the format is checked
                // on the raw text, and the request sends trimmed text.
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
                    TaoQuanApi.verifyPhone(phoneNum.trim(), code.trim(), new IServiceCallback<VerifyModel>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSucceed(VerifyModel str) {
                            // A null model gets the same generic server-error message as onError.
                            if(str == null){
                                ToastUtils.showShortToast("服务端异常，请稍后重试");
                                return;
                            }
                            // TextUtils.equals tolerates a null code, which falls through to
                            // showing the server's message.
                            if (TextUtils.equals(str.getCode(), "200")) {
                                // status travels from newInstance through onCreate to this route
                                // extra, for example newInstance(p, tel, 1) sends status 1.
                                ARouter.getInstance().build("/mine/update/tel").withInt("status",status).navigation();
                            } else {
                                ToastUtils.showShortToast(str.getMessage());
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            // The server's error text is discarded and a fixed message is shown
                            // instead.
                            ToastUtils.showShortToast("服务端异常，请稍后重试");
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
     * @return A new instance of fragment VerifyLoginPhoneFragment.
     */
    public static VerifyLoginPhoneFragment newInstance(String param1, String tel, int status) {
        VerifyLoginPhoneFragment fragment = new VerifyLoginPhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, param1);
        // The key must match the one read in onCreate, or tel stays null and no number is
        // prefilled.
        args.putString("tel_key", tel);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTextString = getArguments().getString(ARG_TEXT);
            tel = getArguments().getString("tel_key");
            // getInt returns 0 when the "status" key is absent.
            status = getArguments().getInt("status");
        }

        App.getInstance();
        MobSDK.init(App.getContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // Consent is submitted right after MobSDK.init and before the SMS handler is created.
        MobSDK.submitPolicyGrantResult(new MobSdkLaunchTask.MobPrivacyController(), true);
        smssHandlerManager = new SmsCodeHandler();
        // Paired with unregisterSmsHandler in onDestroy.
        smssHandlerManager.registerSmsHandler();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = LoginPhoneFragmentLayoutBinding.inflate(inflater, container, false);
        // Called only after the binding exists, since initView reads its views and tel, which
        // onCreate has already set.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        smssHandlerManager.unregisterSmsHandler();
    }
}
