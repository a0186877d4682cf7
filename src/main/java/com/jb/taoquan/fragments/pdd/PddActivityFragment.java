/*
 * Shows a two-column grid of recommendations for one promotion tag, taken from a serialized
 * PddTagsInfo argument. PddActivePresenter is created in onViewCreated, after the views are built,
 * and reports back through onSucceed, onComplete, onError and clear. Each request sends the tag
 * id, range modes and blocked categories of that same model. Loads start in onViewCreated, again
 * on becoming visible while the list is empty, and when the adapter asks for more; without a model
 * no request is made.
 */
package com.jb.taoquan.fragments.pdd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.activitys.pdd.active.PddActivePresenter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.jb.taoquan.databinding.FragmentRecommondBinding;
import com.jb.taoquan.model.BannerActivityBean;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;

import java.util.ArrayList;
import java.util.List;

public class PddActivityFragment extends BaseFragment implements PddActivePresenter.IPddActivePresenter {

    private static final String MODEL_KEY = "model_key";
    private FragmentRecommondBinding binding;
    private TopPullToRefreshRecyclerView pullRecyclerView;

    private PddActivePresenter presenter;

    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Read once in onCreate; null when the fragment was created without arguments.
     */
    private BannerActivityBean.PddTagsInfo model;
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = (BannerActivityBean.PddTagsInfo) getArguments().getSerializable(MODEL_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecommondBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        pullRecyclerView = binding.recommondRecView;
        multiTypeAdapter = new MultiTypeAdapter(this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new RecommendItemBinder());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the layout manager move items between the two columns to close
        // gaps left by items of different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        pullRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        pullRecyclerView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(pullRecyclerView.getRefreshableView());

        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // The presenter is read when the adapter asks; it is null until onViewCreated, so
                // load-more must not fire before then.
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                if (model != null) {
                    presenter.loadRecommendations(model.getTag_id(), model.getPddRangeModes(),  model.getBlock_cats());
                }
            }
        });

        // Pull-to-refresh is off, so this fragment has no user refresh and items accumulate until
        // clear is called.
        pullRecyclerView.setPullToRefreshEnabled(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // It is created here rather than with the views, which is why onVisible checks it for
        // null.
        presenter = new PddActivePresenter(this);
        if (model != null) {
            presenter.loadRecommendations(model.getTag_id(), model.getPddRangeModes(),  model.getBlock_cats());
        }
    }

    @Override
    public void onSucceed(List<MainRecommendModel> modelList) {
        // Each batch is appended with no page check; the list is emptied only through clear.
        multiTypeAdapter.addAll(modelList);
    }

    public static PddActivityFragment newInstance(BannerActivityBean.PddTagsInfo model) {

        PddActivityFragment fragment = new PddActivityFragment();

        Bundle args = new Bundle();
        // The model must be Serializable to go into the Bundle; onCreate casts it back to
        // PddTagsInfo.
        args.putSerializable(MODEL_KEY, model);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clear() {
        multiTypeAdapter.clear();
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // Visibility can be reported before onViewCreated, while the presenter is still null. Once
        // it exists, becoming visible requests the same tag again only while the list is still
        // empty, on top of the request made in onViewCreated.
        if (presenter != null && model != null && visible && multiTypeAdapter.getItems().isEmpty()) {
            presenter.loadRecommendations(model.getTag_id(), model.getPddRangeModes(),  model.getBlock_cats());
        }
    }

    @Override
    public void onComplete() {
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }

    @Override
    public void onError() {
        // Handled the same as onComplete: no error view is shown, and load-more is marked
        // complete, not failed.
        pullRecyclerView.onRefreshComplete();
        multiTypeAdapter.loadMoreComplete();
    }
}
