/*
 * Binds share_dialog, a LinearLayout root with five linear layouts and a cancel text view. Both
 * inflate overloads pass the new tree to bind, which finds the six children by ID in declaration
 * order and returns a binding holding all of them, or throws naming the first one absent. The
 * binding keeps the views in final fields and does not attach listeners itself.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so it acts as a clickable container rather than a button type; click
   * handling is set on this view by the caller.
   */
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llWeixinCircle;

  @NonNull
  public final TextView tvCancel;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqZone, @NonNull LinearLayout llWeibo,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout llWeixinCircle,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llWeibo = llWeibo;
    this.llWeixin = llWeixin;
    this.llWeixinCircle = llWeixinCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a root that belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here; the view joins it through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null result. For example, if ll_weibo is missing,
    // ll_weixin, ll_weixin_circle and tv_cancel are never looked up and the exception names
    // ll_weibo.
    missingId: {
      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = (LinearLayout) rootView.findViewById(id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = (LinearLayout) rootView.findViewById(id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = (LinearLayout) rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_weixin_circle;
      LinearLayout llWeixinCircle = (LinearLayout) rootView.findViewById(id);
      if (llWeixinCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ShareDialogBinding((LinearLayout) rootView, llQq, llQqZone, llWeibo, llWeixin,
          llWeixinCircle, tvCancel);
    }
    // Converts the numeric ID to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
