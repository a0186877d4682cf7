/*
 * Builds the JD landing screen: a search bar, a banner, a horizontal navigation strip with a
 * moving scroll line, two hot tiles, and a tab strip over a view pager with one
 * JdItemThemeFragment per tab. onViewCreated creates the JdMainThemePresenter, shows the loading
 * views, starts loadMainTheme and then runs initView. initView sets an empty pager and creates the
 * navigation adapter, and updateJdMainThemeData later fills that adapter, so that callback needs
 * initView to have run. updateJdMainThemeData stores the tab list in jdOptInfoList, builds pages
 * and titles from it in the same order, shows or hides each section, and then hides the loading
 * views. Tab and tile clicks are reported through ClickStatsReporter, and tile clicks are also
 * routed through PlatformRouter.
 */
package com.jb.taoquan.fragments;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.jb.taoquan.databinding.JdThemeFragmentLayoutBinding;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.JdMainThemeModel;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.prenster.JdMainThemePresenter;
import com.jb.taoquan.services.model.JdOptInfo;

import app.stats.ClickStatsReporter;
import app.image.ImageLoader;
import app.common.ui.DensityUtils;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.home.binder.MainNavigationBinder;
import app.common.IndicatorFactory;
import app.jump.PlatformRouter;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the landing data, the search hints and failures from JdMainThemePresenter.
 */
public class JDThemeFragment extends BaseFragment implements JdMainThemePresenter.IMainThemeListener {

    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Null until the first updateJdMainThemeData call, so pages and titles built before then are
     * empty lists.
     */
    private List<JdOptInfo> jdOptInfoList;
    private PlatformBannerAdapter bannerAdapter;
    private JdMainThemePresenter jdMainThemePresenter;
    private JdThemeFragmentLayoutBinding binding;

    public static JDThemeFragment newInstance() {
        JDThemeFragment fragment = new JDThemeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = JdThemeFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created and the request started before initView. The loading indicator
        // and contentLayout stay visible until updateJdMainThemeData or error hides them.
        jdMainThemePresenter = new JdMainThemePresenter(this);
        binding.loadingIndicator.smoothToShow();
        binding.contentLayout.setVisibility(View.VISIBLE);
        jdMainThemePresenter.loadMainTheme();
        initView();
    }

    /**
     * jdOptInfoList is still null here, so the pager gets an adapter with no pages; a new adapter
     * is set once data arrives.
     */
    private void initView() {
        ArrayList<Fragment> fragmentArrayList = getFragments();
        MyFragmentViewPagerPagerAdapter pagerPagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        binding.viewPager.setAdapter(pagerPagerAdapter);
        binding.searchLayout.setTvViewVisibility(View.VISIBLE);
        binding.searchLayout.setSearchType(2);
        binding.searchLayout.setSearchScene("jd");
        binding.searchLayout.setBackVisible();
        binding.searchLayout.setPlatFormVisisble(View.VISIBLE);
        initMainHolderRecycleView();
        addListener();

    }

    /**
     * Builds one page per tab, each with orientation 0, which JdItemThemeFragment turns into a
     * vertical linear list, and the tab's elite id. A null or empty tab list gives an empty list
     * of pages.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> jdThemeFragmentList = new ArrayList<>();
        if (jdOptInfoList == null || jdOptInfoList.size() <= 0) {
            return jdThemeFragmentList;
        }
        for (JdOptInfo model : jdOptInfoList) {
            JdItemThemeFragment jdItemThemeFragment = JdItemThemeFragment.newInstance(0, model.getEliteId());
            jdThemeFragmentList.add(jdItemThemeFragment);
        }
        return jdThemeFragmentList;
    }

    /**
     * Titles follow the same order in which getFragments builds pages, so title i belongs to page
     * i.
     */
    private List<String> getTabLayoutTitle() {
        ArrayList<String> tabLayoutTitle = new ArrayList<>();
        if (jdOptInfoList == null || jdOptInfoList.size() <= 0) {
            return tabLayoutTitle;
        }
        for (JdOptInfo model : jdOptInfoList) {
            tabLayoutTitle.add(model.getOpt_name());
        }
        return tabLayoutTitle;
    }

