/*
 * Binds the wm_share_dialog resource to final fields; it is a LinearLayout root with two
 * LinearLayout children and a TextView. inflate produces the view tree and passes it to bind. bind
 * looks up ll_weixin, ll_weixin_circle and tv_cancel in that order and builds the object only when
 * all three exist. A missing view ends in a NullPointerException whose message carries that view's
 * resource name.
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

public final class WmShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llWeixinCircle;

  @NonNull
  public final TextView tvCancel;

  private WmShareDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout llWeixinCircle, @NonNull TextView tvCancel) {
    this.root = root;
    this.llWeixin = llWeixin;
    this.llWeixinCircle = llWeixinCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each search and never after it, so its value at a break matches the
    // failed lookup rather than the last successful one.
    missingId: {
      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_weixin_circle;
      LinearLayout llWeixinCircle = rootView.findViewById(id);
      if (llWeixinCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // All three lookups succeeded, and the root must be a LinearLayout for the cast to hold.
      return new WmShareDialogBinding((LinearLayout) rootView, llWeixin, llWeixinCircle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
