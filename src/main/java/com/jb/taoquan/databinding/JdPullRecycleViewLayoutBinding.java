/*
 * Binds jd_pull_recycle_view_layout: a FrameLayout root holding an included loading layout, a
 * SmartRefreshLayout and a TopPullToRefreshRecyclerView. bind looks up the three ids in order,
 * wraps the loading view in its own LoadingBinding, and stops at the first id it can't find. A
 * binding object therefore only exists when all three views, and the two views inside the loading
 * layout, were found.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class JdPullRecycleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout with id loading; its indicator and net layout are
   * reached through this field.
   */
  @NonNull
  public final LoadingBinding loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopPullToRefreshRecyclerView recommendRecyclerView;

  /**
   * Parameter names differ from the fields they fill: loading goes to loadingLayout, and
   * pullLayout goes to refreshLayout.
   */
  private JdPullRecycleViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingBinding loading, @NonNull SmartRefreshLayout pullLayout,
      @NonNull TopPullToRefreshRecyclerView recommendRecyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loading;
    this.refreshLayout = pullLayout;
    this.recommendRecyclerView = recommendRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdPullRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdPullRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jd_pull_recycle_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdPullRecycleViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loading, pull_layout, recommond_rec_view. On the first null the
    // block exits, and id still holds the id that failed.
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // LoadingBinding.bind checks the included view's own children, so a missing avi_loading or
      // net_layout inside it throws from that method, before pull_layout is checked.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.pull_layout;
      SmartRefreshLayout pullLayout = rootView.findViewById(id);
      if (pullLayout == null) {
        break missingId;
      }

      // The layout id is spelled recommond_rec_view, while the field is recommendRecyclerView.
      id = R.id.recommond_rec_view;
      TopPullToRefreshRecyclerView recommendRecyclerView = rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      return new JdPullRecycleViewLayoutBinding((FrameLayout) rootView, binding_loading, pullLayout,
          recommendRecyclerView);
    }
    // Only the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
