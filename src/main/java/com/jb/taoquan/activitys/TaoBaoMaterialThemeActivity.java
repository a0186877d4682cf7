/*
 * Shows a banner activity's goods: a header image, optional tabs, and a pager with one goods
 * fragment per material id. onCreate reads the BannerActivityBean extra, sizes and loads the
 * header image, creates an empty pager adapter and wires the collapsing app bar. It then calls
 * showBanner, which fills the adapter and builds the tab indicator from the bean's material ids.
 * setupViewPager must run before showBanner, because showBanner writes into the adapter that
 * setupViewPager creates.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.TaobaoActivityThemeLayoutBinding;
import com.jb.taoquan.fragments.TaoBaoActivityThemeFragment;
import com.jb.taoquan.model.BannerActivityBean;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.util.StatusBarUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.common.IndicatorFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/taobao/activity/theme")
public class TaoBaoMaterialThemeActivity extends BaseActivity {

    /**
     * Read from the intent extra named material_id; the header image, title, fallback material id
     * and tab list all come from it.
     */
    private BannerActivityBean bannerInfo;

    private TaobaoActivityThemeLayoutBinding binding;

    private MyFragmentViewPagerPagerAdapter pagerAdapter;


    /**
     * Returns one fragment per material entry in list order, so fragment i matches indicator tab
     * i. A null or empty list still yields exactly one fragment built from the bean's own material
     * id; for example, a bean with no sub-materials gives a single page and no tabs.
     */
    private ArrayList<Fragment> buildFragments(List<BannerActivityBean.TbMaterialId> list) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (list == null || list.size() == 0) {
            Fragment fragment = TaoBaoActivityThemeFragment.newInstance(bannerInfo.getMaterial_id());
            fragments.add(fragment);
            return fragments;
        }

        if (list != null && list.size() > 0) {
            for (BannerActivityBean.TbMaterialId tbMaterialId : list) {
                Fragment          fragment          = TaoBaoActivityThemeFragment.newInstance(
                  tbMaterialId.getMaterial_id());
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    private void bindHeaderImage() {
        int screenWidth = DeviceUtils.getScreenWidth();
        // The header is two thirds of the screen width: a 1080 px wide screen gives (int)(1080 * 2
        // / 3.0F) = 720 px. The height is written into the existing layout params before the image
        // is loaded.
        int bannerHeight = (int) (screenWidth * 2 / 3.0F);
        binding.header.getLayoutParams().height = bannerHeight;

        ImageLoader.loadImage(this, bannerInfo.getActivityBigUrl(), binding.header);
    }

    private void setupIndicator(List<BannerActivityBean.TbMaterialId> items) {
        // Fewer than two materials means a single page, so the tab strip is hidden; buildFragments
        // covers the same range with one fragment.
        if (items == null || items.size() < 2) {
            binding.magicIndicator.setVisibility(View.GONE);
            return;
        }

        binding.magicIndicator.setVisibility(View.VISIBLE);
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#F7F7F7"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

     
            @Override
            public int getCount() {
                // The count and the titles read the same list that built the fragments, which
                // keeps tab indexes and pager positions aligned.
                return items.size();
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

   
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold titleView = new SimplePagerTitleViewBold(context);
                titleView.setText(items.get(index).getMaterial_title());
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

            private void onTabClicked(int index,View v) {
                // Tapping a title moves the pager; swipes on the pager reach the indicator through
                // the binder set up below.
                binding.viewPager.setCurrentItem(index);
            }
        });

        // Only short tab lists get adjust mode: 2 to 4 items, since fewer than 2 returned early
        // above.
        if (items.size() < 5) {
            commonNavigator.setAdjustMode(true);
        }
        binding.magicIndicator.setNavigator(commonNavigator);

        //其实就是 根据用户的操作(滑动viewpage) 设置indicator
        ViewPagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }

    private void setupViewPager() {
        binding.viewPager.setOffscreenPageLimit(-1);
        // The adapter starts with no fragments; showBanner supplies them once the bean is read, so
        // the pager stays empty when the bean is null.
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
                // The bar counts as fully collapsed when the offset reaches the total scroll
                // range, for example range 600 and offset -600. Then the big header is hidden and
                // the title bar, a transparent indicator and a darker divider take over; any
                // smaller offset restores the expanded look, which matches the colors set just
                // above.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //全部折叠了 不显示了
                    binding.header.setVisibility(View.INVISIBLE);
                    binding.themeHeader.setVisible(View.VISIBLE);
                    binding.magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.line.setBackgroundColor(Color.parseColor("#FFDDDDDD"));
                } else {
                    binding.header.setVisibility(View.VISIBLE);
                    binding.themeHeader.setVisible(View.INVISIBLE);
                    binding.magicIndicator.setBackgroundColor(Color.parseColor("#F7F7F7"));
                    binding.line.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                }

            }
        });
    }

    /**
     * A null bean leaves the pager empty and the indicator untouched.
     */
    public void showBanner(BannerActivityBean banners) {


        if (banners != null) {
            pagerAdapter.setFragments(buildFragments(banners.getMaterial_ids()));
            setupIndicator(banners.getMaterial_ids());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaobaoActivityThemeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarMode(this,false);

        if (getIntent() != null) {
            bannerInfo = (BannerActivityBean) getIntent().getSerializableExtra("material_id");
        }

        // The title is set only when it is non-empty; otherwise the header keeps the title from
        // its layout.
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.getActivityTitle())) {
            binding.themeHeader.setTitle(bannerInfo.getActivityTitle());
        }
        initPlaceholder();



        // Order matters: bindHeaderImage reads bannerInfo, and showBanner needs the adapter that
        // setupViewPager creates.
        bindHeaderImage();
        setupViewPager();
        setupAppBarListener();
        showBanner(bannerInfo);
    }

    private void initPlaceholder() {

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
