/*
 * Settings screen that shows the login state, cache size and app version, and wires each row to an
 * action. The same logged-in or logged-out branch runs in onCreate and in onMessageEvent, an
 * EventBus subscriber for LoginEvent, so the header can follow later login changes. Logging out
 * clears the stored token and user info and then posts a LoginEvent itself. Inner click listeners
 * reach the binding through the static getBinding accessor.
 */
package com.jb.taoquan.activitys.mine;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.MineSettingActivityLayoutBinding;
import com.jb.taoquan.dialog.CommonCommitDialog;
import com.jb.taoquan.events.LoginEvent;
import com.taobao.update.datasource.UpdateDataSource;

import app.util.DeviceUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.user.UserManager;
import app.common.main.helper.CacheManager;
import app.common.UserStorage;
import app.common.LoginGuard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/setting")
public class SettingsActivity extends BaseActivity {

    private MineSettingActivityLayoutBinding binding;

    /**
     * The anonymous listeners use this static accessor to reach the enclosing activity's binding.
     */
    public static MineSettingActivityLayoutBinding getBinding(SettingsActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        binding = MineSettingActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindClickListeners();

        binding.themeHeader.setSearchBtnGone();
        binding.themeHeader.setTitle("设置");
        // The cache size is read once here. It is read again only after a successful clear in the
        // cache row's listener.
        binding.itemCache.setDes(CacheManager.getCacheSize(this));

        // When logged in, the logout button and user name show and the description is hidden.
        // Otherwise the name row reads as a login prompt and the description shows.
        if (UserManager.getInstance().isLogin()) {
            binding.loginOut.setVisibility(View.VISIBLE);
            binding.name.setText(UserManager.getInstance().getUserName());
            binding.description.setVisibility(View.GONE);
        } else {
            binding.loginOut.setVisibility(View.GONE);
            binding.name.setText("点击登录");
            binding.description.setVisibility(View.VISIBLE);
        }

        String versionName = DeviceUtils.getVersionName();
        binding.checkVersion.setDes(versionName);
    }

    /**
     * Repeats the onCreate branch line for line, so any change to how login state is shown has to
     * be made in both places.
     */
    @Subscribe
    public void onMessageEvent(LoginEvent loginEvent) {
        if (UserManager.getInstance().isLogin()) {
            binding.loginOut.setVisibility(View.VISIBLE);
            binding.name.setText(UserManager.getInstance().getUserName());
            binding.description.setVisibility(View.GONE);
        } else {
            binding.loginOut.setVisibility(View.GONE);
            binding.name.setText("点击登录");
            binding.description.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListeners() {

        // Logged-in users get no action from the header. Only logged-out users are passed to
        // LoginGuard.checkLogin.
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    return;
                }
                LoginGuard.checkLogin();
            }
        });

        binding.itemAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/about").navigation();
            }
        });

        binding.otherService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // buildUpon appends the version code as an encoded query parameter. For example,
                // version code 42 yields the page URL followed by ?version_code=42, which is then
                // handed to the webview route.
                Uri.Builder uri = Uri.parse("https://www.portal.example/app_shop/v1/sdklist")
                        .buildUpon()
                        .appendQueryParameter("version_code", String.valueOf(DeviceUtils.getVersionCode()));
                ARouter.getInstance().build("/webview/page/authorization").withString("webview_activity_url", uri.toString()).navigation();
            }
        });

        // The row is hidden, but its listener is still set, so it works again if the row is made
        // visible.
        binding.otherInfo.setVisibility(View.GONE);
        binding.otherInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/webview/page/authorization")
                        .withString("webview_activity_url", "https://www.portal.example/app_shop/v1/pipp").navigation();
            }
        });

        binding.itemCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearCache reports success as a boolean. Only on success is the size re-read, so
                // after a failed clear the old size stays on screen.
                if (CacheManager.clearCache(getActivity())) {
                    ToastUtils.showShortToast("清除成功");
                    getBinding(SettingsActivity.this).itemCache.setDes(CacheManager.getCacheSize(getActivity()));
                } else {
                    ToastUtils.showShortToast("清除失败");
                }
            }
        });

        binding.checkVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast("检查中...");
                // The toast is shown before the update check starts. The result of the check is
                // not handled in this listener.
                UpdateDataSource.getInstance().startManualUpdate(false);
            }
        });

        // Logged-out users are sent through LoginGuard.checkLogin. Only logged-in users reach the
        // account security route.
        binding.accountSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    LoginGuard.checkLogin();
                } else {
                    ARouter.getInstance().build("/mine/account/security").navigation();
                }
            }
        });

        binding.loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only commit logs out. cancel has an empty body, so dismissing the dialog changes
                // nothing.
                new CommonCommitDialog(SettingsActivity.this).setClickListener(new CommonCommitDialog.IClickListener() {
                    @Override
                    public void commit() {
                        // The token and user info are cleared before the LoginEvent is posted, so
                        // subscribers such as onMessageEvent see the state after the clear.
                        UserStorage.saveTaoquanToken("");
                        UserManager.getInstance().setUserInfo(null);
                        EventBus.getDefault().post(new LoginEvent());
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            }
        });

    }
}
