/*
 * Routed screen that shows the JD theme page, with no logic of its own: it sets the status bar
 * mode, then places a new JDThemeFragment into the fl_layout container of a generic
 * single-fragment layout.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.fragments.JDThemeFragment;

import app.util.StatusBarUtils;
import app.common.ActivityNavigator;

@Route(path = "/jd/main/activity")
public class JdMainThemeActivity extends  BaseActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_layout);
        StatusBarUtils.setStatusBarMode(this,false);
        ActivityNavigator.replaceFragment(this,R.id.fl_layout, JDThemeFragment.newInstance());
    }
}
