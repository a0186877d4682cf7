/*
 * Binds order_frament_layout, a LinearLayout root with eight required child views, among them an
 * AVLoadingIndicatorView, a PullToRefreshRecyclerView and several TextViews. The inflate methods
 * create the tree and hand it to bind. bind resolves every id in a fixed order and passes the
 * views to the private constructor, or throws naming the first id it could not find. The
 * references are final and set once.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.AVLoadingIndicatorView;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class OrderFramentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Typed as plain View, so any view class with id line satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout orderKindLayout;

  @NonNull
  public final PullToRefreshRecyclerView resultList;

  @NonNull
  public final TextView allTab;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView weiquanTab;

  /**
   * Stores the views exactly as bind found them; it is never called with a missing view.
   */
  private OrderFramentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull View divider,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout orderKindLayout,
      @NonNull PullToRefreshRecyclerView resultList, @NonNull TextView allTab,
      @NonNull TextView description, @NonNull TextView weiquanTab) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.orderKindLayout = orderKindLayout;
    this.resultList = resultList;
    this.allTab = allTab;
    this.description = description;
    this.weiquanTab = weiquanTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller is responsible for
   * placing the root.
   */
  @NonNull
  public static OrderFramentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params even when attachToParent is false. When
   * attachToParent is true, the root is added to parent directly, so parent must be non-null then.
   */
  @NonNull
  public static OrderFramentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_frament_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; the final cast requires it to be a LinearLayout.
   */
  @NonNull
  public static OrderFramentLayoutBinding bind(@NonNull View rootView) {
    // Each id is noted before its lookup so a missing view can be named in the error.
    int id;
    // Each id is stored before its lookup. If avi_loading, line and ll_avi_loading resolve but
    // ll_order_kind does not, the message names ll_order_kind, and the later lookups are skipped.
    missingId: {
      id = R.id.avi_loading;
      AVLoadingIndicatorView loadingIndicator = rootView.findViewById(R.id.avi_loading);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(R.id.line);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_avi_loading;
      LinearLayout loadingLayout = rootView.findViewById(R.id.ll_avi_loading);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_kind;
      LinearLayout orderKindLayout = rootView.findViewById(R.id.ll_order_kind);
      if (orderKindLayout == null) {
        break missingId;
      }

      // The lookup result is assigned to a PullToRefreshRecyclerView, so a view with this id of
      // another class throws ClassCastException here rather than a missing-view error.
      id = R.id.result_recycle_view;
      PullToRefreshRecyclerView resultList = rootView.findViewById(R.id.result_recycle_view);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allTab = rootView.findViewById(R.id.tv_all);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView description = rootView.findViewById(R.id.tv_des);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_weiquan;
      TextView weiquanTab = rootView.findViewById(R.id.tv_weiquan);
      if (weiquanTab == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views.
      return new OrderFramentLayoutBinding((LinearLayout) rootView, loadingIndicator, divider,
          loadingLayout, orderKindLayout, resultList, allTab, description, weiquanTab);
    }
    // getResourceName gives the full resource name of the id that failed, so the message
    // identifies it without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
