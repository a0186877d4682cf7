/*
 * Shows a paged, two-column staggered grid of MainRecommendModel items for one sale type and
 * category, fetched through a RankRecommendLoader that reports back through the
 * IRankRecommendListener callbacks. newInstance stores both ids as arguments, onCreate reads them
 * back, root-view inflation builds the grid behind a loading overlay, and onViewCreated creates
 * the loader. onStart fetches the first page, the adapter's load-more hook fetches later ones, and
 * onSucceed or onError close the pending load and hide the overlay.
 */
package com.jb.taoquan.fragments.rank;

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
import com.jb.taoquan.interfaces.IRankRecommendListener;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;
import app.recommend.RankRecommendLoader;

import java.util.ArrayList;
import java.util.List;

public class TaoBaoRankItemFragment extends BaseFragment implements IRankRecommendListener {

    private RankRecycleViewLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;

    private int saleType, catId;
    private RankRecommendLoader presenter;

    /**
     * Runs on each root-view inflation, so every new view starts with a fresh, empty adapter; the
     * overlay shown here is hidden only by onSucceed or onError.
     */
    private void initView() {
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.containerView.setVisibility(View.VISIBLE);
        pullRecyclerView = binding.recycleView;

        multiTypeAdapter = new MultiTypeAdapter<MainRecommendModel>(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        pullRecyclerView.getRefreshableView().setLayoutManager(gridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public void onLoadMore() {
                // A missing argument leaves saleType at 0, so neither this hook nor onStart ever
                // requests and the overlay stays up; both ids go to the loader unchanged on every
                // page.
                if (saleType > 0) {
                    presenter.loadRank(saleType, catId);
                }

            }

            @Override
            public boolean canLoadMore() {
                // The adapter keeps asking for pages until the loader's hasMore turns false.
                return presenter.hasMore();
            }
        });
        // Pulling is disabled, so the grid only grows through load-more.
        pullRecyclerView.setPullToRefreshEnabled(false);

    }

    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static TaoBaoRankItemFragment newInstance(int saleType, int catId) {
        TaoBaoRankItemFragment fragment = new TaoBaoRankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sale_type", saleType);
        bundle.putInt("cat_id", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // Emptying the list also re-arms the empty check in onStart, so the next start requests
        // the first page again.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            saleType = getArguments().getInt("sale_type");
            catId = getArguments().getInt("cat_id");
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
        // Closes the pending refresh and load-more state without adding anything, so the list
        // keeps its earlier items.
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
        // onStart runs on every start of the fragment: only an empty list loads, later pages come
        // through load-more.
        if (saleType > 0 && multiTypeAdapter.getItems().isEmpty()) {
            presenter.loadRank(saleType, catId);
        }
    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        // A null or empty page adds nothing, so the list stays empty and the next onStart asks
        // again; a page of 10 items makes it non-empty and stops those repeats.
        if (mainRecommendModels != null && mainRecommendModels.size() > 0) multiTypeAdapter.addAll(mainRecommendModels);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onStart and the load-more hook both read this field, so they depend on it being set here
        // first.
        presenter = new RankRecommendLoader(this);
    }
}
