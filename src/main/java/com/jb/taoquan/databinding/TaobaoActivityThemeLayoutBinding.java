/*
 * Gives typed access to eight children of taobao_activity_theme_layout under a LinearLayout root,
 * among them an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a ViewPager, a MagicIndicator
 * and a TitleLayout. inflate builds the tree and calls bind. bind resolves each child in a fixed
 * order and constructs the binding only when all eight exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

public final class TaobaoActivityThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView header;

  /**
   * Declared as plain View, so any view class under this ID is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: every instance comes from bind, after each argument has passed its null check.
   */
  private TaobaoActivityThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull ImageView header, @NonNull View line, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleLayout themeHeader, @NonNull Toolbar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapseLayout = collapseLayout;
    this.header = header;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.themeHeader = themeHeader;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaobaoActivityThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoActivityThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is its root; attaching, when
    // requested, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.taobao_activity_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoActivityThemeLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the reporting code after the block reads the ID of
    // the check that broke. For example, if header and viewPager are both absent, the third check
    // breaks first and the message names header.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = (ImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the other lookups this one has no cast, matching the View-typed field, so only
      // absence can make it fail.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = (TitleLayout) rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must be a LinearLayout for
      // this cast to succeed.
      return new TaobaoActivityThemeLayoutBinding((LinearLayout) rootView, appbarLayout,
          collapseLayout, header, line, magicIndicator, themeHeader, toolBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
