/*
 * Inflates detail_title_bottom_layout and holds only its root, cast to LinearLayout, because the
 * binding exposes no child views. Both inflate overloads funnel into bind, and the single-argument
 * one inflates without a parent and without attaching.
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

public final class DetailTitleBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailTitleBottomLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTitleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTitleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_title_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTitleBottomLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied root is not a LinearLayout; with no child
    // IDs to check, this is the only shape test.
    return new DetailTitleBottomLayoutBinding((LinearLayout) rootView);
  }
}
