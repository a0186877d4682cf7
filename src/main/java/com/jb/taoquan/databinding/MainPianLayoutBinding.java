/*
 * Wraps the main_pian_layout views, a RelativeLayout root with two more TextViews, an ImageView
 * and a LinearLayout, in final fields that are fixed at construction. Views arrive from inflate,
 * which inflates without attaching, optionally adds the root to the parent and then calls bind, or
 * from a direct call to bind. bind checks des, iv_icon, ll_layout, platform and title in that
 * order and stops at the first id it cannot find.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class MainPianLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView title;

  private MainPianLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull TextView platform, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.layout = layout;
    this.platform = platform;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.main_pian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPianLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the code breaks out of the labelled block it names
    // the exact view that was missing. Each local is assigned to a typed variable, so a view of
    // the wrong class fails with ClassCastException instead of a null check.
    int id;
    missingId: {
      id = R.id.des;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = rootView.findViewById(id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new MainPianLayoutBinding((RelativeLayout) rootView, description, icon, layout,
          platform, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
