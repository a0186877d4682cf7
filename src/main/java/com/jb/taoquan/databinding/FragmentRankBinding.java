/*
 * Gives typed access to the three views of the fragment_rank layout: the top MagicIndicator, the
 * rank title text and a ViewPager, all under a LinearLayout root. Callers inflate through either
 * inflate method or pass an inflated root to bind. bind checks the ids in a set order and throws
 * on the first one missing, so an instance never carries a null field.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorTop;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicatorTop, @NonNull TextView rankTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicatorTop = magicIndicatorTop;
    this.rankTitle = rankTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is inflated unattached so that bind receives it rather than the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. If, say, rank_title is missing, the exception names
    // rank_title, and viewPager is never searched.
    missingId: {
      id = R.id.magic_indicator_top;
      MagicIndicator magicIndicatorTop = rootView.findViewById(id);
      if (magicIndicatorTop == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = rootView.findViewById(id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new FragmentRankBinding((LinearLayout) rootView, magicIndicatorTop, rankTitle,
          viewPager);
    }
    // The numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
