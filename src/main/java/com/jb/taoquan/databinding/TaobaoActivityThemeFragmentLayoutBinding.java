/*
 * Binds taobao_activity_theme_fragment_layout, a LinearLayout root containing one
 * PullToRefreshRecyclerView, to a final field. inflate produces the tree and passes it to bind.
 * bind finds the single child by ID and either wraps it with the root or throws a
 * NullPointerException naming the ID.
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

public final class TaobaoActivityThemeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView recommondRecView;

  private TaobaoActivityThemeFragmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TaobaoActivityThemeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoActivityThemeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
    // parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.taobao_activity_theme_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoActivityThemeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // With only one required child, any break from this block reports recommond_rec_view.
    missingId: {
      id = R.id.recommond_rec_view;
      // The cast needs the found view to be a PullToRefreshRecyclerView; a view of another class
      // throws ClassCastException.
      PullToRefreshRecyclerView recommondRecView =
          (PullToRefreshRecyclerView) rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      return new TaobaoActivityThemeFragmentLayoutBinding((LinearLayout) rootView,
          recommondRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
