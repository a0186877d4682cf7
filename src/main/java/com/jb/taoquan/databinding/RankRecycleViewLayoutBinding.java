/*
 * Binds rank_recycle_view_layout, a FrameLayout root with an included loading view and a
 * PullToRefreshRecyclerView. Every path to an instance goes through bind, which looks up loading
 * first and the list second. It stops at the first missing view and throws with that view's
 * resource name.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class RankRecycleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final PullToRefreshRecyclerView recycleView;

  private RankRecycleViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingBinding loading,
      @NonNull PullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    // The included loading layout's own binding, exposed here as loadingBinding.
    this.loadingBinding = loading;
    this.recycleView = recommondRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent, and parent still supplies
    // layout params; addView below therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_recycle_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRecycleViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      // This is the root of an included layout, so it is fetched as a plain View and null-checked
      // before LoadingBinding.bind wraps it.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.recommond_rec_view;
      // The view with id recommond_rec_view is stored in the field recycleView.
      PullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new RankRecycleViewLayoutBinding((FrameLayout) rootView, binding_loading,
          recommondRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
