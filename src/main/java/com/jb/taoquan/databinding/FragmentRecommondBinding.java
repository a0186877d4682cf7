/*
 * Binds the fragment_recommond layout, whose RelativeLayout root holds an AVLoadingIndicatorView,
 * a LinearLayout and a TopPullToRefreshRecyclerView. Both inflate methods hand the new root to
 * bind. bind looks up the three ids in order and throws on the first one missing. A binding
 * therefore exists only when all three views were found, and its fields then stay fixed.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.AVLoadingIndicatorView;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;

public final class FragmentRecommondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final LinearLayout llAviLoading;

  @NonNull
  public final TopPullToRefreshRecyclerView recommondRecView;

  /**
   * Stores the views that bind found. Because the constructor is private, nothing outside this
   * class can build a binding with null fields.
   */
  private FragmentRecommondBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoading, @NonNull LinearLayout llAviLoading,
      @NonNull TopPullToRefreshRecyclerView recommondRecView) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.llAviLoading = llAviLoading;
    this.recommondRecView = recommondRecView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new view, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id first. If avi_loading and ll_avi_loading exist but
    // recommond_rec_view does not, the block exits with id equal to R.id.recommond_rec_view.
    missingId: {
      id = R.id.avi_loading;
      AVLoadingIndicatorView aviLoading = rootView.findViewById(id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.ll_avi_loading;
      LinearLayout llAviLoading = rootView.findViewById(id);
      if (llAviLoading == null) {
        break missingId;
      }

      id = R.id.recommond_rec_view;
      TopPullToRefreshRecyclerView recommondRecView = rootView.findViewById(id);
      if (recommondRecView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a RelativeLayout for this
      // cast to pass.
      return new FragmentRecommondBinding((RelativeLayout) rootView, aviLoading, llAviLoading,
          recommondRecView);
    }
    // The exception message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
