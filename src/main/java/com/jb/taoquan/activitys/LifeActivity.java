/*
 * Routed screen for the life section outside the main tabs: it inflates the shared single-fragment
 * layout and puts a LifeFragment into fl_layout, built with the same "吃喝" argument as the main
 * screen's life tab.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.fragments.LifeFragment;

import app.util.StatusBarUtils;
import app.common.ActivityNavigator;

@Route(path = "/life/activity")
public class LifeActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_layout);
        StatusBarUtils.setStatusBarMode(this,false);
        ActivityNavigator.replaceFragment(this,R.id.fl_layout, LifeFragment.newInstance("吃喝"));
    }
}
