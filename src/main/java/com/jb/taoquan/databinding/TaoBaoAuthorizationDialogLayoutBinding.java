/*
 * Exposes the seven children of tao_bao_authorization_dialog_layout, under a RelativeLayout root,
 * as final fields: two ImageViews, a LinearLayout and four TextViews. Callers get a binding
 * through inflate, which inflates the resource and calls bind, or through bind directly on a tree
 * inflated elsewhere. bind checks every child before constructing the object, so the fields never
 * hold null once a binding is returned.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class TaoBaoAuthorizationDialogLayoutBinding implements ViewBinding {
  /**
   * The root is stored privately and handed out through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView outrightPay;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvAutoName;

  @NonNull
  public final TextView tvLineDes;

  private TaoBaoAuthorizationDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull ImageView ivPlatform,
      @NonNull LinearLayout llLayout, @NonNull TextView outrightPay,
      @NonNull TextView tvAuthorization, @NonNull TextView tvAutoName,
      @NonNull TextView tvLineDes) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.ivPlatform = ivPlatform;
    this.llLayout = llLayout;
    this.outrightPay = outrightPay;
    this.tvAuthorization = tvAuthorization;
    this.tvAutoName = tvAutoName;
    this.tvLineDes = tvLineDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoBaoAuthorizationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaoBaoAuthorizationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters for that
    // parent type without adding it. The optional add follows, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.tao_bao_authorization_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoBaoAuthorizationDialogLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each step assigns id, looks the child up under rootView, and breaks on null. Checks run in
    // field order, so if outright_pay and tv_line_des are both absent, the exception names
    // outright_pay.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = (ImageView) rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = (ImageView) rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.outright_pay;
      TextView outrightPay = (TextView) rootView.findViewById(id);
      if (outrightPay == null) {
        break missingId;
      }

      id = R.id.tv_authorization;
      TextView tvAuthorization = (TextView) rootView.findViewById(id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_auto_name;
      TextView tvAutoName = (TextView) rootView.findViewById(id);
      if (tvAutoName == null) {
        break missingId;
      }

      id = R.id.tv_line_des;
      TextView tvLineDes = (TextView) rootView.findViewById(id);
      if (tvLineDes == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeeded; the root cast requires a
      // RelativeLayout root.
      return new TaoBaoAuthorizationDialogLayoutBinding((RelativeLayout) rootView, closeDialog,
          ivPlatform, llLayout, outrightPay, tvAuthorization, tvAutoName, tvLineDes);
    }
    // getResourceName converts the failing numeric ID into its resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
