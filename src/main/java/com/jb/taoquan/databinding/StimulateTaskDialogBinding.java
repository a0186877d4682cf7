/*
 * Holds typed references into the stimulate_task_dialog view tree: a LinearLayout root with two
 * ImageViews, a RecyclerView, an inner LinearLayout and three TextViews. Callers create an
 * instance through inflate or bind, and both paths end in bind. bind resolves the seven children
 * one by one and builds the object only after all are found. Each reference is final, so the
 * binding stays tied to the one view tree it was built from.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class StimulateTaskDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final TextView tvDesLeft;

  @NonNull
  public final TextView tvDesRight;

  @NonNull
  public final TextView tvTitle;

  private StimulateTaskDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlLayout, @NonNull TextView tvDesLeft, @NonNull TextView tvDesRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.rlLayout = rlLayout;
    this.tvDesLeft = tvDesLeft;
    this.tvDesRight = tvDesRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StimulateTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StimulateTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root; attaching is
    // done by hand below so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.stimulate_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StimulateTaskDialogBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // The labeled block acts as a single failure exit: every null check breaks to the same
    // reporting code, which reads the last value written to id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // This lookup expects a LinearLayout separate from the root LinearLayout; a view of another
      // class under rl_layout throws ClassCastException on the cast.
      LinearLayout rlLayout = (LinearLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_des_left;
      TextView tvDesLeft = (TextView) rootView.findViewById(id);
      if (tvDesLeft == null) {
        break missingId;
      }

      id = R.id.tv_des_right;
      TextView tvDesRight = (TextView) rootView.findViewById(id);
      if (tvDesRight == null) {
        break missingId;
      }

      // tv_title is checked last, so a missing title is reported only after the six other children
      // were found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StimulateTaskDialogBinding((LinearLayout) rootView, ivClose, ivImg, recyclerView,
          rlLayout, tvDesLeft, tvDesRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
