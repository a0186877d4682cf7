/*
 * Shows a two-pane category picker. The left list holds the categories from
 * SortModel.createSortModel, and the right list shows the sub-items of the selected category.
 * onActivityCreated builds both lists through initView, with the first category selected. Taps on
 * the left list come back through onClick(int, SortChildEntryModel), which moves the selection
 * flag, empties the right list and refills it after a short delay. Taps on the right list arrive
 * at the other onClick.
 */
package com.jb.taoquan.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.FragmentSortsBinding;
import com.jb.taoquan.holders.SortLeftHolder;
import com.jb.taoquan.holders.SortRightHolder;
import com.jb.taoquan.model.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能 分类
 */

public class SortFragment extends BaseFragment implements SortLeftHolder.ISortLeftHolderListener, SortRightHolder.ISortRightHolderListener {

    private FragmentSortsBinding binding;
    private RecyclerView leftRecycleView;
    private RecyclerView rightRecycleview;
    /**
     * Index of the selected category in the left list. Both onClick and the delayed refill compare
     * against it.
     */
    private int selectPosition;
    private MultiTypeAdapter leftMultiTypeAdapter;
    private MultiTypeAdapter rightMultiTypeAdapter;


    @Nullable
    @Override
    public View onCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding=FragmentSortsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    public static SortFragment newInstance(String type) {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Sets up the shared search bar for the category screen.
        binding.searchLayout.setTvViewVisibility(View.VISIBLE);
        binding.searchLayout.setSearchType(0);
        binding.searchLayout.setSearchScene("sort");
        leftRecycleView=binding.leftRecycleview;
        rightRecycleview=binding.rightRecycleview;
        leftMultiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        // Each pane registers a single model type, so the casts in onClick hold.
        leftMultiTypeAdapter.register(SortModel.SortChildEntryModel.class, new SortLeftHolder(this));
        leftRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        leftRecycleView.setAdapter(leftMultiTypeAdapter);
        rightMultiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        rightMultiTypeAdapter.register(SortModel.SortItemBean.class, new SortRightHolder(this));
        rightRecycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rightRecycleview.setAdapter(rightMultiTypeAdapter);
        initDate();
    }

    private void initDate() {
        SortModel sortModel = SortModel.createSortModel();
        // The first category starts selected. createSortModel must return at least one category,
        // or get(0) throws.
        selectPosition=0;
        leftMultiTypeAdapter.addAll(sortModel.getSortChildEntryModels());
        rightMultiTypeAdapter.addAll(sortModel.getSortChildEntryModels().get(selectPosition).sortItemBeans);
    }

    @Override public void onClick(final int position, SortModel.SortChildEntryModel sortChildEntryModel) {
        // Tapping the row that is already selected does nothing. Otherwise the old and new rows
        // swap their isSelect flags and the left list is redrawn.
        if (selectPosition != position) {
            ((SortModel.SortChildEntryModel) leftMultiTypeAdapter.getItems().get(selectPosition)).isSelect = false;
            ((SortModel.SortChildEntryModel) leftMultiTypeAdapter.getItems().get(position)).isSelect = true;
            leftMultiTypeAdapter.notifyDataSetChanged();
            selectPosition = position;
            // The right pane is emptied at once and refilled 200 ms later.
            rightMultiTypeAdapter.clear();
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // If another category was tapped within the 200 ms, this run is stale. For
                    // example, tapping 2 and then 3 leaves selectPosition at 3, so the runnable
                    // for 2 returns and only the items of 3 appear.
                    if (selectPosition != position) {
                        return;
                    }
                    List<SortModel.SortItemBean> sortItemBeans = ((SortModel.SortChildEntryModel) leftMultiTypeAdapter.getItems().get(position)).sortItemBeans;
                    // Cleared again so the pane shows exactly the items of this category.
                    rightMultiTypeAdapter.clear();
                    rightMultiTypeAdapter.addAll(sortItemBeans);
                }
            },200);
        }

    }

    @Override public void onClick(SortModel.SortItemBean sortItemBean) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

}
