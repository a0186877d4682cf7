/*
 * Shows a paged list of recommendation models for one channel type and category, as either a
 * single-column list or a two-column staggered grid. PagedRecommendLoader is built with this
 * fragment as its listener and reports back through onSucceed and onError. Requests start when the
 * fragment becomes visible with an empty list, when the outer refresh layout is pulled, when the
 * adapter asks for more, or from the error view's retry. The visibility, refresh and load-more
 * requests are skipped while channel_type is not positive, which is the case when no arguments
 * were supplied.
 */
package com.jb.taoquan.fragments.pdd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.NetErrorLayout;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.MainPddRecommendFragementLayoutBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.binder.SearchResultBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.PagedRecommendLoader;
import app.common.RecyclerScroller;

import java.util.ArrayList;
import java.util.List;

public class MainPddRecommendFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {

    /**
     * Keys read back in onCreate; newInstance writes "channel_type" and "cat_id" as literals, so
     * those strings must stay equal to the keys read here.
     */
    private static final String KEY_ORIENTATION = "key_orientation";
    private static final String CHANNEL_TYPE = "channel_type";

    private MainPddRecommendFragementLayoutBinding binding;
    private TopPullToRefreshRecyclerView pullRecyclerView;
    private MultiTypeAdapter multiTypeAdapter;

    private PagedRecommendLoader presenter;

    /**
     * Stays 0 when no arguments were given, which turns off every load guarded by channel_type >
     * 0.
     */
    private int channel_type;
    private int orientation;
    /**
     * Category sent with each request; -1 when the argument is missing.
     */
    private long cat_id;

    private void initView() {
        pullRecyclerView = binding.recommendRecView;

        RecyclerView.LayoutManager layoutManager;
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList<>());

        // Orientation 0 gives a vertical linear list bound with SearchResultBinder; any other
        // value, such as 1, gives a two-column vertical staggered grid bound with
        // RecommendItemBinder. Both branches register the same model class, so each fragment uses
        // only one binder.
        if (orientation == 0) {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            multiTypeAdapter.register(MainRecommendModel.class, new SearchResultBinder());
        } else {
            multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        pullRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());

        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // The loader decides whether more pages exist; the adapter only asks.
                return presenter.isHasMore();
            }

            @Override
            public void onLoadMore() {
                if(channel_type > 0) {
                    presenter.loadPage(channel_type, cat_id);
                }
            }
        });

        // The inner pull-to-refresh is off, so refresh comes only from binding.pullLayout, whose
        // listener is set in onViewCreated.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    /**
     * The values go in a Bundle so the framework can recreate the fragment with them; onCreate
     * reads them back.
     */
    public static MainPddRecommendFragment newInstance(int orientation, int channel_type, long cat_id){
        MainPddRecommendFragment mairecommendFragment = new MainPddRecommendFragment();
        Bundle args = new Bundle();
        args.putInt("channel_type", channel_type);
        args.putInt(KEY_ORIENTATION, orientation);
        args.putLong("cat_id", cat_id);
        mairecommendFragment.setArguments(args);
        return mairecommendFragment;
    }

    /**
     * 用于外部自动刷新
     */
    @Override
    public void autoRefresh() {
        super.autoRefresh();
        // Starts the outer layout's refresh, which runs the listener set in onViewCreated and so
        // resets the loader and loads again.
        binding.pullLayout.autoRefresh();
    }

    /**
     * 清除adapter
     */
    @Override
    public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orientation = getArguments().getInt(KEY_ORIENTATION);
            channel_type = getArguments().getInt(CHANNEL_TYPE);
            cat_id = getArguments().getLong("cat_id", -1);
        }
    }

    /**
     * 初始化view
     */
    @Override
    public View onCreateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainPddRecommendFragementLayoutBinding.inflate(inflater, container, false);
        // The loader gets this fragment as its listener, so its results arrive at onSucceed and
        // onError.
        presenter = new PagedRecommendLoader(this);
        initView();
        return binding.getRoot();
    }

    /**
     * 出现异常
     */
    @Override
    public void onError() {
        binding.pullLayout.finishRefresh();
        pullRecyclerView.onRefreshComplete();
        // The pending load-more is marked as failed rather than complete.
        multiTypeAdapter.loadMoreFail();
        binding.loading.loadingIndicator.hide();

        binding.loading.loadingIndicator.setVisibility(View.GONE);
        binding.loading.netLayout.setVisibility(View.VISIBLE);
        // Each error replaces the retry listener; a retry hides the error view and repeats the
        // request for the same channel and category.
        binding.loading.netLayout.setListener(new NetErrorLayout.INetErrorLayoutListener() {
            @Override
            public void onClick() {
                binding.loading.netLayout.setVisibility(View.GONE);
                presenter.loadPage(channel_type, cat_id);
            }
        });
    }

    /**
     * 请求开始
     */
    @Override
    public void onStartRequest() {

    }

    /**
     * 初始化view
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pullLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The loader is reset before loading; with no valid channel the header is closed
                // at once, because no callback will arrive to close it.
                presenter.reset();
                if(channel_type > 0) {
                    presenter.loadPage(channel_type, cat_id);
                } else {
                    binding.pullLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 当前Fragment可见或者不可见
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // A load starts when the fragment becomes visible with an empty list, with the loading
        // overlay shown until onSucceed or onError.
        if (visible && channel_type > 0 && multiTypeAdapter.getItems().isEmpty()) {
            binding.loading.loadingIndicator.smoothToShow();
            binding.loading.getRoot().setVisibility(View.VISIBLE);
            presenter.loadPage(channel_type, cat_id);
        }
    }

    /**
     * 滚动到顶部
     */
    @Override
    public void scrollToTop() {
        super.scrollToTop();
        RecyclerScroller.scrollToTop(binding.recommendRecView.getRefreshableView());
    }

    /**
     * 请求成功
     */
    @Override
    public void onSucceed(List<MainRecommendModel> modelList) {

        binding.pullLayout.finishRefresh();

        // Items are dropped only when the loader reports page 1; any other page value appends to
        // what is already shown.
        if (presenter.getPage() == 1) {
            multiTypeAdapter.clear();
        }

        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        if (modelList != null) {
            multiTypeAdapter.addAll(modelList);
        }
        // Hiding the error and loading views here also removes an error view left by an earlier
        // failed request once a retry succeeds.
        binding.loading.netLayout.setVisibility(View.GONE);
        binding.loading.getRoot().setVisibility(View.GONE);
        binding.loading.loadingIndicator.smoothToHide();
    }
}
