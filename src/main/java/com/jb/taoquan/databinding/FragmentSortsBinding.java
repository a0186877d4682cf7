/*
 * Binds fragment_sorts, whose LinearLayout root holds two RecyclerViews, a SearchLayout and a
 * TabLayout. Callers get an instance through either inflate method or by passing an inflated root
 * to bind. bind searches the four ids in a fixed order and throws on the first one absent, so
 * every field of a returned binding is a live view of that tree.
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

import com.google.android.material.tabs.TabLayout;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.SearchLayout;

public final class FragmentSortsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecycleview;

  @NonNull
  public final RecyclerView rightRecycleview;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSortsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecycleview, @NonNull RecyclerView rightRecycleview,
      @NonNull SearchLayout searchLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.leftRecycleview = leftRecycleview;
    this.rightRecycleview = rightRecycleview;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new view, not the parent, reaches bind. If attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. If right_recycleview
    // is missing, for example, search_layout and tabLayout are never searched.
    missingId: {
      id = R.id.left_recycleview;
      RecyclerView leftRecycleview = rootView.findViewById(id);
      if (leftRecycleview == null) {
        break missingId;
      }

      id = R.id.right_recycleview;
      RecyclerView rightRecycleview = rootView.findViewById(id);
      if (rightRecycleview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // tabLayout is the last lookup, so it is searched only when the other three views were
      // found.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the root to be a LinearLayout.
      return new FragmentSortsBinding((LinearLayout) rootView, leftRecycleview, rightRecycleview,
          searchLayout, tabLayout);
    }
    // Converts the failed id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
