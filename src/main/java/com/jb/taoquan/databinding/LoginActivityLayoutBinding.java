/*
 * Binds login_activity_layout, whose root FrameLayout is also exposed as loginLayout, so both
 * names refer to one view. bind looks up no children and only null-checks and casts.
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

public final class LoginActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loginLayout;

  private LoginActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loginLayout) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added below when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.login_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLayoutBinding bind(@NonNull View rootView) {
    // The explicit check exists because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice, so loginLayout and getRoot() return the same view. A root
    // that is not a FrameLayout throws ClassCastException.
    return new LoginActivityLayoutBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
