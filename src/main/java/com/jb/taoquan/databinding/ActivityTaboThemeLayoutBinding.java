/*
 * Holds typed references to the twelve named child views of the activity_tabo_theme_layout layout,
 * plus its LinearLayout root, so callers skip repeated findViewById lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every required child by
 * ID and only then calls the private constructor. A caller that already has an inflated tree can
 * call bind directly. The result is immutable: each reference is set once, and the root is reached
 * through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityTaboThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed RelativeLayout here, while the sale-layout binding types the same rl_mine_header ID as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlMineHeader;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityTaboThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull View line,
      @NonNull LinearLayout llNum, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlMineHeader, @NonNull TitleLayout themeHeader,
      @NonNull Toolbar toolBar, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.collapseLayout = collapseLayout;
    this.line = line;
    this.llNum = llNum;
    this.magicIndicator = magicIndicator;
    this.rlMineHeader = rlMineHeader;
    this.themeHeader = themeHeader;
    this.toolBar = toolBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaboThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // so whoever adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaboThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tabo_theme_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaboThemeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if banner is absent,
    // id still equals R.id.banner when control leaves the block, and later IDs are never checked.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_mine_header;
      RelativeLayout rlMineHeader = rootView.findViewById(id);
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

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityTaboThemeLayoutBinding((LinearLayout) rootView, appbarLayout, banner,
          collapseLayout, line, llNum, magicIndicator, rlMineHeader, themeHeader, toolBar, tvLeft,
          tvRight, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
