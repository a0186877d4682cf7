/*
 * Shows a themed special-sale screen driven by a MainHolderModel passed in the launching intent.
 * onCreate sets the header title, asks a ThemePresenter to load the theme by type, platform and
 * channel scene, sizes the header, and attaches an empty fragment pager. When the presenter calls
 * back onThemeLoaded, the tab indicator, one TaoBaoThemeFragment per tab and the first banner
 * image are filled in from the response. An AppBarLayout offset listener hides the header and
 * recolours the indicator and divider while the app bar is fully collapsed.
 */
package com.jb.taoquan.activitys.taobao;

import android.content.Context;
import android.content.Intent;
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
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.ActivityTaboThemeSaleLayoutBinding;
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
import app.image.ImageLoader;
import app.jump.BannerDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path; callers pass the theme parameters as a serializable
 * extra under the key "taoquan_theme_params".
 */
@Route(path = "/taobao/themeSale/activity")
public class TaoBaoThemeSpecialSaleActivity extends BaseActivity implements ThemePresenter.ITaoBaoThemePresenter {

    private ActivityTaboThemeSaleLayoutBinding binding;
    /**
     * Created with an empty list in setupViewPager; onThemeLoaded later swaps in the real
     * fragments, so it must exist before the presenter's answer is handled.
     */
    private MyFragmentViewPagerPagerAdapter pagerAdapter;
    /**
     * Null when the intent lacks the extra; then no title is set, no theme is requested and the
     * pager stays empty.
     */
    private MainHolderModel themeParams;
    private ThemePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaboThemeSaleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);

        Intent intent = getIntent();
        if (intent != null) {
            themeParams = (MainHolderModel) intent.getSerializableExtra("taoquan_theme_params");
        }
        if (themeParams != null && !TextUtils.isEmpty(themeParams.getItem_name())) {
            binding.themeHeader.setTitle(themeParams.getItem_name());
        }
        // The presenter gets this activity as its callback, so results come back through
        // onThemeLoaded and onError.
        presenter = new ThemePresenter(this);
        if (themeParams != null) {
            presenter.loadTheme(themeParams.getItem_type(),
                    themeParams.getPlatform(),
                    themeParams.getItem_channel_scene());
        }
        adjustHeaderSizes();
        setupViewPager();
        setupAppBarListener();
    }

    private void adjustHeaderSizes() {
        // Three banner tiles side by side; the header keeps a 15:13 height ratio plus a fixed 85dp.
        int screenWidth = (int) (DeviceUtils.scaleByDesignWidth(351.0F) / 3.0F);
        ViewGroup.LayoutParams lp = binding.rlMineHeader.getLayoutParams();
        // Worked example: if the scaled design width came to 1053px, each tile is 351px,
        // headerHeight is 351 * 1.1538461 ≈ 405px, and the header and collapsing layout both get
        // 405px plus 85dp.
        int headerHeight = (int) (screenWidth * 1.1538461F);
        lp.height = DensityUtils.dpToPx(this, 85.0) + headerHeight;
        binding.collapseLayout.getLayoutParams().height = headerHeight + DensityUtils.dpToPx(this, 85.0);
        // Both banner images are made square: their height equals the tile width.
        binding.ivImg.getLayoutParams().height = screenWidth;
        binding.ivImgV1.getLayoutParams().height = screenWidth;
    }

    private void setupViewPager() {
        binding.viewPager.setOffscreenPageLimit(-1);
        pagerAdapter = new MyFragmentViewPagerPagerAdapter(getSupportFragmentManager(), new ArrayList<>());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    private void setupAppBarListener() {
        binding.line.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and grows negative while collapsing; for a
                // scroll range of 600 an offset of -600 counts as fully collapsed and hides the
                // header.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.rlMineHeader.setVisibility(View.INVISIBLE);
                    binding.magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.line.setBackgroundColor(Color.parseColor("#FFDDDDDD"));
                } else {
                    // Any partly expanded state restores the header and the indicator's drawable
                    // background.
                    binding.rlMineHeader.setVisibility(View.VISIBLE);
                    binding.magicIndicator.setBackground(getResources().getDrawable(R.drawable.main_activity_bg));
                    binding.line.setBackgroundColor(Color.parseColor("#f7f7f7"));
                }
            }
        });
    }

    @Override
    public void onThemeLoaded(ThemeInfoResponse response) {
        // A null response is ignored and leaves the screen as it was.
        if (response != null) {
            setupTabs(response.getTheme_tab_info());
            // One fragment per tab, in the same order, so tab index i always selects page i.
            pagerAdapter.setFragments(createFragments(response.getTheme_tab_info()));
            setupBanner(response.getActivity_info());
        }
    }

    private void setupTabs(List<ThemeInfoResponse.ThemeTabInfo> tabs) {
        // With a null list or a single tab the indicator is hidden; the pages are still created by
        // createFragments.
        if (tabs != null && tabs.size() >= 2) {
            binding.magicIndicator.setVisibility(View.VISIBLE);
            binding.magicIndicator.setBackground(getResources().getDrawable(R.drawable.magic_header_bg_gray));
            CommonNavigator navigator = new CommonNavigator(getActivity());
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the captured tabs list, so the navigator's count matches the fragments
                    // built from the same list.
                    return tabs.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleViewBold titleView = new SimplePagerTitleViewBold(
                            context, DensityUtils.dpToPx(context, 12.0));
                    titleView.setText(tabs.get(index).getTab_name());
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                    titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    titleView.setNormalColor(Color.parseColor("#323232"));
                    titleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                    // Clicking a title moves the pager to that index; the pager binding then moves
                    // the indicator.
                    titleView.setOnClickListener(view -> {
                        onTabClick(index, view);
                    });
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return IndicatorFactory.createLinePagerIndicator(context);
                }

                private void onTabClick(int index, View view) {
                    binding.viewPager.setCurrentItem(index);
                }
            });

            // With 2 to 4 tabs the navigator is put in adjust mode; from 5 tabs on it keeps its
            // default layout.
            if (tabs.size() < 5) {
                navigator.setAdjustMode(true);
            }

            binding.magicIndicator.setNavigator(navigator);
            // Ties pager page changes to the indicator so swiping also updates the selected title.
            ViewPagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        } else {
            binding.magicIndicator.setVisibility(View.GONE);
        }
    }

    private ArrayList<Fragment> createFragments(List<ThemeInfoResponse.ThemeTabInfo> tabs) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A null or empty list yields an empty fragment list, which leaves the pager without
        // pages.
        if (tabs != null && tabs.size() > 0) {
            for (ThemeInfoResponse.ThemeTabInfo tab : tabs) {
                fragments.add(TaoBaoThemeFragment.newInstance(0, tab));
            }
        }
        return fragments;
    }

    /**
     * Only the first banner is used: it is loaded into ivImg with 8-pixel rounded corners; ivImgV1
     * is not filled here.
     */
    private void setupBanner(List<BannerActivityBean> banners) {
        if (banners != null && banners.size() > 0) {
            ImageLoader.loadRoundedImage(this, 8.0F, banners.get(0).getActivityUrl(), binding.ivImg);
            binding.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler dispatches that same first banner through
                    // BannerDispatcher.
                    BannerDispatcher.dispatch(TaoBaoThemeSpecialSaleActivity.this, banners.get(0));
                }
            });
        }
    }

    /**
     * Load failures are not shown; the screen keeps whatever it displayed before.
     */
    @Override
    public void onError(String message) {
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
}
