/*
 * Wraps the pdd_good_list_activity_layout resource, whose root is itself the one FrameLayout
 * exposed, so no child lookup is done. inflate hands the inflated root to bind, which only checks
 * it for null and casts it.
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

public final class PddGoodListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private PddGoodListActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PddGoodListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddGoodListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdd_good_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PddGoodListActivityLayoutBinding bind(@NonNull View rootView) {
    // Only null input is rejected here. There is no ID to look up, so the error names the
    // parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLayout and the root are the same object, so getRoot() and frameLayout are
    // interchangeable. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new PddGoodListActivityLayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
