/*
 * Binds order_activity_layout, a LinearLayout root that must hold a MagicIndicator, a TitleLayout
 * and a ViewPager. Both inflate methods end in bind. bind checks the three ids in order and builds
 * the instance only after all of them are found, so a binding never holds a null reference.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

public final class OrderActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private OrderActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleLayout themeHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.themeHeader = themeHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView itself when attachToParent is true, which requires
   * parent to be non-null in that case.
   */
  @NonNull
  public static OrderActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, since it is cast to that type when the
   * binding is built.
   */
  @NonNull
  public static OrderActivityLayoutBinding bind(@NonNull View rootView) {
    // Each id is noted before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run magic_indicator, theme_header, then viewPager. If only viewPager is missing, the
    // first two succeed and the error names viewPager.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(R.id.theme_header);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root of any other type throws
      // ClassCastException at this cast.
      return new OrderActivityLayoutBinding((LinearLayout) rootView, magicIndicator, themeHeader,
          viewPager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
