/*
 * Shows search results for the current key in a two-column staggered grid, with data fetched by
 * SearchResultPresenter and delivered back through the listener callbacks onSucceed, onComplete,
 * clear and hideInput. A search is started when the view is first built, on load-more, on pull
 * refresh, on a filter change, and on a SearchEvent or PullEvent. Every trigger except load-more
 * calls reset before search, so the presenter starts again from the first page. After each success
 * or completion the refresh and load-more indicators are stopped and a PullOverEvent is posted.
 * The key comes from the arguments unless setSearchKey or a SearchEvent set it first.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.pulltorefresh.library.PullToRefreshBase;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.FilterLayout;
import com.jb.taoquan.databinding.MainChannalResultLayoutBinding;
import com.jb.taoquan.events.PullEvent;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.events.ScrollTopEvent;
import com.jb.taoquan.events.SearchEvent;
import com.jb.taoquan.prenster.SearchResultPresenter;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.util.ToastUtils;
import app.home.binder.RecommendItemBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainChanelSearchResultFragment extends BaseFragment implements SearchResultPresenter.ISearchResultListener {

    private int type = 0;
    private boolean isResult = false;
    private String searchKey = "";
    private MainChannalResultLayoutBinding binding;
    private SearchResultPresenter presenter;
    private MultiTypeAdapter adapter;

    /**
     * 初始化view
     */
    private void initView() {
        // The presenter is created before the load-more helper and refresh listener below, because
        // both call it.
        presenter = new SearchResultPresenter(this, 0);

        adapter = new MultiTypeAdapter<MainRecommendModel>(this, new ArrayList<>());
        adapter.register(MainRecommendModel.class, new RecommendItemBinder());

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.resultRecyclerView.getRefreshableView().setLayoutManager(mLayoutManager);
        binding.resultRecyclerView.getRefreshableView().setAdapter(adapter);
        // Results from this first search arrive in onSucceed, which fills the adapter set just
        // above.
        presenter.search(searchKey,"",null);

        adapter.attachRecyclerView(binding.resultRecyclerView.getRefreshableView());
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // Load-more is offered only while the presenter reports more pages.
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // There is no reset here, so the presenter goes on to its next page and onSucceed
                // appends rather than clears.
                presenter.search(searchKey,"",null);
            }
        });

        binding.resultRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ToastUtils.showShortToast("上拉刷新");
                // Reset first, so the search restarts and onSucceed sees page 1 and clears the old
                // items.
                presenter.reset();
                presenter.search(searchKey,"",null);
            }
        });
    }

    /**
     * 创建fragment
     *
     * @param type     类型
     * @param isResult 是否为搜索结果页的chanel
     */
    public static MainChanelSearchResultFragment newInstance(int type, boolean isResult, String searchKey) {
        MainChanelSearchResultFragment fragment = new MainChanelSearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("is_result", isResult);
        args.putString("search_key", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    private void setonClickListener() {
        // The filter bar is hidden, but its listener is still wired below.
        binding.filterLayout.setVisibility(View.GONE);
        binding.filterLayout.setIFilterListener(new FilterLayout.IFilterListener() {
            @Override
            public void onParamsChanged(Map<String, Object> maps) {
                presenter.reset();
                // Only this trigger passes filter values; the others pass null and search without
                // them.
                presenter.search(searchKey,"",maps);

            }
        }).setType(0);
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @Override
    public void hideInput() {
        hideInputSoft();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onComplete() {
        // Ends both the pull-refresh and the load-more spinners without touching the list, for a
        // search that finished with no new items.
        binding.resultRecyclerView.onRefreshComplete();
        adapter.loadMoreComplete();
        EventBus.getDefault().post(new PullOverEvent());
    }


    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainChannalResultLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onMessageEvent(SearchEvent event) {
        searchKey = event.getSearchContent();
        presenter.reset();
        presenter.search(searchKey,"",null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSucceed(List<MainRecommendModel> models) {
        // With page 1 the list is replaced; with a later page the new models are appended to what
        // is shown.
        if (presenter.getCurrentPage() == 1)
            adapter.clear();
        binding.resultRecyclerView.onRefreshComplete();
        adapter.addAll(models);
        adapter.loadMoreComplete();
        EventBus.getDefault().post(new PullOverEvent());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments().getInt("type");
        isResult = getArguments().getBoolean("is_result");
        // A key set through setSearchKey before the view was created wins over the one in the
        // arguments.
        if (TextUtils.isEmpty(searchKey))
            searchKey = getArguments().getString("search_key");
        initView();
        setonClickListener();
    }

    public void setSearchKey(String key){
        this.searchKey = key;
    }

    @Subscribe
    public void onMessageEvent(PullEvent event) {
        presenter.reset();
        presenter.search(searchKey,"",null);
    }

    @Subscribe
    public void onMessageEvent(ScrollTopEvent event) {
        // Jumps to the top, then repeats with a zero offset on the layout manager; the cast relies
        // on the StaggeredGridLayoutManager set in initView.
        if (binding.resultRecyclerView != null) {
            binding.resultRecyclerView.getRefreshableView().scrollToPosition(0);
            ((StaggeredGridLayoutManager) binding.resultRecyclerView.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }
}
