/*
 * Runs the earnings withdrawal screen. It shows the withdrawable balance and a grid of preset
 * amounts plus a custom-amount tile, then submits a withdrawal request. loadPageInfo fetches
 * MoneyPageInfo and showPageInfo fills the grid. Picking a tile in onCountSelected, or typing into
 * inputMoney, toggles toGetMoney's selected flag, and its click handler validates the amount
 * before calling submitWithdraw, which reloads the page on success. Binding an Alipay account runs
 * startAlipayAuth, a background AuthTask and the static authHandler, which stores the fetched user
 * info and posts BindZhiFuBaoEvent so the account label refreshes; a countdown thread drives the
 * SMS code button.
 */
package com.jb.taoquan.activitys.mine;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.okgo.model.BaseResponse;
import com.jb.quan_ad.impl.BannerListenerImpl;
import com.jb.quan_ad.listener.BannerAdListener;
import com.jb.quan_ad.model.BannerAdModel;
import com.jb.taoquan.ItemDecoration.GridItemDecorationCustom;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.GetMoneyActivityLayoutBinding;
import com.jb.taoquan.events.BindZhiFuBaoEvent;
import com.jb.taoquan.events.LoginEvent;
import com.jb.taoquan.events.UpdatePageMoneyEvent;
import com.jb.taoquan.holders.GetMoneyCountHolder;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.interfaces.IServiceSucceedAndErrorCallback;
import com.jb.taoquan.model.GetMoneyCount;
import com.jb.taoquan.model.MoneyPageInfo;
import com.jb.taoquan.model.UserInfo;
import com.jb.taoquan.model.UserModel;
import com.jb.taoquan.services.model.ZfbAutoInfo;

import app.util.DeviceUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.core.main.login.format.PhoneFormatter;
import app.user.UserManager;
import app.api.TaoQuanApi;
import app.common.AmountInputFilter;
import app.common.AlipayAuthResult;
import app.storage.SettingsCache;
import app.common.LoginGuard;
import ad.manager.BannerAdManager;
import ad.format.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/get/money")
public class GetMoneyActivity extends BaseActivity implements GetMoneyCountHolder.IGetMoneyCountHolder {

    /**
     * Message code that the auth thread puts on its result message; authHandler acts only on
     * messages carrying it.
     */
    private static final int AUTH_RESULT_WHAT = 2;
    /**
     * Page data last passed to showPageInfo; the withdrawal limits, the URL builder and the amount
     * filter all read from it.
     */
    private MoneyPageInfo pageInfo;
    private MultiTypeAdapter adapter;
    /**
     * Shared between the UI thread and the countdown thread: isCodeReady is false while a
     * countdown runs, and time counts down from 60 and is reset to 60 when the countdown ends.
     */
    private boolean isCodeReady = true;
    private int time = 60;
    //选择的提现金额
    private GetMoneyCount getMoneyCount;
    private GetMoneyActivityLayoutBinding binding;
    /**
     * Static, so it holds no activity reference; it receives the Map returned by AuthTask.authV2
     * from the worker thread started in startAlipayAuth.
     */
    private static Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTH_RESULT_WHAT:
                    AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Authorization succeeds only when the result status equals "9000" and the
                    // result code equals "200"; any other pair shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // A logged-out user is sent to the login guard, and the auth code is not
                        // used.
                        if (!UserManager.getInstance().isLogin()) {
                            LoginGuard.checkLogin();
                            return;
                        }

