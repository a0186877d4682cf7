/*
 * Shows the product feed of one theme tab in a two-column staggered grid, and loads only when the
 * tab becomes visible. newInstance stores the tab info and an int type. onCreate reads them back
 * and creates MainModeLoader, while the list itself is built in onVisible. Each visible event
 * makes initView build a new adapter and asks the loader for a page of the tab's material id. The
 * loading overlay shown with the view is hidden by onSucceed or onError.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.FragmentRecommondBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.model.ThemeInfoResponse;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;
import app.recommend.MainModeLoader;

import java.util.ArrayList;

public class TaoBaoThemeFragment extends BaseFragment implements IRecommendListenerImpl<MainModeInfo> {

    private MultiTypeAdapter multiTypeAdapter;
    private static final String MODEL_KEY = "model_key";
    /**
     * Bundle key for the int type from newInstance, which onCreate reads into type.
     */
    private static final String RECOMMEND_TYPE = "recommend_type";
    /**
     * Tab info read from the arguments. Without it, neither onVisible nor load-more requests
     * anything.
     */
    private ThemeInfoResponse.ThemeTabInfo model;
    private MainModeLoader presenter;
    private FragmentRecommondBinding binding;
    private TopPullToRefreshRecyclerView pullRecyclerView;
    private int type;

    @Nullable @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentRecommondBinding.inflate(inflater, container, false);
        // The overlay stays visible from view creation until the loader first answers.
        binding.llAviLoading.setVisibility(View.VISIBLE);
        binding.aviLoading.smoothToShow();
        return binding.getRoot();
    }

    private void initView() {
        pullRecyclerView = binding.recommondRecView;
        // initView is called from onVisible, so each visible event replaces the adapter with an
        // empty one before the new request.
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        // Lets the grid move items between the two columns to close gaps left by items of unequal
        // height.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override public void onLoadMore() {
                if (model != null) {
                    presenter.loadPage(model.getMaterial_id());
                }
            }
        });
        // Pull refresh is off, so pages come only from onVisible and load-more.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    public static TaoBaoThemeFragment newInstance(int recommendType, ThemeInfoResponse.ThemeTabInfo themeTabInfo) {
        TaoBaoThemeFragment fragment = new TaoBaoThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(RECOMMEND_TYPE, recommendType);
        // ThemeTabInfo is stored as Serializable and cast back in onCreate.
        bundle.putSerializable(MODEL_KEY, themeTabInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(RECOMMEND_TYPE);
            model = (ThemeInfoResponse.ThemeTabInfo) getArguments().getSerializable(MODEL_KEY);
        }
        // Created in onCreate so the presenter exists before onVisible uses it. onVisible still
        // checks it for null.
        presenter = new MainModeLoader(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // Needs the presenter, the tab info and a visible state. Becoming hidden does nothing.
        if (presenter != null && model != null && isVisible) {
            initView();
            presenter.loadPage(model.getMaterial_id());
        }
    }

    @Override public void onSucceed(MainModeInfo table) {
        binding.aviLoading.smoothToHide();
        binding.llAviLoading.setVisibility(View.GONE);
        // A null list adds nothing, but the overlay and both indicators are still finished.
        if (table.getMainRecommendModels() != null) {
            multiTypeAdapter.addAll(table.getMainRecommendModels());
        }
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onStartRequest() {

    }

    @Override public void onError() {
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.aviLoading.smoothToHide();
        binding.llAviLoading.setVisibility(View.GONE);
    }

    /**
     * Empties the grid when the loader asks through the listener interface.
     */
    @Override public void clearAdapter() {
        multiTypeAdapter.clear();
    }
}
