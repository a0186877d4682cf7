/*
 * Binds the hot_theme_fragement_layout layout: a FrameLayout root with an included loading section
 * and a pull-to-refresh list. bind finds the included view, wraps it in its own LoadingBinding
 * through LoadingBinding.bind, then finds the list by the recommond_rec_view id. Callers reach the
 * loading section's views through the nested binding in the loading field rather than directly.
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

/**
 * A view binding class for the layout file {@code hot_theme_fragement_layout.xml}.
 */
public final class HotThemeFragementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose root is the view carrying the loading id in this layout.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Filled from the recommond_rec_view id, although the field is spelled recommendRecView.
   */
  @NonNull
  public final TopPullToRefreshRecyclerView recommendRecView;

  private HotThemeFragementLayoutBinding(@NonNull FrameLayout rootView, @NonNull LoadingBinding loading,
      @NonNull TopPullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recommendRecView = recommondRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotThemeFragementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotThemeFragementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, is what bind receives. A true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hot_theme_fragement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotThemeFragementLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.loading;
      // Looked up as a plain View because only its presence matters here; its own children are
      // resolved by LoadingBinding.bind.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so any exception it throws surfaces ahead of
      // a check for recommond_rec_view.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.recommond_rec_view;
      TopPullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new HotThemeFragementLayoutBinding((FrameLayout) rootView, binding_loading,
          recommondRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
