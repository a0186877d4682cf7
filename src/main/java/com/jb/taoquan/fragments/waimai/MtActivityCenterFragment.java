/*
 * Shows a single vertical list of WMActivityModel items fetched through WmActivityCenterPresenter.
 * The presenter is made in onCreate; each time the root view is inflated, the list is set up,
 * loadActivities(100) is called and the fragment is registered as the presenter's view. Load-more
 * is switched off, so the list holds only what succeed delivers. succeed appends rather than
 * replaces.
 */
package com.jb.taoquan.fragments.waimai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.WmActivityCenterFragmentLayoutBinding;
import com.jb.taoquan.model.WMActivityModel;
import com.jb.taoquan.prenster.WmActivityCenterPresenter;

import app.home.binder.WmActivityBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link MtActivityCenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MtActivityCenterFragment extends BaseFragment implements WmActivityCenterPresenter.IWmActivityCenterPresenter {
    private static final String ARG_TEXT = "param1";

    private WmActivityCenterFragmentLayoutBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private WmActivityCenterPresenter presenter;


    public MtActivityCenterFragment() {
        // Required empty public constructor
    }


    public static MtActivityCenterFragment newInstance(String param1) {
        MtActivityCenterFragment fragment = new MtActivityCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateRootView, which uses it to start the request.
        presenter = new WmActivityCenterPresenter();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WmActivityCenterFragmentLayoutBinding.inflate(inflater, container, false);
        initView();
        // The request is started before setView registers this fragment as the presenter's view.
        presenter.loadActivities(100);
        presenter.setView(this);
        return binding.getRoot();
    }

    private void initRecycleView() {
        if (getActivity() == null) {
            return;
        }
        multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
        multiTypeAdapter.register(WMActivityModel.class, new WmActivityBinder());
        // A plain vertical list, unlike the two-column grids used by the other lists in this
        // package.
        binding.mtRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.mtRecycleView.getRefreshableView().setAdapter(multiTypeAdapter);
        multiTypeAdapter.attachRecyclerView(binding.mtRecycleView.getRefreshableView());
        // canLoadMore always returns false, so reaching the end of the list never asks for more
        // items.
        multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                return false;
            }

            @Override
            public void onLoadMore() {
            }
        });
        //关闭下拉刷新
        binding.mtRecycleView.setPullToRefreshEnabled(false);

    }

    private void initView() {
        initRecycleView();
    }


    @Override
    public void succeed(List<WMActivityModel> list) {
        // Null or empty results leave the list untouched; otherwise the items are appended after
        // any already shown, with no clearing.
        if (list != null && list.size() > 0) {
            multiTypeAdapter.addAll(list);
        }
    }
}
