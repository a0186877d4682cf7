/*
 * Binds main_diamond_holder_layout: a LinearLayout root with a RecyclerView, a RelativeLayout and
 * a plain View. The inflate overloads produce the tree and hand its root to bind. bind resolves
 * the three ids in a fixed order and returns the binding only when all are found. The binding
 * stores final references and no other state.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class MainDiamondHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView holderRecyclerView;

  /**
   * Found by its own id, rl_line_parent, under the root.
   */
  @NonNull
  public final RelativeLayout lineParentLayout;

  /**
   * Found by its own id, view_line_child, searched from the root; bind does not check that this
   * view sits inside lineParentLayout.
   */
  @NonNull
  public final View lineChildView;

  private MainDiamondHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView holderRecyclerView, @NonNull RelativeLayout lineParentLayout,
      @NonNull View lineChildView) {
    this.rootLayout = rootView;
    this.holderRecyclerView = holderRecyclerView;
    this.lineParentLayout = lineParentLayout;
    this.lineChildView = lineChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainDiamondHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDiamondHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is separate, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_diamond_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDiamondHolderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      // Lookup order is main_holder_recycle_view, rl_line_parent, view_line_child, and it decides
      // which id is named when more than one is missing.
      id = R.id.main_holder_recycle_view;
      RecyclerView holderRecyclerView = rootView.findViewById(id);
      if (holderRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_line_parent;
      RelativeLayout lineParentLayout = rootView.findViewById(id);
      if (lineParentLayout == null) {
        break missingId;
      }

      id = R.id.view_line_child;
      // Typed as plain View, so any widget class under view_line_child is accepted without a cast
      // failure.
      View lineChildView = rootView.findViewById(id);
      if (lineChildView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException here.
      return new MainDiamondHolderLayoutBinding((LinearLayout) rootView, holderRecyclerView,
          lineParentLayout, lineChildView);
    }
    // Example: if only view_line_child is absent, the first two lookups succeed, id keeps
    // R.id.view_line_child, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
