/*
 * Binds the pdd_recommend_good_list_fragment layout, a LinearLayout root with an AppBarLayout, a
 * BannerViewPager, a plain RecyclerView and a PullToRefreshRecyclerView, to typed fields. inflate
 * builds the tree and hands its root to bind, which searches for app_bar, banner_view,
 * main_holder_recycle_view and recommond_rec_view in that order. All four must be present; the
 * first one absent stops the search and is named in a NullPointerException.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;
import com.zhpan.bannerview.BannerViewPager;

public final class PddRecommendGoodListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * A plain RecyclerView, kept apart from the pull-to-refresh list below; the two are bound from
   * different IDs.
   */
  @NonNull
  public final RecyclerView mainHolderRecycleView;

  /**
   * Bound from the ID recommond_rec_view, the same ID PddGoodListFragmentBinding uses, and spelled
   * differently from this field's name.
   */
  @NonNull
  public final PullToRefreshRecyclerView recommendRecView;

  private PddRecommendGoodListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BannerViewPager bannerView,
      @NonNull RecyclerView mainHolderRecycleView,
      @NonNull PullToRefreshRecyclerView recommendRecView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.mainHolderRecycleView = mainHolderRecycleView;
    this.recommendRecView = recommendRecView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PddRecommendGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddRecommendGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached. The add below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pdd_recommend_good_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PddRecommendGoodListFragmentBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its ID.
    int id;
    // The ID is stored in id before each lookup so the error path knows which view failed. For
    // example, a layout lacking banner_view leaves id at banner_view and skips the last two
    // lookups.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.main_holder_recycle_view;
      RecyclerView mainHolderRecycleView = rootView.findViewById(id);
      if (mainHolderRecycleView == null) {
        break missingId;
      }

      id = R.id.recommond_rec_view;
      PullToRefreshRecyclerView recommendRecView = rootView.findViewById(id);
      if (recommendRecView == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so a duplicate ID inside the layout
      // binds whichever view the search reaches first. The root must be a LinearLayout for the
      // cast.
      return new PddRecommendGoodListFragmentBinding((LinearLayout) rootView, appBar, bannerView,
          mainHolderRecycleView, recommendRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
