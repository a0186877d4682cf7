/*
 * Shows the VIP recommendation feed in a two-column staggered grid with ad rows. Refresh comes
 * from the outer pull layout, and load-more paging from FeedRecommendLoader. onCreateRootView
 * creates the view, list and loader together. The first page is requested on the first visible
 * event, and a refresh resets the loader before asking again. The loader answers through
 * onSucceed, which replaces the list on page 1 and appends otherwise, and through onError, which
 * shows a retry layout. Both post a PullOverEvent on the default EventBus and finish the refresh
 * and load-more indicators.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.quan_ad.model.AdInformationFlowModel;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.NetErrorLayout;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.MainVipRecommendLayoutBinding;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.RecyclerScroller;
import app.home.binder.RecommendAdBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.FeedRecommendLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipRecommendFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>>{

    private MainVipRecommendLayoutBinding binding;

    private MultiTypeAdapter multiTypeAdapter;
    private static final String RECOMMEND_TYPE = "recommend_type";
    private FeedRecommendLoader presenter;
    /**
     * Records whether the first page has been requested for the current view, so later visible
     * events do not load it again.
     */
    private boolean initialLoadRequested;

    private TopPullToRefreshRecyclerView pullRecyclerView;

    @Nullable @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = MainVipRecommendLayoutBinding.inflate(inflater,container,false);
        initView();
        // Created after initView. The load-more helper reads presenter only when it is called, so
        // this order works.
        presenter = new FeedRecommendLoader(this);
        // Reset with each new view, so a recreated view loads its first page again.
        initialLoadRequested = false;
        return binding.getRoot();
    }

    private void initView() {
        pullRecyclerView = binding.recommendRecView;
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        // Product rows and ad rows share the grid, each with its own binder.
        multiTypeAdapter.register(AdInformationFlowModel.class, new RecommendAdBinder());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override public boolean canLoadMore() {
                return presenter.isHasMore();
            }

            @Override public void onLoadMore() {
                presenter.loadPage();
            }
        });
        // The inner list's own pull refresh is off; refresh comes from pullLayout.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pullLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets before loading so paging starts over. onSucceed clears the old items when
                // the loader reports page 1.
                presenter.reset();
                presenter.loadPage();
            }
        });
    }

    public static VipRecommendFragment newInstance() {
        VipRecommendFragment fragment = new VipRecommendFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // The first time the fragment becomes visible after its view is created, the overlay is
        // shown and loadPage is called without reset.
        if (isVisible && !initialLoadRequested){
            initialLoadRequested = true;
            binding.loading.loadingIndicator.smoothToShow();
            binding.loading.getRoot().setVisibility(View.VISIBLE);
            presenter.loadPage();
        }
    }

    @Override public void autoRefresh() {
        super.autoRefresh();
        // Starts the refresh of pullLayout, which runs the listener set in onViewCreated: reset,
        // then loadPage.
        binding.pullLayout.autoRefresh();
    }

    @Override public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        // On page 1 the old items are dropped before the new ones are added, so a refresh replaces
        // the feed. Later pages are appended.
        if (presenter.getPage()==1)multiTypeAdapter.clear();
        binding.pullLayout.finishRefresh();
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        multiTypeAdapter.addAll(mainRecommendModels);
        // Posted after both success and failure, so subscribers hear each time a request ends.
        EventBus.getDefault().post(new PullOverEvent());
        binding.loading.netLayout.setVisibility(View.GONE);
        binding.loading.getRoot().setVisibility(View.GONE);
        binding.loading.loadingIndicator.smoothToHide();
    }

    @Override public void onError() {
        binding.pullLayout.finishRefresh();
        pullRecyclerView.onRefreshComplete();
        // Marks load-more as failed instead of complete.
        multiTypeAdapter.loadMoreFail();
        EventBus.getDefault().post(new PullOverEvent());
        binding.loading.loadingIndicator.hide();
        binding.loading.loadingIndicator.setVisibility(View.GONE);
        binding.loading.netLayout.setVisibility(View.VISIBLE);
        // The retry button hides the error layout and calls loadPage again without a reset.
        binding.loading.netLayout.setListener(new NetErrorLayout.INetErrorLayoutListener() {
            @Override public void onClick() {
                binding.loading.netLayout.setVisibility(View.GONE);
                presenter.loadPage();
            }
        });
    }

    @Override public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    @Override public void onStartRequest() {

    }

    @Override public void scrollToTop() {
        super.scrollToTop();
        // Scrolls the RecyclerView inside the pull view, not the pull view itself.
        RecyclerScroller.scrollToTop(binding.recommendRecView.getRefreshableView());
    }
}
