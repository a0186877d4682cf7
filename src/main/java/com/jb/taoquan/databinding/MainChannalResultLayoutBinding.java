/*
 * Binds the main_channal_result_layout tree: a LinearLayout root holding the custom FilterLayout
 * and a TopPullToRefreshRecyclerView. The inflate overloads inflate the layout, optionally attach
 * it, and delegate to bind. bind looks up the two children in order and returns the binding only
 * if both are present.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.FilterLayout;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;

public final class MainChannalResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the custom FilterLayout with id filter_layout.
   */
  @NonNull
  public final FilterLayout filterLayout;

  /**
   * Holds the custom pull-to-refresh list with id result_recycle_view; the view there must be this
   * exact class or a subclass.
   */
  @NonNull
  public final TopPullToRefreshRecyclerView resultRecyclerView;

  private MainChannalResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FilterLayout filterLayout,
      @NonNull TopPullToRefreshRecyclerView resultRecyclerView) {
    this.rootLayout = rootView;
    this.filterLayout = filterLayout;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainChannalResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChannalResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; a null parent together with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.main_channal_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChannalResultLayoutBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      // filter_layout is checked first, so if both ids are missing, only filter_layout is
      // reported.
      id = R.id.filter_layout;
      FilterLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.result_recycle_view;
      TopPullToRefreshRecyclerView resultRecyclerView = rootView.findViewById(id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root throws ClassCastException only after
      // both children were found.
      return new MainChannalResultLayoutBinding((LinearLayout) rootView, filterLayout,
          resultRecyclerView);
    }
    // Turns the last assigned id into its resource name for the message; for example, a missing
    // result_recycle_view yields its package:id/result_recycle_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
