/*
 * Gives typed access to the fifteen child views of the pdd_theme_fragment_layout resource, whose
 * root is a FrameLayout. They include a SmartRefreshLayout, an AppBarLayout with a
 * CollapsingToolbarLayout and a banner, a MagicIndicator with a ViewPager, two RecyclerViews, a
 * loading indicator and a SearchLayout. inflate builds the tree, and bind looks up each child in
 * the order the fields are declared, building the holder only when all fifteen are found. The
 * first missing ID stops the search and is reported by name in a NullPointerException, so a layout
 * change that drops or renames an ID fails at binding time rather than when the view is first
 * used.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jb.magicindicator.MagicIndicator;
import com.jb.pulltorefresh.library.AVLoadingIndicatorView;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.SearchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class PddThemeFragmentLayoutBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to FrameLayout, so it is a third FrameLayout next to flLayout
   * and rlLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView mainHolderRecycleView;

  @NonNull
  public final LinearLayout pddMainLayout;

  /**
   * Bound from the ID pian_recycleview, and separate from mainHolderRecycleView although both have
   * the same type.
   */
  @NonNull
  public final RecyclerView pianRecycleView;

  @NonNull
  public final SmartRefreshLayout pullLayout;

  /**
   * Typed as FrameLayout although bound from rl_layout. The assignment in bind throws
   * ClassCastException if the view with that ID is another type.
   */
  @NonNull
  public final FrameLayout rlLayout;

  @NonNull
  public final RelativeLayout rlLineParent;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * Declared as plain View, so any widget carrying view_line_child passes the lookup.
   */
  @NonNull
  public final View viewLineChild;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after all fifteen lookups have succeeded.
   */
  private PddThemeFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AVLoadingIndicatorView aviLoading,
      @NonNull BannerViewPager bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout flLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView mainHolderRecycleView,
      @NonNull LinearLayout pddMainLayout, @NonNull RecyclerView pianRecycleView,
      @NonNull SmartRefreshLayout pullLayout, @NonNull FrameLayout rlLayout,
      @NonNull RelativeLayout rlLineParent, @NonNull SearchLayout searchLayout,
      @NonNull View viewLineChild, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.aviLoading = aviLoading;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flLayout = flLayout;
    this.magicIndicator = magicIndicator;
    this.mainHolderRecycleView = mainHolderRecycleView;
    this.pddMainLayout = pddMainLayout;
    this.pianRecycleView = pianRecycleView;
    this.pullLayout = pullLayout;
    this.rlLayout = rlLayout;
    this.rlLineParent = rlLineParent;
    this.searchLayout = searchLayout;
    this.viewLineChild = viewLineChild;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PddThemeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddThemeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it. The add below
    // happens only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pdd_theme_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PddThemeFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its ID.
    int id;
    // The fifteen lookups run in a fixed order. If pull_layout is missing, for instance, the first
    // nine have already been found, the search stops there, and the last five IDs are never
    // checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avi_loading;
      AVLoadingIndicatorView aviLoading = rootView.findViewById(id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // Bound from the ID collapsingToolbarLayout, whereas PddActivityLayoutBinding finds its
      // CollapsingToolbarLayout under collapse_layout.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.main_holder_recycle_view;
      RecyclerView mainHolderRecycleView = rootView.findViewById(id);
      if (mainHolderRecycleView == null) {
        break missingId;
      }

      id = R.id.pdd_main_layout;
      LinearLayout pddMainLayout = rootView.findViewById(id);
      if (pddMainLayout == null) {
        break missingId;
      }

      id = R.id.pian_recycleview;
      RecyclerView pianRecycleView = rootView.findViewById(id);
      if (pianRecycleView == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      SmartRefreshLayout pullLayout = rootView.findViewById(id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      FrameLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_line_parent;
      RelativeLayout rlLineParent = rootView.findViewById(id);
      if (rlLineParent == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Because the target is a plain View, only the absence of the ID can fail this step, not the
      // widget type.
      id = R.id.view_line_child;
      View viewLineChild = rootView.findViewById(id);
      if (viewLineChild == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root, flLayout and rlLayout
      // are all FrameLayouts, and the two RecyclerViews share a type, so swapping them still
      // compiles but binds the wrong views.
      return new PddThemeFragmentLayoutBinding((FrameLayout) rootView, appBar, aviLoading,
          bannerView, collapsingToolbarLayout, flLayout, magicIndicator, mainHolderRecycleView,
          pddMainLayout, pianRecycleView, pullLayout, rlLayout, rlLineParent, searchLayout,
          viewLineChild, viewPager);
    }
    // Reached only through a break. id holds the last ID tried, and getResourceName turns it into
    // a package-qualified id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
