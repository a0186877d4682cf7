/*
 * Binds main_bottom_recommoend_item, whose LinearLayout root also serves as contentLayout, and one
 * RecyclerView child. The inflate overloads inflate the layout and call bind. bind casts the root
 * first and then checks the single child id. getRoot and contentLayout therefore return the same
 * object.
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

import com.jb.taoquan.R;

public final class MainBottomRecommoendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Same object as the root: bind casts rootView itself rather than looking up an id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  private MainBottomRecommoendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recommendRecyclerView) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.recommendRecyclerView = recommendRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainBottomRecommoendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomRecommoendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false resolves layout params without attaching, so bind
    // gets the inflated root; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_bottom_recommoend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomRecommoendItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Only one child id is looked up, so a failure always names tv_recommend_view.
    int id;
    missingId: {
      id = R.id.tv_recommend_view;
      // The lookup is typed as RecyclerView even though the id is prefixed tv_; a view of another
      // class there throws ClassCastException.
      RecyclerView recommendRecyclerView = rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // Because the cast to LinearLayout already ran before the lookup, a wrong root type fails
      // with ClassCastException before any missing-id check.
      return new MainBottomRecommoendItemBinding((LinearLayout) rootView, contentLayout,
          recommendRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
