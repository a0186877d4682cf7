/*
 * Lists search results for one key in a pull-to-refresh list with a filter bar, sending every
 * request through SearchResultPresenter and taking results back through the listener callbacks.
 * The key comes from the arguments unless setSearchKey set a non-empty one first, and a delivered
 * SearchEvent replaces it later. searchKey and requestParams are shared by load-more,
 * pull-refresh, filter changes and events, so each of these requests sends the latest key with the
 * latest filter. onSucceed appends rows, and onComplete stops the refresh, load-more and
 * first-load indicators.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.pulltorefresh.library.PullToRefreshBase;
import com.jb.quan_ad.model.AdInformationFlowModel;
import com.jb.taoquan.ItemDecoration.ItemDecorationCustom;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.FilterLayout;
import com.jb.taoquan.databinding.FragmentSerchResultLayoutBinding;
import com.jb.taoquan.events.SearchEvent;
import com.jb.taoquan.prenster.SearchResultPresenter;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.util.ToastUtils;
import app.home.binder.AdInformationFlowBinder;
import app.home.binder.SearchResultBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class VipSearchResultFragment extends BaseFragment implements SearchResultPresenter.ISearchResultListener {
    private FragmentSerchResultLayoutBinding binding;
    private SearchResultPresenter presenter;
    private MultiTypeAdapter adapter;
    /**
     * Read from the "type" argument and passed both to the presenter and to the filter layout.
     */
    private int type = 0;
    private boolean isResult = false;
    /**
     * Starts empty so onViewCreated can tell whether setSearchKey already supplied a key before
     * the view existed.
     */
    private String searchKey = "";
    /**
     * Latest filter map from the filter layout; null until the filter first changes, so requests
     * made before that send null.
     */
    private Map<String, Object> requestParams;

    @Subscribe
    public void onMessageEvent(SearchEvent event){
        searchKey=event.getSearchContent();
        // Reset runs before the search here, as it does in refresh and filter changes, so a new
        // key starts from the presenter's reset state instead of continuing the old paging.
        presenter.reset();
        // The filter chosen before is sent with the new key, as load-more and refresh send it.
        presenter.search(searchKey, "", requestParams);
    }

    private void initView() {
        // The loading overlay shown here stays up until the first onComplete hides it.
        binding.loading.loadingIndicator.smoothToShow();
        binding.loading.containerView.setVisibility(View.VISIBLE);
        // The presenter must exist before the first search and before any listener below calls it.
        presenter=new SearchResultPresenter(this,type);
        // Rows of two model classes share one list: MainRecommendModel rows use SearchResultBinder
        // and AdInformationFlowModel rows use AdInformationFlowBinder.
        adapter=new MultiTypeAdapter(this, new ArrayList());
        adapter.register(MainRecommendModel.class, new SearchResultBinder(true));
        adapter.register(AdInformationFlowModel.class, new AdInformationFlowBinder());
        binding. resultRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding. resultRecycleView.getRefreshableView().addItemDecoration(new ItemDecorationCustom(0,0,0,0));
        binding. resultRecycleView.getRefreshableView().setAdapter(adapter);
        // The first search sends no filter, because none has been chosen yet.
        presenter.search(searchKey, "", null);
        adapter.attachRecyclerView(binding.resultRecycleView.getRefreshableView());
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // Load-more fires only while the presenter reports more results.
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // No reset here, so the request continues from the presenter's current state with
                // the same key and filter.
                presenter.search(searchKey, "", requestParams);
            }
        });
        binding. resultRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ToastUtils.showShortToast("上拉刷新");
                // Pull-refresh restarts the current key but keeps the current filter, as a new event
                // key does.
                presenter.reset();
                presenter.search(searchKey,"", requestParams);
            }
        });
    }

    /**
     * The three argument keys must match the ones onViewCreated reads back.
     */
    public static VipSearchResultFragment newInstance(int type, boolean isResult, String searchKey) {
        VipSearchResultFragment fragment=new VipSearchResultFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putBoolean("is_result",isResult);
        bundle.putString("search_key",searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setonClickListener() {
        binding.filterLayout.setIFilterListener(new FilterLayout.IFilterListener() {
            @Override
            public void onParamsChanged(Map<String, Object> params) {
                // The new filter is stored before searching, so later load-more, refresh and event
                // requests keep using it.
                presenter.reset();
                requestParams=params;
                presenter.search(searchKey,"", params);
            }
        }).setType(type);
    }

    @Override
    public void clear() {
        // Called by the presenter; onSucceed only appends, so any replacement of rows depends on
        // this clear.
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
        // Results end the pull-refresh spinner, the load-more footer and the first-load overlay
        // together.
        binding.resultRecycleView.onRefreshComplete();
        adapter.loadMoreComplete();
        binding.loading.containerView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSerchResultLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSucceed(List<MainRecommendModel> models) {
        binding. resultRecycleView.onRefreshComplete();
        // Appends to the rows already shown, so a load-more page adds to the end of the list.
        adapter.addAll(models);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are expected to be set, as newInstance does.
        type=getArguments().getInt("type",0);
        isResult=getArguments().getBoolean("is_result");
        // A key set through setSearchKey before the view was created wins over the argument key.
        if(TextUtils.isEmpty(searchKey)){
            searchKey=getArguments().getString("search_key");
        }
        // initView must run first, because the filter listener registered next calls the presenter
        // it creates.
        initView();
        setonClickListener();
    }

    /**
     * Only stores the key and starts no search; if the view already exists, the next load-more or
     * refresh uses it.
     */
    public void setSearchKey(String key){
        this.searchKey=key;
    }
}
