/*
 * Wraps the root of the sort_left_item_layout resource and its one required TextView, so callers
 * reach that view through a field instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up the TextView by ID and throws a
 * NullPointerException naming that ID when it is absent.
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

import com.jb.taoquan.R;

public final class SortLeftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainName;

  private SortLeftItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMainName) {
    this.rootView = rootView;
    this.tvMainName = tvMainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLeftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLeftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.sort_left_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLeftItemLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break skips the constructor call, so reaching the code after this block means id holds the
    // lookup that failed.
    missingId: {
      id = R.id.tv_main_name;
      TextView tvMainName = (TextView) rootView.findViewById(id);
      if (tvMainName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view message.
      return new SortLeftItemLayoutBinding((LinearLayout) rootView, tvMainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
