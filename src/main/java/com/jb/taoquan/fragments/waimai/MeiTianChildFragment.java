/*
 * Shows a paged, two-column staggered list of MTianResponse.DataDTO items for one list type read
 * from the "plat_form" argument, with price and sales sort toggles. Every request goes through
 * getService, which turns the two sort fields into a sortFlag/sortType pair for
 * MeiTianPresenter.loadNearby. The first load, each load-more at the end of the list, each sort
 * click and each location update all use it. Sort clicks and location updates call presenter.reset
 * first, so the reply arrives at index 1 and replaces the list instead of appending. For CITY_HOT
 * with neither a last location nor a current city, the fragment listens for location until
 * non-empty data arrives or its view is destroyed.
 */
package com.jb.taoquan.fragments.waimai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jb.city_select.model.CityInfoModel;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.MeiTuanTakeOutLayoutBinding;
import com.jb.taoquan.prenster.MeiTianPresenter;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.home.binder.CouponPackBinder;
import app.location.LocationService;
import app.core.city.helper.CityHelper;

import java.util.ArrayList;
import java.util.List;

public class MeiTianChildFragment extends BaseFragment implements MeiTianPresenter.IMeiTianPresenter, AMapLocationListener {
    /**
     * List types passed in through newInstance and kept in type; of these, only CITY_HOT changes
     * behaviour here, by enabling the location listener and location-driven reloads.
     */
    public static final int HOT_SELECT = 1;
    public static final int TODAY_PUSH = 2;
    public static final int CITY_HOT = 3;
    public static final int HOT_RANK = 4;
    /**
     * 参数
     */
    public int priceSortOrder = 0;//价格排序 0->-1->1->-1
    /**
     * After any click, at most one of priceSortOrder and salesSortOrder is non-zero, because each
     * click handler resets the other field.
     */
    public int salesSortOrder = 0;//销量排序 0->1->0
    private MultiTypeAdapter multiTypeAdapter;
    private MeiTianPresenter presenter;
    private MeiTuanTakeOutLayoutBinding binding;
    /**
     * Overwritten in onActivityCreated from the "plat_form" argument, falling back to HOT_SELECT
     * when the key is missing, then handed to the presenter.
     */
    private int type = HOT_SELECT;

