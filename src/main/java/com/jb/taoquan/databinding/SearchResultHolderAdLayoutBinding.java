/*
 * Wraps the view tree of search_result_holder_ad_layout so callers reach its CardView root, a
 * FrameLayout and a RelativeLayout through typed fields instead of repeated lookups. Both inflate
 * overloads build the tree and pass it to bind, which resolves every child by ID; bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class SearchResultHolderAdLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout ivListitemExpress;

  @NonNull
  public final RelativeLayout rlParent;

  private SearchResultHolderAdLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout ivListitemExpress, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHolderAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHolderAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so layout parameters can come from
    // it without adding the view; adding happens only below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_result_holder_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHolderAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds the ID being looked up, so a break leaves it naming the first child
    // not found, which the exception below reports.
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = (FrameLayout) rootView.findViewById(id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      return new SearchResultHolderAdLayoutBinding((CardView) rootView, ivListitemExpress,
          rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
