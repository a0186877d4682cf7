/*
 * Binds ele_store_card_fragment_layout, whose LinearLayout root must contain a
 * PullToRefreshRecyclerView with ID recommond_rec_view. The lookup and error path match the shop
 * card binding, differing only in the class name and the layout resource inflated.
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

public final class EleStoreCardFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView recommondRecView;

  private EleStoreCardFragmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EleStoreCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EleStoreCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives layout params from it even though attachToRoot
    // is false; attaching is left to the explicit addView below so it happens at most once.
    View root = inflater.inflate(R.layout.ele_store_card_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EleStoreCardFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommond_rec_view;
      PullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds, so a tree missing
      // the list reports the missing ID rather than a cast failure.
      return new EleStoreCardFragmentLayoutBinding((LinearLayout) rootView, recommondRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