    /**
     * Maps the sort fields to the request: price -1 gives flag 1 and type 1, price 1 gives flag 1
     * and type 2, sales 1 gives flag 2 and type 2, and with both at 0 the pair stays 0 and 0. The
     * sales check runs last, so it would win if both were set. Paging position is left to the
     * presenter; callers that want the first page call presenter.reset beforehand.
     */
    private void getService() {
        //排序
        int sortFlag = 0;
        int sortType = sortFlag;
        if (priceSortOrder == 1) {
            sortFlag = 1;
            sortType = 2;
        } else if (priceSortOrder == -1) {
            sortFlag = 1;
            sortType = 1;
        }
        if (salesSortOrder == 1) {
            sortFlag = 2;
            sortType = 2;
        }
        presenter.loadNearby(sortFlag, sortType);
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        if (getActivity() == null) {
            return;
        }
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        multiTypeAdapter.register(MTianResponse.DataDTO.class, new CouponPackBinder(1, null));
        // Two columns; the move-between-spans gap strategy lets the grid close gaps left by items
        // of different heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.mtRecycleView.getRefreshableView().setLayoutManager(layoutManager);
        binding.mtRecycleView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(binding.mtRecycleView.getRefreshableView());
        // Load-more stays enabled only while the presenter reports more data, and each extra page
        // is requested with the sort order currently selected.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                getService();
            }
        });
        //关闭下拉刷新
        binding.mtRecycleView.setPullToRefreshEnabled(false);

    }

    private void initView() {
        initRecycleView();
        setOnClickListener();

    }


    public static MeiTianChildFragment newInstance(int position) {
        MeiTianChildFragment fragment = new MeiTianChildFragment();
        Bundle args = new Bundle();
        args.putInt("plat_form", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void setOnClickListener() {

        // Start with no sort selected: both tags at 0 and the neutral price icon. The tags hold
        // the toggle state that the click handlers read back.
        binding.tvSellingPrice.setSelected(false);
        binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort), null);
        binding.tvSellingPrice.setTag(0);
        binding.tvSalesVolumn.setSelected(false);
        binding.tvSalesVolumn.setTag(0);
        binding.tvSellingPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycle: tag 0 goes to -1 with icon_sort_top, -1 goes to 1 with icon_sort_down,
                // and 1 goes back to -1, so after the first click price only alternates between -1
                // and 1. A tag that is not an Integer makes the click do nothing.
                if (binding.tvSellingPrice.getTag() instanceof Integer) {
                    if ((int) binding.tvSellingPrice.getTag() == 0) {
                        binding.tvSellingPrice.setTag(-1);
                        binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_top), null);
                        priceSortOrder = -1;

                    } else if ((int) binding.tvSellingPrice.getTag() == -1) {
                        binding.tvSellingPrice.setTag(1);
                        binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_down), null);
                        priceSortOrder = 1;
                    } else if ((int) binding.tvSellingPrice.getTag() == 1) {
                        binding.tvSellingPrice.setTag(-1);
                        binding.tvSellingPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort_top), null);
                        priceSortOrder = -1;
                    }
                    // Clearing the sales state keeps a single sort active, and reset before
                    // getService makes the reply replace the list rather than append to it.
                    salesSortOrder = 0;
                    binding.tvSalesVolumn.setTag(0);
                    binding.tvSalesVolumn.setSelected(false);
                    presenter.reset();
                    getService();
                    binding.tvSellingPrice.setSelected(true);

                }
            }
        });
        binding.tvSalesVolumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sales click puts the price toggle back to tag 0 with its neutral icon and
                // sets salesSortOrder to 1, then restarts from the first page, so repeated clicks
                // reload the same order.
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

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MeiTuanTakeOutLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Read before the presenter and views are built, because the presenter and the
            // CITY_HOT checks below both depend on it.
            type = getArguments().getInt("plat_form", HOT_SELECT);
        }
        // Must exist before getService runs below; the click and load-more listeners also call
        // into it.
        presenter = new MeiTianPresenter(this, type);
        initView();
        //没有定位和城市信息时，同城热门页监听定位
        AMapLocation aMapLocation = LocationService.getInstance().getLastLocation();
        CityInfoModel cityInfo = CityHelper.getCurrentCity(getContext());
        // Only when there is neither a cached location nor a chosen city does the city-hot list
        // wait for a fix; onLocationChanged then reloads from the first page.
        if (aMapLocation == null && cityInfo == null && type == CITY_HOT) {
            LocationService.getInstance().addLocationListener(this);
        }
        getService();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void succeed(List<MTianResponse.DataDTO> data) {
        // Once the city-hot list receives at least one item, location updates are no longer
        // needed; a null or empty result keeps the listener so a later fix can retry.
        if (data != null && data.size() > 0 && type == CITY_HOT) {
            LocationService.getInstance().removeLocationListener(this);
        }
        // Index 1 is treated as the first page, so old items are dropped before adding; other
        // indexes append. For example, after a sort click calls reset, the reply replaces the
        // list.
        if (presenter.getIndex() == 1) {
            multiTypeAdapter.clear();
        }
        if (data != null) {
            multiTypeAdapter.addAll(data);
        }
        // Both completion calls also run in onError, so the load-more state is released either way
        // and the next scroll can request again.
        binding.mtRecycleView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onError() {
        binding.mtRecycleView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so location updates no longer trigger
        // reloads into views that are gone.
        if (type == CITY_HOT) {
            LocationService.getInstance().removeLocationListener(this);
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (type == CITY_HOT) {
            // Every location update re-requests the first page with the current sort.
            presenter.reset();
            getService();
        }
    }
}
