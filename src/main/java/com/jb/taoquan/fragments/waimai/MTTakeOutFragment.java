/*
 * Shows take-out SKUs in a two-column grid with price and sales sort buttons, loaded page by page
 * through MTTakeOutPresenter. onCreateRootView only inflates the layout. onActivityCreated creates
 * the presenter, builds the list and click handlers, then requests the first page. getService
 * turns priceSortOrder and salesSortOrder into an order field and a direction for
 * presenter.loadSkus with the value 366. Each sort click resets the presenter and requests again,
 * and succeed clears the list when the presenter reports index 1, so a new sort replaces the old
 * items instead of adding to them.
 */
package com.jb.taoquan.fragments.waimai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.MeiTuanTakeOutLayoutBinding;
import com.jb.taoquan.prenster.MTTakeOutPresenter;
import com.jb.taoquan.services.model.meituan.WMMainModel;

import app.home.binder.MeituanCardBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MTTakeOutFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MTTakeOutFragment extends BaseFragment implements MTTakeOutPresenter.IMTTakeOutPresenter {

  private MultiTypeAdapter multiTypeAdapter;
  private MeiTuanTakeOutLayoutBinding binding;
  /**
   * 0 means no price sort, -1 ascending and 1 descending; the price view's tag holds the same
   * value so clicks can read the current state.
   */
  public int priceSortOrder = 0;
  /**
   * 1 means sort by sales descending and 0 means no sales sort; the click handlers keep at most
   * one of the two sort fields nonzero.
   */
  public int salesSortOrder = 0;

  private MTTakeOutPresenter presenter;

  public MTTakeOutFragment() {

  }

  private void initRecycleView() {
    // Returns early without an activity, leaving the adapter unbuilt.
    if (getActivity() == null) {
      return;
    }

    multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
    multiTypeAdapter.register(WMMainModel.class, new MeituanCardBinder());

    StaggeredGridLayoutManager staggeredGridLayoutManager =
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
    binding.mtRecycleView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);
    binding.mtRecycleView.getRefreshableView().setAdapter(multiTypeAdapter);
    multiTypeAdapter.attachRecyclerView(binding.mtRecycleView.getRefreshableView());

    multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
      @Override public boolean canLoadMore() {
        // The presenter already exists here, because onActivityCreated creates it before initView.
        return presenter.hasMore();
      }

      @Override public void onLoadMore() {
        // Load-more reuses getService, so later pages keep the current sort order.
        getService();
      }
    });
    binding.mtRecycleView.setPullToRefreshEnabled(false);
  }

  private void initView() {
    initRecycleView();
    setOnClickListener();
  }

  /**
   * For example, priceSortOrder -1 with salesSortOrder 0 gives ("selling_price", "asc"), and both
   * at 0 give two empty strings. The sales check runs last, so it would win if both were set.
   */
  private void getService() {
    String orderType = "";
    String orderBy = "";
    if (priceSortOrder == 1) {
      orderType = "selling_price";
      orderBy = "desc";
    } else if (priceSortOrder == -1) {
      orderType = "selling_price";
      orderBy = "asc";
    }

    if (salesSortOrder == 1) {
      orderType = "sales_volumn";
      orderBy = "desc";
    }
    presenter.loadSkus(366,orderType,orderBy);
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   *
   * @return A new instance of fragment MTTakeOutFragment.
   */
  public static MTTakeOutFragment newInstance(String text) {
    MTTakeOutFragment fragment = new MTTakeOutFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  private void setOnClickListener(){
    binding.tvSellingPrice.setSelected(false);
    // Starting state: no sort selected, both tags 0, and the neutral sort icon on the price view.
    binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getContext().getDrawable(R.drawable.icon_sort), null);
    binding.tvSellingPrice.setTag(0);

    binding.tvSalesVolumn.setSelected(false);
    binding.tvSalesVolumn.setTag(0);

    // Price sort cycles 0 -> -1 (ascending) -> 1 (descending) -> -1 ...
    binding.tvSellingPrice.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The instanceof check guards the int casts; if the tag is not an Integer the click does
        // nothing.
        if (binding.tvSellingPrice.getTag() instanceof Integer){
          if ((int)binding.tvSellingPrice.getTag() == 0){
            binding.tvSellingPrice.setTag(-1);
            binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_top), null);
            priceSortOrder = -1;
          }else if ((int)binding.tvSellingPrice.getTag() == -1){
            binding.tvSellingPrice.setTag(1);
            binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_down), null);
            priceSortOrder = 1;
          }else if ((int)binding.tvSellingPrice.getTag() == 1){
            binding.tvSellingPrice.setTag(-1);
            binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_top), null);
            priceSortOrder = -1;
          }
          // Choosing a price sort clears the sales sort, both its field and its view state.
          salesSortOrder = 0;
          binding.tvSalesVolumn.setTag(0);
          binding.tvSalesVolumn.setSelected(false);

          // reset comes before the request so the presenter starts over; succeed then clears the
          // old items when getIndex() is 1.
          presenter.reset();
          getService();
          binding.tvSellingPrice.setSelected(true);
        }
      }
    });

    binding.tvSalesVolumn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        // Any sales click turns off the price sort and sets sales descending; clicking again
        // repeats the same reset and request.
        binding.tvSellingPrice.setSelected(false);
        binding.tvSellingPrice.setTag(0);
        binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort), null);


        binding.tvSalesVolumn.setSelected(true);
        binding.tvSalesVolumn.setTag(1);
        salesSortOrder = 1;
        priceSortOrder = 0;

        presenter.reset();
        getService();
      }
    });
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = MeiTuanTakeOutLayoutBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The presenter is created before initView because the load-more helper and the click handlers
    // use it, and getService runs last so the first request uses the default empty sort.
    presenter = new MTTakeOutPresenter(this);
    initView();
    getService();
  }

  @Override public void succeed(List<WMMainModel> list) {
    // Index 1 marks the first page of a fresh request, so old items are dropped; later pages are
    // appended.
    if (presenter.getIndex() == 1) {
      multiTypeAdapter.clear();
    }
    multiTypeAdapter.addAll(list);
    binding.mtRecycleView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();
  }

  /**
   * Nothing is added; only the refresh and load-more states are ended.
   */
  @Override public void onError() {
    binding.mtRecycleView.onRefreshComplete();
    multiTypeAdapter.loadMoreComplete();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
