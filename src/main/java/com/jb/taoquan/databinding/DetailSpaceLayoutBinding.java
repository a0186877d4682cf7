/*
 * Wraps the inflated detail_space_layout in a binding whose space field is the root View itself,
 * since the layout has no child to look up. Both inflate overloads end in bind, which also accepts
 * an existing root.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class DetailSpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View space;

  private DetailSpaceLayoutBinding(@NonNull View rootView, @NonNull View space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSpaceLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before any field is set.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // space aliases the root, so sizing or hiding through either field affects the same view.
    View space = rootView;

    return new DetailSpaceLayoutBinding((View) rootView, space);
  }
}
