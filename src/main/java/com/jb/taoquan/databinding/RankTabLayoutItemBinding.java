/*
 * Binds rank_tab_layout_item, a RelativeLayout root whose only required child is the TextView
 * item_layout_text. inflate builds the tree and passes it to bind. bind finds that text view or
 * throws with its resource name.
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

public final class RankTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLayoutText;

  private RankTabLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLayoutText) {
    this.rootView = rootView;
    this.itemLayoutText = itemLayoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the manual attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTabLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup the labeled block simply routes a null result to the shared throw
    // below.
    missingId: {
      id = R.id.item_layout_text;
      TextView itemLayoutText = rootView.findViewById(id);
      if (itemLayoutText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new RankTabLayoutItemBinding((RelativeLayout) rootView, itemLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
