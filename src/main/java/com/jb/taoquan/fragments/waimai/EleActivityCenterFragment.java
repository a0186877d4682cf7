/*
 * Shows a vertical list of activity entries delivered by WmActivityCenterPresenter.
 * onCreateRootView inflates the layout and builds the adapter with the WMActivityModel binder. It
 * then creates the presenter, attaches this fragment as its view and asks it to load activities
 * with the value 101. succeed appends whatever non-null list comes back. Load-more is wired but
 * always declines and pull-to-refresh is off, so the list holds only the results that succeed
 * adds.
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
 * A simple {@link Fragment} subclass.
 * Use the {@link EleActivityCenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EleActivityCenterFragment extends BaseFragment
    implements WmActivityCenterPresenter.IWmActivityCenterPresenter {
  /**
   * Bundle key under which newInstance stores its text argument.
   */
  private static final String ARG_TEXT = "param1";

  private WmActivityCenterFragmentLayoutBinding binding;

  private WmActivityCenterPresenter presenter;
  private MultiTypeAdapter multiTypeAdapter;

  /**
   * Builds a list of twelve entries that all point to the same WMActivityModel instance, so a
   * change to one entry shows in every entry.
   */
  private List<WMActivityModel> getWMActivityModels(){
    List<WMActivityModel> models = new ArrayList<>();
    WMActivityModel model = new WMActivityModel ();
    model.setActivityDes("品牌馆");
    model.setActivityTitle("超多品牌限时活动");
    model.setPlatform(101);
    model.setActivityUrl("https://img.alicdn.com/imgextra/i4/6000000007953/O1CN01Wlv82i28cWlZF2T3D_!!6000000007953-0-o2oad.jpg");
    model.setActivityId("10622");
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    models.add(model);
    return models;
  }

  private void initRecycleView() {
    // Returns early when the fragment has no activity, because the layout manager below needs it
    // as its context.
    if (getActivity() == null) {
      return;
    }

    multiTypeAdapter = new MultiTypeAdapter<>(this, new ArrayList());
    multiTypeAdapter.register(WMActivityModel.class, new WmActivityBinder());

    binding.mtRecycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
    binding.mtRecycleView.getRefreshableView().setAdapter(multiTypeAdapter);
    multiTypeAdapter.attachRecyclerView(binding.mtRecycleView.getRefreshableView());

    multiTypeAdapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
      @Override public boolean canLoadMore() {

        // Always declining means the adapter never calls onLoadMore, so its empty body is never
        // reached.
        return false;
      }

      @Override public void onLoadMore() {

      }
    });
    // Pull-to-refresh is off, so no gesture reloads the list.
    binding.mtRecycleView.setPullToRefreshEnabled(false);
  }

  private void initView() {
    initRecycleView();

  }

  public EleActivityCenterFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   *
   * @return A new instance of fragment EleActivityCenterFragment.
   */
  public static EleActivityCenterFragment newInstance(String text) {
    EleActivityCenterFragment fragment = new EleActivityCenterFragment();
    Bundle args = new Bundle();
    args.putString(ARG_TEXT, text);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = WmActivityCenterFragmentLayoutBinding.inflate(inflater, container, false);
    initView();

    // The presenter is created after initView, so the adapter already exists before any result can
    // reach succeed.
    presenter = new WmActivityCenterPresenter();
    presenter.setView(this);
    presenter.loadActivities(101);
    return binding.getRoot();
  }

  @Override public void succeed(List<WMActivityModel> list) {
    // A null result is ignored. A non-null list is appended without clearing, so repeated
    // deliveries add up.
    if (list != null){
      multiTypeAdapter.addAll(list);
    }
  }
}
