/*
 * Lists the user's orders for one platform_type in a pull-to-refresh RecyclerView with paging,
 * serving as the view for OrderPresenter. The presenter is created in onCreate and the list in
 * onActivityCreated; each time the fragment becomes visible and on each pull, the presenter is
 * reset and asked for orders again, while scrolling to the end asks for more while hasMore returns
 * true. The presenter calls back with clearAdapter, updateOrderList to append a page, or error;
 * the last two both hide the loading views and end the refresh and load-more states.
 */
package com.jb.taoquan.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.pulltorefresh.library.PullToRefreshBase;
import com.jb.taoquan.ItemDecoration.ItemDecorationCustom;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.OrderFramentLayoutBinding;
import com.jb.taoquan.prenster.OrderPresenter;
import com.jb.taoquan.services.model.OrderModel;

import app.home.binder.OrderBinder;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements OrderPresenter.IOrderPresenter {
    private OrderFramentLayoutBinding binding;
    private OrderPresenter presenter;

    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Read from the arguments in onCreate, then passed to the row binder and to every loadOrders
     * call.
     */
    private int platform_type;
    private int title;

    private void initRecycleView() {
        if (getActivity() == null) {
            return;
        }
        multiTypeAdapter = new MultiTypeAdapter<OrderModel>(
                this, new ArrayList<>());
        // Each row binder gets the platform type, so rows are drawn for this fragment's platform.
        multiTypeAdapter.register(OrderModel.class, new OrderBinder(platform_type));
        binding.resultList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.resultList.getRefreshableView().addItemDecoration(new ItemDecorationCustom(0,0,0,0));
        binding.resultList.getRefreshableView().setAdapter(multiTypeAdapter);
        // Attaching lets the adapter watch scrolling and call the load-more helper below.
        multiTypeAdapter.attachRecyclerView(binding.resultList.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // Loading more stops once the presenter reports no more orders.
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                presenter.loadOrders(platform_type);
            }
        });
        binding.resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull resets the presenter before loading, in the same order onVisible uses.
                presenter.reset();
                presenter.loadOrders(platform_type);
            }
        });

    }

    private void initView() {
        binding.description.setVisibility(View.GONE);

        initRecycleView();
    }

    /**
     * Stores the platform type and title in the arguments; onCreate reads back the platform type.
     */
    public static OrderFragment newInstance(int param1, String param2) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("platform_type", param1);
        args.putString("title", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // Called by the presenter to empty the list.
        multiTypeAdapter.clear();
    }

    @Override
    public void error() {
        // On failure the loading views are hidden and both spinners ended, so a pull or a later
        // scroll can try again.
        binding.loadingIndicator.hide();
        binding.loadingLayout.setVisibility(View.GONE);
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.resultList.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments platform_type keeps its default of 0.
        if (getArguments() != null) {
            platform_type = getArguments().getInt("platform_type");
        }
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = OrderFramentLayoutBinding.inflate(inflater, container, false);
        // The loading view stays up until the presenter's first updateOrderList or error call.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.loadingIndicator.smoothToShow();
        return binding.getRoot();
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // Every time the fragment becomes visible it resets the presenter and loads from the start.
        if (presenter != null && isVisible) {
            presenter.reset();
            presenter.loadOrders(platform_type);
        }
    }

    @Override
    public void updateOrderList(List<OrderModel> orderList) {
        binding.loadingIndicator.hide();
        binding.loadingLayout.setVisibility(View.GONE);
        binding.loadingIndicator.setVisibility(View.GONE);
        // Each page is appended to what is already listed; clearing is left to clearAdapter.
        multiTypeAdapter.addAll(orderList);
        binding.resultList.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

}
