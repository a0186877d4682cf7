/*
 * Holds typed references for the detail_pic_parent_layout layout: a LinearLayout root, a
 * RecyclerView and a nested LinearLayout. inflate loads the layout and passes its root to bind,
 * which finds the two children by id and builds the holder, or throws naming the first id not
 * found.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class DetailPicParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Only located here; this class sets neither an adapter nor a layout manager on it, so the
   * caller configures the list.
   */
  @NonNull
  public final RecyclerView goodDetailRecyclerView;

  @NonNull
  public final LinearLayout picParentHolderView;

  private DetailPicParentLayoutBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView goodDetailRecyclerView, @NonNull LinearLayout picParentHolderView) {
    this.root = root;
    this.goodDetailRecyclerView = goodDetailRecyclerView;
    this.picParentHolderView = picParentHolderView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailPicParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPicParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_pic_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPicParentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.good_detail_recycler_view;
      RecyclerView goodDetailRecyclerView = rootView.findViewById(id);
      if (goodDetailRecyclerView == null) {
        break missingId;
      }

      // Reached only after good_detail_recycler_view was found, so a missing
      // pic_parent_holder_view is the one named in the error.
      id = R.id.pic_parent_holder_view;
      LinearLayout picParentHolderView = rootView.findViewById(id);
      if (picParentHolderView == null) {
        break missingId;
      }

      return new DetailPicParentLayoutBinding((LinearLayout) rootView, goodDetailRecyclerView,
          picParentHolderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
