/*
 * Binds the pdd_good_list_fragment layout, a LinearLayout root with one PullToRefreshRecyclerView
 * found under the ID recommond_rec_view. inflate creates the view tree and passes it to bind. bind
 * either returns the holder or throws a NullPointerException carrying that ID's resource name.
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

public final class PddGoodListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID recommond_rec_view, which is spelled differently from this field, so
   * searching the layout XML for the field name will not find it.
   */
  @NonNull
  public final PullToRefreshRecyclerView recommendRecView;

  private PddGoodListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView recommendRecView) {
    this.rootView = rootView;
    this.recommendRecView = recommendRecView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PddGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflating, so parent must
    // then be non-null. When it is false, attaching is left to the caller.
    View root = inflater.inflate(R.layout.pdd_good_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PddGoodListFragmentBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its ID.
    int id;
    missingId: {
      // With a single required view, this is the only ID the error below can report.
      id = R.id.recommond_rec_view;
      PullToRefreshRecyclerView recommendRecView = rootView.findViewById(id);
      if (recommendRecView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PddGoodListFragmentBinding((LinearLayout) rootView, recommendRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
