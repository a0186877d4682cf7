/*
 * Shows a paged, two-column staggered grid of MainRecommendModel items for one material id, read
 * from the "pdd_material_id" argument and fetched through a MainRecommendLoader that calls back
 * into this fragment with each page as a list. Root-view inflation builds the grid and shows a
 * loading overlay, and onViewCreated creates the loader. onStart requests a page whenever the list
 * is empty, the adapter's load-more hook requests the following pages, and onSucceed or onError
 * end the load and hide the overlay.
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
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;
import app.recommend.MainRecommendLoader;

import java.util.ArrayList;
import java.util.List;

public class PddShopIdFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {

    private RankRecycleViewLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;

    /**
     * Holds the value stored under "pdd_material_id"; it is 0 when the argument is absent, and
     * then no request is ever made.
     */
    private int tq_material_id;
    private MainRecommendLoader presenter;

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
        // Fires when the adapter wants more rows, but only while canLoadMore holds.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public void onLoadMore() {
                if (tq_material_id > 0) {
                    // Each page request passes the same id; the loader advances the page.
                    presenter.loadPage(tq_material_id);
                }

            }

            @Override
            public boolean canLoadMore() {
                // Paging continues until the loader's hasMore returns false.
                return presenter.hasMore();
            }
        });
        pullRecyclerView.setPullToRefreshEnabled(false);

    }

    /**
     * The key written here must match the one onCreate reads into tq_material_id.
     */
    public static PddShopIdFragment newInstance(int pdd_material_id) {
        PddShopIdFragment fragment = new PddShopIdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pdd_material_id", pdd_material_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // An emptied list makes the next onStart request again, because of the empty check there.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tq_material_id = getArguments().getInt("pdd_material_id");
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
        // Ends both pending states and hides the overlay; no items are added, so an empty list
        // stays empty and onStart will try again on the next start.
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
        // This repeats on every start of the fragment, but only an empty list loads; later pages
        // come through load-more.
        if (tq_material_id > 0 && multiTypeAdapter.getItems().isEmpty()) {
            presenter.loadPage(tq_material_id);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onStart and the load-more hook both call into this loader.
        presenter = new MainRecommendLoader(this);
    }

    @Override
    public void onStartRequest() {

    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendBean) {
        // With a page of 0 items the list stays empty, so the next onStart repeats the first
        // request; any non-empty page stops that.
        multiTypeAdapter.addAll(mainRecommendBean);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }
}
