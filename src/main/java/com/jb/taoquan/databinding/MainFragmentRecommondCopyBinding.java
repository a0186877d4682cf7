/*
 * Binds main_fragment_recommond_copy, whose SmartRefreshLayout root also serves as refreshLayout,
 * and one TopPullToRefreshRecyclerView child. The inflate overloads produce the tree and delegate
 * to bind. bind casts the root first and then checks the single child id. getRoot and
 * refreshLayout therefore return the same object.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFragmentRecommondCopyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootLayout;

  /**
   * Same object as the root: bind assigns it by casting rootView instead of searching by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view under recycle_view, which must be a TopPullToRefreshRecyclerView for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final TopPullToRefreshRecyclerView recycleView;

  private MainFragmentRecommondCopyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopPullToRefreshRecyclerView recycleView) {
    this.rootLayout = rootView;
    this.refreshLayout = refreshLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentRecommondCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentRecommondCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SmartRefreshLayout root itself comes back for bind; attaching
    // happens only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_recommond_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentRecommondCopyBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // Only one id is looked up, so a failure always names recycle_view.
      id = R.id.recycle_view;
      TopPullToRefreshRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root was already cast when refreshLayout was taken, so a wrong root type fails before
      // this lookup with ClassCastException.
      return new MainFragmentRecommondCopyBinding((SmartRefreshLayout) rootView, refreshLayout,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
