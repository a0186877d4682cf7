/*
 * Shows a two-column staggered grid of recommendation and ad items, filled page by page by a
 * JdRecommendPager that reports back through onSucceed and onError. The binding, recycler view and
 * adapter are built in onCreateRootView and the presenter in onViewCreated, so the first load
 * waits until onVisible finds the adapter empty. A swipe on the refresh layout or a PullEvent
 * calls reset and then loadPage. The adapter's load-more helper asks hasMore before it loads the
 * next page. Both callbacks stop the loading indicators and post a PullOverEvent.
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
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.JdPullRecycleViewLayoutBinding;
import com.jb.taoquan.events.PullEvent;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.events.ScrollTopEvent;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.binder.RecommendAdBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.JdRecommendPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 京东推荐列表
 */
public class JDRecommendFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {

    /**
     * Holds both MainRecommendModel and AdInformationFlowModel items; onSucceed only appends, so
     * emptying the list goes through clearAdapter.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private TopPullToRefreshRecyclerView pullRecyclerView;
    private JdRecommendPager presenter;
    private JdPullRecycleViewLayoutBinding binding;

    /**
     * The arguments bundle is left empty; the fragment takes no parameters.
     */
    public static JDRecommendFragment newInstance() {
        JDRecommendFragment jdRecommendFragment = new JDRecommendFragment();
        Bundle args = new Bundle();
        jdRecommendFragment.setArguments(args);
        return jdRecommendFragment;
    }

    /**
     * The null check covers calls that arrive before onCreateRootView has created the adapter.
     */
    @Override
    public void clearAdapter() {
        if (multiTypeAdapter != null){
            multiTypeAdapter.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = JdPullRecycleViewLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Marks load-more as failed rather than complete, and still posts PullOverEvent so the end of
     * the request is announced as on success.
     */
    @Override
    public void onError() {
        binding.loadingLayout.loadingIndicator.hide();
        binding.refreshLayout.finishRefresh();
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreFail();

        EventBus.getDefault().post(new PullOverEvent());
    }

    @Override
    public void onStartRequest() {
    }

    /**
     * Runs the same reset-then-load sequence as the swipe refresh; the null check ignores events
     * that arrive before onViewCreated.
     */
    @Subscribe
    public void onMessageEvent(PullEvent event) {
        if (presenter != null) {
            presenter.reset();
            presenter.loadPage();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new JdRecommendPager(this);
    }

    /**
     * Loads only when the fragment becomes visible with an empty list, so showing the tab again
     * after data arrived does not reload. It reads the adapter, so it relies on the view already
     * being created.
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (visible && multiTypeAdapter.getItems().isEmpty()) {
            binding.loadingLayout.loadingIndicator.smoothToShow();
            binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
            presenter.loadPage();
        }
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.reset();
                presenter.loadPage();
            }
        });
        pullRecyclerView = binding.recommendRecyclerView;
        // Each item class is mapped to its own binder, so product entries and ad entries can share
        // one list.
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        multiTypeAdapter.register(AdInformationFlowModel.class,new RecommendAdBinder());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout manager move items between the two spans to close gaps left by items of
        // different heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        // Load-more fires only while the presenter reports more pages.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                presenter.loadPage();
            }
        });
        // The view's own pull gesture is turned off; refreshing goes through refreshLayout
        // instead.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    /**
     * Appends the page to the existing items, then ends the refresh, pull and load-more states.
     */
    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        binding.refreshLayout.finishRefresh();
        binding.loadingLayout.loadingIndicator.hide();
        multiTypeAdapter.addAll(mainRecommendModels);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        EventBus.getDefault().post(new PullOverEvent());
    }

    @Subscribe
    public void onMessageEvent(ScrollTopEvent event) {
        if (binding.recommendRecyclerView != null){
            // After the jump to position 0, scrollToPositionWithOffset(0, 0) aligns the first
            // item's top with the list's top edge. The cast relies on the staggered grid manager
            // set in initView.
            binding.recommendRecyclerView.getRefreshableView().scrollToPosition(0);
            ((StaggeredGridLayoutManager)binding.recommendRecyclerView.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(0,0);
        }
    }
}
