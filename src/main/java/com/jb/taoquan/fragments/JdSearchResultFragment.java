/*
 * Shows paged search results for a key in a pull-to-refresh list, with a filter bar that narrows
 * the query. The fragment builds a SearchResultPresenter with the type argument and passes it the
 * key and the current filter map. The presenter answers through ISearchResultListener: onSucceed
 * appends rows and onComplete ends the refresh, the load-more and the loading overlay. Refresh, a
 * filter change and a SearchEvent each call presenter.reset() before searching again, while
 * load-more searches without a reset so the next page is appended. requestParams is the filter map
 * these paths share.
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

public class JdSearchResultFragment extends BaseFragment implements SearchResultPresenter.ISearchResultListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects arguments to be set, as newInstance sets them; a null getArguments() would throw
        // here.
        type = getArguments().getInt("type", 0);
        isResult = getArguments().getBoolean("is_result");
        // A key given through setSearchKey before the view is created wins over the "search_key"
        // argument, because the field starts as "" and is filled from the bundle only while still
        // empty.
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = getArguments().getString("search_key");
        }
        initView();
        setonClickListener();
        // The loading overlay is shown after initView has already started the first search;
        // onComplete hides its root.
        binding.loading.loadingIndicator.smoothToShow();
        binding.loading.containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    private void initView() {
        // The presenter must exist before the first search below and before any listener that
        // calls it.
        presenter = new SearchResultPresenter(this, type);
        adapter = new MultiTypeAdapter(this, new ArrayList());
        adapter.register(MainRecommendModel.class, new SearchResultBinder(true));
        adapter.register(AdInformationFlowModel.class, new AdInformationFlowBinder());
        binding.resultRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.resultRecycleView.getRefreshableView().addItemDecoration(new ItemDecorationCustom(0, 0, 0, 0));
        binding.resultRecycleView.getRefreshableView().setAdapter(adapter);
        // First page: the filter map is null because no filter has been chosen yet.
        presenter.search(searchKey, "", null);
        adapter.attachRecyclerView(binding.resultRecycleView.getRefreshableView());
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // Load-more fires only while the presenter reports more pages.
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // Passes the last filter map so later pages keep the same filter; requestParams
                // stays null until FilterLayout reports a change.
                presenter.search(searchKey, "", requestParams);
            }
        });
        binding.resultRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ToastUtils.showShortToast("上拉刷新");
                // reset() comes before search so the request starts again from the first page
                // instead of continuing the paging.
                presenter.reset();
                presenter.search(searchKey, "", requestParams);
            }
        });
    }

    private void setonClickListener() {
        binding.filterLayout.setIFilterListener(new FilterLayout.IFilterListener() {
            @Override
            public void onParamsChanged(Map<String, Object> params) {
                presenter.reset();
                // The map is kept so that refresh, load-more and search events reuse it.
                JdSearchResultFragment.this.requestParams = params;
                presenter.search(searchKey, "", params);
            }
        }).setType(type);
    }

    /**
     * Stores the three values that onViewCreated reads back; newInstance(1, true, "phone") gives
     * type 1, is_result true and key "phone".
     */
    public static JdSearchResultFragment newInstance(int type, boolean isResult, String searchKey) {
        JdSearchResultFragment fragment = new JdSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("is_result", isResult);
        bundle.putString("search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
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
    public void onComplete() {
        binding.resultRecycleView.onRefreshComplete();
        // Both the pull-to-refresh state and the load-more state are ended, because onComplete
        // closes either kind of request.
        adapter.loadMoreComplete();
        binding.loading.getRoot().setVisibility(View.GONE);
    }

    private Map<String, Object> requestParams;

    @Override
    public void onSucceed(List<MainRecommendModel> list) {
        binding.resultRecycleView.onRefreshComplete();
        // Rows are appended, not replaced, so paging adds up results; the list is emptied only
        // through clear().
        adapter.addAll(list);
    }

    private int type = 0;
    private boolean isResult = false;
    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated uses it through initView.
        binding = FragmentSerchResultLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onMessageEvent(SearchEvent event){
        // A `SearchEvent` replaces the key and restarts from the first page with the filter shown.
        searchKey = event.getSearchContent();
        presenter.reset();
        presenter.search(searchKey,"",requestParams);
    }

    private MultiTypeAdapter adapter;
    private SearchResultPresenter presenter;
    private String searchKey = "";
    private FragmentSerchResultLayoutBinding binding;

    @Override
    public void onResume() {
        super.onResume();
    }
}
