/*
 * Binds the two views of fragment_pdd_serch_result_layout, a FilterLayout and a
 * PullToRefreshRecyclerView, under a LinearLayout root. Both inflate methods end in bind. bind
 * looks up the ids in order and throws, naming the first missing one, so a returned binding holds
 * no null field.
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
import com.jb.taoquan.customs.FilterLayout;

public final class FragmentPddSerchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterLayout filterLayout;

  @NonNull
  public final PullToRefreshRecyclerView resultRecycleView;

  private FragmentPddSerchResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FilterLayout filterLayout,
      @NonNull PullToRefreshRecyclerView resultRecycleView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.resultRecycleView = resultRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPddSerchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPddSerchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind gets the new view rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdd_serch_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPddSerchResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id still holds the id of the failed lookup. For example, it is
    // R.id.result_recycle_view if filter_layout was found but the list was not.
    missingId: {
      id = R.id.filter_layout;
      FilterLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.result_recycle_view;
      PullToRefreshRecyclerView resultRecycleView = rootView.findViewById(id);
      if (resultRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentPddSerchResultLayoutBinding((LinearLayout) rootView, filterLayout,
          resultRecycleView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
