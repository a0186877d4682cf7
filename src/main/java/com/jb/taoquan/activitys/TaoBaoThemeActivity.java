/*
 * Shows a theme page: a rotating banner of activities with a page counter, a tab strip, and a
 * pager holding one goods fragment per theme tab. onCreate reads the MainHolderModel extra and
 * asks ThemePresenter for the theme by item type, platform and channel scene. It also prepares an
 * empty banner adapter and an empty pager. When the presenter answers through onThemeLoaded, the
 * response's tab list fills the pager and indicator and its activity list fills the banner. The
 * banner's automatic turning follows the activity lifecycle: it starts in onResume and stops in
 * onPause and onDestroy.
 */
package com.jb.taoquan.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.BigPicAdapter;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityTaboThemeLayoutBinding;
import com.jb.taoquan.fragments.TaoBaoThemeFragment;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.ThemeInfoResponse;
import com.jb.taoquan.prenster.ThemePresenter;

import app.util.DeviceUtils;
import app.util.StatusBarUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.common.IndicatorFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/taobao/theme/activity")
public class TaoBaoThemeActivity extends BaseActivity implements ThemePresenter.ITaoBaoThemePresenter {

    private ActivityTaboThemeLayoutBinding binding;

    /**
     * Reports back through this activity's ITaoBaoThemePresenter callbacks, onThemeLoaded and
     * onError.
     */
    private ThemePresenter pageRequestPresenter;

    /**
     * Holds the request parameters (item type, platform, channel scene) and the header title; the
     * theme content itself arrives separately as a ThemeInfoResponse.
     */
    private MainHolderModel themeInfo;

    private MyFragmentViewPagerPagerAdapter pagerAdapter;

    private BigPicAdapter bigPicAdapter;


