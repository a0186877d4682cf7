/*
 * Shows search results in a vertical list mixing products and ad items, for a search key and
 * filter type passed through newInstance. onViewCreated reads the arguments and then calls
 * initView, which shows the loading indicator, builds a SearchResultPresenter and the adapter, and
 * starts the first search with no filter. searchKey and requestParams are shared by load-more,
 * pull refresh, filter changes and SearchEvent, so every later search reuses the current key and
 * filter. The presenter reports back through onSucceed, which appends items, and onComplete, which
 * hides the indicators.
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

public class DYSearchResultFragment extends BaseFragment implements SearchResultPresenter.ISearchResultListener {

    private SearchResultPresenter presenter;
    private FragmentSerchResultLayoutBinding binding;
    private MultiTypeAdapter adapter;
    private int type = 0;
    private boolean isResult = false;//没用的东西
    private String searchKey = "";
    /**
     * Stays null until the filter layout reports a change, so searches made before any change pass
     * null.
     */
    private Map<String, Object> requestParams;

    public DYSearchResultFragment() {
        // Required empty public constructor
    }

    private void initView() {
        // The loading overlay shown here stays up until onComplete hides it.
        binding.loading.loadingIndicator.smoothToShow();
        binding.loading.containerView.setVisibility(View.VISIBLE);
        // type must already be read from the arguments, because the presenter takes it at
        // construction.
        presenter = new SearchResultPresenter(this, type);
        adapter = new MultiTypeAdapter<>(this, new ArrayList());
        adapter.register(MainRecommendModel.class, new SearchResultBinder());
        adapter.register(AdInformationFlowModel.class, new AdInformationFlowBinder());
        binding.resultRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.resultRecycleView.getRefreshableView().addItemDecoration(new ItemDecorationCustom(0, 0, 0, 0));
        binding.resultRecycleView.getRefreshableView().setAdapter(adapter);
        // The first search runs without filter parameters, whatever the filter layout shows.
        presenter.search(searchKey, "", null);
        adapter.attachRecyclerView(binding.resultRecycleView.getRefreshableView());
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // An empty or missing list always allows loading, so the first page can still
                // arrive.
                if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0)
                    return true;
                try {
                    // The adapter's size, including any ad items, is compared with the total count
                    // from the first item. For example, 20 items against a total of 45 returns
                    // true, and 20 against 20 returns false.
                    if (adapter.getItems().size() >= ((MainRecommendModel) adapter.getItem(0)).getTotalCount()) {
                        return false;
                    }
                } catch (Exception e) {
                    // If item 0 isn't a MainRecommendModel, the cast throws and loading stays
                    // allowed.
                    return true;
                }
                return true;
            }

            @Override
            public void onLoadMore() {
                // Each page request reuses the current key and the last filter map.
                presenter.search(searchKey, "", requestParams);
            }
        });
        binding.resultRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Refresh resets the presenter and searches again with the filter still shown.
                ToastUtils.showShortToast("上拉刷新");
                presenter.reset();
                presenter.search(searchKey, "", requestParams);
            }
        });
    }

    public static DYSearchResultFragment newInstance(int type, boolean isResult, String searchTag) {
        DYSearchResultFragment fragment = new DYSearchResultFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("type", type);
        bundle.putBoolean("is_result", isResult);
        // These keys must match the ones onViewCreated reads.
        bundle.putString("search_key", searchTag);
        fragment.setArguments(bundle);

        return fragment;
    }


    private void setonClickListener() {
        binding.filterLayout.setIFilterListener(new FilterLayout.IFilterListener() {
            @Override
            public void onParamsChanged(Map<String, Object> map) {
                // The presenter is reset before searching, as the refresh and SearchEvent paths
                // also do.
                presenter.reset();
                // The filter map is kept for load-more, refresh and search events.
                requestParams = map;
                presenter.search(searchKey, "", map);
            }
        }).setType(type);
    }

    @Override
    public void clear() {
        // The adapter is emptied only here; onSucceed always appends.
        adapter.clear();
    }

    @Override
    public void hideInput() {
        // Delegates to BaseFragment's hideInputSoft to hide the soft keyboard.
        hideInputSoft();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onComplete() {
        // Stops both the pull-refresh and load-more indicators and removes the loading overlay
        // shown by initView.
        binding.resultRecycleView.onRefreshComplete();
        adapter.loadMoreComplete();
        binding.loading.containerView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSerchResultLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onMessageEvent(SearchEvent searchEvent) {
        // The new key replaces the old one, while the current filter map is kept for the fresh
        // search.
        searchKey = searchEvent.getSearchContent();
        presenter.reset();
        presenter.search(searchKey, "", requestParams);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSucceed(List<MainRecommendModel> list) {
        binding.resultRecycleView.onRefreshComplete();
        // Results are appended, so a reset search depends on clear() having emptied the adapter.
        adapter.addAll(list);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is assumed non-null, so this fragment must be created through
        // newInstance.
        type = getArguments().getInt("type", 0);
        isResult = getArguments().getBoolean("is_result");
        // A key set through setSearchKey before the view exists takes precedence over the
        // argument.
        if (TextUtils.isEmpty(searchKey))
            searchKey = getArguments().getString("search_key");
        initView();
        // This runs after initView because the filter listener uses the presenter that initView
        // creates.
        setonClickListener();
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
