/*
 * Builds the home screen: MainPresenter loads a MainModel, and its tab list becomes one pager page
 * per tab, chosen by the tab's platform, with bold titles in a MagicIndicator bound to the pager.
 * On a reload the existing adapter and navigator are reused, and the page at the default tab is
 * updated in place when the tab set still matches; otherwise the pages are rebuilt. onDestroyView
 * drops both, so the next load after a new view builds them again. The screen also holds the
 * search bar, whose hints come from updateSearchHint, and a course image whose display is gated by
 * PlatformChecker's first-show time and click count. autoRefresh and smoothScrollToPosition
 * forward to whichever page is current.
 */
package com.jb.taoquan.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.magicindicator.CommonNavigator;
import com.jb.magicindicator.MagicIndicator;
import com.jb.magicindicator.SimplePagerTitleViewBold;
import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.taoquan.adapters.MyFragmentViewPagerPagerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.NetErrorLayout;
import com.jb.taoquan.databinding.FragmentMainBinding;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.fragments.pdd.MainPddRecommendFragment;
import com.jb.taoquan.model.ChannelType;
import com.jb.taoquan.model.MainTabModelItem;
import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.prenster.MainPresenter;

import app.stats.ClickStatsReporter;
import app.core.indicator.ViewPagerIndicatorBinder;
import app.recommend.MainModeLoader;
import app.common.IndicatorFactory;
import app.common.PlatformChecker;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends BaseFragment implements MainPresenter.IMainPresenter {
    private FragmentMainBinding binding;
    /**
     * Tab list now shown; the navigator adapter reads it on each getCount and getTitleView, and
     * isSamePages compares new tabs against it before initMagicIndicator replaces it.
     */
    private List<MainTabModelItem> models;
    private MyFragmentViewPagerPagerAdapter adapter;
    private MainPresenter presenter;
    /**
     * Created once per view, on the first initMagicIndicator call; later calls only refresh its
     * adapter.
     */
    private CommonNavigator commonNavigator;

    /**
     * Returns the first tab whose channel type matches, or 0 when none does or the list is null;
     * for channel types [3, 1, 1] and a default of 1 it returns 1.
     */
    private int getIndex(List<MainTabModelItem> models, int channelType) {
        if (models == null) return 0;
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getChannel_type() == channelType) return i;
        }
        return 0;
    }

    /**
     * Pages are built from each tab's platform, material id and channel type (getFragment), so two
     * tab lists that agree on these, in the same order, give the same pages.
     */
    private boolean isSamePages(List<MainTabModelItem> oldModels, List<MainTabModelItem> newModels) {
        // A null old list (no tabs shown yet) or a change in tab count always counts as different
        // pages.
        if (oldModels == null || oldModels.size() != newModels.size()) return false;
        for (int i = 0; i < newModels.size(); i++) {
            MainTabModelItem oldItem = oldModels.get(i);
            MainTabModelItem newItem = newModels.get(i);
            if (oldItem.getPlatForm() != newItem.getPlatForm() || oldItem.getChannel_type() != newItem.getChannel_type()
                    || !TextUtils.equals(oldItem.getMaterial_id(), newItem.getMaterial_id())) return false;
        }
        return true;
    }

    private void initMagicIndicator(List<MainTabModelItem> channelModels) {
        // The list is swapped before notifyDataSetChanged so the navigator redraws from the new
        // tabs.
        models = channelModels;
        MagicIndicator magicIndicator = binding.magicIndicator;
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return models == null ? 0 : models.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return IndicatorFactory.createLinePagerIndicator(context);
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleViewBold simplePagerTitleView = new SimplePagerTitleViewBold(context);
                    // index is the tab's position in models, which also matches its pager page.
                    simplePagerTitleView.setText(models.get(index).getChannelName());
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#323232"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FF7E06"));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads models at click time, so after a reload the click reports and
                            // selects the tab now at that index.
                            MainTabModelItem item = models.get(index);
                            ClickStatsReporter.report(item.getPlatForm(), item.getChannelName(), "main_tab_item");
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Binding happens only here, as the navigator and pager are each set up once per view.
            ViewPagerIndicatorBinder.bind(magicIndicator, binding.viewPager);
        } else {
            commonNavigator.getAdapter().notifyDataSetChanged();
        }

    }

    private void initView() {
        binding.contentFrame.getLayoutParams().height = DeviceUtils.getSystemScreenHeight() / 2;
        binding.searchLayout.setTvViewVisibility(View.VISIBLE);
        binding.searchLayout.setSearchType(0);
        binding.searchLayout.setSearchScene("main");
        binding.searchLayout.setRootViewBackGround(null);
        binding.viewPager.setOffscreenPageLimit(-1);
        // This later assignment wins, so the frame gets two thirds of the screen height; a 1920 px
        // screen gives 1280.
        binding.contentFrame.getLayoutParams().height = 2 * DeviceUtils.getSystemScreenHeight() / 3;

        loadInfo(false);
        setCourse();
    }

    private void initViewPager(@NonNull MainModel model, List<MainTabModelItem> channelModels) {
        // Pager index of the model's default tab, found in the new tab list.
        int position = getIndex(channelModels, model.getDefault_tab());
        MainModeLoader.setDefaultModel(model);
        // On the first load, a new adapter is built. On later loads, a MainRecommendFragment at
        // the default position is kept and given the new model when the first tab is still
        // platform 0 with a material id and the main channel type, and the tabs still give the
        // same pages. Otherwise the page list is rebuilt.
        if (adapter == null) {
            adapter = new MyFragmentViewPagerPagerAdapter(getChildFragmentManager(), getFragment(model, channelModels));
            binding.viewPager.setAdapter(adapter);
        } else {
            try {
                // Any exception while looking up or casting the page lands in the catch below,
                // which rebuilds the pages.
                if(channelModels != null && channelModels.size() > 0 &&
                        adapter.getItem(position) instanceof MainRecommendFragment) {
                    Fragment fragment = adapter.getItem(position);
                    MainTabModelItem modelItem = channelModels.get(0);
                    //服务端返回的tab模型的第一个可能是淘宝的MainRecommendFragment

                    if(modelItem.getPlatForm() == 0 &&
                            !TextUtils.isEmpty(modelItem.getMaterial_id()) &&
                            modelItem.getChannel_type() == ChannelType.TYPE_MAIN.getType() &&
                            isSamePages(models, channelModels)){
                        ((MainRecommendFragment) fragment).updateModelList(model);
                    } else {
                        //之前的fragment不可用, 需要重新更新一次adapter
                        adapter.setFragments(getFragment(model, channelModels));
                    }
                } else {
                    adapter.setFragments(getFragment(model, channelModels));
                }

            } catch (Exception e) {
                adapter.setFragments(getFragment(model, channelModels));
            }
        }
        // Must run after the isSamePages check above, because it overwrites models, the old list
        // that check compares against.
        initMagicIndicator(channelModels);
        // The current item is changed only when it differs, so a reload that keeps the same tab
        // leaves the pager where it is.
        if (binding.viewPager.getCurrentItem() != position) {
            binding.viewPager.setCurrentItem(position);
        }
        // The offscreen limit follows the tab count, for example 5 for five tabs, so every page is
        // kept alive.
        if (binding.viewPager.getOffscreenPageLimit() != channelModels.size())
            binding.viewPager.setOffscreenPageLimit(channelModels.size());
    }

    private void loadInfo(boolean isChangingPlatform) {
        // The loading view stays up until onSucceed or onError hides it.
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.getRoot().setVisibility(View.VISIBLE);
        // Passed false on the first load from initView and true on the retry from the error view.
        this.presenter.load(isChangingPlatform);
    }

    public static MainFragment newInstance(String param) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setCourse() {
        // Shown when it has never been shown or was first shown under two days ago: 24 * 60 * 60 *
        // 1000 * 2 is 172,800,000 ms, which still fits in an int.
        if ((PlatformChecker.getFirstShowTime() == 0) || ((System.currentTimeMillis() - PlatformChecker.getFirstShowTime()) < 24 * 60 * 60 * 1000 * 2)) {
            binding.courseLoadingImage.setVisibility(View.VISIBLE);
            PlatformChecker.markShown();
        } else {
            binding.courseLoadingImage.setVisibility(View.GONE);
        }
        // More than one recorded click hides it whatever the time check decided.
        if (PlatformChecker.getClickCount() > 1) {
            binding.courseLoadingImage.setVisibility(View.GONE);
        }
        if (binding.courseLoadingImage.getVisibility() == View.GONE) {
            //当前已不可见。本条件后都不会被执行。
            return;
        }
        binding.courseLoadingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/webview/page/authorization")
                        .withString("webview_activity_url", "https://www.app-host.example/mall/v1/course")
                        .navigation();
                // The count is checked before it is raised, so the image hides on a click made
                // when the count was already above 2.
                if (PlatformChecker.getClickCount() > 2) {
                    binding.courseLoadingImage.setVisibility(View.GONE);
                }
                PlatformChecker.increaseClickCount();
            }
        });
    }

    @Override
    public void autoRefresh() {
        try {
            // Nothing to forward before the first load has built the adapter; exceptions from the
            // page lookup are swallowed.
            if (binding.viewPager == null || adapter == null) return;
            int position = binding.viewPager.getCurrentItem();
            Fragment fragment = adapter.getItem(position);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).autoRefresh();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Pages follow tab order: platform 0 gives MainRecommendFragment for a main-channel tab with a
     * material id and RecommendFragment otherwise, and platforms 1, 3, 5 and 2 each map to their
     * own page type. A tab with any other platform adds no page.
     */
    public List<Fragment> getFragment(MainModel model, List<MainTabModelItem> models) {
        List<Fragment> fragments = new ArrayList<>();
        for (MainTabModelItem modelItem : models) {
            if (modelItem.getPlatForm() == 0) {
                if (!TextUtils.isEmpty(modelItem.getMaterial_id()) && modelItem.getChannel_type() == ChannelType.TYPE_MAIN.getType())
                    fragments.add(MainRecommendFragment.newInstance(200, modelItem.getMaterial_id(), model));
                else
                    fragments.add(RecommendFragment.newInstance(0, modelItem.getMaterial_id()));
            } else if (modelItem.getPlatForm() == 1) {
                fragments.add(MainPddRecommendFragment.newInstance(1, 4, -1L));
            } else if (modelItem.getPlatForm() == 3) {
                fragments.add(DYRecommendFragment.newInstance());
            } else if (modelItem.getPlatForm() == 5) {
                fragments.add(VipRecommendFragment.newInstance());
            } else if (modelItem.getPlatForm() == 2) {
                fragments.add(JDRecommendFragment.newInstance());
            }
        }
        return fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateRootView runs initView, because initView starts loading
        // through it.
        presenter = new MainPresenter(this);
        ClickStatsReporter.report(-10000,"首页","main_tab");
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMainBinding.inflate(inflater, container, false);
        // Runs after binding is inflated, since initView sets up views and starts the first load.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets a new pager and indicator, so the next load builds both again.
        adapter = null;
        commonNavigator = null;
    }

    @Override
    public void onError() {
        binding.loadingBinding.loadingIndicator.hide();
        // The loading indicator is hidden and the network error view shown; tapping it hides the
        // error view and reloads.
        binding.loadingBinding.loadingIndicator.setVisibility(View.GONE);
        binding.loadingBinding.netLayout.setVisibility(View.VISIBLE);
        binding.loadingBinding.netLayout.setListener(new NetErrorLayout.INetErrorLayoutListener() {
            @Override
            public void onClick() {
                binding.loadingBinding.netLayout.setVisibility(View.GONE);
                loadInfo(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The search bar is stopped and started with the fragment's pause and resume.
        binding.searchLayout.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.searchLayout.onStart();
        binding.searchLayout.setCanAdapterJump(true);
    }

    @Override
    public void onSucceed(MainModel model) {
        binding.loadingBinding.loadingIndicator.smoothToHide();
        binding.loadingBinding.netLayout.setVisibility(View.GONE);
        // A null model or tab list leaves the pager as it was, but the loading view is still
        // hidden below.
        if (model != null && model.getMain_tab_models() != null) {
            initViewPager(model, model.getMain_tab_models());
        }
        binding.loadingBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void smoothScrollToPosition() {
        // adapter is null before the first successful load and after onDestroyView.
        if (adapter == null) return;
        int currentIndex = binding.viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(currentIndex);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).scrollToTop();
        }
    }

    @Subscribe
    public void onMessageEvent(PullOverEvent event) {

    }

    @Override
    public void updateSearchHint(List<String> list) {
        // The new hints are given to the search bar, which is then started.
        binding.searchLayout.initAdapterContent(list);
        binding.searchLayout.onStart();
    }


}
