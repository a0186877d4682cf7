/*
 * Binds mei_tuan_hotelt_layout, a RelativeLayout root holding one PullToRefreshRecyclerView under
 * mt_recycle_view. The constructor is private, so instances come only from bind, called either
 * directly or through the inflate overloads.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class MeiTuanHoteltLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PullToRefreshRecyclerView mtRecycleView;

  private MeiTuanHoteltLayoutBinding(@NonNull RelativeLayout root,
      @NonNull PullToRefreshRecyclerView mtRecycleView) {
    this.root = root;
    this.mtRecycleView = mtRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeiTuanHoteltLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeiTuanHoteltLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mei_tuan_hotelt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeiTuanHoteltLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mt_recycle_view;
      PullToRefreshRecyclerView mtRecycleView = rootView.findViewById(id);
      if (mtRecycleView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even though
      // the recycler view was found.
      return new MeiTuanHoteltLayoutBinding((RelativeLayout) rootView, mtRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
