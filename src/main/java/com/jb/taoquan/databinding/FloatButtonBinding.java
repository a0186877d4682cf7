/*
 * Binds float_button, whose RelativeLayout root is exposed twice, as the root and as the container
 * field, alongside three required children: llJump, a RoundedImageView platformIcon and a TextView
 * tvContent. bind casts the root before any lookup and then checks the three IDs in order,
 * throwing with the resource name of the first one missing.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.common.view.roundedimageview.RoundedImageView;
import com.jb.taoquan.R;

public final class FloatButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is not looked up by ID, so the layout needs no separate container
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final RoundedImageView platformIcon;

  @NonNull
  public final TextView tvContent;

  private FloatButtonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout llJump, @NonNull RoundedImageView platformIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.llJump = llJump;
    this.platformIcon = platformIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatButtonBinding bind(@NonNull View rootView) {
    // This cast runs before the ID checks, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing child is reported.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_jump;
      LinearLayout llJump = rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      // The view under platform_icon must be a RoundedImageView or a subclass, or the assignment
      // from the generic lookup throws ClassCastException.
      id = R.id.platform_icon;
      RoundedImageView platformIcon = rootView.findViewById(id);
      if (platformIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FloatButtonBinding((RelativeLayout) rootView, container, llJump, platformIcon,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
