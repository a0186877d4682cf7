/*
 * Binds search_hint_layout, whose LinearLayout root has no child views looked up. The binding only
 * carries that root and returns it from getRoot.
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

import java.util.Objects;

public final class SearchHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchHintLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the manual attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHintLayoutBinding bind(@NonNull View rootView) {
    // The only check on the root; a non-null view of another type passes it and then fails at the
    // cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SearchHintLayoutBinding((LinearLayout) rootView);
  }
}
