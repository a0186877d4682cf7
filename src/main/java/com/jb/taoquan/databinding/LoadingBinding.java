/*
 * Binds the loading layout: a RelativeLayout root holding an AVLoadingIndicatorView (avi_loading)
 * and a NetErrorLayout (net_layout). JdPullRecycleViewLayoutBinding also calls bind on an included
 * copy of this layout, so these two lookups also decide whether that outer binding succeeds. bind
 * checks both ids in order and throws on the first one missing.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.AVLoadingIndicatorView;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.NetErrorLayout;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the binding exposes the root both here and through getRoot.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final NetErrorLayout netLayout;

  private LoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull NetErrorLayout netLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.loadingIndicator = loadingIndicator;
    this.netLayout = netLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avi_loading is looked up first, so if both children are missing, the error names
      // avi_loading.
      id = R.id.avi_loading;
      AVLoadingIndicatorView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.net_layout;
      NetErrorLayout netLayout = rootView.findViewById(id);
      if (netLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the container view; it is cast to the same
      // type as the root argument below.
      RelativeLayout containerView = (RelativeLayout) rootView;

      return new LoadingBinding((RelativeLayout) rootView, containerView, loadingIndicator,
          netLayout);
    }
    // Reached only through a break, with id holding whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
