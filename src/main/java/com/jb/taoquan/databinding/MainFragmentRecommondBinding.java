/*
 * Binds main_fragment_recommond: a LinearLayout root with a Material AppBarLayout, a
 * CollapsingToolbarLayout and a RecyclerView. The inflate overloads build the tree and call bind.
 * bind looks up the three ids in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException carrying the first missing resource name.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jb.taoquan.R;

public final class MainFragmentRecommondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the Material AppBarLayout with id appbar_layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the CollapsingToolbarLayout with id collapse_layout; bind searches for it from the root,
   * not inside appBarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final RecyclerView recycleView;

  private MainFragmentRecommondBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull RecyclerView recycleView) {
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseLayout = collapseLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not the parent, which bind
    // needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_fragment_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentRecommondBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      // appbar_layout is resolved first, then collapse_layout, then recycle_view, and this order
      // sets which id is reported first.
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

      id = R.id.recycle_view;
      // The same id name, recycle_view, is typed as TopPullToRefreshRecyclerView in the copy
      // binding, but here a plain RecyclerView is enough.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a non-LinearLayout root throws
      // ClassCastException only once the children were found.
      return new MainFragmentRecommondBinding((LinearLayout) rootView, appBarLayout, collapseLayout,
          recycleView);
    }
    // Because id is assigned before each lookup, it holds the failing id here when the block is
    // left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
