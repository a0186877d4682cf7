/*
 * Shows paged recommendations in a two-column staggered grid, mixing product items and ad items
 * through MultiTypeAdapter. onCreateRootView inflates the layout and wires the adapter.
 * onViewCreated creates a MainRecommendPager with this fragment as its listener and requests the
 * first page. The pager reports through onSucceed or onError, and both stop the progress
 * indicators and post PullOverEvent. A PullEvent restarts paging, and a ScrollTopEvent jumps to
 * the top.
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
import com.jb.taoquan.databinding.PullRecycleViewLayoutBinding;
import com.jb.taoquan.events.PullEvent;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.events.ScrollTopEvent;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendAdBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.MainRecommendPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DYRecommendFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {
    /**
     * This is set only in onViewCreated, so the load-more callbacks and the PullEvent handler
     * assume the view has been created.
     */
    private MainRecommendPager presenter;
    private PullRecycleViewLayoutBinding binding;

    private TopPullToRefreshRecyclerView pullRecyclerView;
    private MultiTypeAdapter multiTypeAdapter;

    private int type;
    /**
     * 素材id
     */
    private String material_id;
    /**
     * 频道名字
     */
    private String channel_name;

    public DYRecommendFragment() {
        // Required empty public constructor
    }

    private void initView() {
        pullRecyclerView = binding.recycleView;
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        // Each item class is mapped to its binder, so the list can hold products and
        // AdInformationFlowModel ads side by side.
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        multiTypeAdapter.register(AdInformationFlowModel.class, new RecommendAdBinder());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This lets the layout manager shift items between the two columns to close gaps left by
        // items of different heights.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(manager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        // Load-more asks the pager whether pages remain and fetches the next one, so paging state
        // lives entirely in the pager.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
        // The pull gesture is off here; a reload comes from a PullEvent instead.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    public static DYRecommendFragment newInstance() {
        DYRecommendFragment fragment1 = new DYRecommendFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty, so this fragment takes no parameters from its creator.
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PullRecycleViewLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onError() {
        // On failure, the indicators are stopped and PullOverEvent is still posted, so anything
        // waiting on the pull ends the same way as on success.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        EventBus.getDefault().post(new PullOverEvent());
    }

    @Subscribe
    public void onMessageEvent(PullEvent event) {
        // Resetting before loading makes the next result count as the first page, so onSucceed
        // clears the old items.
        presenter.reset();
        presenter.loadNextPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new MainRecommendPager(this);
        presenter.loadNextPage();
    }

    @Override
    public void onStartRequest() {
    }

    @Override
    public void onSucceed(List<MainRecommendModel> list) {
        // When the pager reports page 1, the result is taken as a fresh first page and replaces
        // the list. Any other page is appended.
        if (presenter.getPage() == 1) {
            clearAdapter();
        }
        multiTypeAdapter.addAll(list);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        // Listeners learn the pull finished only after the new items are in the adapter.
        EventBus.getDefault().post(new PullOverEvent());
    }

    @Subscribe
    public void onMessageEvent(ScrollTopEvent event) {
        if (binding.recycleView != null) {
            // Scrolling to position 0 and then with offset 0 puts the first item's top flush with
            // the list's top edge. The cast relies on the staggered manager set in initView.
            binding.recycleView.getRefreshableView().scrollToPosition(0);
            ((StaggeredGridLayoutManager) binding.recycleView.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

}
