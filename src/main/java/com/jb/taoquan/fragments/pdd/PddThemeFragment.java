/*
 * Fragment for a themed shopping screen that rebuilds itself from one PddMainThemeModel whenever a
 * load finishes. A load starts when the fragment becomes visible or on pull-to-refresh, and
 * PddMainThemePresenter answers through updatePddMainThemeData or error. The update fills a
 * horizontal holder strip with a scroll-tracking line, a three-column grid and a banner, and
 * builds a ViewPager of PddHotThemeFragment pages titled by a MagicIndicator. pddOptInfoList is
 * shared tab state: the update sets it, and the title, page and refresh code read it. initView
 * must run before any callback, because the update fills the adapters that initView creates.
 */
package com.jb.taoquan.fragments.pdd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.common.IndicatorFactory;
import app.home.binder.MainNavigationBinder;
import app.home.binder.MainPianBinder;
import app.util.DeviceUtils;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.adapters.PlatformBannerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.PddThemeFragmentLayoutBinding;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.pdd.PddMainThemeModel;
import com.jb.taoquan.prenster.pdd.PddMainThemePresenter;
import com.jb.taoquan.services.model.pddmodel.PddOptInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.stats.ClickStatsReporter;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

public class PddThemeFragment extends BaseFragment implements PddMainThemePresenter.IMainThemeListener{

    private PddThemeFragmentLayoutBinding binding;
    /**
     * Read from the "is_show_icon" argument in onCreate. When true, the search bar shows its back
     * and platform controls; otherwise its root background is cleared.
     */
    private boolean isShowIcon;
    /**
     * A value of -1 means no page has been selected yet, so the first onPageSelected call records
     * the position without collapsing the app bar.
     */
    private int lastPosition = -1;
    private PddMainThemePresenter pddMainThemePresenter;
    private PddMainThemeModel mainThemeModel;
    private List<PddOptInfo> pddOptInfoList;
    private PlatformBannerAdapter bannerAdapter;
    private MultiTypeAdapter mMultiTypeAdapter;
    private MultiTypeAdapter mPianMultiTypeAdapter;
    /**
     * Holds the tab that was current when the last pull-to-refresh started, and stays null until
     * the first refresh. It is never cleared, so every later load, including those started from
     * onVisible, jumps back to the tab with the same id.
     */
    private PddOptInfo pddTabInfo;


