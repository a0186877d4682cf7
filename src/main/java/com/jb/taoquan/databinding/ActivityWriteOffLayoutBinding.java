/*
 * Binds the activity_write_off_layout tree to four typed child references and its LinearLayout
 * root. The inflate overloads create the tree and delegate to bind. bind finds each child by ID in
 * turn and fails fast with a NullPointerException naming the first one missing.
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
import com.jb.taoquan.customs.TitleLayout;

public final class ActivityWriteOffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private ActivityWriteOffLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TitleLayout themeHeader,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.themeHeader = themeHeader;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, which bind needs; parent, if
    // present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_write_off_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first ID that findViewById could not resolve; e.g. a missing
    // tv_cancel leaves id as R.id.tv_cancel and skips tv_commit.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new ActivityWriteOffLayoutBinding((LinearLayout) rootView, llLayout, themeHeader,
          tvCancel, tvCommit);
    }
    // getResourceName expands the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
