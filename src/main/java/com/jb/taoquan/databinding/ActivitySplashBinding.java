/*
 * Binds the activity_splash layout: a RelativeLayout root holding a FrameLayout splashContainer
 * and a TextView tvJumpAd. inflate creates the tree and passes it to bind. bind resolves both ids
 * and builds the binding only when neither is missing; otherwise it throws NullPointerException
 * with the missing id's resource name.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvJumpAd;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull TextView tvJumpAd) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.tvJumpAd = tvJumpAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // splash_container is looked up first; if it is absent, tv_jump_ad is not searched and id
    // names splash_container.
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_jump_ad;
      TextView tvJumpAd = rootView.findViewById(id);
      if (tvJumpAd == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashContainer, tvJumpAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
