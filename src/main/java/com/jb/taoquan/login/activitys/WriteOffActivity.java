/*
 * Account write-off screen: cancel closes it, while commit runs a two-stage confirmation. The
 * first CommonCommitDialog warns that the number cannot register again. Confirming it schedules a
 * second, stronger dialog 300 ms later. Only confirming that second dialog routes to the
 * bind-input screen with status 1, which InputBindActivity passes on to phone verification.
 * Declining either dialog ends the flow with no action.
 */
package com.jb.taoquan.login.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityWriteOffLayoutBinding;
import com.jb.taoquan.dialog.CommonCommitDialog;

import app.common.ThreadUtils;

@Route(path = "/mine/write/off")
public class WriteOffActivity extends BaseActivity {
    private ActivityWriteOffLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWriteOffLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.themeHeader.setRightGone();
        binding.themeHeader.setTitle("账号注销");
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the screen without showing any dialog.
                finish();
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dialogs are built on WriteOffActivity.this, so they belong to this screen's
                // window.
                new CommonCommitDialog(WriteOffActivity.this)
                        .setTitle("注销账号确认")
                        .setDes("注销账号后该手机号将无法再次注册小羊淘券APP")
                        .setClickListener(new CommonCommitDialog.IClickListener() {
                            @Override
                            public void commit() {
                                // The second confirmation appears 300 ms after the first is
                                // confirmed, not straight from its handler.
                                ThreadUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new CommonCommitDialog(WriteOffActivity.this)
                                                .setTitle("注销账号二次确认")
                                                .setDes("真的要注销账号吗？注销后所有信息都无法恢复")
                                                .setClickListener(new CommonCommitDialog.IClickListener() {
                                                    @Override
                                                    public void commit() {
                                                        // Status 1 marks this as account cancellation. It
                                                        // travels through InputBindActivity and
                                                        // VerifyInputBindActivity, and UpdateTelActivity
                                                        // uses the same value to pick LogoutAccountFragment.
                                                        ARouter.getInstance()
                                                                .build("/mine/input/bind")
                                                                .withInt("status", 1)
                                                                .navigation();
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                })
                                                .show();
                                    }
                                }, 300L);
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .show();
            }
        });
    }
}
