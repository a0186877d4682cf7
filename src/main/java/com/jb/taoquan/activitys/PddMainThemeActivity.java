/*
 * Routed screen that sets the status bar mode and puts a PddThemeFragment, created with true, into
 * the fl_layout container of the goods-list layout, whereas the main screen's tab creates the same
 * fragment with false; it has no other logic.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.fragments.pdd.PddThemeFragment;

import app.util.StatusBarUtils;
import app.common.ActivityNavigator;

@Route(path = "/pdd/main/theme/activity")
public class PddMainThemeActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdd_good_list_activity_layout);
        StatusBarUtils.setStatusBarMode(this,false);
        ActivityNavigator.replaceFragment(this,R.id.fl_layout, PddThemeFragment.newInstance(true));
    }
}
