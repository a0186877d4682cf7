/*
 * Binds main_navigation_item_layout: a LinearLayout root holding an ImageView and a TextView. The
 * inflate overloads inflate the layout and call bind. bind finds both children by id and returns
 * the binding only if both exist.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class MainNavigationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the ImageView with id iv_icon.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the TextView with id tv_name.
   */
  @NonNull
  public final TextView nameText;

  private MainNavigationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView nameText) {
    this.rootLayout = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainNavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.main_navigation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      // iv_icon is looked up before tv_name, so it is the one reported if both are missing.
      id = R.id.iv_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException after both
      // children were found.
      return new MainNavigationItemLayoutBinding((LinearLayout) rootView, iconImage, nameText);
    }
    // Example: with iv_icon present and tv_name absent, id holds R.id.tv_name, and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
