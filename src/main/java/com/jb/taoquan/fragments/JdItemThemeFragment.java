/*
 * Shows one tab's product list for a JD elite id, loaded page by page by a MainModePager.
 * newInstance puts the orientation and the elite id into the arguments and onCreate reads them
 * back. initView picks the layout from the orientation, and the presenter is created later in
 * onViewCreated. The first page loads when the tab becomes visible with an empty list, later pages
 * come through the adapter's load-more helper, and a PullEvent resets and reloads. An elite id of
 * zero or less, which is also the value when no arguments are set, never starts a load.
 */
package com.jb.taoquan.fragments;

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
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.HotThemeFragementLayoutBinding;
import com.jb.taoquan.events.PullEvent;
import com.jb.taoquan.events.ScrollTopEvent;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.stats.ClickStatsReporter;
import app.home.binder.SearchResultBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.MainModePager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Results arrive as a MainModeInfo, and onSucceed reads its product list.
 */
public class JdItemThemeFragment extends BaseFragment implements IRecommendListenerImpl<MainModeInfo> {
    private static final String KEY_ORIENTATION = "key_orientation";
    private static final String JD_ELITE_ID = "jd_elite_Id";
    private MultiTypeAdapter multiTypeAdapter;
    private TopPullToRefreshRecyclerView pullRecyclerView;
    private MainModePager presenter;
    private int orientation;
    private int jd_elite_id;
    private HotThemeFragementLayoutBinding binding;

    public static JdItemThemeFragment newInstance(int orientation, int jd_elite_id) {
        JdItemThemeFragment fragment = new JdItemThemeFragment();
        Bundle args = new Bundle();
        args.putInt(JD_ELITE_ID, jd_elite_id);
        args.putInt(KEY_ORIENTATION, orientation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No null check: callers must wait until onCreateRootView has created the adapter.
     */
    @Override
    public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    /**
     * Without arguments both fields stay 0, which selects the linear layout and disables loading.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            orientation = getArguments().getInt(KEY_ORIENTATION);
            jd_elite_id = getArguments().getInt(JD_ELITE_ID);
        }
    }

    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HotThemeFragementLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Only closes the refresh and load-more states; no failure state is set and the current items
     * are kept.
     */
    @Override
    public void onError() {
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onStartRequest() {

    }

    @Subscribe
    public void onMessageEvent(ScrollTopEvent event) {
        if (binding.recommendRecView != null){
            binding.recommendRecView.getRefreshableView().scrollToPosition(0);
            RecyclerView.LayoutManager layoutManager = binding.recommendRecView.getRefreshableView().getLayoutManager();
            // Both manager types are checked because initView may set either one.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0,0);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(0,0);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new MainModePager(this);
    }

    /**
     * presenter is null before onViewCreated, so visibility changes before then are ignored.
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (presenter != null) {
            if (visible) {
                if (multiTypeAdapter != null && jd_elite_id > 0) {
                    if (multiTypeAdapter.getItems().isEmpty()) presenter.loadPage(jd_elite_id, "", "");
                    // The click report runs on every visible transition with a positive id, even
                    // when no page is loaded.
                    ClickStatsReporter.report(-50000, "京东二级页", "jd_tab_" + jd_elite_id);
                }
            }
        }
    }

    @Override
    public void onSucceed(MainModeInfo info) {
        List<MainRecommendModel> mainRecommendModels = info.getMainRecommendModels();
        // When getPage() returns 1 the old items are cleared first, so a reload after reset
        // replaces the list instead of appending to it.
        if (presenter.getPage() == 1) {
            multiTypeAdapter.clear();
        }
        // A null product list still completes the refresh and load-more states so neither stays
        // pending.
        if (mainRecommendModels == null) {
            pullRecyclerView.onRefreshComplete();
            multiTypeAdapter.loadMoreComplete();
            return;
        }
        multiTypeAdapter.addAll(mainRecommendModels);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    private void initView() {
        pullRecyclerView = binding.recommendRecView;
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        RecyclerView.LayoutManager layoutManaget;
        // Orientation 0 gives a vertical list bound with SearchResultBinder; any other value gives
        // a two-column staggered grid bound with RecommendItemBinder.
        if (orientation == 0) {
            layoutManaget = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            multiTypeAdapter.register(MainRecommendModel.class, new SearchResultBinder());
        } else {
            multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
            layoutManaget = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        pullRecyclerView.getRefreshableView().setLayoutManager(layoutManaget);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        // The next page loads only while hasMore is true and the elite id is positive.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                if (jd_elite_id > 0) {
                    presenter.loadPage(jd_elite_id, "", "");
                }
            }
        });
        // The view's own pull gesture is off; reloads come from PullEvent instead.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }


    /**
     * reset runs even for an id of zero or less, but the reload is skipped then.
     */
    @Subscribe
    public void onMessageEvent(PullEvent event) {
        presenter.reset();
        if (jd_elite_id > 0) {
            presenter.loadPage(jd_elite_id, "", "");
        }
    }
}
