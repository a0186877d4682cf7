/*
 * Shows recommended goods for one material id in a two-column staggered grid, loaded page by page
 * through a VipGoodsRecommendLoader that reports back to this fragment. onCreate reads the id from
 * the arguments, onCreateRootView builds the list and adapter, and onViewCreated creates the
 * loader. The lifecycle then reaches onStart, which asks for the first page only when the id is
 * positive and the list is empty. Later pages come from the adapter's load-more helper, which asks
 * the loader whether more exist. Success and error both end the load-more state and hide the
 * loading overlay shown during setup.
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
import app.recommend.VipGoodsRecommendLoader;

import java.util.ArrayList;
import java.util.List;

public class VipShopIdFragment extends BaseFragment
    implements IRecommendListenerImpl<List<MainRecommendModel>> {

  private RankRecycleViewLayoutBinding binding;
  private MultiTypeAdapter multiTypeAdapter;
  private PullToRefreshRecyclerView pullRecyclerView;
  /**
   * Stays 0 when there are no arguments, and a value of 0 or below blocks every request, because
   * onStart and onLoadMore both check for > 0.
   */
  private int tq_material_id;
  /**
   * Created in onViewCreated, after initView has run, so it is null while the list is built; the
   * load-more callbacks only read it when the adapter calls them later.
   */
  private VipGoodsRecommendLoader presenter;

  private void initView() {
    // The overlay appears as soon as the view is built and is hidden only in onSucceed or onError.
    binding.loadingBinding.loadingIndicator.smoothToShow();
    binding.loadingBinding.containerView.setVisibility(View.VISIBLE);

    pullRecyclerView = binding.recycleView;

    multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
    multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());

    StaggeredGridLayoutManager staggeredGridLayoutManager =
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    // Lets the grid move items between the two columns to close gaps left by items of different
    // heights.
    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
    pullRecyclerView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);
    pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
    multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());

    multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
      @Override public boolean canLoadMore() {
        return presenter.hasMore();
      }

      @Override public void onLoadMore() {
        if (tq_material_id > 0) {
          presenter.loadVipGoods(tq_material_id);
        }
      }
    });
    // With the pull gesture off, the list only grows through the first load and load-more.
    pullRecyclerView.setPullToRefreshEnabled(false);
  }

  @Override public void clearAdapter() {
    multiTypeAdapter.clear();
  }

  public static VipShopIdFragment newInstance(int tq_material_id) {
    VipShopIdFragment fragment = new VipShopIdFragment();
    Bundle args = new Bundle();
    // Uses the same key that onCreate reads back.
    args.putInt("vip_material_id", tq_material_id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      tq_material_id = getArguments().getInt("vip_material_id");
    }
  }

  @Override
  public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RankRecycleViewLayoutBinding.inflate(inflater, container, false);
    initView();
    return binding.getRoot();
  }

  @Override public void onStartRequest() {

  }

  @Override public void onSucceed(List<MainRecommendModel> list) {
    // Appends without clearing, so every page adds to what is shown; onStart's empty-list check
    // keeps the first page from being added twice on a restart.
    multiTypeAdapter.addAll(list);
    pullRecyclerView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();

    binding.loadingBinding.containerView.setVisibility(View.GONE);
  }

  /**
   * Nothing is added on failure, and the overlay is still hidden so the spinner does not stay up.
   */
  @Override public void onError() {
    pullRecyclerView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();

    binding.loadingBinding.containerView.setVisibility(View.GONE);
  }

  @Override public void onInvisible() {
    super.onInvisible();
  }

  @Override public void onStart() {
    super.onStart();
    // This runs on every start, but only an empty list loads; later pages come from load-more.
    if (tq_material_id > 0 && multiTypeAdapter.getItems().isEmpty()) {
      presenter.loadVipGoods(tq_material_id);
    }
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created here, before onStart, which is the first place that sends a request through it.
    presenter = new VipGoodsRecommendLoader(this);
  }
}
