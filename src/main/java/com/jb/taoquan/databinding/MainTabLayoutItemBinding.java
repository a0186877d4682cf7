/*
 * Wraps the inflated main_tab_layout_item layout in an object holding its RelativeLayout root and
 * its single TextView. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an existing view straight to bind. bind looks the text view up once, and the final
 * fields then stay fixed, so later reads need no further search.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class MainTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemLayoutText;

  private MainTabLayoutItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView itemLayoutText) {
    this.root = root;
    this.itemLayoutText = itemLayoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching the view; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_layout_text;
      TextView itemLayoutText = rootView.findViewById(id);
      if (itemLayoutText == null) {
        break missingId;
      }

      return new MainTabLayoutItemBinding((RelativeLayout) rootView, itemLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
