/*
 * Binds the pull_recycle_view_layout tree, a FrameLayout root holding an included loading view and
 * a TopPullToRefreshRecyclerView. Both inflate methods finish in bind, which finds the two
 * children by id in that order and either builds the binding or throws, naming the first one
 * absent.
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

public final class PullRecycleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TopPullToRefreshRecyclerView recycleView;

  private PullRecycleViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingBinding loading,
      @NonNull TopPullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    this.loading = loading;
    // The view found under the id recommond_rec_view is published under the field name
    // recycleView.
    this.recycleView = recommondRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pull_recycle_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullRecycleViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      // Looked up as a plain View because it is the root of an included layout; it is handed to
      // LoadingBinding.bind only after the null check, so a missing include is reported here by
      // its own id.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.recommond_rec_view;
      TopPullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new PullRecycleViewLayoutBinding((FrameLayout) rootView, binding_loading,
          recommondRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
