/*
 * Shows a single vertical list. The list starts with header rows built from a home-page model
 * (diamond, banner, pian and hot sections), and recommended goods follow them page by page. A
 * MainModeLoader does the fetching and reports back through onSucceed and onError. On success the
 * header is rebuilt when the result carries a model, and goods are added through updateList, which
 * either extends the existing goods holder or adds a new one. A model passed in the arguments is
 * shown at once, and when it already has goods the first network page is skipped. Pull-down
 * refresh reloads the home data, and load-more asks the loader for the next page while it reports
 * more.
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

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.MainFragmentRecommondCopyBinding;
import com.jb.taoquan.events.PullOverEvent;
import com.jb.taoquan.events.ScrollTopEvent;
import com.jb.taoquan.holders.MainRecommendBottomHolder;
import com.jb.taoquan.interfaces.IRecommendListenerImpl;
import com.jb.taoquan.model.MainModeInfo;
import com.jb.taoquan.model.MainPianHolderModel;
import com.jb.taoquan.model.SpaceModel;
import com.jb.taoquan.model.main.MainBannerHolderModel;
import com.jb.taoquan.model.main.MainDiamondHolderModel;
import com.jb.taoquan.model.main.MainModel;
import com.jb.taoquan.model.main.MainRecommendHolderModel;
import com.jb.taoquan.model.main.MainRecommendHotHolderModel;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.binder.DiamondHolderBinder;
import app.home.binder.BannerBinder;
import app.home.binder.RecommendHotBinder;
import app.home.binder.PianBinder;
import app.home.binder.RecommendListBinder;
import app.home.binder.RecommendItemBinder;
import app.home.binder.SpaceBinder;
import app.recommend.MainModeLoader;
import app.common.RecyclerScroller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainRecommendFragment extends BaseFragment implements IRecommendListenerImpl<MainModeInfo>, OnLoadMoreHelper {

    private MainModeLoader presenter;

    private static final String RECOMMEND_TYPE = "recommend_type";
    private int type;
    /**
     * Material id sent with each page request; it may be null when the arguments lack it.
     */
    private String material_id;
    private MultiTypeAdapter mainAdapter;
    private MainFragmentRecommondCopyBinding binding;
    /**
     * Binder instance kept so its view holder can be cleared on rebuild and appended to in
     * updateList; both uses check that the view holder is non-null first.
     */
    private MainRecommendBottomHolder mainRecommendBottomHolder;
    // 首次进入时，有初始化数据
    private MainModel mainModel;

    public MainRecommendFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; without them every field keeps its default, so no model
        // is preloaded and the first page is requested with a null material id.
        if (getArguments() != null) {
            type = getArguments().getInt(RECOMMEND_TYPE);
            material_id = getArguments().getString("material_id");
            mainModel = (MainModel) getArguments().getSerializable("main_Model");
        }
    }

    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs here, after onCreate, so the arguments read there are already available to
        // it.
        binding = MainFragmentRecommondCopyBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The loader calls back into this fragment through the IRecommendListenerImpl methods
        // below.
        presenter = new MainModeLoader(this);
        mainAdapter = new MultiTypeAdapter(this, new ArrayList<>());
        binding.recycleView.getRefreshableView().setAdapter(mainAdapter);
        binding.recycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mainAdapter.register(MainDiamondHolderModel.class, new DiamondHolderBinder());
        mainAdapter.register(MainBannerHolderModel.class, new BannerBinder());
        mainAdapter.register(MainRecommendHolderModel.class, new RecommendListBinder(this));
        mainRecommendBottomHolder = new MainRecommendBottomHolder();
        mainAdapter.register(MainRecommendHolderModel.class, mainRecommendBottomHolder);
        mainAdapter.register(MainPianHolderModel.class, new PianBinder());
        mainAdapter.register(MainRecommendHotHolderModel.class, new RecommendHotBinder());
        mainAdapter.register(SpaceModel.class, new SpaceBinder(new SpaceModel(10)));
        mainAdapter.register(MainRecommendModel.class, new RecommendItemBinder());

        // Shows the preloaded model before any request: header rows first, then its goods appended
        // after them.
        if (mainModel != null) {
            updateRecommendModel(mainModel);
            updateList(mainModel.getGood_info_list());
        }

        // When the preloaded model already has goods, the loader is only told how many there are
        // instead of fetching; e.g. 20 preloaded goods gives onPageLoaded(20), and the next
        // request waits for load-more. Otherwise the first page is requested now.
        if (mainModel != null && mainModel.getGood_info_list() != null && mainModel.getGood_info_list().size() != 0) {
            presenter.onPageLoaded(mainModel.getGood_info_list().size());
        } else {
            presenter.loadPage(material_id);
        }
        mainAdapter.attachRecyclerView(binding.recycleView.getRefreshableView());
        // The adapter uses this helper rather than the fragment's own OnLoadMoreHelper methods;
        // unlike onLoadMore below, it passes material_id unchanged, even when empty.
        mainAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return presenter.hasMore();
            }

            @Override
            public void onLoadMore() {
                // 首页推荐需要加载首页数据
                presenter.loadPage(material_id);
            }
        });
        // Pull gestures on the inner list are off; refresh is driven by refreshLayout instead.
        binding.recycleView.setPullToRefreshEnabled(false);


    }

    /**
     * Packs the arguments that onCreate reads back; mainModel travels as a Serializable and may be
     * null.
     */
    public static MainRecommendFragment newInstance(int recommendType, String materialId, MainModel mainModel) {
        MainRecommendFragment fragment = new MainRecommendFragment();
        Bundle args = new Bundle();
        args.putInt(RECOMMEND_TYPE, recommendType);
        args.putString("material_id", materialId);
        args.putSerializable("main_Model", mainModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新顶部模块
     */
    private void updateRecommendModel(MainModel mainModel) {
        // Clearing first makes a rebuild replace the header rows rather than duplicate them, and
        // the bottom holder's items are cleared as well, so updateList's row check does not find
        // old goods there. With a null model the list is left empty.
        mainAdapter.clear();
        mainAdapter.reset();
        if (mainRecommendBottomHolder != null && mainRecommendBottomHolder.getViewHolder() != null) {
            mainRecommendBottomHolder.getViewHolder().clearItems();
        }
        if (mainModel != null) {
            mainAdapter.add(new MainDiamondHolderModel(mainModel));
            mainAdapter.add(new MainBannerHolderModel(mainModel));
            mainAdapter.add(new MainPianHolderModel(mainModel));
            mainAdapter.add(new MainRecommendHotHolderModel(mainModel));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-down reloads the home data through presenter, which initView created earlier; the
        // result arrives in onSucceed or onError.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadHome();
            }
        });

    }

    @Override
    public boolean canLoadMore() {
        return presenter.hasMore();
    }

    @Override
    public void onLoadMore() {
        // Falls back to a fixed material id when none was passed, then requests the next page.
        if(TextUtils.isEmpty(material_id)){
            material_id = "86637";
        }
        presenter.loadPage(material_id);
    }

    @Override
    public void clearAdapter() {
        mainAdapter.clear();
    }

    @Override
    public void onStartRequest() {

    }

    @Override
    public void onError() {
        // Ends both refresh states and marks load-more as failed, then posts PullOverEvent for
        // other subscribers.
        binding.refreshLayout.finishRefresh();
        binding.recycleView.onRefreshComplete();
        mainAdapter.loadMoreFail();
        EventBus.getDefault().post(new PullOverEvent());
    }

    @Override
    public void onSucceed(MainModeInfo result) {
        binding.refreshLayout.finishRefresh();
        // A result with a model replaces the header rows and restarts the goods list; without one,
        // new goods go below the current ones.
        if (result.getModel() != null) {
            updateRecommendModel(result.getModel());
        }
        updateList(result.getMainRecommendModels());
        // updateList returns without touching the loading states on an empty list, so they are
        // ended here instead.
        if (result.getMainRecommendModels() == null || result.getMainRecommendModels().isEmpty()) {
            binding.recycleView.onRefreshComplete();
            mainAdapter.loadMoreComplete();
        }
    }

    /**
     * Null or empty lists change nothing, and the load-more state is left untouched. Appends to
     * the existing list holder when it already has rows, or to its row when that is last in the
     * list but not shown yet. Otherwise it adds a new holder tagged with the loader's current
     * page.
     */
    public void updateList(List<MainRecommendModel> mainRecommendModels) {
        if (mainRecommendModels != null && mainRecommendModels.size() > 0) {
            // Index of the last row, or -1 when the adapter is empty; e.g. four header rows plus
            // one goods holder gives 4.
            int last = mainAdapter.getItemCount() - 1;
            if (mainRecommendBottomHolder != null && mainRecommendBottomHolder.getViewHolder() != null && mainRecommendBottomHolder.getViewHolder().getDataSize() > 0) {
                mainRecommendBottomHolder.getViewHolder().updateItems(mainRecommendModels);
            } else if (last >= 0 && mainAdapter.getItem(last) instanceof MainRecommendHolderModel) {
                ((MainRecommendHolderModel) mainAdapter.getItem(last)).addList(mainRecommendModels);
                // The holder's list was changed in place, so the adapter must be told this row
                // changed or it keeps showing the old content.
                mainAdapter.notifyItemChanged(last);
            } else {
                // The new holder records the loader's page at the time of this call.
                mainAdapter.add(new MainRecommendHolderModel(mainRecommendModels, presenter.getCurrentPage()));
            }
            binding.recycleView.onRefreshComplete();
            mainAdapter.loadMoreComplete();
        }
    }

    /**
     * Replaces the header and goods from a model supplied by the caller; null is ignored, and
     * unlike initView the loader's paging state is not touched.
     */
    public void updateModelList(MainModel mainModels){
        if (mainModels != null){
            updateRecommendModel(mainModels);
            updateList(mainModels.getGood_info_list());
        }
    }

    /**
     * Runs whenever a ScrollTopEvent is posted on the default EventBus while this fragment is
     * registered there.
     */
    @Subscribe
    public void onMessageEvent(ScrollTopEvent event) {
        scrollToTop();
    }

    @Override
    public void autoRefresh() {
        super.autoRefresh();
        // Starts the refresh animation, which also fires the listener set in onViewCreated and so
        // reloads the home data.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        RecyclerScroller.scrollToTop(binding.recycleView.getRefreshableView());
    }

}
