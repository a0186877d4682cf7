/*
 * Shows store promotions in a two-column staggered grid, fetched page by page through
 * EleShopPresenter, which reports back through IRecommendListener. onCreateRootView inflates the
 * layout and builds the adapter with the StorePromotionDtoDTO binder. onViewCreated then creates
 * the presenter and asks for the first page. The load-more helper asks for more while
 * presenter.hasMore() is true. onSucceed appends each page, and onError only ends the loading
 * state and leaves the shown items as they are.
 */
package com.jb.taoquan.fragments.waimai;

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
import com.jb.taoquan.databinding.EleStoreCardFragmentLayoutBinding;
import com.jb.taoquan.interfaces.IRecommendListener;
import com.jb.taoquan.services.model.ele.EleShopResponse;

import app.home.binder.EleShopBinder;
import app.recommend.EleShopPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EleStoreCardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EleStoreCardFragment extends BaseFragment
    implements IRecommendListener<List<EleShopResponse.StorePromotionDtoDTO>> {

  private PullToRefreshRecyclerView pullRecyclerView;
  private MultiTypeAdapter multiTypeAdapter;
  /**
   * Set in onViewCreated, after initView, so the load-more callbacks depend on it only once the
   * adapter starts calling them.
   */
  private EleShopPresenter presenter;

  private EleStoreCardFragmentLayoutBinding binding;

  public EleStoreCardFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   *
   * @return A new instance of fragment EleStoreCardFragment.
   */
  public static EleStoreCardFragment newInstance(String type) {
    EleStoreCardFragment fragment = new EleStoreCardFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    // The type argument is not stored, so the bundle is always empty.
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
  }

  @Override
  public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = EleStoreCardFragmentLayoutBinding.inflate(inflater, container, false);
    initView();
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Must come before getData, which dereferences it straight away.
    presenter = new EleShopPresenter(this);
    getData();
  }

  private void getData() {
    // Always passes an empty string, so moving from page to page is left to the presenter.
    presenter.loadPage("");
  }

  @Override public void onStartRequest() {

  }

  @Override public void onSucceed(List<EleShopResponse.StorePromotionDtoDTO> list) {
    // Appends without clearing, so pages add up in arrival order.
    multiTypeAdapter.addAll(list);
    pullRecyclerView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();
  }

  /**
   * Nothing is added; ending load-more here lets the adapter leave its loading state after a
   * failure.
   */
  @Override public void onError() {
    pullRecyclerView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();
  }

  private void initView() {
    pullRecyclerView = binding.recommondRecView;

    multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
    multiTypeAdapter.register(EleShopResponse.StorePromotionDtoDTO.class, new EleShopBinder());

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
        // Paging stops once the presenter reports no more data.
        return presenter.hasMore();
      }

      @Override public void onLoadMore() {
        getData();
      }
    });

    // With the pull gesture off, the list grows only through load-more.
    pullRecyclerView.setPullToRefreshEnabled(false);
  }
}
