/*
 * Maps the login_phone_fragment_layout tree to fifteen typed child references plus its
 * LinearLayout root. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and delegate to bind. bind resolves every id in a fixed sequence and builds the binding only
 * when all are present, so a returned object never holds a null view. The binding keeps no state
 * beyond these final fields, which callers read directly.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

public final class LoginPhoneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout areaCodeLayout;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final RelativeLayout verifyContainerLayout;

  /**
   * Holds the custom TitleLayout found under the id theme_header.
   */
  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView areaCodeText;

  /**
   * Holds the view with id tv_submit, received by the constructor as submitText.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tipText;

  /**
   * Holds the view with id tv_verify, received by the constructor as verifyText.
   */
  @NonNull
  public final TextView getCodeButton;

  /**
   * Holds whatever view carries the id view; it is typed as plain View, so any widget class is
   * accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Parameters follow the lookup order in bind, and several are renamed on the way in:
   * phoneNumberInput becomes phoneEdit, verifyCodeInput becomes codeEdit, titleLayout becomes
   * titleBar, submitText becomes confirmButton and verifyText becomes getCodeButton.
   */
  private LoginPhoneFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxImage, @NonNull EditText phoneNumberInput,
      @NonNull EditText verifyCodeInput, @NonNull LinearLayout areaCodeLayout,
      @NonNull LinearLayout checkboxLayout, @NonNull LinearLayout privacyLayout,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull RelativeLayout verifyContainerLayout,
      @NonNull TitleLayout titleLayout, @NonNull TextView agreementText,
      @NonNull TextView areaCodeText, @NonNull TextView submitText, @NonNull TextView tipText,
      @NonNull TextView verifyText, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.checkboxImage = checkboxImage;
    this.phoneEdit = phoneNumberInput;
    this.codeEdit = verifyCodeInput;
    this.areaCodeLayout = areaCodeLayout;
    this.checkboxLayout = checkboxLayout;
    this.privacyLayout = privacyLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.verifyContainerLayout = verifyContainerLayout;
    this.titleBar = titleLayout;
    this.agreementText = agreementText;
    this.areaCodeText = areaCodeText;
    this.confirmButton = submitText;
    this.tipText = tipText;
    this.getCodeButton = verifyText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params resolve against it. With attachToRoot false the
    // inflated root itself comes back, and it is added by hand when requested, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.login_phone_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      // The fifteen lookups run in this fixed order, so when several ids are missing, only the
      // first of them in this sequence is named.
      id = R.id.checkbox;
      // The generic findViewById casts on assignment, so a view found under an id but of the wrong
      // class throws ClassCastException rather than a missing-view error.
      ImageView checkboxImage = rootView.findViewById(id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText phoneNumberInput = rootView.findViewById(id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.et_vertify;
      EditText verifyCodeInput = rootView.findViewById(id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout areaCodeLayout = rootView.findViewById(id);
      if (areaCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout checkboxLayout = rootView.findViewById(id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_layout;
      LinearLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout phoneNumberLayout = rootView.findViewById(id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.rl_verify_container;
      RelativeLayout verifyContainerLayout = rootView.findViewById(id);
      if (verifyContainerLayout == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView areaCodeText = rootView.findViewById(id);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView verifyText = rootView.findViewById(id);
      if (verifyText == null) {
        break missingId;
      }

      // Matched as a plain View, so no cast can fail for this lookup.
      id = R.id.view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every child lookup has already
      // succeeded.
      return new LoginPhoneFragmentLayoutBinding((LinearLayout) rootView, checkboxImage,
          phoneNumberInput, verifyCodeInput, areaCodeLayout, checkboxLayout, privacyLayout,
          phoneNumberLayout, verifyContainerLayout, titleLayout, agreementText, areaCodeText,
          submitText, tipText, verifyText, dividerView);
    }
    // Example: if tv_tip is absent while the twelve ids before it were found, id was last set to
    // R.id.tv_tip, and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
