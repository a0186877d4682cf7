/*
 * Shows the product feed for one activity material id in a two-column staggered grid, with
 * load-more paging and pull refresh turned off. newInstance passes in the id and onCreate reads
 * it. onViewCreated creates MainModeLoader and requests the first page. The loader answers through
 * the IRecommendListenerImpl methods: onSucceed appends a page, onError only ends the indicators,
 * and clearAdapter empties the grid.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.jb.taoquan.databinding.TaobaoActivityThemeFragmentLayoutBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;
import app.recommend.MainModeLoader;

import java.util.ArrayList;

/**
 * @功能 淘宝活动主题
 */

public class TaoBaoActivityThemeFragment extends BaseFragment  implements IRecommendListenerImpl<MainModeInfo>{

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Bundle key under which newInstance stores the material id.
     */
    private static final String MODEL_KEY = "model_key";
    private String material_id;
    private MainModeLoader presenter;
    private TaobaoActivityThemeFragmentLayoutBinding binding;
    private PullToRefreshRecyclerView pullRecyclerView;

    @Nullable @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = TaobaoActivityThemeFragmentLayoutBinding.inflate(inflater, container, false);
        // The list is built here, before onViewCreated creates the presenter. The load-more helper
        // reads presenter only when it runs.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        pullRecyclerView = binding.recommondRecView;
        multiTypeAdapter=new MultiTypeAdapter(this,new ArrayList());
        multiTypeAdapter.register(MainRecommendModel.class,new RecommendItemBinder());
        // The grid has two columns, and 1 is the vertical orientation constant.
        pullRecyclerView.getRefreshableView().setLayoutManager(new StaggeredGridLayoutManager(2,1));
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override public void onLoadMore() {
                // Without a material id there is nothing to page, so load-more does nothing.
                if (!TextUtils.isEmpty(material_id)){
                    presenter.loadPage(material_id);
                }
            }
        });
        // Pull refresh is off, so only load-more adds pages after the first one.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }


    public static TaoBaoActivityThemeFragment newInstance(String material_id) {
        TaoBaoActivityThemeFragment fragment = new TaoBaoActivityThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MODEL_KEY,material_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            material_id = getArguments().getString(MODEL_KEY);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new MainModeLoader(this);
        // An empty or missing id requests nothing and leaves the grid empty.
        if (!TextUtils.isEmpty(material_id))presenter.loadPage(material_id);
    }

    @Override public void onSucceed(MainModeInfo table) {
        // A null list adds nothing, but the refresh and load-more indicators are still
        // finished.
        if (table.getMainRecommendModels()!=null)multiTypeAdapter.addAll(table.getMainRecommendModels());
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onStartRequest() {

    }

    @Override public void onError() {
        // On failure nothing is added, but both the refresh and load-more indicators are still
        // finished.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override public void clearAdapter() {
        // Empties the grid when the loader asks through the listener interface.
        multiTypeAdapter.clear();
    }
}
