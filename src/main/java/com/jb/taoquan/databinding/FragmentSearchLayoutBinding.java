/*
 * Binds fragment_search_layout, whose RelativeLayout root contains two SearchTag views and an
 * ImageView. Either inflate method ends in bind. bind finds the views in order and throws on the
 * first id that is absent, so a returned binding always has all three fields set.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.common.view.SearchTag;
import com.jb.taoquan.R;

public final class FragmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchTag historyTagGroup;

  @NonNull
  public final SearchTag hotTagGroup;

  @NonNull
  public final ImageView ivClear;

  private FragmentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchTag historyTagGroup, @NonNull SearchTag hotTagGroup,
      @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.historyTagGroup = historyTagGroup;
    this.hotTagGroup = hotTagGroup;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the new view rather than the parent, then adds it by
    // hand when asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the id that failed. For example, it is R.id.hot_tag_group if
    // history_tag_group was found but hot_tag_group was not.
    missingId: {
      id = R.id.history_tag_group;
      SearchTag historyTagGroup = rootView.findViewById(id);
      if (historyTagGroup == null) {
        break missingId;
      }

      id = R.id.hot_tag_group;
      SearchTag hotTagGroup = rootView.findViewById(id);
      if (hotTagGroup == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new FragmentSearchLayoutBinding((RelativeLayout) rootView, historyTagGroup,
          hotTagGroup, ivClear);
    }
    // Converts the failed id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
