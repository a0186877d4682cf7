/*
 * Shows a paged, two-column staggered grid of MainRecommendModel items for one favorite id, loaded
 * through a RankRecommendLoader that answers through the IRankRecommendListener callbacks. The id
 * comes from the arguments set by newInstance and is read in onCreate. Root-view inflation builds
 * the grid, shows a loading overlay and resets a first-page flag, and onViewCreated creates the
 * loader. onStart sends the first request once per view, load-more sends the rest, and onSucceed
 * or onError close the load and hide the overlay.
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

public class TaoBaoRankItemVerticalFragment extends BaseFragment implements IRankRecommendListener {

    private RankRecycleViewLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;

    private int favorite_id;
    private RankRecommendLoader presenter;
    /**
     * Set when onStart sends the first request and cleared in initView, so a fragment restarted
     * with the same view does not request the first page twice.
     */
    private boolean firstPageRequested;

    private void initView() {
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.containerView.setVisibility(View.VISIBLE);
        pullRecyclerView = binding.recycleView;
        firstPageRequested = false;

        multiTypeAdapter = new MultiTypeAdapter<MainRecommendModel>(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the staggered layout shift items between the two columns to close gaps left by
        // items of different heights.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(gridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public void onLoadMore() {
                // An id of 0 or less, which is also the value when the argument is missing,
                // disables loading here and in onStart.
                if (favorite_id > 0) {
                    // The arguments match the first request exactly, so nothing passed here
                    // distinguishes one page from the next.
                    presenter.loadRank(favorite_id, 1);
                }

            }

            @Override
            public boolean canLoadMore() {
                // The loader alone decides when paging stops.
                return presenter.hasMore();
            }
        });
        pullRecyclerView.setPullToRefreshEnabled(false);

    }

    /**
     * The key stored here is the one onCreate reads back.
     */
    public static TaoBaoRankItemVerticalFragment newInstance(int favorite_id) {
        TaoBaoRankItemVerticalFragment taoBaoRankItemFragment = new TaoBaoRankItemVerticalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("favorite_id", favorite_id);
        taoBaoRankItemFragment.setArguments(bundle);
        return taoBaoRankItemFragment;
    }

    @Override
    public void clearAdapter() {
        // Clearing does not reset firstPageRequested, so after this the list stays empty until
        // load-more fires.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            favorite_id = getArguments().getInt("favorite_id");

    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RankRecycleViewLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onError() {
        // Ends the pending refresh and load-more state and removes the overlay; items already
        // shown are kept.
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
        // This requests the first page once per view, and the presenter from onViewCreated already exists by then.
        if (favorite_id > 0 && !firstPageRequested) {
            firstPageRequested = true;
            presenter.loadRank(favorite_id, 1);
        }
    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        // The list is passed straight to the adapter without a null or empty check.
        multiTypeAdapter.addAll(mainRecommendModels);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new loader per view, created before onStart sends its first request.
        presenter = new RankRecommendLoader(this);
    }
}
