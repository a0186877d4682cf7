/*
 * Shows a paged list of recommendations for one channel and category, and can start from a first
 * page passed in as a serialized MainRecommendBean. When that preloaded data exists, initView
 * hands it to onSucceed at once and the visibility load is skipped; otherwise the list loads on
 * becoming visible while empty. PagedRecommendLoader must be built before initView, because
 * initView calls it directly. Further loads come from the adapter's load-more, the error view's
 * retry and PullEvent messages, which reset the loader first. This layout has no outer refresh
 * header, so results and errors only close the inner list's refresh and load-more states.
 */
package com.jb.taoquan.fragments.pdd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.NetErrorLayout;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.HotThemeFragementLayoutBinding;
import com.jb.taoquan.events.PullEvent;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.SearchResultBinder;
import app.home.binder.RecommendItemBinder;
import app.recommend.PagedRecommendLoader;
import app.common.RecyclerScroller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PddHotThemeFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {

    private static final String KEY_ORIENTATION = "key_orientation";
    private static final String CHANNEL_TYPE = "channel_type";

    private HotThemeFragementLayoutBinding binding;
    private TopPullToRefreshRecyclerView pullRecyclerView;
    private MultiTypeAdapter multiTypeAdapter;

    private PagedRecommendLoader presenter;

    private int channel_type;
    private int orientation;
    private long cat_id;

    /**
     * Optional first page from newInstance; null when none was passed.
     */
    private MainRecommendBean resultBean;

    private void initView() {
        pullRecyclerView = binding.recommendRecView;

        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList<>());
        RecyclerView.LayoutManager layoutManager;

        if (orientation == 0) {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            multiTypeAdapter.register(MainRecommendModel.class, new SearchResultBinder());
        } else {
            multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        pullRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());

        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // Load-more is offered every time the adapter asks; whether a request goes out
                // depends only on channel_type being positive.
                return true;
            }

            @Override
            public void onLoadMore() {
                if(channel_type > 0) {
                    presenter.loadPage(channel_type, cat_id);
                }
            }
        });

        // The inner pull-to-refresh is off; reloads from outside come through PullEvent instead.
        pullRecyclerView.setPullToRefreshEnabled(false);

        // With preloaded data, nextPage is called before the data goes through onSucceed, so the
        // page check there and the next load-more see the loader after that call, not in its
        // initial state.
        if (resultBean != null && resultBean.getData() != null) {
            presenter.nextPage();
            onSucceed(resultBean.getData());
        }

    }

    public static PddHotThemeFragment newInstance(int orientation, int channel_type, long cat_id, MainRecommendBean resultBean) {
        PddHotThemeFragment mairecommendFragment = new PddHotThemeFragment();
        Bundle args = new Bundle();
        args.putInt("channel_type", channel_type);
        args.putInt(KEY_ORIENTATION, orientation);
        args.putLong("cat_id", cat_id);
        // MainRecommendBean must be Serializable to travel in the Bundle, and "result_bean" must
        // match the key read in onCreate.
        args.putSerializable("result_bean", resultBean);
        mairecommendFragment.setArguments(args);
        return mairecommendFragment;
    }

    /**
     * 清除adapter
     */
    @Override
    public void clearAdapter() {
        multiTypeAdapter.clear();
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orientation = getArguments().getInt(KEY_ORIENTATION);
            channel_type = getArguments().getInt(CHANNEL_TYPE);
            cat_id = getArguments().getLong("cat_id", -1);
            // Null when no bean was passed; initView and onVisible both check it.
            resultBean = (MainRecommendBean) getArguments().getSerializable("result_bean");
        }
    }


    /**
     * 初始化view
     */
    @Override
    public View onCreateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HotThemeFragementLayoutBinding.inflate(inflater, container, false);
        // Must come before initView, which calls nextPage on it when preloaded data exists.
        presenter = new PagedRecommendLoader(this);

        initView();

        return binding.getRoot();
    }

    /**
     * 当前Fragment可见或者不可见
     */
    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if(visible && channel_type > 0 && multiTypeAdapter.getItems().isEmpty()) {
            // Any preloaded list suppresses this load, even an empty one: getData() returning an
            // empty list leaves the adapter empty, and nothing is requested here.
            if (resultBean == null || resultBean.getData() == null) {
                binding.loading.loadingIndicator.smoothToShow();
                binding.loading.getRoot().setVisibility(View.VISIBLE);
                presenter.loadPage(channel_type,cat_id);
            }
        }
    }

    /**
     * 滚动到顶部
     */
    @Override
    public void scrollToTop() {
        super.scrollToTop();
        RecyclerScroller.scrollToTop(binding.recommendRecView.getRefreshableView());
    }

    /**
     * 出现异常
     */
    @Override
    public void onError() {
        pullRecyclerView.onRefreshComplete();
        // Load-more is marked complete, not failed, and the error view below offers a retry.
        multiTypeAdapter.loadMoreComplete();
        binding.loading.loadingIndicator.hide();

        binding.loading.loadingIndicator.setVisibility(View.GONE);
        binding.loading.netLayout.setVisibility(View.VISIBLE);
        // Each error replaces the retry listener; a retry hides the error view and repeats the
        // same channel and category request.
        binding.loading.netLayout.setListener(new NetErrorLayout.INetErrorLayoutListener() {
            @Override
            public void onClick() {
                binding.loading.netLayout.setVisibility(View.GONE);
                presenter.loadPage(channel_type,cat_id);
            }
        });
    }

    /**
     * 请求开始
     */
    @Override
    public void onStartRequest() {

    }

    /**
     * A PullEvent always resets the loader; it loads again only when channel_type is positive.
     */
    @Subscribe
    public void onMessageEvent(PullEvent event) {
        presenter.reset();

        if (channel_type > 0) {
            presenter.loadPage(channel_type,cat_id);
        }
    }

    /**
     * 请求成功
     */
    @Override
    public void onSucceed(List<MainRecommendModel> modelList) {
        // The page-1 clear runs before the null check, so a null first page leaves the list empty.
        // A null list still clears the loading views and refresh state.
        if (presenter.getPage() == 1) {
            multiTypeAdapter.clear();
        }

        if (modelList != null) {
            multiTypeAdapter.addAll(modelList);
        }

        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();

        binding.loading.netLayout.setVisibility(View.GONE);
        binding.loading.getRoot().setVisibility(View.GONE);
        binding.loading.loadingIndicator.smoothToHide();
    }
}
