/*
 * Shows one paged list of goods for a rankId and sortType pair. newInstance stores both as int
 * arguments and onCreate reads them. Building the root view sets up the list and shows a loading
 * indicator; onViewCreated creates the RankRecommendPager and resets the first-page flag, and
 * onStart requests the first page. Results arrive through onSucceed or onError, which both end the
 * loading states and hide the indicator. Later pages come through the adapter's load-more helper
 * for as long as the pager reports more.
 */
package com.jb.taoquan.fragments.rank;

import android.os.Bundle;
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
import com.jb.taoquan.databinding.RankRecycleViewLayoutBinding;
import com.jb.taoquan.interfaces.IRankRecommendListener;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.SearchResultBinder;
import app.recommend.RankRecommendPager;

import java.util.ArrayList;
import java.util.List;

public class JDRankItemFragment extends BaseFragment implements IRankRecommendListener {

    /**
     * Argument keys for the two ints given to newInstance.
     */
    private static final String ARG_PARAM1 = "rankId";
    private static final String ARG_PARAM2 = "sortType";

    private RankRecycleViewLayoutBinding binding;

    /**
     * Both fields stay 0 without arguments. With rankId 0 no page is ever requested, because every
     * request checks rankId > 0.
     */
    private int rankId;
    private int sortType;

    private MultiTypeAdapter multiTypeAdapter;
    private PullToRefreshRecyclerView pullRecyclerView;
    private RankRecommendPager presenter;
    /**
     * The flag is reset with each new view, so a rebuilt view loads its first page again. onStart
     * sets it, so repeated starts on the same view do not.
     */
    private boolean firstPageRequested;

    public JDRankItemFragment() {
        // Required empty public constructor
    }

    private void initView() {
        // The indicator is shown as the view is built and hidden only in onSucceed or onError.
        binding.loadingBinding.loadingIndicator.smoothToShow();
        binding.loadingBinding.loadingIndicator.setVisibility(View.VISIBLE);
        pullRecyclerView = binding.recycleView;
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new SearchResultBinder());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pullRecyclerView.getRefreshableView().setLayoutManager(linearLayoutManager);

        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // presenter is read at call time; it is assigned in onViewCreated.
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                if (rankId > 0) {
                    // Load-more passes the same rankId and sortType as the first request.
                    presenter.loadPage(rankId,sortType);
                }
            }
        });
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    public static JDRankItemFragment newInstance(int param1, int param2) {
        JDRankItemFragment fragment = new JDRankItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // Empties the adapter's items.
        multiTypeAdapter.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankId = getArguments().getInt(ARG_PARAM1);
            sortType = getArguments().getInt(ARG_PARAM2);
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
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        // The indicator is hidden on failure too, so it does not stay up when no page arrives.
        binding.loadingBinding.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new RankRecommendPager(this);
        firstPageRequested = false;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * The first page is requested here. onStart follows onViewCreated, so presenter is already
     * set. Only the first start after the view is created requests it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (rankId > 0 && !firstPageRequested) {
            firstPageRequested = true;
            presenter.loadPage(rankId,sortType);
        }
    }

    @Override
    public void onSucceed(List<MainRecommendModel> mainRecommendModels) {
        // Each page is appended: a first page of 20 and a second of 20 leave 40 items.
        multiTypeAdapter.addAll(mainRecommendModels);
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
        binding.loadingBinding.loadingIndicator.setVisibility(View.GONE);
    }
}
