/*
 * Binds recommend_fragment_layout, a FrameLayout root holding an included loading view, a
 * SmartRefreshLayout and a TopPullToRefreshRecyclerView. Both inflate methods end in bind. bind
 * looks these up in the order loading, pull_layout, recommond_rec_view. It stops at the first one
 * missing and throws with that view's resource name.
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

public final class RecommendFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopPullToRefreshRecyclerView recycleView;

  private RecommendFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingBinding loading, @NonNull SmartRefreshLayout pullLayout,
      @NonNull TopPullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    this.loadingBinding = loading;
    // The view with id pull_layout is published as refreshLayout, and recommond_rec_view as
    // recycleView.
    this.refreshLayout = pullLayout;
    this.recycleView = recommondRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      // This is the root of an included layout, so it is found as a plain View and null-checked
      // before LoadingBinding.bind wraps it.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // Searched after the loading include has already been bound, so a missing pull_layout still
      // ends in the throw and discards that binding.
      id = R.id.pull_layout;
      SmartRefreshLayout pullLayout = rootView.findViewById(id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recommond_rec_view;
      TopPullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new RecommendFragmentLayoutBinding((FrameLayout) rootView, binding_loading, pullLayout,
          recommondRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
