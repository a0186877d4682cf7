/*
 * Shows search results for a keyword in a single-column list, with a filter bar whose last choice
 * is kept and sent with later requests. SearchResultPresenter is created in initView with the type
 * argument and reports back through onSucceed, onComplete, clear and hideInput. The first search
 * runs from onViewCreated with no filter. Pull refresh, load-more, filter changes and SearchEvent
 * messages all search again with the current keyword and last filter, and all of these except
 * load-more reset the presenter first. A keyword set by setSearchKey or a SearchEvent before the
 * view exists is kept, because the argument keyword is read only while searchKey is empty.
 */
package com.jb.taoquan.fragments.pdd;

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
import com.jb.taoquan.ItemDecoration.ItemDecorationCustom;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.FilterLayout;
import com.jb.taoquan.databinding.FragmentSerchResultLayoutBinding;
import com.jb.taoquan.events.SearchEvent;
import com.jb.taoquan.prenster.SearchResultPresenter;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.util.ToastUtils;
import app.home.binder.SearchResultBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PddSearchResultFragment extends BaseFragment implements SearchResultPresenter.ISearchResultListener {

    private FragmentSerchResultLayoutBinding binding;
    private SearchResultPresenter presenter;
    private MultiTypeAdapter adapter;

    /**
     * Read from the arguments in onViewCreated, before initView passes it to the presenter.
     */
    private int type = 0;
    private boolean isResult = false;
    private String searchKey = "";
    /**
     * Last filter chosen in FilterLayout; null until the user changes a filter.
     */
    private Map<String, Object> requestParams;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView() {
        // The loading overlay stays until onComplete hides its container.
        binding.loading.loadingIndicator.smoothToShow();
        presenter = new SearchResultPresenter(this, type);
        adapter = new MultiTypeAdapter(this, new ArrayList());
        adapter.register(MainRecommendModel.class, new SearchResultBinder(true));
        binding.resultRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView
                .VERTICAL, false));
        binding.resultRecycleView.getRefreshableView().addItemDecoration(new ItemDecorationCustom(0, 0, 0, 0));
        binding.resultRecycleView.getRefreshableView().setAdapter(adapter);
        // The first search always passes no filter, even if requestParams still holds one from an
        // earlier view of this same fragment instance.
        presenter.search(searchKey, "", null);
        adapter.attachRecyclerView(binding.resultRecycleView.getRefreshableView());
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the filter chosen in FilterLayout, as pull refresh does.
                presenter.search(searchKey, "", requestParams);
            }
        });

        binding.resultRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ToastUtils.showShortToast("下拉刷新");
                // The presenter is reset before the search, as in the filter and SearchEvent
                // paths.
                presenter.reset();
                presenter.search(searchKey, "", requestParams);
            }
        });
    }

    public static PddSearchResultFragment newInstance(int type, boolean isResult, String searchKey) {
        PddSearchResultFragment searchResultFragment = new PddSearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("is_result", isResult);
        args.putString("search_key", searchKey);
        searchResultFragment.setArguments(args);
        return searchResultFragment;
    }

    @Subscribe
    public void onMessageEvent(SearchEvent event) {
        // The keyword is stored even while the presenter is null, so an event received before
        // onViewCreated becomes the keyword of the first search.
        searchKey = event.getSearchContent();
        if (presenter == null) {
            return;
        }
        presenter.reset();
        presenter.search(searchKey, "", requestParams);
    }

    @Override
    public void onComplete() {
        binding.resultRecycleView.onRefreshComplete();
        adapter.loadMoreComplete();
        binding.loading.containerView.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void hideInput() {
        hideInputSoft();
    }

    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSerchResultLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is assumed non-null, which holds when the fragment is made by newInstance.
        type = getArguments().getInt("type", 0);
        isResult = getArguments().getBoolean("is_result");
        // An argument keyword never overwrites one already set; a null "search_key" argument
        // leaves searchKey null.
        if(TextUtils.isEmpty(searchKey)) {
            searchKey = getArguments().getString("search_key");
        }
        initView();
        setonClickListener();
    }

    private void setonClickListener() {
        binding.filterLayout.setIFilterListener(new FilterLayout.IFilterListener() {
            @Override
            public void onParamsChanged(Map<String, Object> params) {
                // The presenter is reset, then the params are saved for later load-more, refresh
                // and SearchEvent requests and sent with this one.
                presenter.reset();
                requestParams = params;
                presenter.search(searchKey, "", params);
            }
        }).setType(0).setTianMaoGone();
    }

    @Override
    public void onSucceed(List<MainRecommendModel> modelList) {
        binding.resultRecycleView.onRefreshComplete();
        // Results are appended with no page check; the list is emptied only through clear.
        adapter.addAll(modelList);
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    public void setSearchKey(String searchKey) {
        // Only stores the key; the next search of any kind uses it.
        this.searchKey = searchKey;
    }
}
