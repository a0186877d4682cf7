/*
 * Wraps the layout of a pull-to-refresh recycler list topped by a linear header area, exposing the
 * header and the list as typed fields on a RelativeLayout root. Inflation goes through the two
 * inflate overloads into bind, which looks up both children by id and only then calls the private
 * constructor. A missing child ends in a NullPointerException whose message carries that child's
 * resource name instead of a null reaching caller code later.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class TopPullToRefreshRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final PullToRefreshRecyclerView recommendRecyclerView;

  private TopPullToRefreshRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topLayout,
      @NonNull PullToRefreshRecyclerView recommendRecyclerView) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.recommendRecyclerView = recommendRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPullToRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPullToRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens below through
    // addView, so a caller asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.top_pull_to_refresh_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPullToRefreshRecyclerViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // The header is looked up before the list; if ll_top is absent the block exits at once and the
    // message names ll_top without checking top_recommond_rec_view.
    missingId: {
      id = R.id.ll_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_recommond_rec_view;
      PullToRefreshRecyclerView recommendRecyclerView = rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException
      // after both lookups have succeeded.
      return new TopPullToRefreshRecyclerViewBinding((RelativeLayout) rootView, topLayout,
          recommendRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
