/*
 * Binds the activity_serch_layout layout: a RelativeLayout root with a LinearLayout, a
 * MagicIndicator, a SearchLayout, a RecyclerView searchHintView and a ViewPager2. inflate builds
 * the view tree and calls bind. bind resolves the five ids in order and constructs the binding
 * only after all are found, so the public final fields are never null.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.SearchLayout;

public final class ActivitySerchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SearchLayout search;

  @NonNull
  public final RecyclerView searchHintView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind reaches this private constructor, and only with views it has already null-checked.
   */
  private ActivitySerchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull SearchLayout search, @NonNull RecyclerView searchHintView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.searchHintView = searchHintView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivitySerchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root even when parent
    // is given; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_serch_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if search_hint_view is absent, ll_layout, magicIndicator and search resolve, id
    // stays R.id.search_hint_view, and viewPager is never searched for.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search;
      SearchLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_hint_view;
      RecyclerView searchHintView = rootView.findViewById(id);
      if (searchHintView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivitySerchLayoutBinding((RelativeLayout) rootView, llLayout, magicIndicator,
          search, searchHintView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