    private void addListener() {
        binding.pullLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If the lookup throws, for instance when the pager index is outside the list, the
                // exception is dropped and the previous pddTabInfo is kept.
                try {
                    if (pddOptInfoList != null && pddOptInfoList.size() > 0) {
                        if (binding.viewPager != null) {
                            int curIndex = binding.viewPager.getCurrentItem();
                            pddTabInfo = pddOptInfoList.get(curIndex);
                        }

                    }
                } catch (Exception e) {
                }


                // The reload runs even when no tab was captured. Its result arrives later through
                // updatePddMainThemeData or error, and both of them end the refresh animation.
                pddMainThemePresenter.loadMainTheme();
            }
        });
        binding.mainHolderRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ///RecyclerView 自身的宽度

                int extent = recyclerView.getWidth();

                ///RecyclerView内容 area的宽度

                int range = recyclerView.computeHorizontalScrollRange();
                // 必须 大于 RecyclerView 本身宽度
                range = (range > extent) ? range : extent;
                // Maps the strip's horizontal scroll to a position for the line indicator. Range
                // is raised to at least the view width, and scrollable is whatever range exceeds
                // the visible extent.
                int scrollable = range - recyclerView.computeHorizontalScrollExtent();
                // Example: range 1000 and extent 400 give scrollable 600, so an offset of 300
                // gives rate 0.5. When the content fits, scrollable is 0 or less and the rate
                // stays 0, which avoids a division by zero.
                float rate = scrollable > 0 ? (float) ((recyclerView.computeHorizontalScrollOffset() * 1.0) / scrollable) : 0f;
                float max_translation = binding.rlLineParent.getWidth() - binding.viewLineChild.getWidth();
                binding.viewLineChild.setTranslationX(max_translation * rate);


            }
        });

    }

    /**
     * Returns the index of the first tab whose id equals default_type. For example, ids [3,7,9]
     * with default_type 7 give 1. It returns 0 when the model or tab list is null or when no id
     * matches.
     */
    private int getDefaultPosition(PddMainThemeModel pddMainThemeModel) {
        if (pddMainThemeModel == null || pddMainThemeModel.getTab_list() == null) {
            return 0;
        }
        for (int i = 0; i < pddMainThemeModel.getTab_list().size(); i++) {
            if (pddMainThemeModel.getTab_list().get(i).getId() == pddMainThemeModel.getDefault_type()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds one page per tab, in tab order, passing 1, the tab's channel type and its id. Only
     * the page at defaultPosition receives the model's result list; the others get null. With no
     * tabs the list is empty.
     */
    private ArrayList<Fragment> getFragments(int defaultPosition, PddMainThemeModel pddMainThemeModel) {

        ArrayList<Fragment> fragments = new ArrayList<>();
        if (pddOptInfoList != null && pddOptInfoList.size() > 0) {
            for (int i = 0; i < pddOptInfoList.size(); i++) {
                PddHotThemeFragment fragment = PddHotThemeFragment.newInstance(1, pddOptInfoList.get(i).getPdd_chanel_type(), pddOptInfoList.get(i).getId(), defaultPosition == i ? pddMainThemeModel.getResult_list_model() : null);
                fragments.add(fragment);
            }
        }


        return fragments;
    }

    /**
     * Finds the tab whose id matches tabInfo, so the position is kept even if the tab order
     * changes between loads. It falls back to 0 for null or empty input or when no id matches.
     */
    private int getLastTabIndex(List<PddOptInfo> tabList, PddOptInfo tabInfo) {
        if (tabList == null || tabList.size() == 0 || tabInfo == null) {
            return 0;
        }
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).getId() == tabInfo.getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Titles follow pddOptInfoList order, so a title's index is also its page index in the pager
     * built by getFragments.
     */
    private List<String> getTabLayoutTitle() {
        List<String> stringList = new ArrayList<>();
        if (pddOptInfoList != null && pddOptInfoList.size() > 0) {
            for (PddOptInfo info : pddOptInfoList) {
                stringList.add(info.getOpt_name());
            }
        }
        return stringList;
    }

    /**
     * Creates a new adapter on every load. The banner is hidden for a null or empty list;
     * otherwise the indicator colours and the dp sizes, converted to pixels, are applied before
     * create and refreshData.
     */
    private void initBanner(PddMainThemeModel pddMainThemeModel){
        bannerAdapter = new PlatformBannerAdapter();
        binding.bannerView.setAdapter(bannerAdapter);
        List<BannerActivityBean> pddBannerBeans = pddMainThemeModel.getPddBannerBeans();
        if (pddBannerBeans == null || pddBannerBeans.size() == 0 ){
            binding.bannerView.setVisibility(View.GONE);
        }else {
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setIndicatorSliderColor(Color.parseColor("#33000000"), Color.parseColor("#FFFC9125"));
            binding.bannerView.setIndicatorSliderWidth(DensityUtils.dpToPx(getActivity(), 6.0),
                    DensityUtils.dpToPx(getActivity(), 6.0));
            binding.bannerView.setIndicatorHeight(DensityUtils.dpToPx(getActivity(), 20.0));
            binding.bannerView.create();
            binding.bannerView.refreshData(pddBannerBeans);
        }

    }

    /**
     * Rebuilds the tab strip from the current pddOptInfoList on every load. The titles are
     * captured once here, so they match the pager adapter set just before this call.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity()){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a different page after the first selection collapses the app bar with
                // animation. Reselecting the same position does nothing.
                if (lastPosition != -1 && lastPosition != position) {
                    binding.appBar.setExpanded(false, true);

                }
                lastPosition = position;
            }
        };
        List<String> tabTitles = getTabLayoutTitle();
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(Color.parseColor("#323232"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFF7E06"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title click switches the pager and reports the index and title under
                        // "pdd_tab_item".
                        binding.viewPager.setCurrentItem(index);
                        ClickStatsReporter.report(index,tabTitles.get(index), "pdd_tab_item");
                    }
                });
                return simplePagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swiping the pages also moves the tab highlight.
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }
    private void initMainHolderRecycleView() {
        mMultiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        mMultiTypeAdapter.register(MainHolderModel.class, new MainNavigationBinder());

        // A single-row horizontal staggered grid lets the strip scroll sideways. That horizontal
        // scroll is what the listener in addListener turns into the line position.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.mainHolderRecycleView.setLayoutManager(layoutManager);
        binding.mainHolderRecycleView.setAdapter(mMultiTypeAdapter);
    }

    private void initPianRecycleView() {
        mPianMultiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        mPianMultiTypeAdapter.register(MainHolderModel.class, new MainPianBinder());
        // The second strip lays its items out in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.pianRecycleView.setLayoutManager(layoutManager);
        binding.pianRecycleView.setAdapter(mPianMultiTypeAdapter);
    }



    /**
     * Creates the presenter only if onVisible has not already done so, then sets up the search bar
     * (type 1, scene "pdd") and the adapters that the update callback fills.
     */
    private void initView() {
        if (pddMainThemePresenter == null) {
            pddMainThemePresenter = new PddMainThemePresenter(this);
        }
        binding.searchLayout.setTvViewVisibility(View.VISIBLE);
        binding.searchLayout.setSearchType(1);
        binding.searchLayout.setSearchScene("pdd");
        if (isShowIcon) {
            binding.searchLayout.setBackVisible();
            binding.searchLayout.setPlatFormVisisble(View.VISIBLE);
        } else {
            binding.searchLayout.setRootViewBackGround(null);
        }
        initMainHolderRecycleView();
        initPianRecycleView();
        addListener();
    }

    /**
     * The flag is stored in the fragment arguments, which Android keeps when it recreates the
     * fragment, and onCreate reads it back from there.
     */
    public static PddThemeFragment newInstance(boolean isShowIcon) {
        PddThemeFragment customFragment = new PddThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_icon", isShowIcon);
        customFragment.setArguments(bundle);
        return customFragment;
    }

    /**
     * On failure, stops the refresh animation and hides the loading overlay and line indicator.
     * Content from any earlier load is left in place.
     */
    @Override
    public void error() {
        binding.pullLayout.finishRefresh();
        binding.rlLayout.setVisibility(View.GONE);
        binding.rlLineParent.setVisibility(View.GONE);
        binding.aviLoading.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isShowIcon = getArguments().getBoolean("is_show_icon", false);
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PddThemeFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    /**
     * Each time the fragment becomes visible it shows the loading overlay, reports a "main_tab"
     * event and requests a fresh load. Becoming hidden does nothing.
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (pddMainThemePresenter == null) {
            pddMainThemePresenter = new PddMainThemePresenter(this);
        }
        if (pddMainThemePresenter != null) {
            if (visible) {
                binding.aviLoading.smoothToShow();
                binding.rlLayout.setVisibility(View.VISIBLE);
                ClickStatsReporter.report(-20000, "拼多多","main_tab");
                pddMainThemePresenter.loadMainTheme();
            }

        }
    }

    /**
     * Applies a loaded model. It first ends any refresh and loading, then refills both strips,
     * rebuilds the pager and tabs, and sizes and fills the banner.
     */
    @Override
    public void updatePddMainThemeData(PddMainThemeModel pddMainThemeModel) {
        binding.pullLayout.finishRefresh();
        binding.rlLayout.setVisibility(View.GONE);
        binding.aviLoading.hide();
        // A null model changes nothing beyond ending the refresh and hiding the loader, which the
        // lines at the end of this method repeat.
        if (pddMainThemeModel != null) {
            mainThemeModel = pddMainThemeModel;
            mMultiTypeAdapter.clear();
            // An empty or null holder list hides the holder section together with its line
            // indicator, since there is nothing to scroll.
            if (pddMainThemeModel.getPddMainHolderModels() == null || pddMainThemeModel.getPddMainHolderModels().size() == 0) {
                binding.pddMainLayout.setVisibility(View.GONE);
                binding.rlLineParent.setVisibility(View.GONE);
            } else {
                binding.rlLineParent.setVisibility(View.VISIBLE);
                binding.pddMainLayout.setVisibility(View.VISIBLE);
                mMultiTypeAdapter.addAll(pddMainThemeModel.getPddMainHolderModels());
            }
            mPianMultiTypeAdapter.clear();
            if (pddMainThemeModel.getPddPianList() == null || pddMainThemeModel.getPddPianList().size() == 0) {
                binding.pianRecycleView.setVisibility(View.GONE);
            } else {
                binding.pianRecycleView.setVisibility(View.VISIBLE);
                mPianMultiTypeAdapter.addAll(pddMainThemeModel.getPddPianList());
            }

            // The tab list must be replaced before getFragments and initMagicIndicator run,
            // because both of them read this field.
            pddOptInfoList = pddMainThemeModel.getTab_list();

            int defaultPosition = getDefaultPosition(pddMainThemeModel);

            // A new pager adapter is created on every load. The offscreen limit equal to the tab
            // count keeps every page alive instead of recreating it on swipe.
            MyFragmentViewPagerPagerAdapter myFragmentPageAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), getFragments(defaultPosition, pddMainThemeModel));
            binding.viewPager.setAdapter(myFragmentPageAdapter);
            if (pddOptInfoList != null) {
                binding.viewPager.setOffscreenPageLimit(pddOptInfoList.size());
            }
            binding.viewPager.setCurrentItem(defaultPosition);

            // The banner height is one third of the 351-unit design width after scaling. For
            // example, a scaled width of 1053 px gives a height of 351 px.
            int width = DeviceUtils.scaleByDesignWidth(351.0F);

            ViewGroup.LayoutParams bannerViewParams = binding.bannerView.getLayoutParams();
            bannerViewParams.height = (int) (width / 3.0f);
            initMagicIndicator();
            initBanner(pddMainThemeModel);
            //滚动到之前状态
            if (pddTabInfo != null) {
                binding.viewPager.setCurrentItem(getLastTabIndex(pddOptInfoList,pddTabInfo));
            }
        }
        binding.rlLayout.setVisibility(View.GONE);
        binding.aviLoading.hide();
    }

    /**
     * Passes the hint words to the search bar and then starts it.
     */
    @Override
    public void updateSearchHint(List<String> words) {
        binding.searchLayout.initAdapterContent(words);
        binding.searchLayout.onStart();
    }
}
