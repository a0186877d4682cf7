/*
 * Binds the main_vip_recommend_layout FrameLayout to three children: a nested loading binding, a
 * SmartRefreshLayout and a TopPullToRefreshRecyclerView. Both inflate overloads create the view
 * detached and route it through bind. bind resolves each child once in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find.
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

public final class MainVipRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final SmartRefreshLayout pullLayout;

  @NonNull
  public final TopPullToRefreshRecyclerView recommendRecView;

  private MainVipRecommendLayoutBinding(@NonNull FrameLayout root, @NonNull LoadingBinding loading,
      @NonNull SmartRefreshLayout pullLayout,
      @NonNull TopPullToRefreshRecyclerView recommendRecView) {
    this.root = root;
    this.loading = loading;
    this.pullLayout = pullLayout;
    this.recommendRecView = recommendRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainVipRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVipRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.main_vip_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVipRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The loading child goes through LoadingBinding.bind before the remaining lookups run, so
      // the binding exposes it as a LoadingBinding rather than a bare View.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.pull_layout;
      SmartRefreshLayout pullLayout = rootView.findViewById(id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recommond_rec_view;
      TopPullToRefreshRecyclerView recommendRecView = rootView.findViewById(id);
      if (recommendRecView == null) {
        break missingId;
      }

      return new MainVipRecommendLayoutBinding((FrameLayout) rootView, binding_loading, pullLayout,
          recommendRecView);
    }
    // Reached only through a break, when id still holds the lookup that failed; for example, if
    // loading and pull_layout exist but recommond_rec_view does not, the message names
    // recommond_rec_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
