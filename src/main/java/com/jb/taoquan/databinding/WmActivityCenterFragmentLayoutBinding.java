/*
 * Wraps the wm_activity_center_fragment_layout resource, whose only required child is a
 * PullToRefreshRecyclerView, and exposes that child and the LinearLayout root as fields. The
 * inflate overloads build the tree and pass it to bind. bind checks for the one child and either
 * constructs the object or throws an exception naming the missing id.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class WmActivityCenterFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PullToRefreshRecyclerView mtRecycleView;

  private WmActivityCenterFragmentLayoutBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshRecyclerView mtRecycleView) {
    this.root = root;
    this.mtRecycleView = mtRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WmActivityCenterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmActivityCenterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_activity_center_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmActivityCenterFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With a single child, the labeled block holds one check, and the break is taken only when
    // mt_recycle_view is absent from rootView and all of its descendants.
    missingId: {
      id = R.id.mt_recycle_view;
      PullToRefreshRecyclerView mtRecycleView = rootView.findViewById(id);
      if (mtRecycleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws a
      // ClassCastException instead of the missing-view error.
      return new WmActivityCenterFragmentLayoutBinding((LinearLayout) rootView, mtRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
