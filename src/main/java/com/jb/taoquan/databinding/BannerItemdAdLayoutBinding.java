/*
 * Binds the banner_itemd_ad_layout tree, whose root is a CornersLinearLayout, to its single
 * required child, a RelativeLayout container. inflate creates the tree and hands it to bind. bind
 * checks for the container and throws naming its ID if it is absent.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.CornersLinearLayout;

public final class BannerItemdAdLayoutBinding implements ViewBinding {
  @NonNull
  private final CornersLinearLayout rootView;

  @NonNull
  public final RelativeLayout expressContainer;

  /**
   * Private; only bind constructs this, after finding the container.
   */
  private BannerItemdAdLayoutBinding(@NonNull CornersLinearLayout rootView,
      @NonNull RelativeLayout expressContainer) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
  }

  @Override
  @NonNull
  public CornersLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemdAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout parameters are left unresolved until the view is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemdAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.banner_itemd_ad_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemdAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean express_container was not found.
    missingId: {
      id = R.id.express_container;
      RelativeLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CornersLinearLayout.
      return new BannerItemdAdLayoutBinding((CornersLinearLayout) rootView, expressContainer);
    }
    // Turns the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