    /**
     * A null model returns at once and leaves the loading views showing.
     */
    @Override
    public void updateJdMainThemeData(JdMainThemeModel jdMainThemeModel) {
        if (jdMainThemeModel == null) {
            return;
        }
        if (jdMainThemeModel.getJdMainHolderModels() != null && jdMainThemeModel.getJdMainHolderModels().size() != 0) {
            // The scroll-line track is shown only for more than five items, with ten as an
            // exception: 3 items hide it, 7 show it, 10 hide it.
            if (jdMainThemeModel.getJdMainHolderModels().size() <= 5 || jdMainThemeModel.getJdMainHolderModels().size() == 10) {
                binding.lineParentLayout.setVisibility(View.GONE);
            } else {
                binding.lineParentLayout.setVisibility(View.VISIBLE);
            }
            binding.mainRecyclerView.setVisibility(View.VISIBLE);
            // Items are appended, not replaced, so a second call adds to the strip.
            mMultiTypeAdapter.addAll(jdMainThemeModel.getJdMainHolderModels());
        } else {
            binding.mainRecyclerView.setVisibility(View.GONE);
            binding.lineParentLayout.setVisibility(View.GONE);
        }
        // The hot tiles need at least two entries because initPianView reads the first two.
        if (jdMainThemeModel.getJdPianList() != null && jdMainThemeModel.getJdPianList().size() >= 2) {
            binding.hotLayout.setVisibility(View.VISIBLE);
            initPianView(jdMainThemeModel.getJdPianList());
        } else {
            binding.hotLayout.setVisibility(View.GONE);
        }
        // Replacing the tab list and then the pager adapter rebuilds the tab pages from the new
        // data.
        jdOptInfoList = jdMainThemeModel.getTab_list();
        ArrayList<Fragment> fragmentArrayList = getFragments();
        MyFragmentViewPagerPagerAdapter pagerPagerAdapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        binding.viewPager.setAdapter(pagerPagerAdapter);
        //重新设置bannerView的高度
        int screenWidth = DeviceUtils.scaleByDesignWidth(351.0F);
        // The banner height is a third of the scaled 351-unit design width; if DeviceUtils returns
        // 1053 px, the banner is 351 px tall.
        int bannerHeight = (int) (screenWidth / 3.0f);
        binding.bannerView.getLayoutParams().height = bannerHeight;
        // Runs after jdOptInfoList is set so the indicator reads the new titles.
        initMagicIndicator();
        initBanner(jdMainThemeModel);
        // contentLayout, shown in onViewCreated, is hidden once the data has been applied.
        binding.contentLayout.setVisibility(View.GONE);
        binding.loadingIndicator.hide();
    }

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        final List<String> tabTitles = getTabLayoutTitle();
        // getCount guards against a null list, but getTabLayoutTitle never returns null, so an
        // empty tab list gives zero tabs.
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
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
                // index is captured per title, so a click moves the pager to that position and
                // reports the same index with its title under "jd_tab_item".
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                        ClickStatsReporter.report(index, tabTitles.get(index), "jd_tab_item");
                    }
                });
                return simplePagerTitleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
    }

    /**
     * A new PlatformBannerAdapter is set on every call, and the banner is hidden for a null or
     * empty list.
     */
    private void initBanner(JdMainThemeModel jdMainThemeModel) {
        bannerAdapter = new PlatformBannerAdapter();
        binding.bannerView.setAdapter(bannerAdapter);
        List<BannerActivityBean> jdBannerBeans = jdMainThemeModel.getJdBannerBeans();
        if (jdBannerBeans == null || jdBannerBeans.size() == 0) {
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setIndicatorSliderColor(Color.parseColor("#33000000"), Color.parseColor("#FFFC9125"));
            binding.bannerView.setIndicatorSliderWidth(DensityUtils.dpToPx(getActivity(), 6.0), DensityUtils.dpToPx(getActivity(), 6.0));
            binding.bannerView.setIndicatorHeight(DensityUtils.dpToPx(getActivity(), 20.0));
            // Slider colors and sizes are set before create(), and the list is handed over with
            // refreshData afterwards.
            binding.bannerView.create();
            binding.bannerView.refreshData(jdBannerBeans);
        }
    }

    /**
     * The first entry fills the left tile and the second fills the right; entries past the second
     * are ignored.
     */
    private void initPianView(List<MainHolderModel> hotRankList) {
        if (hotRankList == null || hotRankList.size() < 2) {
            return;
        }
        MainHolderModel leftModel = hotRankList.get(0);
        MainHolderModel rightModel = hotRankList.get(1);
        binding.title.setText(leftModel.getItem_name());
        binding.rightTitle.setText(rightModel.getItem_name());
        binding.leftDescription.setText(leftModel.getDes());
        binding.rightDescription.setText(rightModel.getDes());
        ImageLoader.loadImage(getActivity(), leftModel.getPian_url(), binding.leftImage);
        ImageLoader.loadImage(getActivity(), rightModel.getPian_url(), binding.rightImage);
        // The models are stored as view tags so the click listeners in addListener can read and
        // route them.
        binding.leftContainer.setTag(leftModel);
        binding.rightContainer.setTag(rightModel);
    }

    /**
     * Only MainHolderModel is registered, which is the type updateJdMainThemeData adds.
     */
    private void initMainHolderRecycleView() {
        mMultiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        mMultiTypeAdapter.register(MainHolderModel.class, new MainNavigationBinder());
        // One span with horizontal orientation makes a single scrolling row.
        binding.mainRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));
        binding.mainRecyclerView.setAdapter(mMultiTypeAdapter);
    }

    @Override
    public void updateSearchHint(List<String> list) {
        binding.searchLayout.initAdapterContent(list);
        binding.searchLayout.onStart();
    }

    /**
     * Hides the loading views and the two optional sections but leaves the banner, tabs and
     * navigation list as they are.
     */
    @Override
    public void error() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.loadingIndicator.hide();
        binding.lineParentLayout.setVisibility(View.GONE);
        binding.hotLayout.setVisibility(View.GONE);
    }

    private void addListener() {
        binding.mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // extend is the larger of the view width and the total scroll range; subtracting
                // the visible extent from it gives the farthest possible offset.
                int extend = recyclerView.getWidth();
                int range = recyclerView.computeHorizontalScrollRange();
                if (range > extend) {
                    extend = range;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                // percent runs from 0 at the start to 1 at the end: a range of 2000, an extent of
                // 1000 and an offset of 500 give 0.5.
                float percent = (float) (offset * 1.0 / (extend - recyclerView.computeHorizontalScrollExtent()));
                int parentWidth = binding.lineParentLayout.getWidth();
                int childWidth = binding.childLine.getWidth();
                // Moves the child line across the free part of its track: a 100 px track with a 40
                // px line at 0.5 gives 30 px.
                float distance = (parentWidth - childWidth) * percent;
                binding.childLine.setTranslationX(distance);
            }
        });

        binding.leftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag stays null until initPianView runs, so clicks before the data arrives do
                // nothing.
                if (binding.leftContainer.getTag() instanceof MainHolderModel) {
                    MainHolderModel model = (MainHolderModel) binding.leftContainer.getTag();
                    ClickStatsReporter.report(model.getItem_type(), model.getItem_name(), "jd_pian_right");
                    PlatformRouter.route(model, getActivity());
                }
            }
        });
        binding.rightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rightContainer.getTag() instanceof MainHolderModel) {
                    MainHolderModel model = (MainHolderModel) binding.rightContainer.getTag();
                    ClickStatsReporter.report(model.getItem_type(), model.getItem_name(), "jd_pian_right");
                    PlatformRouter.route(model, getActivity());
                }
            }
        });
    }
}
