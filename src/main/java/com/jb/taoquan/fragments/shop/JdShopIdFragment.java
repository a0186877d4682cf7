/*
 * Shows a paged, two-column staggered grid of MainRecommendModel items for one material id, read
 * from the "jd_material_id" argument and fetched through an IdListPager. The fragment itself is
 * the pager's IRecommendListenerImpl callback, receiving each page as a list. Root-view inflation
 * builds the grid and shows a loading overlay; onViewCreated creates the pager and clears the
 * first-page flag; onStart requests the first page once per view, and the adapter's load-more hook
 * requests the rest. onSucceed and onError both close the pending load and hide the overlay.
 */
package com.jb.taoquan.fragments.shop;

import android.os.Bundle;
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
import com.jb.taoquan.databinding.RankRecycleViewLayoutBinding;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;
import app.recommend.IdListPager;

import java.util.ArrayList;
import java.util.List;

public class JdShopIdFragment extends BaseFragment implements IRecommendListenerImpl<List<MainRecommendModel>> {


    private RankRecycleViewLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;

    /**
     * Holds the value stored under "jd_material_id"; 0 when the argument is absent, which disables
     * every request.
     */
    private int tq_material_id;
    private IdListPager presenter;
    /**
     * Cleared in onViewCreated next to the new pager, so each new view fetches its first page
     * exactly once however often onStart runs.
     */
    private boolean firstPageRequested;

    private void initView() {
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.containerView.setVisibility(View.VISIBLE);
        pullRecyclerView = binding.recycleView;

        multiTypeAdapter = new MultiTypeAdapter<MainRecommendModel>(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        pullRecyclerView.getRefreshableView().setLayoutManager(gridLayoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public void onLoadMore() {
                if (tq_material_id > 0) {
                    // Every page request passes the same id, so the pager has to track which page
                    // comes next.
                    presenter.loadPage(tq_material_id);
                }

            }

            @Override
            public boolean canLoadMore() {
                // Load-more stops as soon as the pager reports no further pages.
                return presenter.hasMore();
            }
        });
        pullRecyclerView.setPullToRefreshEnabled(false);

    }

    /**
     * The key written here is the one onCreate reads; the value ends up in tq_material_id.
     */
    public static JdShopIdFragment newInstance(int jd_material_id) {
        JdShopIdFragment fragment = new JdShopIdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jd_material_id", jd_material_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // Clearing does not reset firstPageRequested, so a later start will not refetch the first
        // page.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tq_material_id = getArguments().getInt("jd_material_id");
        }

    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RankRecycleViewLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onError() {
        // Closes refresh and load-more and hides the overlay, leaving earlier items in place.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first page is requested once per created view; later pages come from load-more.
        if (tq_material_id > 0 && !firstPageRequested) {
            firstPageRequested = true;
            presenter.loadPage(tq_material_id);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaced on each view creation, and onStart relies on it existing before it sends the
        // first request.
        presenter = new IdListPager(this);
        firstPageRequested = false;
    }

    @Override
    public void onStartRequest() {

    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendBean) {
        // Adds the page as received, with no null or empty check.
        multiTypeAdapter.addAll(mainRecommendBean);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.containerView.setVisibility(View.GONE);
    }
}
