/*
 * Gives typed access to the hot ad screen's two views: a splash container frame and a skip text.
 * inflate builds the layout and passes the root to bind, which requires both children and throws a
 * NullPointerException naming the first one missing. getRoot returns the RelativeLayout root.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class ActivityHotAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView jumpAdText;

  private ActivityHotAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull TextView jumpAdText) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.jumpAdText = jumpAdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_hot_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that ID; if the splash container is absent, it is
    // reported even when the skip text is missing too.
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_jump_ad;
      TextView jumpAdText = rootView.findViewById(id);
      if (jumpAdText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, failing with ClassCastException for any other root
      // type.
      return new ActivityHotAdLayoutBinding((RelativeLayout) rootView, splashContainer, jumpAdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
