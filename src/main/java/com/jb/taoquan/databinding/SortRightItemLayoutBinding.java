/*
 * Binds the sort_right_item_layout tree: a LinearLayout root holding a RecyclerView and a title
 * TextView, exposed as final fields. Both inflate overloads inflate the resource and hand the
 * result to bind. bind runs one findViewById per required child and builds the binding only when
 * every lookup succeeds.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class SortRightItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemChildRecycle;

  @NonNull
  public final TextView tvTitleName;

  private SortRightItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemChildRecycle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.itemChildRecycle = itemChildRecycle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortRightItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortRightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_right_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it here;
    // addView(View) places the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortRightItemLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing child. If both
      // children are absent, the message names item_child_recycle because it is checked first.
      id = R.id.item_child_recycle;
      RecyclerView itemChildRecycle = (RecyclerView) rootView.findViewById(id);
      if (itemChildRecycle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view message.
      return new SortRightItemLayoutBinding((LinearLayout) rootView, itemChildRecycle, tvTitleName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
