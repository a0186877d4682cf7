/*
 * Binds main_recommedn_pian_recycle_layout, whose root LinearLayout contains a RecyclerView with
 * id pian_recycleview. The inflate overloads and bind work the same way as in the other bindings,
 * except that contentLayout is the root itself and not a looked-up child.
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

public final class MainRecommednPianRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recycleView;

  private MainRecommednPianRecycleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommednPianRecycleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommednPianRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_recommedn_pian_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommednPianRecycleLayoutBinding bind(@NonNull View rootView) {
    // contentLayout is the root cast directly, so it is the same object that getRoot returns.
    // Because the cast runs before the labelled block, a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.pian_recycleview;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new MainRecommednPianRecycleLayoutBinding((LinearLayout) rootView, contentLayout,
          recycleView);
    }
    // pian_recycleview is the only id that can be reported here, since it is the sole lookup
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
