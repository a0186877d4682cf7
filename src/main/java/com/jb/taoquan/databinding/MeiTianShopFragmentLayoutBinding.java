/*
 * Gives typed access to the pull-to-refresh recycler view of mei_tian_shop_fragment_layout, whose
 * root is a LinearLayout. inflate never lets the inflater attach the view itself, and it calls
 * bind once the view exists. bind resolves the single child and fails at once with that child's
 * resource name when it is absent.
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

public final class MeiTianShopFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PullToRefreshRecyclerView mtRecycleView;

  private MeiTianShopFragmentLayoutBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshRecyclerView mtRecycleView) {
    this.root = root;
    this.mtRecycleView = mtRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeiTianShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeiTianShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mei_tian_shop_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeiTianShopFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so mt_recycle_view may sit at any
      // depth; the first match found is used.
      id = R.id.mt_recycle_view;
      PullToRefreshRecyclerView mtRecycleView = rootView.findViewById(id);
      if (mtRecycleView == null) {
        break missingId;
      }

      return new MeiTianShopFragmentLayoutBinding((LinearLayout) rootView, mtRecycleView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable, for example ending in id/mt_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
