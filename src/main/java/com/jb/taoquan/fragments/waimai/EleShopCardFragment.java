/*
 * Shows promotion items in a two-column staggered grid, fetched page by page through
 * EleQuanPresenter, which reports back through IRecommendListener. The first request goes out in
 * onViewCreated. onVisible can send another while nothing has loaded and none is pending, and the
 * load-more helper asks for the next page while presenter.hasMore() is true. The requesting and
 * loaded flags link these paths. getData sets requesting, onSucceed clears it and sets loaded, and
 * onError clears only requesting, so a later visibility change tries again.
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
import com.jb.taoquan.databinding.EleShopCardFragmentLayoutBinding;
import com.jb.taoquan.interfaces.IRecommendListener;
import com.jb.taoquan.services.model.ele.EleQuanResponse;

import app.home.binder.EleQuanBinder;
import app.recommend.EleQuanPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EleShopCardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EleShopCardFragment extends BaseFragment
    implements IRecommendListener<List<EleQuanResponse.ItemPromotionDtoDTO>> {

  private PullToRefreshRecyclerView pullRecyclerView;
  private MultiTypeAdapter multiTypeAdapter;
  private EleQuanPresenter presenter;
  /**
   * True from getData until onSucceed or onError; it keeps onVisible from sending a second request
   * while one is pending.
   */
  private boolean requesting;
  /**
   * Set on the first success and never cleared, so once any page has arrived, visibility changes
   * stop triggering loads.
   */
  private boolean loaded;

  private EleShopCardFragmentLayoutBinding binding;

  public EleShopCardFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   *
   * @return A new instance of fragment EleShopCardFragment.
   */
  public static EleShopCardFragment newInstance(String type) {
    // The type argument is not put in the bundle, so every instance gets an empty bundle.
    EleShopCardFragment fragment = new EleShopCardFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
  }

  @Override
  public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = EleShopCardFragmentLayoutBinding.inflate(inflater, container, false);
    initView();
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter has to exist before getData, and before onVisible can use it, which is why
    // onVisible checks for null.
    presenter = new EleQuanPresenter(this);
    getData();
  }

  private void getData() {
    requesting = true;
    // Every call passes the same empty string, so which page comes back is up to the presenter.
    presenter.loadPage("");
  }

  @Override public void onVisible(boolean isVisible) {
    super.onVisible(isVisible);
    // presenter is null until onViewCreated, so visibility changes before that do nothing. A
    // request is only sent on visibility while nothing has loaded yet and none is in flight.
    if (presenter != null && isVisible && !requesting && !loaded) {
      getData();
    }
  }

  @Override public void onStartRequest() {

  }

  @Override public void onSucceed(List<EleQuanResponse.ItemPromotionDtoDTO> list) {
    requesting = false;
    // Marks data as present even when the list is empty, which still stops further onVisible
    // requests.
    loaded = true;
    // Appends without clearing; each page adds to what is already shown.
    multiTypeAdapter.addAll(list);
    pullRecyclerView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();
  }

  @Override public void onError() {
    // loaded stays false here, so the next time the fragment becomes visible the request is sent
    // again.
    requesting = false;
    pullRecyclerView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();
  }

  private void initView() {
    pullRecyclerView = binding.recommondRecView;

    multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
    multiTypeAdapter.register(EleQuanResponse.ItemPromotionDtoDTO.class, new EleQuanBinder());

    StaggeredGridLayoutManager staggeredGridLayoutManager =
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
    pullRecyclerView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);
    pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
    multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());

    multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
      @Override public boolean canLoadMore() {
        // Reads the presenter only when the adapter asks, by which time onViewCreated has set it.
        return presenter.hasMore();
      }

      @Override public void onLoadMore() {
        // Goes through getData, so requesting is set for load-more calls too.
        getData();
      }
    });

    // Pull-to-refresh is off; the onRefreshComplete calls in the callbacks only reset the widget's
    // state.
    pullRecyclerView.setPullToRefreshEnabled(false);
  }
}
