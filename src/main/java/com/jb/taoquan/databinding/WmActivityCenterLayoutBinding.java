/*
 * Binds the wm_activity_center_layout resource to final fields. Its RelativeLayout root holds a
 * RelativeLayout header, an ImageView, a MagicIndicator and a ViewPager. inflate builds the tree
 * through the inflater and hands it to bind. bind finds the four children by id in order and
 * constructs the object through the private constructor only if all of them are present. Nothing
 * in the class links the MagicIndicator to the ViewPager.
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
import androidx.viewpager.widget.ViewPager;

import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;

public final class WmActivityCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivReturnLeft;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private WmActivityCenterLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout header, @NonNull ImageView ivReturnLeft,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.root = root;
    this.header = header;
    this.ivReturnLeft = ivReturnLeft;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the specific RelativeLayout type rather than View, so callers can use
    // layout-specific methods without a cast.
    return root;
  }

  @NonNull
  public static WmActivityCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmActivityCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Attaching is done separately so that the
    // call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.wm_activity_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmActivityCenterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If header and iv_return_left are found but magicIndicator is not, the break leaves id set to
    // magicIndicator and the viewPager lookup never runs.
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_return_left;
      ImageView ivReturnLeft = rootView.findViewById(id);
      if (ivReturnLeft == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new WmActivityCenterLayoutBinding((RelativeLayout) rootView, header, ivReturnLeft,
          magicIndicator, viewPager);
    }
    // The thrown NullPointerException carries the resolved resource name of the first view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
