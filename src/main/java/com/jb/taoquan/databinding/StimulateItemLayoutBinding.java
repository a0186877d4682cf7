/*
 * Binds stimulate_item_layout, whose FrameLayout root contains a RelativeLayout and four
 * TextViews, to final fields that callers use instead of their own lookups. Inflation and binding
 * are split: the inflate overloads produce the view tree and bind validates it. bind looks up each
 * child in a fixed order and stops at the first one that is absent, so a binding object exists
 * only when all five are present.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class StimulateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private StimulateItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llLayout, @NonNull TextView tvAction, @NonNull TextView tvDes,
      @NonNull TextView tvItemDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvItemDes = tvItemDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StimulateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StimulateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stimulate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StimulateItemLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup below writes its ID into id first, so a break leaves id on the failing child.
    // For example, if ll_layout and tv_action exist but tv_des does not, the third check breaks
    // and tv_des is reported, even if tv_title is missing too.
    missingId: {
      id = R.id.ll_layout;
      RelativeLayout llLayout = (RelativeLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      TextView tvItemDes = (TextView) rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StimulateItemLayoutBinding((FrameLayout) rootView, llLayout, tvAction, tvDes,
          tvItemDes, tvTitle);
    }
    // Reaching here means a break fired; the resource name turns the numeric ID into readable text
    // for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
