/*
 * Shows a paged, two-column staggered list of MTianResponse.DataDTO items for one platform type,
 * loaded through MeiTianHotelPresenter.loadPage. The type comes from the "plat_form" argument and
 * is read in onActivityCreated before the presenter and the item binder are created, so both get
 * the same value. The first page is requested once the views are set up. Further pages are
 * requested when the list reaches its end while the presenter reports more. Replies replace the
 * list when the presenter is at index 1 and are appended otherwise.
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
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.MeiTuanHoteltLayoutBinding;
import com.jb.taoquan.prenster.MeiTianHotelPresenter;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.home.binder.CouponPackBinder;

import java.util.ArrayList;
import java.util.List;

public class MeiTianHotelFragment extends BaseFragment implements MeiTianHotelPresenter.IMeiTianPresenter {

    /**
     * 参数
     */
    public int type = 102;//平台类型
    private MultiTypeAdapter multiTypeAdapter;
    private MeiTianHotelPresenter presenter;
    private MeiTuanHoteltLayoutBinding binding;

    /**
     * Paging position lives in the presenter, so the same call serves both the first load and each
     * load-more.
     */
    private void getService() {
        presenter.loadPage();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        if (getActivity() == null) {
            return;
        }
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        // Receives type after it has been overwritten from the arguments, since initView runs only
        // after onActivityCreated reads it.
        multiTypeAdapter.register(MTianResponse.DataDTO.class, new CouponPackBinder(2, type));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.mtRecycleView.getRefreshableView().setLayoutManager(layoutManager);
        binding.mtRecycleView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(binding.mtRecycleView.getRefreshableView());
        // Load-more stays enabled only while the presenter reports more pages.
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


    public static MeiTianHotelFragment newInstance(int position) {
        MeiTianHotelFragment fragment = new MeiTianHotelFragment();
        Bundle args = new Bundle();
        args.putInt("plat_form", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void setOnClickListener() {


    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MeiTuanHoteltLayoutBinding.inflate(inflater, container, false);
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
            // A missing key falls back to 102, the same as the field's initial value.
            type = getArguments().getInt("plat_form", 102);
        }
        presenter = new MeiTianHotelPresenter(this, type);
        initView();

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

        // Index 1 is treated as the first page, so existing items are cleared before the new ones
        // are added.
        if (presenter.getIndex() == 1) {
            multiTypeAdapter.clear();
        }
        multiTypeAdapter.addAll(data);
        // Called on both success and error so the load-more state is released and the next scroll
        // can trigger another request.
        binding.mtRecycleView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onError() {
        binding.mtRecycleView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }
}