                        // Exchanges the auth code for a UserModel; on success the user info is
                        // stored globally and BindZhiFuBaoEvent is posted so subscribers redraw
                        // the account row.
                        TaoQuanApi.fetchZfbUserInfo(authResult.getAuthCode(), new IServiceSucceedAndErrorCallback<UserModel>() {
                            @Override
                            public void onSucceed(UserModel model) {
                                UserInfo userInfo = model.getUserInfo();
                                UserManager.getInstance().setUserInfo(userInfo);
                                EventBus.getDefault().post(new BindZhiFuBaoEvent());
                                ToastUtils.showLongToast("授权成功，快去提现吧");
                            }

                            @Override
                            public void onError(String errorMessage) {
                                ToastUtils.showShortToast("授权失败");
                            }
                        });
                    } else {
                        ToastUtils.showShortToast("授权失败");
                    }

                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        // The binding must exist before setupListeners and setupRecycler, and the adapter created
        // by setupRecycler must exist before showPageInfo runs below.
        binding = GetMoneyActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupListeners();
        setupRecycler();
        binding.themeHeader.setSearchBtnGone();
        binding.themeHeader.setTitle("收益中心");
        if (getIntent() != null) {
            // The caller may pass page data under "money_page_info"; without it pageInfo stays
            // null until showPageInfo.
            pageInfo = (MoneyPageInfo) getIntent().getSerializableExtra("money_page_info");
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Same account-row rule as the BindZhiFuBaoEvent handler: without an authorized account
        // the row shows a prompt and the change button is hidden.
        if (userInfo == null || !userInfo.isZfb_auto()) {
            binding.setAccount.setText("点击授权支付宝账号后才可提现");
            binding.change.setVisibility(View.GONE);
        } else {
            binding.setAccount.setText(userInfo.getName());
            binding.change.setVisibility(View.VISIBLE);
        }
        // Caps typed amounts at 2000 until loadPageInfo replaces the filter with the server's
        // maximum.
        binding.inputMoney.setFilters(new InputFilter[]{new AmountInputFilter(2000)});
        binding.know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/webview/page/authorization")
                        .withString("webview_activity_url", buildWithdrawUrl())
                        .navigation();
            }
        });
        // The fetch is asynchronous, so the line after it first shows the intent data or empty
        // defaults, and the fetch result replaces them later.
        loadPageInfo();
        loadBannerAd();
        showPageInfo(pageInfo != null ? pageInfo : new MoneyPageInfo());
        try {
            String phone = UserManager.getInstance().getPhone();
            // Masks the middle digits, e.g. "12345678901" becomes "123****8901"; a null or
            // too-short phone throws, and the catch falls back to the plain label.
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
            binding.numInfo.setText("获取验证码" + phone);
        } catch (Exception e) {
            try {
                binding.numInfo.setText("获取验证码");
            } catch (Exception e1) {

            }
        }
        binding.tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = UserManager.getInstance().getPhone();
                // The empty and invalid phone branches return; only a requested code starts the
                // countdown.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                    return;
                } else if (!DeviceUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(getActivity(), "请输入正确手机号码");
                    return;
                } else {
                    // Requests an SMS code for the stored phone through SMSSDK with the zone code
                    // derived from "+86".
                    SMSSDK.getVerificationCode("3833648", PhoneFormatter.toZoneCode("+86"), phone);
                }
                // Reached only after a code request; startCountdown returns at once if a countdown
                // is already running.
                startCountdown();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner loaded by loadBannerAd for this activity.
        BannerAdManager.getInstance().releaseBanner(this);
        // Drops auth result messages that are queued but not yet handled.
        authHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public void onMessageEvent(BindZhiFuBaoEvent event) {
        // Repeats the account-row rule from onCreate with the user info stored after
        // authorization.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null || !userInfo.isZfb_auto()) {
            binding.setAccount.setText("点击授权支付宝账号后才可提现");
            binding.change.setVisibility(View.GONE);
        } else {
            binding.setAccount.setText(userInfo.getName());
            binding.change.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onMessageEvent(LoginEvent event) {
        // A fresh login can change the balance and limits, so the page data is fetched again.
        loadPageInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCountSelected(GetMoneyCount count, int position) {
        if (null == adapter) {
            return;
        }
        // Only the tapped position stays selected; every other tile is cleared before the grid
        // redraws.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            GetMoneyCount GetMoneyCount = (GetMoneyCount) adapter.getItem(i);
            GetMoneyCount.setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        // A nonzero type marks a preset tile, which hides and clears the custom field; the custom
        // tile shows the field instead.
        boolean selected = count.getType() != 0;
        if (selected) {
            binding.inputMoney.setVisibility(View.GONE);
            hideInputSoft();
            // Clearing the text fires the TextWatcher, which deselects toGetMoney and hides the
            // verification row; the lines below run after it, so they decide the final state.
            binding.inputMoney.setText("");
        } else {
            binding.inputMoney.setVisibility(View.VISIBLE);
        }
        binding.toGetMoney.setSelected(selected);
        getMoneyCount = count;
        // The verification row appears for amounts above 5: a tile of 10 shows it, while the
        // custom tile's -1 hides it until the typed text decides.
        if (count.getCount() > 5) {
            binding.verificationLayout.setVisibility(View.VISIBLE);
        }else {
            binding.verificationLayout.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        binding.toGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected flag serves as its enabled state; clicks while it is
                // unselected do nothing.
                if (!binding.toGetMoney.isSelected()) {
                    return;
                }
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo == null || !userInfo.isZfb_auto()) {
                    ToastUtils.showShortToast("请先授权支付宝账号");
                    return;
                }
                // Neither a typed amount nor a chosen tile, so only a prompt is shown.
                if (TextUtils.isEmpty(binding.inputMoney.getText()) && getMoneyCount == null) {
                    ToastUtils.showShortToast("请输入要提现金额");
                } else {
                    // The custom path runs when no tile is chosen or the custom tile (count -1) is
                    // chosen.
                    if (getMoneyCount == null || getMoneyCount.getCount() == -1) {
                        if (null == binding.inputMoney.getText()) {
                            ToastUtils.showShortToast("请输入要提现金额");
                        }
                        String inputText = binding.inputMoney.getText().toString();
                        if (inputText != null && !TextUtils.isEmpty(inputText)) {
                            if(!TextUtils.isEmpty(inputText.trim())){
                                try {
                                    // A non-integer such as "12.5" throws here, and the catch
                                    // below shows a toast and sends no request.
                                    int input = Integer.parseInt(inputText);
                                    // With the verification row visible, an amount over 5 needs a
                                    // code: "8" with an empty code field shows a toast and stops.
                                    if(binding.verificationLayout.getVisibility() == View.VISIBLE && input > 5 && TextUtils.isEmpty(binding.inputVerificationCode.getText().toString().trim())){
                                        ToastUtils.showShortToast("提现超过5元，请输入验证码");
                                        return;
                                    }
                                    // Created with defaults so the limit reads below never see
                                    // null.
                                    if(pageInfo == null){
                                        pageInfo = new MoneyPageInfo();
                                    }
                                    int minLimit = pageInfo.getMin_money_limit();
                                    int maxLimit = pageInfo.getMax_money_limit();
                                    // E.g. with min 10 and max 2000, "5" and "2500" are rejected
                                    // with toasts, and "100" goes on to submitWithdraw.
                                    if(input < minLimit){
                                        ToastUtils.showLongToast("单次提现金额不能小于"+ minLimit +"元");
                                        return;
                                    }
                                    if(input > maxLimit){
                                        ToastUtils.showLongToast("单次提现金额不能大于"+ maxLimit +"元");
                                        return;
                                    }
                                    // The text is sent as typed; parseInt has already rejected any
                                    // surrounding spaces.
                                    submitWithdraw(inputText, String.valueOf(binding.inputVerificationCode.getText()));
                                } catch (Exception e) {
                                    ToastUtils.showShortToast("请输入整数金额");
                                }
                            }else {
                                ToastUtils.showShortToast("请输入要提现金额");
                            }
                        } else {
                            ToastUtils.showShortToast("请输入要提现金额");
                        }
                    } else {
                        // A preset tile sends its count as the amount, together with whatever code
                        // is in the field, which may be empty.
                        submitWithdraw(String.valueOf(getMoneyCount.getCount()), String.valueOf(binding.inputVerificationCode.getText()));
                    }
                }
            }
        });
        // Both the hold layout and the account label start authorization only while no account is
        // authorized; an authorized user goes through the change button.
        binding.holdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo == null || !userInfo.isZfb_auto()) {
                    startAlipayAuth();
                }
            }
        });
        binding.setAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo == null || !userInfo.isZfb_auto()) {
                    startAlipayAuth();
                }
            }
        });
        // Opens the bind page with key_bind set to false, and only for a user whose account is
        // already authorized.
        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo != null && userInfo.isZfb_auto()) {
                    ARouter.getInstance()
                            .build("/mine/bind/zhifubao")
                            .withBoolean("key_bind", false)
                            .navigation();
                }
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Blank text disables the button and hides the verification row.
                if (s == null || s.length() == 0 || TextUtils.isEmpty(s.toString().trim())) {
                    binding.toGetMoney.setSelected(false);
                    binding.verificationLayout.setVisibility(View.GONE);
                } else {
                    // Any non-blank text enables the button; a parseable amount over 5 shows the
                    // verification row, and a value that does not parse leaves the row as it was.
                    binding.toGetMoney.setSelected(true);
                    String inputText = s.toString().trim();
                    try{
                        int income = Integer.parseInt(inputText);
                        if(income > 5){
                            binding.verificationLayout.setVisibility(View.VISIBLE);
                        }else {
                            binding.verificationLayout.setVisibility(View.GONE);
                        }
                    }catch (Exception e){

                    }
                }
            }
        };
        binding.inputMoney.addTextChangedListener(textWatcher);
    }

    private void showPageInfo(MoneyPageInfo info) {
        // Replaces pageInfo even when info is null, so the later limit checks see the same object
        // that was drawn.
        pageInfo = info;
        // Missing data falls back to a zero balance, seven preset amounts from 10 to 2000 and the
        // trailing custom tile.
        if (info == null || info.getMoney_page_info() == null) {
            adapter.clear();
            binding.canGet.setText("0.00");
            binding.commissionDes.setText("本月预计佣金 0  下个月预计到账 0");
            //默认数据
            adapter.add(new GetMoneyCount(10, 10));
            adapter.add(new GetMoneyCount(20, 20));
            adapter.add(new GetMoneyCount(50, 50));
            adapter.add(new GetMoneyCount(100, 100));
            adapter.add(new GetMoneyCount(500, 500));
            adapter.add(new GetMoneyCount(1000, 1000));
            adapter.add(new GetMoneyCount(2000, 2000));
            adapter.add(new GetMoneyCount(0, -1));
        } else {
            binding.des.setText(info.getTitle_des());
            adapter.clear();
            // Server amounts come first, and the custom tile is always appended last.
            adapter.addAll(info.getMoney_page_info());
            adapter.add(new GetMoneyCount(0, -1));
            // Empty server strings are shown as "0.00" for the balance and "0" for the monthly
            // figures.
            binding.canGet.setText(TextUtils.isEmpty(info.getCan_get_money()) ? "0.00" : info.getCan_get_money());
            String current = TextUtils.isEmpty(info.getCurrent_month_money()) ? "0" : info.getCurrent_month_money();
            String pre = TextUtils.isEmpty(info.getPre_month_money()) ? "0" : info.getPre_month_money();
            binding.commissionDes.setText("本月预计佣金 " + current + "  下个月预计到账 " + pre);
        }
        // The grid items were just replaced, so a previously chosen tile no longer exists; without
        // typed text the selection and the button are reset.
        if (TextUtils.isEmpty(binding.inputMoney.getText())) {
            getMoneyCount = null;
            binding.toGetMoney.setSelected(false);
        }
    }

    private void submitWithdraw(String count, String code) {
        // onStart shows the loading dialog, and both outcomes dismiss it.
        TaoQuanApi.withdrawMoney(count, code, new IServiceCallback<BaseResponse>() {
            @Override
            public void onSucceed(BaseResponse response) {
                dismissDialog();
                if (response != null) {
                    // A non-null response reloads the page so the new balance is shown, then shows
                    // the server's message.
                    loadPageInfo();
                    ToastUtils.showLongToast(response.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissDialog();
                ToastUtils.showShortToast(errorMessage);
            }

            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    private void loadPageInfo() {
        TaoQuanApi.fetchMoneyPage(new IServiceCallback<MoneyPageInfo>() {
            @Override
            public void onSucceed(MoneyPageInfo info) {
                // A null result on success leaves the screen unchanged.
                if (info != null) {
                    showPageInfo(info);
                    // Broadcasts the fresh page data to other subscribers.
                    EventBus.getDefault().post(new UpdatePageMoneyEvent(info));
                    //设置输入限制
                    binding.inputMoney.setFilters(new InputFilter[]{new AmountInputFilter(info.getMax_money_limit())});
                }
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the page falls back to the defaults, which also replaces pageInfo and
                // with it the withdrawal limits.
                showPageInfo(new MoneyPageInfo());
            }

            @Override
            public void onStart() {

            }
        });
    }

    private void loadBannerAd() {
        final BannerListenerImpl bannerListener = new BannerListenerImpl();
        // A banner is requested only when the cached settings enable banner ads.
        if (SettingsCache.getSettings().isIs_banner_ad()) {
            BannerAdManager.getInstance().loadBannerHalf(getActivity(), 320.0F, new BannerAdListener() {
                @Override
                public void onError() {
                    binding.adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onNativeExpressAdLoad(List<BannerAdModel> ads) {
                    // Only the first returned ad is bound into adLayout; a load error or a dislike
                    // click hides the layout.
                    if (ads != null && ads.size() > 0) {
                        bannerListener.bindAd(ads.get(0),
                                GetMoneyActivity.this,
                                binding.adLayout,
                                new BannerListenerImpl.IClickDisLike() {
                                    @Override
                                    public void onDislikeClick() {
                                        binding.adLayout.setVisibility(View.GONE);
                                    }
                                });
                        binding.adLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Passes the withdrawal limits as query parameters, e.g. min=10, max=2000, times=3 gives
     * ...?min=10&max=2000&times=3.
     */
    private String buildWithdrawUrl() {
        // Ensures the limit getters below have an object to read even before any page data
        // arrives.
        if (pageInfo == null) {
            pageInfo = new MoneyPageInfo();
        }
        Uri.Builder builder = Uri.parse("https://www.coupon-shop.example/shop/v1/nodesToWithdrawal")
                .buildUpon();
        builder.appendQueryParameter("min", String.valueOf(pageInfo.getMin_money_limit()));
        builder.appendQueryParameter("max", String.valueOf(pageInfo.getMax_money_limit()));
        // The times parameter carries the value of getMoney_limit_num.
        builder.appendQueryParameter("times", String.valueOf(pageInfo.getMoney_limit_num()));
        return builder.build().toString();
    }

    private void setupRecycler() {
        adapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        // Each tile is drawn by GetMoneyCountHolder, which reports taps back through
        // onCountSelected on this activity.
        adapter.register(GetMoneyCount.class, new GetMoneyCountHolder(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Four columns with 12 dp spacing, converted to pixels for this activity.
        binding.recyclerView.addItemDecoration(new GridItemDecorationCustom(4, 0, DisplayUtils.dpToPx(this, 12.0F)));
        binding.recyclerView.setAdapter(adapter);
    }

    public void startAlipayAuth() {
        // Authorization requires a logged-in user; otherwise the login guard runs and nothing is
        // fetched.
        if (!UserManager.getInstance().isLogin()) {
            LoginGuard.checkLogin();
            return;
        }
        // The loading dialog stays up until either callback dismisses it.
        showLoading();
        TaoQuanApi.fetchZfbAuthInfo(new IServiceSucceedAndErrorCallback<ZfbAutoInfo>() {
            @Override
            public void onSucceed(ZfbAutoInfo zfbAutoInfo) {
                dismissDialog();
                // Missing auth info is reported through the same onError path, with a
                // network-error message.
                if (zfbAutoInfo == null || TextUtils.isEmpty(zfbAutoInfo.getAuth_info())) {
                    onError("网络错误，请稍后重试");
                    return;
                }
                Runnable authRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(GetMoneyActivity.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(zfbAutoInfo.getAuth_info(), true);
                        Message msg = new Message();
                        msg.what = AUTH_RESULT_WHAT;
                        msg.obj = result;
                        authHandler.sendMessage(msg);
                    }
                };
                // authV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
                // its result to authHandler.
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showShortToast(errorMessage);
                dismissDialog();
            }
        });
    }

    private void startCountdown() {
        // Prevents a second countdown while one is running.
        if (!isCodeReady) {
            return;
        }
        isCodeReady = false;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Each pass decrements time, posts its value such as "59s" with the button
                // disabled, then sleeps one second, so the display runs from "59s" down to "0s"
                // over about a minute.
                while (time > 0) {
                    time--;
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.tip.setText(time + "s");
                                binding.tip.setEnabled(false);
                            }
                        });
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Restores the counter and the ready flag for the next request.
                time = 60;
                isCodeReady = true;
                // Switches the button back to its resend label and enables it, unless the activity
                // is gone or finishing.
                if (null != getActivity() && !getActivity().isFinishing()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tip.setText("重发");
                            binding.tip.setEnabled(true);
                        }
                    });
                }
            }
        }.start();
    }
}
