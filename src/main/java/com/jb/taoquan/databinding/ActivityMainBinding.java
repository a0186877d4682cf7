/*
 * Binds the activity_main layout: a FrameLayout root holding a NoScrollViewPager, a LinearLayout
 * bottomLayout, four more LinearLayouts and four TextViews. inflate creates the tree and passes
 * its root to bind. bind resolves all ten ids in a fixed order and builds the binding only when
 * every lookup succeeds. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NoScrollViewPager idViewpager;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMine;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final TextView tvLayoutMain;

  @NonNull
  public final TextView tvLayoutMine;

  @NonNull
  public final TextView tvLayoutRank;

  @NonNull
  public final TextView tvLayoutSort;

  /**
   * Only bind calls this constructor, after checking all ten views for null, so none of the fields
   * is ever null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull NoScrollViewPager idViewpager, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutMine, @NonNull LinearLayout layoutRank,
      @NonNull LinearLayout layoutSort, @NonNull TextView tvLayoutMain,
      @NonNull TextView tvLayoutMine, @NonNull TextView tvLayoutRank,
      @NonNull TextView tvLayoutSort) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.idViewpager = idViewpager;
    this.layoutMain = layoutMain;
    this.layoutMine = layoutMine;
    this.layoutRank = layoutRank;
    this.layoutSort = layoutSort;
    this.tvLayoutMain = tvLayoutMain;
    this.tvLayoutMine = tvLayoutMine;
    this.tvLayoutRank = tvLayoutRank;
    this.tvLayoutSort = tvLayoutSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot stays false and addView below
    // attaches instead, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // findViewById searches rootView and all its descendants, so the views may sit at any depth.
    // Example: with layout_rank missing, bottom_layout through layout_mine are found, id is left
    // at R.id.layout_rank, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      NoScrollViewPager idViewpager = rootView.findViewById(id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_mine;
      LinearLayout layoutMine = rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = rootView.findViewById(id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.tv_layout_main;
      TextView tvLayoutMain = rootView.findViewById(id);
      if (tvLayoutMain == null) {
        break missingId;
      }

      id = R.id.tv_layout_mine;
      TextView tvLayoutMine = rootView.findViewById(id);
      if (tvLayoutMine == null) {
        break missingId;
      }

      id = R.id.tv_layout_rank;
      TextView tvLayoutRank = rootView.findViewById(id);
      if (tvLayoutRank == null) {
        break missingId;
      }

      id = R.id.tv_layout_sort;
      TextView tvLayoutSort = rootView.findViewById(id);
      if (tvLayoutSort == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups, so a missing view is reported before
      // a wrong root type would throw ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomLayout, idViewpager, layoutMain,
          layoutMine, layoutRank, layoutSort, tvLayoutMain, tvLayoutMine, tvLayoutRank,
          tvLayoutSort);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
