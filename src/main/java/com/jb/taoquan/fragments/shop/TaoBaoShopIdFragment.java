/*
 * Shows a paged, two-column staggered grid of MainRecommendModel items for one material id,
 * fetched through a TagRecommendLoader that hands each page back as a MainRecommendBean.
 * newInstance stores the id under "tq_material_id", and onCreate reads it back. Root-view
 * inflation builds the grid and shows a loading overlay, and onViewCreated creates the loader.
 * onStart loads whenever the list is empty, load-more adds the following pages, and onSucceed
 * unwraps each bean into the adapter before closing the load and hiding the overlay.
 */
package com.jb.taoquan.fragments.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.RankRecycleViewLayoutBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;
import app.recommend.TagRecommendLoader;

import java.util.ArrayList;

/**
 * Unlike the list-typed shop fragments, this callback receives a wrapper bean and takes the items
 * out of it in onSucceed.
 */
public class TaoBaoShopIdFragment extends BaseFragment implements IRecommendListenerImpl<MainRecommendBean> {

    private RankRecycleViewLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;

    /**
     * 0 when the argument is missing, and then neither onStart nor load-more sends a request.
     */
    private int tq_material_id;
    private TagRecommendLoader presenter;

    private void initView() {
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.containerView.setVisibility(View.VISIBLE);
        pullRecyclerView = binding.recycleView;

        multiTypeAdapter = new MultiTypeAdapter<MainRecommendModel>(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(gridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public void onLoadMore() {
                if (tq_material_id > 0) {
                    // Sends the same id for every page; the loader decides which page it returns.
                    presenter.loadTags(tq_material_id);
                }

            }

            @Override
            public boolean canLoadMore() {
                // Load-more continues only while the loader reports more pages.
                return presenter.hasMore();
            }
        });
        pullRecyclerView.setPullToRefreshEnabled(false);

    }

    /**
     * The key written here must match the one onCreate reads.
     */
    public static TaoBaoShopIdFragment newInstance(int id) {
        TaoBaoShopIdFragment fragment = new TaoBaoShopIdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tq_material_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // After clearing, the next onStart finds the list empty and requests again.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tq_material_id = getArguments().getInt("tq_material_id");
        }

    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RankRecycleViewLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onError() {
        // Closes refresh and load-more and hides the overlay without touching the items already
        // shown.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start of the fragment: only an empty list loads, later pages come
        // through load-more.
        if (tq_material_id > 0 && multiTypeAdapter.getItems().isEmpty()) {
            presenter.loadTags(tq_material_id);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onStart and the load-more hook call this loader, so it has to be set before either runs.
        presenter = new TagRecommendLoader(this);
    }

    @Override
    public void onSucceed(MainRecommendBean mainRecommendBean) {
        // Only the bean's data list reaches the adapter; if it is empty, the list stays empty and
        // the next onStart asks again.
        multiTypeAdapter.addAll(mainRecommendBean.getData());
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }

    @Override
    public void onStartRequest() {

    }
}
