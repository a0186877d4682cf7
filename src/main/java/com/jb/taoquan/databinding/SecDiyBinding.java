/*
 * Binds the sec_diy layout: a RelativeLayout root holding ten children, among them text views,
 * image views, two linear layouts and a RoundedImageView from the shared common module. inflate
 * builds the tree and hands it to bind; bind finds each child by ID in a fixed order and returns
 * an instance only when all ten exist. Callers read the views through the public final fields and
 * the root through getRoot.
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

import com.jb.common.view.roundedimageview.RoundedImageView;
import com.jb.taoquan.R;

public final class SecDiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btLogin;

  /**
   * Typed as an ImageView, so it carries no checked state of its own; whatever state it shows must
   * be tracked by the code using it.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Held as a TextView despite its prefix, so it can take text and click listeners but not image
   * methods.
   */
  @NonNull
  public final TextView ivSmsLogin;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llPrivacyLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPhone;

  private SecDiyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btLogin,
      @NonNull ImageView checkbox, @NonNull ImageView ivClose, @NonNull RoundedImageView ivLogo,
      @NonNull TextView ivSmsLogin, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llPrivacyLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvDes, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.checkbox = checkbox;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivSmsLogin = ivSmsLogin;
    this.llCheckbox = llCheckbox;
    this.llPrivacyLayout = llPrivacyLayout;
    this.tvAgreement = tvAgreement;
    this.tvDes = tvDes;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand makes the returned root the
    // RelativeLayout from the layout file in every case; with attachToParent true a null parent
    // cannot be accepted.
    View root = inflater.inflate(R.layout.sec_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecDiyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_login, checkbox, iv_close and so on to tv_phone, and the first
    // one that finds nothing breaks out with id still set to it. If several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = (TextView) rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = (ImageView) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = (RoundedImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sms_login;
      TextView ivSmsLogin = (TextView) rootView.findViewById(id);
      if (ivSmsLogin == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = (LinearLayout) rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_privacy_layout;
      LinearLayout llPrivacyLayout = (LinearLayout) rootView.findViewById(id);
      if (llPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new SecDiyBinding((RelativeLayout) rootView, btLogin, checkbox, ivClose, ivLogo,
          ivSmsLogin, llCheckbox, llPrivacyLayout, tvAgreement, tvDes, tvPhone);
    }
    // Reached only through a break; the message is built from the resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
