/*
 * Binds the activity_tabo_theme_sale_layout view tree to ten typed public fields, one per required
 * child, plus the RelativeLayout root returned by getRoot. The inflate overloads create the tree
 * and hand its root to bind. bind looks each child up by ID and throws naming the first one
 * absent. Otherwise it builds the immutable binding through the private constructor.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class ActivityTaboThemeSaleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is spelled appBarLayout, while the constructor parameter and the lookup ID use
   * appbar_layout; all three refer to the same view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgV1;

  /**
   * Only the base View type is kept, so callers must cast for anything more specific.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed LinearLayout here despite the rl prefix, and unlike the other theme binding; code
   * touching both bindings cannot assume one class for this ID.
   */
  @NonNull
  public final LinearLayout rlMineHeader;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes views already checked against null.
   */
  private ActivityTaboThemeSaleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgV1, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout rlMineHeader,
      @NonNull TitleLayout themeHeader, @NonNull Toolbar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appbarLayout;
    this.collapseLayout = collapseLayout;
    this.ivImg = ivImg;
    this.ivImgV1 = ivImgV1;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.rlMineHeader = rlMineHeader;
    this.themeHeader = themeHeader;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaboThemeSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_width and layout_height are not applied
    // until it is added somewhere with explicit parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaboThemeSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root, not the parent, and
    // the manual addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_tabo_theme_sale_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaboThemeSaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit with id still set to the missing view's ID; a
    // full pass falls through to the return instead.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_v1;
      ImageView ivImgV1 = rootView.findViewById(id);
      if (ivImgV1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_mine_header;
      LinearLayout rlMineHeader = rootView.findViewById(id);
      if (rlMineHeader == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTaboThemeSaleLayoutBinding((RelativeLayout) rootView, appbarLayout,
          collapseLayout, ivImg, ivImgV1, line, magicIndicator, rlMineHeader, themeHeader, toolBar,
          viewPager);
    }
    // Only the first missing ID is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
