/*
 * Shows recommended goods in a two-column staggered grid that is filled page by page through a
 * MainModeLoader, with information-flow ad items mixed in when the settings enable them. Nothing
 * is fetched until the fragment first becomes visible with an empty list. Later pages are
 * requested through the adapter's load-more helper, and a pull-down refresh resets the loader and
 * requests again. The loader reports back through onSucceed and onError, and both end every
 * loading state and post PullOverEvent.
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
import com.jb.quan_ad.listener.InformationListener;
import com.jb.quan_ad.model.AdInformationFlowModel;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.RecommendFragmentLayoutBinding;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ad.manager.InformationFlowAdManager;
import app.home.binder.RecommendAdBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.MainModeLoader;
import app.common.AdCodes;
import app.common.RecyclerScroller;
import app.storage.SettingsCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页推荐
 */
public class RecommendFragment extends BaseFragment implements IRecommendListenerImpl<MainModeInfo> {

    private MainModeLoader presenter;
    private static final String RECOMMEND_TYPE = "recommend_type";
    private int type;
    private String material_id;
    private MultiTypeAdapter multiTypeAdapter;
    private RecommendFragmentLayoutBinding binding;
    private String channel_name;
    /**
     * Alias of binding.recycleView, set in initView.
     */
    private TopPullToRefreshRecyclerView pullRecyclerView;

    public RecommendFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; when they are absent material_id stays null and is sent
        // as null.
        if (getArguments() != null) {
            type = getArguments().getInt(RECOMMEND_TYPE);
            material_id = getArguments().getString("material_id");
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecommendFragmentLayoutBinding.inflate(inflater, container, false);
        // initView runs before the view is returned, so presenter and the adapter exist before
        // onViewCreated sets the refresh listener.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        presenter = new MainModeLoader(this);
        pullRecyclerView = binding.recycleView;
        // Holds goods and ad rows in one list; each class is drawn by the binder registered for
        // it.
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        multiTypeAdapter.register(AdInformationFlowModel.class, new RecommendAdBinder());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With this strategy the grid may move items between the two columns to close gaps left by
        // items of different heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager
                .GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(staggeredGridLayoutManager);

        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);


        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());

        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // 首页推荐需要加载首页数据
                presenter.loadPage(material_id);
                // Ads are requested alongside the page only when the setting is on. Their callback
                // adds them independently of the page result, so the two may reach the list in
                // either order.
                if (SettingsCache.getSettings().isOpenInfoAd()) {
                    InformationFlowAdManager.getInstance().loadAdsBySlot(AdCodes.verticalAdCode, getActivity(), new InformationListener() {
                        @Override
                        public void onNativeExpressAdLoad(List<AdInformationFlowModel> ads) {
                            multiTypeAdapter.addAll(ads);
                        }
                    });
                }
            }
        });
        // Pull gestures on the inner list are off; refresh is driven by refreshLayout.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    public static RecommendFragment newInstance(int recommendType, String materialID) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt(RECOMMEND_TYPE, recommendType);
        args.putString("material_id", materialID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset comes first so the request is made from the loader's starting state.
                presenter.reset();
                presenter.loadPage(material_id);
            }
        });
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // The first load happens here, when the fragment turns visible with an empty list;
        // returning to a page that already has rows does not fetch again. The loading indicator
        // runs until onSucceed or onError hides it.
        if (visible && multiTypeAdapter.getItems().isEmpty()) {
            binding.loadingBinding.loadingIndicator.smoothToShow();
            binding.loadingBinding.getRoot().setVisibility(View.VISIBLE);
            presenter.loadPage(material_id);
        }
    }

    @Override
    public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    @Override
    public void onStartRequest() {

    }

    @Override
    public void onSucceed(MainModeInfo result) {
        binding.loadingBinding.loadingIndicator.hide();
        // A null list is skipped, but the loading states below are still ended.
        if (result.getMainRecommendModels() != null) {
            multiTypeAdapter.addAll(result.getMainRecommendModels());
        }
        binding.refreshLayout.finishRefresh();
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        EventBus.getDefault().post(new PullOverEvent());
    }

    @Override
    public void onError() {
        binding.loadingBinding.loadingIndicator.hide();
        pullRecyclerView.onRefreshComplete();
        // Marks the load-more attempt as failed instead of complete.
        multiTypeAdapter.loadMoreFail();
        binding.refreshLayout.finishRefresh();
        EventBus.getDefault().post(new PullOverEvent());
    }


    @Override
    public void autoRefresh() {
        super.autoRefresh();
        // Starts the refresh animation, which also fires the listener set in onViewCreated and so
        // resets and reloads.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        RecyclerScroller.scrollToTop(binding.recycleView.getRefreshableView());
    }

}
