/*
 * Binds main_recommend_item_ad_layout, a RelativeLayout root with a FrameLayout
 * iv_listitem_express and a CornersLinearLayout ll_layout. Both inflate overloads end in bind,
 * which checks the two ids in order, throws NullPointerException naming the first one missing and
 * otherwise casts the root and builds the instance.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.CornersLinearLayout;

public final class MainRecommendItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivListitemExpress;

  @NonNull
  public final CornersLinearLayout layout;

  private MainRecommendItemAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ivListitemExpress, @NonNull CornersLinearLayout layout) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendItemAdLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. The addView call that follows is
    // what attaches the root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_recommend_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendItemAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = rootView.findViewById(id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      // The ll_layout id here must resolve to a CornersLinearLayout. Because the result is
      // assigned to that type, a plain LinearLayout under the same id throws ClassCastException
      // instead of taking the null branch.
      id = R.id.ll_layout;
      CornersLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new MainRecommendItemAdLayoutBinding((RelativeLayout) rootView, ivListitemExpress,
          layout);
    }
    // Reached only by a break, with id set to whichever of the two ids returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
