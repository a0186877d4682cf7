/*
 * Shows whether the user has bound an invite code, and lets them bind one. On open it calls
 * fetchInviteInfo with an empty code to read the current state. The submit button's selected flag
 * doubles as its enabled state and is driven by a TextWatcher on the input. Each reply with code
 * 200 or 300 switches the screen between a bound view, which shows the returned code, and an input
 * view. Codes 300 and 400 also show the server message.
 */
package com.jb.taoquan.fragments.mine.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.InviteActivityLayoutBinding;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.InviteCodeInfo;

import app.util.ToastUtils;
import app.api.TaoQuanApi;

@Route(path = "/mine/invite")
public class InviteCodeActivity extends BaseActivity {
    private InviteActivityLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = InviteActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.themeHeader.setTitle("邀请码");
        binding.themeHeader.setRightGone();
        // An empty code only queries the current binding state
        requestBindCode("");
        initListeners();
    }

    private void initListeners() {
        binding.inviteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.length() == 0 || TextUtils.isEmpty(s.toString().trim())) {
                    // Whitespace-only input leaves the button deselected, which the click handler
                    // treats as disabled.
                    binding.commit.setSelected(false);
                } else {
                    binding.commit.setSelected(true);
                }
            }
        });
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.commit.isSelected()) {
                    return;
                }
                // Once the bound label is shown, clicks do nothing, even though the bound view
                // leaves the button selected.
                if (TextUtils.equals(binding.commitText.getText(), "绑定成功")) {
                    return;
                }
                if (TextUtils.isEmpty(binding.inviteInput.getText())
                        || TextUtils.isEmpty(binding.inviteInput.getText().toString())
                        || TextUtils.isEmpty(binding.inviteInput.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入邀请码");
                    return;
                }
                // The trimmed code is sent, and the reply redraws the screen through the same path
                // as the first state query.
                requestBindCode(binding.inviteInput.getText().toString().trim());
            }
        });
    }

    private void requestBindCode(String inviteCode) {
        TaoQuanApi.fetchInviteInfo(inviteCode, new IServiceCallback<InviteCodeInfo>() {

            @Override
            public void onStart() {
                // Every exit of onSucceed and onError hides this loading indicator again.
                showLoading();
            }

            @Override
            public void onSucceed(InviteCodeInfo data) {
                if (data == null) {
                    hideLoading();
                    return;
                }
                // Codes other than 200, 300 and 400 leave the views as they are and only hide
                // loading.
                if (TextUtils.equals(data.getCode(), "200")
                        || TextUtils.equals(data.getCode(), "300")) {
                    // A non-empty invite_code means a code is already bound; an empty one brings
                    // back the input view.
                    if (!TextUtils.isEmpty(data.getInvite_code())) {
                        binding.layout.setVisibility(View.INVISIBLE);
                        // Clearing the input fires the TextWatcher, which deselects the button, so
                        // the setSelected(true) below must run after this line.
                        binding.inviteInput.setText("");
                        binding.content.setVisibility(View.INVISIBLE);

                        binding.invite.setText(data.getInvite_code());
                        binding.invite.setVisibility(View.VISIBLE);

                        binding.commitText.setText("绑定成功");
                        binding.commitText.setCompoundDrawablesWithIntrinsicBounds(
                                getResources().getDrawable(R.drawable.invite_line),
                                null, null, null);

                        binding.commit.setSelected(true);
                    } else {
                        binding.layout.setVisibility(View.VISIBLE);
                        binding.content.setVisibility(View.VISIBLE);

                        binding.invite.setVisibility(View.GONE);

                        binding.commitText.setText("完成");
                        // Stays deselected until the user types, so the button is inactive on an
                        // empty input.
                        binding.commit.setSelected(false);
                        binding.commitText.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null);
                    }
                    // Code 300 takes the same view path as 200 but also shows the server's
                    // message.
                    if (TextUtils.equals(data.getCode(), "300")) {
                        ToastUtils.showShortToast(data.getMessage());
                    }
                }
                if (TextUtils.equals(data.getCode(), "400")) {
                    ToastUtils.showShortToast(data.getMessage());
                }
                hideLoading();
            }

            @Override
            public void onError(String s) {
                hideLoading();
            }
        });
    }
}
