/*
 * Builds a typed holder for the main_pdd_recommend_fragement_layout views: a FrameLayout root, a
 * nested loading binding, a SmartRefreshLayout and a TopPullToRefreshRecyclerView. Both inflate
 * overloads inflate the layout and then hand the root to bind, and callers may also call bind
 * directly on a root that is already inflated. bind looks up the ids one at a time and throws at
 * the first one it cannot find, so an instance that gets constructed holds all three children.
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

public final class MainPddRecommendFragementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final SmartRefreshLayout pullLayout;

  @NonNull
  public final TopPullToRefreshRecyclerView recommendRecView;

  private MainPddRecommendFragementLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingBinding loading, @NonNull SmartRefreshLayout pullLayout,
      @NonNull TopPullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    this.loading = loading;
    this.pullLayout = pullLayout;
    this.recommendRecView = recommondRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPddRecommendFragementLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPddRecommendFragementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand afterwards because inflate with attach set to true returns the parent instead
    // of the new root, and bind needs the root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main_pdd_recommend_fragement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPddRecommendFragementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built from the included view before pull_layout is checked, so
      // anything it does with that view happens before the remaining lookups.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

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

      return new MainPddRecommendFragementLayoutBinding((FrameLayout) rootView, binding_loading,
          pullLayout, recommondRecView);
    }
    // id still holds the last id that was looked up, which is the missing one. For example, if
    // recommond_rec_view is absent, the message ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
