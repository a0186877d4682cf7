/*
 * Shows a paged, two-column staggered list of MtPoiResponse.DataListDTO shop cards fetched through
 * PoiListPresenter, with the fragment acting as the presenter's IRecommendListener. The views are
 * built in onCreateRootView, while the presenter is created in onViewCreated, which then requests
 * the first page. The load-more callback reads presenter only when it fires, so it can be set up
 * before the presenter exists. Every onSucceed appends. Both onSucceed and onError release the
 * refresh and load-more state.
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
import com.jb.taoquan.services.model.meituan.MtPoiResponse;

import app.home.binder.MtPoiBinder;
import app.recommend.PoiListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MtStoreCardFragment extends BaseFragment implements IRecommendListener<List<MtPoiResponse.DataListDTO>> {

    private EleStoreCardFragmentLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private PoiListPresenter presenter;
    /**
     * Same view as binding.recommondRecView; cached by initView and used by the callbacks.
     */
    private PullToRefreshRecyclerView pullRecyclerView;//刷新组件

    public MtStoreCardFragment() {
        // Required empty public constructor
    }


    public static MtStoreCardFragment newInstance(String param1) {
        MtStoreCardFragment fragment = new MtStoreCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EleStoreCardFragmentLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, after initView has already run in onCreateRootView; getData must come
        // after this line because it calls into presenter.
        presenter = new PoiListPresenter(this);
        getData();
    }

    /**
     * The first request and each load-more make the same call, so which page comes back is decided
     * by the presenter's own paging state.
     */
    private void getData() {
        presenter.loadPoi("");
    }

    private void initView() {
        pullRecyclerView = binding.recommondRecView;
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        multiTypeAdapter.register(MtPoiResponse.DataListDTO.class, new MtPoiBinder());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        // Load-more continues only while the presenter reports more data.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Pull-to-refresh is off, so after the first request only load-more at the end of the list
        // fetches data.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }


    @Override
    public void onStartRequest() {

    }

    @Override
    public void onSucceed(List<MtPoiResponse.DataListDTO> strings) {
        // Results are always appended and nothing clears the list, so each page lands after the
        // previous ones.
        multiTypeAdapter.addAll(strings);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onError() {
        // Releasing the load-more state on failure lets a later scroll retry the same request.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }
}
