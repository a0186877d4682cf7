/*
 * Binds the phone-change form layout to typed fields: phone and code inputs, their containers, an
 * area-code row, a TitleLayout header, several texts and a plain divider view, under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which resolves all
 * twelve ids in a fixed order and builds the binding only after every one is found. A missing id
 * ends in a NullPointerException naming that id's resource. Several constructor parameters are
 * named after their ids while the public fields use other names, so the constructor is where each
 * id is tied to the field callers see.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

public final class UpdatePhoneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout areaCodeLayout;

  @NonNull
  public final RelativeLayout phoneNumLayout;

  @NonNull
  public final RelativeLayout verifyContainer;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final TextView changeDesText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final View divider;

  /**
   * Parameters follow bind's lookup order and map to fields by position: et_num goes to phoneEdit,
   * et_vertify to codeEdit, theme_header to titleBar, tv_submit to confirmButton and tv_verify to
   * getCodeButton; reordering parameters here or the arguments in bind would silently swap fields
   * of the same type.
   */
  private UpdatePhoneFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneEditText, @NonNull EditText verifyEditText,
      @NonNull LinearLayout areaCodeLayout, @NonNull RelativeLayout phoneNumLayout,
      @NonNull RelativeLayout verifyContainer, @NonNull TitleLayout themeHeader,
      @NonNull TextView areaCodeText, @NonNull TextView changeDesText,
      @NonNull TextView submitText, @NonNull TextView tipText, @NonNull TextView verifyText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.phoneEdit = phoneEditText;
    this.codeEdit = verifyEditText;
    this.areaCodeLayout = areaCodeLayout;
    this.phoneNumLayout = phoneNumLayout;
    this.verifyContainer = verifyContainer;
    this.titleBar = themeHeader;
    this.areaCodeText = areaCodeText;
    this.changeDesText = changeDesText;
    this.confirmButton = submitText;
    this.tipText = tipText;
    this.getCodeButton = verifyText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root here; attaching happens through addView
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.update_phone_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // The twelve lookups run from et_num to view; a null at any one skips the rest, so id names
    // the first absent view, for example tv_area_code when that is the earliest id missing.
    missingId: {
      id = R.id.et_num;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.et_vertify;
      EditText verifyEditText = rootView.findViewById(id);
      if (verifyEditText == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout areaCodeLayout = rootView.findViewById(id);
      if (areaCodeLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout phoneNumLayout = rootView.findViewById(id);
      if (phoneNumLayout == null) {
        break missingId;
      }

      id = R.id.rl_verify_container;
      RelativeLayout verifyContainer = rootView.findViewById(id);
      if (verifyContainer == null) {
        break missingId;
      }

      id = R.id.theme_header;
      // Assigning the lookup to TitleLayout makes the result checked against that type, so a
      // theme_header view of another class throws ClassCastException instead of reaching the null
      // check.
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView areaCodeText = rootView.findViewById(id);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.tv_change_des;
      TextView changeDesText = rootView.findViewById(id);
      if (changeDesText == null) {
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

      id = R.id.view;
      // Typed as plain View, so any kind of view with this id satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or ClassCastException is thrown
      // after all lookups pass.
      return new UpdatePhoneFragmentLayoutBinding((LinearLayout) rootView, phoneEditText,
          verifyEditText, areaCodeLayout, phoneNumLayout, verifyContainer, themeHeader,
          areaCodeText, changeDesText, submitText, tipText, verifyText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
