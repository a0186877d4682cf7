/*
 * Binds the views of the pdd_activity_layout resource to typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first ID it could not find. Once built, an instance
 * holds only final references, so it returns the same view objects for its whole life, and getRoot
 * gives the RelativeLayout that callers attach or set as content.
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

public final class PddActivityLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to RelativeLayout, so a layout whose root is another
   * type fails there with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgV1;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout mineHeader;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private PddActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgV1, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout mineHeader,
      @NonNull TitleLayout themeHeader, @NonNull Toolbar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseLayout = collapseLayout;
    this.ivImg = ivImg;
    this.ivImgV1 = ivImgV1;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.mineHeader = mineHeader;
    this.themeHeader = themeHeader;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static PddActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it, while
    // attachToRoot stays false so the root is not yet added. A true attachToParent then adds it
    // below with those parameters, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pdd_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches from rootView downward. The ten IDs are checked in the order written, so
   * if both iv_img and tool_bar are absent, the block exits at iv_img and the message names only
   * that ID; tool_bar is never searched.
   */
  @NonNull
  public static PddActivityLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its ID.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the ID just tried. Reaching the return means all ten views were found.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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
      LinearLayout mineHeader = rootView.findViewById(id);
      if (mineHeader == null) {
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

      return new PddActivityLayoutBinding((RelativeLayout) rootView, appBarLayout, collapseLayout,
          ivImg, ivImgV1, line, magicIndicator, mineHeader, themeHeader, toolBar, viewPager);
    }
    // getResourceName turns the integer ID into its package-qualified type/entry name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
