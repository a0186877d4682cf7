/*
 * Shows a themed item screen whose tab strip, pages and banner come from a theme loaded through
 * ThemePresenter. onCreate reads a MainHolderModel from the intent and uses it for the header
 * title and the load request. It then sizes the collapsing header, installs a pager adapter with
 * no pages and watches app bar scrolling. When the presenter calls back onThemeLoaded, the tab
 * strip is built, the adapter receives one JdItemThemeFragment per tab, and the first banner entry
 * is shown. The adapter field is the state that initViewPager and that callback share.
 */
package com.jb.taoquan.activitys.jd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityTaboThemeSaleLayoutBinding;
import com.jb.taoquan.fragments.JdItemThemeFragment;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.ThemeInfoResponse;
import com.jb.taoquan.prenster.ThemePresenter;

import app.common.IndicatorFactory;
import app.jump.BannerDispatcher;
import app.util.DeviceUtils;
import app.image.ImageLoader;
import app.util.StatusBarUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jd/theme/activity")
public class JdThemeItemActivity extends BaseActivity implements ThemePresenter.ITaoBaoThemePresenter {

    private ActivityTaboThemeSaleLayoutBinding binding;
    private ThemePresenter presenter;
    private MainHolderModel params;
    private MyFragmentViewPagerPagerAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaboThemeSaleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);
        if (getIntent() != null) {
            params = (MainHolderModel) getIntent().getSerializableExtra("taoquan_theme_params");
        }
        // The header title is replaced only for a non-empty item name; otherwise the layout's own
        // title stays.
        if (params != null && !TextUtils.isEmpty(params.getItem_name())) {
            binding.themeHeader.setTitle(params.getItem_name());
        }
        presenter = new ThemePresenter(this);
        // With no params, no theme is requested and the pager stays empty.
        if (params != null) {
            presenter.loadTheme(params.getItem_type(), params.getPlatform(), params.getItem_channel_scene());
        }

        adjustLayoutHeights();

        initViewPager();

        initAppBarListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null or empty tab list gives an empty fragment list. Otherwise each fragment is built from
     * the constant 1 and the tab's elite id.
     */
    private ArrayList<Fragment> createFragments(List<ThemeInfoResponse.ThemeTabInfo> themeTabInfo) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (themeTabInfo == null || themeTabInfo.size() <= 0) {
            return fragments;
        }

        for (ThemeInfoResponse.ThemeTabInfo theme : themeTabInfo) {
            fragments.add(JdItemThemeFragment.newInstance(1, theme.getEliteId()));
        }

        return fragments;
    }

    @Override
    public void onThemeLoaded(ThemeInfoResponse theme) {
        if (theme != null) {
            // Tabs and fragments are built from the same list, so tab index i matches page i.
            setupTabIndicator(theme.getTheme_tab_info());
            adapter.setFragments(createFragments(theme.getTheme_tab_info()));
            bindBanner(theme.getActivity_info());
        }
    }

    /**
     * With fewer than two tabs the strip is set to GONE, so a single-tab theme shows only its
     * page.
     */
    private void setupTabIndicator(final List<ThemeInfoResponse.ThemeTabInfo> themeTabInfo) {
        if (themeTabInfo != null && themeTabInfo.size() >= 2) {
            binding.magicIndicator.setVisibility(View.VISIBLE);
            MagicIndicator magicIndicator = binding.magicIndicator;
            magicIndicator.setBackground(getResources().getDrawable(R.drawable.magic_header_bg_gray));
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return themeTabInfo.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return IndicatorFactory.createLinePagerIndicator(context);
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    final SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(
                            context, DensityUtils.dpToPx(context, 12.0));
                    simplePagerTitleView.setText(themeTabInfo.get(index).getTab_name());
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#323232"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                    // Tapping a title moves the pager to that tab's index.
                    simplePagerTitleView.setOnClickListener(v -> {
                        selectTab(index, v);
                    });
                    return simplePagerTitleView;
                }

                private void selectTab(int index, View v) {
                    binding.viewPager.setCurrentItem(index);
                }
            });
            // Adjust mode is switched on only for two to four tabs; five or more keep the
            // navigator's default layout.
            if (themeTabInfo.size() < 5) {
                commonNavigator.setAdjustMode(true);
            }
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);

        } else {
            binding.magicIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String error) {

    }


    private void adjustLayoutHeights() {
        // The banner is one third of the 351-unit design width scaled to the device. The header is
        // the banner height times 390/338, worked in float so that the ratio is not cut down to 1.
        // For example, if scaleByDesignWidth returns 1053px, the banner is 351px and the header
        // 405px.
        int bannerHeight = (int) (DeviceUtils.scaleByDesignWidth(351f) / 3f);
        ViewGroup.LayoutParams layoutParams = binding.rlMineHeader.getLayoutParams();
        int headerHeight = (int) (bannerHeight * (390f / 338));
        // The header container and the collapsing layout both get the header height plus 85dp, so
        // the two stay equal; both image views get the banner height.
        layoutParams.height = DensityUtils.dpToPx(this, 85.0) + headerHeight;
        binding.collapseLayout.getLayoutParams().height = headerHeight + DensityUtils.dpToPx(this, 85.0);
        binding.ivImg.getLayoutParams().height = bannerHeight;
        binding.ivImgV1.getLayoutParams().height = bannerHeight;
    }

    private void initViewPager() {

        binding.viewPager.setOffscreenPageLimit(-1);
        // Starts with an empty list that onThemeLoaded later fills through setFragments, so this
        // must run before that callback uses the adapter.
        adapter = new MyFragmentViewPagerPagerAdapter(getSupportFragmentManager(), new ArrayList<>());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

    }

    private void initAppBarListener() {
        // White is the divider's colour until the first offset callback changes it.
        binding.line.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset grows more negative as the bar collapses, so its absolute value
                // reaching the total scroll range means fully collapsed. The header then becomes
                // INVISIBLE, which keeps its space, and the tab strip becomes transparent.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.rlMineHeader.setVisibility(View.INVISIBLE);
                    binding.magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
                    //添加分割线
                    binding.line.setBackgroundColor(Color.parseColor("#FFDDDDDD"));
                } else {
                    // Any state short of fully collapsed shows the header again and gives the
                    // strip back its drawable background.
                    binding.rlMineHeader.setVisibility(View.VISIBLE);
                    binding.magicIndicator.setBackground(getResources().getDrawable(R.drawable.main_activity_bg));
                    //移除分割线
                    binding.line.setBackgroundColor(Color.parseColor("#f7f7f7"));

                }

            }
        });
    }

    private void bindBanner(List<BannerActivityBean> bannerActivityBeans) {
        // Only the first entry is used, both for the rounded image with radius 8 and as the click
        // target. A null or empty list leaves the image untouched and with no listener.
        if (bannerActivityBeans != null && bannerActivityBeans.size() > 0) {
            ImageLoader.loadRoundedImage(this, 8.0F, bannerActivityBeans.get(0).getActivityUrl(), binding.ivImg);
            binding.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first entry of the captured list is read again at click time and passed,
                    // with this activity, to BannerDispatcher.
                    BannerDispatcher.dispatch(JdThemeItemActivity.this, bannerActivityBeans.get(0));
                }
            });
        }
    }
}
