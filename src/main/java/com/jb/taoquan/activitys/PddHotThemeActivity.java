/*
 * Screen listing hot items by channel: it reads a PddThemeModel from the "pdd_theme_params" extra,
 * shows the model's title in the header and builds one tab and one page for each entry of its
 * list. Pages and tab titles come from two passes over the same list in the same order, so tab i
 * always names page i. TabLayoutMediator ties the tabs to the ViewPager2, and
 * ThemeLayoutCallbackImpl also receives the pager's page changes.
 */
package com.jb.taoquan.activitys;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jb.taoquan.ItemDecoration.ThemeLayoutCallbackImpl;
import com.jb.taoquan.adapters.MyFragmentPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityPddThemeLayoutBinding;
import com.jb.taoquan.fragments.pdd.PddHotThemeFragment;
import com.jb.taoquan.model.PddThemeModel;

import app.util.StatusBarUtils;
import app.shell.tab.OrangeTabStrategy;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pdd/hot/activity")
public class PddHotThemeActivity extends BaseActivity {
    private ActivityPddThemeLayoutBinding binding;
    private PddThemeModel themeModel;
    private ThemeLayoutCallbackImpl pageCallback;
    private TabLayoutMediator tabMediator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPddThemeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarMode(this, false);

        if (getIntent() != null) {
            // The extra is a precondition, since the next step reads its title directly.
            themeModel = (PddThemeModel) getIntent().getSerializableExtra("pdd_theme_params");
        }


        if (!TextUtils.isEmpty(themeModel.getTitle())) {
            binding.themeHeader.setTitle(themeModel.getTitle());
        }

        binding.themeHeader.setSearchType(1);

        setupViewPager();
    }

    /**
     * Returns an empty list when the model or its list is null or empty, which leaves the pager
     * with no pages.
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        if (themeModel != null && themeModel.list != null && themeModel.list.size() > 0) {
            for (PddThemeModel.PddThemeItemBean themeItemBean : themeModel.list) {
                fragmentArrayList.add(PddHotThemeFragment.newInstance(0, themeItemBean.channel_type, -1L, null));
            }
        }
        return fragmentArrayList;
    }

    private List<String> createTitles() {
        List<String> strings = new ArrayList<>();
        if (themeModel != null && themeModel.list != null && themeModel.list.size() > 0) {
            for (PddThemeModel.PddThemeItemBean themeItemBean : themeModel.list) {
                strings.add(themeItemBean.itemTitle);
            }
        }
        return strings;
    }

    private void setupViewPager() {
        // -1 is ViewPager2's default limit, so no extra pages are kept off screen.
        binding.viewPager.setOffscreenPageLimit(-1);
        initViewPager(binding.viewPager);
        ArrayList<Fragment> fragments = createFragments();
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(
                this,
                fragments
        );
        binding.viewPager.setAdapter(myFragmentPagerAdapter);

        pageCallback = new ThemeLayoutCallbackImpl(binding.tabLayout);
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
        // The adapter must be set before attach, since TabLayoutMediator.attach throws when the
        // pager has no adapter; OrangeTabStrategy labels the tabs from createTitles.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new OrangeTabStrategy(this, createTitles()));
        tabMediator.attach();

        // With fewer than five tabs, fixed mode spreads them across the full width; with five or
        // more, the mode set in the layout stays.
        if (fragments.size() < 5) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        initViewPager(binding.viewPager);
    }
}
