/*
 * Shows a list of search results for one search key, with a filter bar, pull refresh and load-more
 * paging; product rows and ad rows share the list. onViewCreated reads the arguments from
 * newInstance, builds the list in initView and starts the first search at once. All requests go
 * through SearchResultPresenter, which answers through the ISearchResultListener methods: clear
 * empties the list, onSucceed appends results, and onComplete ends the refresh, the load-more
 * state and the loading overlay. A filter change, a pull refresh or a SearchEvent resets the
 * presenter before searching again, while load-more searches without a reset.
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

public class SearchResultFragment extends BaseFragment implements SearchResultPresenter.ISearchResultListener {

    private FragmentSerchResultLayoutBinding binding;
    private SearchResultPresenter presenter;
    /**
     * Search type from the arguments. It is passed to the presenter and to the filter layout, and
     * only type 0 has its key shortened in initView.
     */
    private int type=0;
    private MultiTypeAdapter adapter;
    private boolean isResult=false;
    /**
     * Starts empty so that onViewCreated fills it from the arguments. A key set earlier through
     * setSearchKey is kept instead.
     */
    private String searchKey="";
    /**
     * Last filter reported by FilterLayout. It stays null until the user changes a filter, so
     * requests made before that send no filter.
     */
    private Map<String,Object> requestParams;

    @Nullable
    @Override public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding=FragmentSerchResultLayoutBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    private void initView(){
        // The presenter needs type, so initView must run after onViewCreated has read the
        // arguments.
        presenter = new SearchResultPresenter(this, type);
        // Product models are drawn by a binder in shop mode, and ad-feed models by their own
        // binder.
        adapter = new MultiTypeAdapter(this, new ArrayList());
        SearchResultBinder searchBinder = new SearchResultBinder();
        searchBinder.setShopMode(true);
        adapter.register(MainRecommendModel.class,searchBinder);
        adapter.register(AdInformationFlowModel.class, new AdInformationFlowBinder());
        binding.resultRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.resultRecycleView.getRefreshableView().addItemDecoration(new ItemDecorationCustom(0,0,0,
                0));
        binding.resultRecycleView.getRefreshableView().setAdapter(adapter);
        // For type 0, a key longer than 15 characters is cut to its first 14. A 16-character key
        // becomes 14 characters, while a key of exactly 15 is kept whole.
        if (type==0&&!TextUtils.isEmpty(searchKey)&&searchKey.length()>15){
            searchKey=searchKey.substring(0,14);
        }
        // The first search passes null params because no filter has been chosen yet.
        presenter.search(searchKey,"",null);
        adapter.attachRecyclerView(binding.resultRecycleView.getRefreshableView());
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override public void onLoadMore() {
                presenter.search(searchKey,"",requestParams);
            }
        });
        binding.resultRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ToastUtils.showShortToast("上拉刷新");
                // Reset restarts paging before the new first request. This request passes
                // requestParams, so the first page uses the same filter that load-more sends
                // again.
                presenter.reset();
                presenter.search(searchKey,"",requestParams);
            }
        });
    }

    private void setonClickListener(){
        binding.filterLayout.setIFilterListener(new FilterLayout.IFilterListener() {
            @Override public void onParamsChanged(Map<String, Object> searchParam) {
                presenter.reset();
                // The filter is stored before searching so that load-more, pull refresh and search
                // events send the same filter again.
                requestParams=searchParam;
                presenter.search(searchKey,"",searchParam);
            }
        }).setType(type);
    }

    /**
     * @param type 搜索类型
     * @param isResult 是否搜索结果页
     * @param searchKey 搜索关键字
     */
    public static SearchResultFragment newInstance(int type, boolean isResult, String searchKey) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("is_result", isResult);
        bundle.putString("search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come from newInstance, and type falls back to 0 when the key is missing.
        type = getArguments().getInt("type",0);
        isResult = getArguments().getBoolean("is_result");
        if (TextUtils.isEmpty(searchKey))
            searchKey = getArguments().getString("search_key");
        initView();
        setonClickListener();
        // The loading overlay stays on screen until onComplete hides it.
        binding.loading.loadingIndicator.smoothToShow();
        binding.loading.containerView.setVisibility(View.VISIBLE);
    }

    @Override public void onSucceed(List<MainRecommendModel> arrayList) {
        binding.resultRecycleView.onRefreshComplete();
        // Results are appended to what is already shown. Emptying the list is left to clear.
        adapter.addAll(arrayList);
    }

    @Override
    public void onComplete() {
        binding.resultRecycleView.onRefreshComplete();
        adapter.loadMoreComplete();
        // Hides the overlay shown in onViewCreated each time a request completes.
        binding.loading.getRoot().setVisibility(View.GONE);
    }

    @Override public void clear() {
        adapter.clear();
    }

    @Override
    public void hideInput() {
        hideInputSoft();
    }


    @Subscribe
    public void onMessageEvent(final SearchEvent searchEvent) {
        // The key from the event replaces the current one. The 14-character cut in initView is not
        // applied here, and the filter chosen before is sent, as load-more sends it.
        searchKey = searchEvent.getSearchContent();
        presenter.reset();
        presenter.search(searchKey, "", requestParams);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The first search uses this key only if it is set before onViewCreated. A key set later is
     * used by the next load-more or refresh.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
