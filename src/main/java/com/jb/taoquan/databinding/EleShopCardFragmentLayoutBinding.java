/*
 * Inflates ele_shop_card_fragment_layout and binds its LinearLayout root and the one required
 * child, a PullToRefreshRecyclerView found by R.id.recommond_rec_view. Callers inflate through
 * either overload or hand an existing root to bind; every path ends in bind, which either returns
 * a complete binding or throws.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class EleShopCardFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView recommondRecView;

  private EleShopCardFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    this.recommondRecView = recommondRecView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EleShopCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EleShopCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ele_shop_card_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EleShopCardFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the list may sit at any depth in
      // the layout; a null result means the ID is absent from this tree.
      id = R.id.recommond_rec_view;
      PullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      return new EleShopCardFragmentLayoutBinding((LinearLayout) rootView, recommondRecView);
    }
    // Reached only through the break above, so id here is always R.id.recommond_rec_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
