/*
 * Shows an activity page for a banner passed in the intent extra "pdd_activity_info". It sets the
 * title and a rounded image, then builds one PddActivityFragment page per banner tag. The tab
 * indicator appears only when there are two or more tags. createFragments and createTitles walk
 * the same tag list, so tab index equals page index. initLayoutSizes derives the header heights
 * from a scaled design width. An AppBarLayout listener swaps header visibility and the indicator
 * and divider colours once the bar is fully collapsed. The banner is read before initViewPager
 * because the pages, titles and indicator all depend on it.
 */
package com.jb.taoquan.activitys.pdd.active;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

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
import com.jb.taoquan.databinding.PddActivityLayoutBinding;
import com.jb.taoquan.fragments.pdd.PddActivityFragment;
import com.jb.taoquan.model.BannerActivityBean;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.util.StatusBarUtils;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.common.IndicatorFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pdd/activity")
public class PddActiveActivity extends BaseActivity {
    private PddActivePresenter presenter;
    private BannerActivityBean banner;
    private PddActivityLayoutBinding binding;

    public static PddActivityLayoutBinding getBinding(PddActiveActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PddActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this, false);

        // If the extra is missing, banner stays null, and every later use checks for null before
        // reading it.
        if (getIntent() != null) {
            banner = (BannerActivityBean) getIntent().getSerializableExtra("pdd_activity_info");
        }
        // The title and image are set only when the banner has a non-empty title. With an empty
        // title the image is not loaded either.
        if (banner != null && !TextUtils.isEmpty(banner.getActivityTitle())) {
            binding.themeHeader.setTitle(banner.getActivityTitle());
            ImageLoader.loadRoundedImage(this, 8, banner.getActivityUrl(), binding.ivImg);
        }
        binding.themeHeader.setSearchType(1);

        initLayoutSizes();

        initViewPager();

        initAppBarListener();
    }

    private void initLayoutSizes() {
        // For example, if the scaled width is 900 px, the image height is 300 and headerHeight is
        // (int)(300 * 1.1538461) = 346. The cast truncates, so the result is never rounded up.
        int width = DeviceUtils.scaleByDesignWidth(351);
        int imageHeight = (int) (width / 3.0f);
        binding.ivImg.getLayoutParams().height = imageHeight;
        binding.ivImgV1.getLayoutParams().height = imageHeight;

        int headerHeight = (int) (imageHeight * 1.1538461f);
        // mineHeader and collapseLayout get the same height: 85 dp in pixels plus headerHeight.
        // The two lines must stay in step.
        binding.mineHeader.getLayoutParams().height = DensityUtils.dpToPx(this, 85) + headerHeight;
        binding.collapseLayout.getLayoutParams().height = headerHeight + DensityUtils.dpToPx(this, 85);
    }

    private void initViewPager() {
        binding.viewPager.setOffscreenPageLimit(-1);
        ArrayList<Fragment> fragments = createFragments();

        MyFragmentViewPagerPagerAdapter adapter = new MyFragmentViewPagerPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // initIndicator runs only after the adapter is set, so the indicator is bound to a pager
        // that already has its pages.
        initIndicator();
    }

    /**
     * Returns an empty list when the banner or its tags are missing, which gives the adapter zero
     * pages.
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (banner == null || banner.getPdd_activity_tags() == null || banner.getPdd_activity_tags().size() <= 0)
            return fragments;

        for (BannerActivityBean.PddTagsInfo tagsInfo : banner.getPdd_activity_tags()) {
            fragments.add(PddActivityFragment.newInstance(tagsInfo));
        }

        return fragments;
    }

    private void initAppBarListener() {
        binding.line.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With a scroll range of 500, an offset of -500 counts as collapsed and -499
        // does not.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    getBinding(PddActiveActivity.this).mineHeader.setVisibility(View.INVISIBLE);
                    getBinding(PddActiveActivity.this).magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
                    getBinding(PddActiveActivity.this).line.setBackgroundColor(Color.parseColor("#FFDDDDDD"));
                } else {
                    getBinding(PddActiveActivity.this).mineHeader.setVisibility(View.VISIBLE);
                    getBinding(PddActiveActivity.this).magicIndicator.setBackground(getResources().getDrawable(R.drawable.main_activity_bg));
                    getBinding(PddActiveActivity.this).line.setBackgroundColor(Color.parseColor("#f7f7f7"));
                }
            }
        });
    }

    private void initIndicator() {
        // The indicator is hidden for zero or one tag, because a single page needs no tabs.
        if (banner == null || banner.getPdd_activity_tags() == null || banner.getPdd_activity_tags().size() <= 1) {
            binding.magicIndicator.setVisibility(View.GONE);
            return;
        }

        binding.magicIndicator.setVisibility(View.VISIBLE);
        List<String> tabTitles = createTitles();

        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackground(getResources().getDrawable(R.drawable.magic_header_bg_gray));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context, DensityUtils.dpToPx(context, 12));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(Color.parseColor("#323232"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View v) {
                getBinding(PddActiveActivity.this).viewPager.setCurrentItem(index);
            }
        });
        // Adjust mode is turned on for four or fewer tabs. Five or more keep the navigator's
        // default mode.
        if (tabTitles.size() < 5) {
            commonNavigator.setAdjustMode(true);
        }
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    /**
     * Collects each tag's name in the same order createFragments uses, so titles line up with
     * pages.
     */
    private List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        if (banner == null || banner.getPdd_activity_tags() == null || banner.getPdd_activity_tags().size() <= 0)
            return titles;

        for (BannerActivityBean.PddTagsInfo tagsInfo : (banner.getPdd_activity_tags())) {
            titles.add(tagsInfo.getTag_name());
        }
        return titles;
    }
}
