/*
 * Fragment showing a vertical list of recommended goods for one channel type, beneath a banner and
 * a horizontal strip of fixed shortcut entries. PagedRecommendLoader fetches the pages; onSucceed
 * appends each page, and onError ends the refresh and load-more states. Paging comes only from the
 * load-more helper, because pull-to-refresh is disabled. The channel_type argument drives every
 * request, and a value of 0 or less means nothing is ever requested. Views are built in
 * onCreateRootView and the loader is created in onViewCreated, so the load-more callbacks only
 * work once both steps have run.
 */
package com.jb.taoquan.fragments.pdd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.home.binder.NavigationItemBinder;
import app.home.binder.SearchResultBinder;
import app.recommend.PagedRecommendLoader;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.adapters.BannerAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.PddRecommendGoodListFragmentBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.services.model.MainRecommendModel;

import java.util.ArrayList;
import java.util.List;

public class PddThemeRecommendGoodListFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {

    private PagedRecommendLoader presenter;
    private PullToRefreshRecyclerView pullRecyclerView;
    private MultiTypeAdapter multiTypeAdapter;
    private PddRecommendGoodListFragmentBinding binding;
    /**
     * Read from the "channel_type" argument in onCreate and 0 when there are no arguments. The
     * initial load and load-more both skip requests unless it is positive.
     */
    private int channel_type;
    private BannerAdapter bannerAdapter;
    private MultiTypeAdapter mMultiTypeAdapter;

    /**
     * Fills the banner, using the "pdd_banner" adapter, with two default-constructed
     * BannerActivityBean entries. onResume and onPause start and stop its looping.
     */
    private void initBanner(){
        bannerAdapter = new BannerAdapter("pdd_banner");
        binding.bannerView.setAdapter(bannerAdapter);
        List<BannerActivityBean> list = new ArrayList<>();
        list.add(new BannerActivityBean());
        list.add(new BannerActivityBean());
        binding.bannerView.create();
        binding.bannerView.refreshData(list);

    }
    /**
     * Builds a one-row horizontal strip of fixed entries, shown in the order they are added. Each
     * MainHolderModel carries a title, the number 2000000, the route "/webview/page" and a page
     * URL.
     */
    private void initMainHolderRecycleView() {
        mMultiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        mMultiTypeAdapter.register(MainHolderModel.class, new NavigationItemBinder());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL);
        binding.mainHolderRecycleView.setLayoutManager(layoutManager);
        binding.mainHolderRecycleView.setAdapter(mMultiTypeAdapter);

        MainHolderModel saveMoney = new MainHolderModel("拼多多", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_cms_mall.html?pid=YOUR_PDD_PID&_pdd_fs=1&_pdd_tc=ffffff&_pdd_sbs=1&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(saveMoney);

        MainHolderModel specialOffer = new MainHolderModel("千万补贴", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_theme_activity.html?__page=duo_qianwan_activity&pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%226%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(specialOffer);

        MainHolderModel recommend = new MainHolderModel("1.9包邮", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_nine_nine.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(recommend);

        MainHolderModel select = new MainHolderModel("领券中心", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_transfer_channel.html?resourceType=40000&pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%226%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(select);

        MainHolderModel xia9 = new MainHolderModel("拆红包", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_collection.html?pid=YOUR_PDD_PID&dis_t=1&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%225%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(xia9);

        MainHolderModel feiquan = new MainHolderModel("刮刮卡", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_gold_center.html?__page=dlc&pid=YOUR_PDD_PID&overdueReopen=1&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%2215%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(feiquan);

        MainHolderModel hot = new MainHolderModel("充值中心", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_transfer_channel.html?resourceType=39997&pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%226%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(hot);

        MainHolderModel juhuasuan = new MainHolderModel("今日爆款", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_today_burst.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(juhuasuan);

        MainHolderModel hwm = new MainHolderModel("今日爆款", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_today_burst.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(hwm);

        MainHolderModel live = new MainHolderModel("今日爆款", 2000000, "/webview/page","https://mobile.yangkeduo.com/duo_today_burst.html?pid=YOUR_PDD_PID&cpsSign=YOUR_CPS_SIGN&_x_ddjb_act=%7B%22st%22%3A%223%22%7D&duoduo_type=2");
        mMultiTypeAdapter.add(live);



    }
    /**
     * Uses a vertical linear list inside the pull-to-refresh wrapper with pulling turned off, so
     * new pages arrive only through the load-more helper.
     */
    private void initView() {
        pullRecyclerView = binding.recommendRecView;
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        multiTypeAdapter.register(MainRecommendModel.class, new SearchResultBinder());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        pullRecyclerView.getRefreshableView().setLayoutManager(llm);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // Whether more pages exist is decided entirely by the loader. presenter is only
                // assigned in onViewCreated.
                return presenter.isHasMore();
            }

            @Override
            public void onLoadMore() {
                // The next page is requested with the same channel and the same -1L as the first
                // load.
                if (channel_type > 0) {
                    presenter.loadPage(channel_type, -1L);
                }
            }
        });
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    public static PddThemeRecommendGoodListFragment newInstance(int channel_type) {
        PddThemeRecommendGoodListFragment recommendGoodListFragment = new PddThemeRecommendGoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("channel_type", channel_type);
        recommendGoodListFragment.setArguments(bundle);
        return recommendGoodListFragment;
    }

    /**
     * Empties the goods list when the loader asks for it. onSucceed only appends, so this is the
     * only way items are removed.
     */
    @Override
    public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            channel_type = getArguments().getInt("channel_type");
        }

    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PddRecommendGoodListFragmentBinding.inflate(inflater, container, false);
        // initView must run first, since it and the two calls after it all need the inflated
        // binding.
        initView();
        initBanner();
        initMainHolderRecycleView();
        return binding.getRoot();
    }

    /**
     * Stops the banner loop once the view is gone, in addition to the stop in onPause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding.bannerView != null){
            binding.bannerView.stopLoop();
        }

    }

    /**
     * Ends both the refresh and load-more states so loading can be retried. The items already
     * shown are kept.
     */
    @Override
    public void onError() {
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.bannerView != null){
            binding.bannerView.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.bannerView != null){
            binding.bannerView.startLoop();
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader is created only after the views exist. The first page is requested only for a
        // positive channel type; otherwise the list stays empty.
        presenter = new PagedRecommendLoader(this);
        if (channel_type > 0) {
            presenter.loadPage(channel_type, -1L);
        }
    }

    @Override
    public void onStartRequest() {
    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        // A null result returns before the completion calls, so the refresh and load-more states
        // are left as they were.
        if (mainRecommendModels == null) {
            return;
        }
        // Each page is appended after the earlier ones, and then both loading states are ended.
        multiTypeAdapter.addAll(mainRecommendModels);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }
}
