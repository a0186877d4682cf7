/*
 * Binds life_item_model_layout, a RelativeLayout root with one required ImageView, iv_main_icon,
 * which is exposed as mainIcon. inflate builds the view and passes it to bind, which either
 * returns the binding or throws an error naming the id it could not find.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class LifeItemModelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainIcon;

  private LifeItemModelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainIcon) {
    this.rootView = rootView;
    this.mainIcon = mainIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // match the parent while leaving it detached.
    View root = inflater.inflate(R.layout.life_item_model_layout, parent, false);
    // attachToParent true with a null parent fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeItemModelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup failure breaks out of this block with id still set to iv_main_icon, so the error
    // below can name it.
    missingId: {
      id = R.id.iv_main_icon;
      ImageView mainIcon = rootView.findViewById(id);
      if (mainIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new LifeItemModelLayoutBinding((RelativeLayout) rootView, mainIcon);
    }
    // The message combines a fixed prefix with the full resource name, such as one ending in
    // id/iv_main_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
