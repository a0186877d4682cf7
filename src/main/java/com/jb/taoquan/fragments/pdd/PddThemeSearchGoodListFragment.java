/*
 * Shows a vertical, paged list of goods loaded for one opt_id keyword. The id arrives through
 * newInstance's arguments and is read in onCreate. The root view and adapter are built in
 * initView, and onViewCreated creates the loader and asks it for the first page. The loader
 * reports back through onSucceed and onError, which append results and end the load-more state.
 * The adapter's load-more helper asks the same loader for further pages for as long as it reports
 * that more exist.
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
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.PddGoodListFragmentBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.SearchResultBinder;
import app.recommend.KeywordRecommendLoader;

import java.util.ArrayList;
import java.util.List;

public class PddThemeSearchGoodListFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {

    /**
     * Argument key under which newInstance stores the opt_id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "opt_id";
    private PddGoodListFragmentBinding binding;

    private String opt_id;

    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;
    private KeywordRecommendLoader presenter;

    public PddThemeSearchGoodListFragment() {
        // Required empty public constructor
    }

    private void initView() {

        pullRecyclerView = binding.recommendRecView;
        // The adapter starts empty; items only enter it through onSucceed's addAll.
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new SearchResultBinder());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pullRecyclerView.getRefreshableView().setLayoutManager(linearLayoutManager);

        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        // canLoadMore reads the presenter field when it is called, not when this helper is built;
        // that field is assigned in onViewCreated, after this helper is installed.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // With no opt_id nothing is requested, which matches the first-load guard in
                // onViewCreated.
                if (!TextUtils.isEmpty(opt_id)) {
                    presenter.loadByKeyword(opt_id);
                }
            }
        });
        // Pull-down refresh is off, so new items come only from the first load and from load-more.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    public static PddThemeSearchGoodListFragment newInstance(String opt_id) {
        PddThemeSearchGoodListFragment fragment = new PddThemeSearchGoodListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, opt_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // Drops every item currently held, leaving the adapter empty for a fresh result set.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // opt_id stays null if the fragment was built without arguments, and the isEmpty
            // checks then block every load.
            opt_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PddGoodListFragmentBinding.inflate(inflater,container,false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStartRequest() {

    }


    @Override
    public void onError() {
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader gets this fragment as its listener; its onSucceed and onError use the adapter
        // and list that initView set up.
        presenter = new KeywordRecommendLoader(this);
        if (!TextUtils.isEmpty(opt_id)){
            presenter.loadByKeyword(opt_id);
        }
    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        // Appends to what is already shown, so each load-more page lands below the earlier ones.
        multiTypeAdapter.addAll(mainRecommendModels);
        // Both completions are signalled here and in onError alike, so the list leaves its loading
        // state whether or not the request succeeded.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }
}