    /**
     * Builds one fragment per tab in list order, so pager position i matches tab i. A null or
     * empty list yields no fragments and an empty pager; unlike the material screen, there is no
     * single-page fallback here.
     */
    private ArrayList<Fragment> buildFragments(List<ThemeInfoResponse.ThemeTabInfo> tabList) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (tabList != null && tabList.size() > 0) {
            for (ThemeInfoResponse.ThemeTabInfo tabInfo : tabList) {
                Fragment fragment = TaoBaoThemeFragment.newInstance(0,tabInfo);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    private void setupBanner() {
        int screenWidth = DeviceUtils.getScreenWidth();
        // Two thirds of the screen width, for example 720 px on a 1080 px wide screen; the header
        // container and the banner get the same height.
        int bannerHeight = (int) (screenWidth * 2 / 3.0F);
        binding.rlMineHeader.getLayoutParams().height = bannerHeight;

        bigPicAdapter = new BigPicAdapter();
        binding.banner.setAdapter(bigPicAdapter);

        binding.banner.setOffscreenPageLimit(8);
        binding.banner.getLayoutParams().height = bannerHeight;

        binding.banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The left counter is 1-based, so position 0 shows 1. Together with tvRight, set
                // in showBannerList, the third of five banners reads 3 and 5.
                binding.tvLeft.setText(String.valueOf(position + 1));
            }
        });

    }

    private void setupTabIndicator(List<ThemeInfoResponse.ThemeTabInfo> tabInfoList) {
        // With fewer than two tabs the pager has at most one page, so the strip is hidden.
        if (tabInfoList == null || tabInfoList.size() < 2) {
            binding.magicIndicator.setVisibility(View.GONE);
            return;
        }

        binding.magicIndicator.setVisibility(View.VISIBLE);
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#F7F7F7"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            
            @Override
            public int getCount() {
                return tabInfoList.size();
            }

        
            @Override
            public IPagerIndicator getIndicator(Context context) {
                
                return IndicatorFactory.createLinePagerIndicator(context);
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Up to 6 tabs get 12 dp of right padding per title, and 7 or more get 10 dp, so
                // longer strips pack tighter.
                int rightPadding = DensityUtils.dpToPx(context, tabInfoList.size() <= 6 ?
                  12d : 10d);
                SimplePagerTitleViewBold titleView = new SimplePagerTitleViewBold(context,
                  rightPadding);
                titleView.setText(tabInfoList.get(index).getTab_name());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setNormalColor(Color.parseColor("#323232"));
                titleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTabClicked(index, v);
                    }
                });

                return titleView;
            }

            private void onTabClicked(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        // Adjust mode applies only to 2 to 4 tabs; fewer than 2 already returned above.
        if (tabInfoList.size() < 5) {
            commonNavigator.setAdjustMode(true);
        }
        binding.magicIndicator.setNavigator(commonNavigator);

        //其实就是 根据用户的操作(滑动viewpage) 设置indicator
        ViewPagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }

    private void setupViewPager() {
        binding.viewPager.setOffscreenPageLimit(-1);
        // Starts empty; onThemeLoaded replaces the fragment list once the theme response arrives.
        pagerAdapter = new MyFragmentViewPagerPagerAdapter(getSupportFragmentManager(), new ArrayList<>());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }


    private void setupAppBarListener() {


        binding.line.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        binding.themeHeader.setBackGroundColor(Color.parseColor("#00000000"));

        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed when the offset reaches the scroll range, for example range 600
                // and offset -600: the banner area is hidden and the title bar is shown. Any
                // smaller offset restores the expanded look.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //全部折叠了 不显示了
                    binding.rlMineHeader.setVisibility(View.INVISIBLE);
                    binding.themeHeader.setVisible(View.VISIBLE);
                    binding.magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.line.setBackgroundColor(Color.parseColor("#FFDDDDDD"));
                } else {
                    binding.rlMineHeader.setVisibility(View.VISIBLE);
                    binding.themeHeader.setVisible(View.INVISIBLE);
                    // The expanded state uses a drawable background here, not the #F7F7F7 color
                    // that setupTabIndicator applies.
                    binding.magicIndicator.setBackground(getResources().getDrawable(R.drawable.main_activity_bg));
                    binding.line.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                }

            }
        });
    }

    private void showBannerList(List<BannerActivityBean> banners) {

        // A null or empty list leaves the adapter's current items in place.
        if (banners != null && banners.size() > 0) {
            bigPicAdapter.setItems(banners);
        }

        // The counter appears only for two or more banners. tvRight holds the total, for example
        // 5, while the page callback in setupBanner writes the current page into tvLeft.
        if (banners == null || banners.size() <= 1) {
            binding.llNum.setVisibility(View.GONE);
        } else {
            binding.tvRight.setText(String.valueOf(banners.size()));
            binding.llNum.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaboThemeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this,false);

        if (getIntent() != null) {
            themeInfo = (MainHolderModel) getIntent().getSerializableExtra("taoquan_theme_params");
        }


        // Title, search type and scene are applied only when the item name is non-empty.
        if (themeInfo != null && !TextUtils.isEmpty(themeInfo.getItem_name())) {
            binding.themeHeader.setTitle(themeInfo.getItem_name());
            binding.themeHeader.setSearchType(themeInfo.getPlatform());
            binding.themeHeader.setScene(themeInfo.getItem_channel_scene());
        }


        // The request starts before setupBanner and setupViewPager create bigPicAdapter and
        // pagerAdapter, which onThemeLoaded writes into, so the result must be delivered after
        // onCreate returns.
        pageRequestPresenter = new ThemePresenter(this);
        if (themeInfo != null) {
            pageRequestPresenter.loadTheme(
                    themeInfo.getItem_type(),
                    themeInfo.getPlatform(),
                    themeInfo.getItem_channel_scene()
            );
        }

        initPlaceholder();
        setupBanner();
        setupViewPager();
        setupAppBarListener();
    }

    private void initPlaceholder() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.banner != null) {
            binding.banner.stopTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.banner != null) {
            binding.banner.stopTurning();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (binding.banner != null) {
            // Turning restarts on every resume, balancing the stop in onPause.
            binding.banner.startTurning();
        }
    }

    @Override
    public void onThemeLoaded(ThemeInfoResponse themeInfo) {

        // The tab pager and the banner both come from this one response; a null response leaves
        // the pager empty and the banner unfilled.
        if (themeInfo != null) {
            pagerAdapter.setFragments(buildFragments(themeInfo.getTheme_tab_info()));
            setupTabIndicator(themeInfo.getTheme_tab_info());
            showBannerList(themeInfo.getActivity_info());
        }
    }

    @Override
    public void onError(String errorMsg) {
    }

}
