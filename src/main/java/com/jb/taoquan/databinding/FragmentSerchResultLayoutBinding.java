/*
 * Binds fragment_serch_result_layout: a FilterLayout, a nested LoadingBinding for the view with id
 * loading, and a PullToRefreshRecyclerView, all under a LinearLayout root. Both inflate methods
 * end in bind. bind checks the ids in order, builds the nested binding from the found loading
 * view, and throws on the first missing id.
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

public final class FragmentSerchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterLayout filterLayout;

  /**
   * Holds a binding of the loading subtree rather than the raw View, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final PullToRefreshRecyclerView resultRecycleView;

  private FragmentSerchResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FilterLayout filterLayout, @NonNull LoadingBinding loading,
      @NonNull PullToRefreshRecyclerView resultRecycleView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.loading = loading;
    this.resultRecycleView = resultRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the new view rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_serch_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerchResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_layout;
      FilterLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check, so LoadingBinding.bind is never given null. Any exception
      // it throws leaves this method directly, without reaching the missing-id message below.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.result_recycle_view;
      PullToRefreshRecyclerView resultRecycleView = rootView.findViewById(id);
      if (resultRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentSerchResultLayoutBinding((LinearLayout) rootView, filterLayout,
          binding_loading, resultRecycleView);
    }
    // id is the first lookup that came back null. For example, it is R.id.result_recycle_view when
    // the filter and loading views exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
