/*
 * Fills the about screen's header title and a version line built from the app's version name. Two
 * rows open the agreement page route with a url extra, one for the user agreement and one for the
 * privacy policy.
 */
package com.jb.taoquan.activitys.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.MineAboutActivityLayoutBinding;

import app.util.DeviceUtils;
import app.util.StatusBarUtils;

/**
 * 关于我们: the app version and its user agreement and privacy policy.
 */
@Route(path = "/mine/about")
public class AboutAppActivity extends BaseActivity {

    private MineAboutActivityLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MineAboutActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);

        binding.themeHeader.setTitle("关于我们");
        binding.themeHeader.setRightGone();
        // Shows the version name with a V in front; a version name of 2.1.0 becomes V2.1.0.
        binding.tvVersion.setText("V" + DeviceUtils.getVersionName());

        binding.itemUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AgreeMentActivity reads the url extra to pick the page it loads.
                ARouter.getInstance().build("/use/agreement").withString("url", "https://www.coupon-app.example/coupon_shop/v1/user").navigation();
            }
        });
        binding.itemPrivcy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/use/agreement").withString("url", "https://www.coupon-app.example/coupon_shop/v1/pipp").navigation();
            }
        });
        // No page of the licence or the filing is known to the app.
        binding.itemZhizhao.setVisibility(View.GONE);
        binding.itemBei.setVisibility(View.GONE);
    }
}
