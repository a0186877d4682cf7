/*
 * Binds recycle_view_layout, a RelativeLayout root with one required RecyclerView child. bind
 * looks up that child and throws with its resource name if it is absent. The root is exposed
 * twice, through getRoot and through the public field rootLayout, and both refer to one object.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class RecycleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * Always the same object as rootView, because bind passes one cast value for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private RecycleViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recommendRecyclerView, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewLayoutBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is used; the throw follows the single lookup
    // directly.
    int id = R.id.recommend_recyclerView;
    RecyclerView recommendRecyclerView = rootView.findViewById(id);
    if (recommendRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast once and reused for both constructor arguments; it throws ClassCastException unless the
    // root is a RelativeLayout.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    return new RecycleViewLayoutBinding(rootLayout, recommendRecyclerView, rootLayout);
  }
}
