/*
 * Binds the bind_zhifu_activity_layout tree to ten typed child references and its LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind. bind resolves each child by ID
 * in a fixed order and builds the binding only when every lookup succeeds. The first failed lookup
 * ends the process with a NullPointerException naming that ID. The references never change after
 * construction.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

public final class BindZhifuActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindZhifubao;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView tvHint;

  /**
   * The tv prefix notwithstanding, this and the next two fields are EditText, so they accept user
   * input.
   */
  @NonNull
  public final EditText tvInputAccount;

  @NonNull
  public final EditText tvInputName;

  @NonNull
  public final EditText tvInputVerificationCode;

  @NonNull
  public final TextView tvNumInfo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZfbNameDes;

  /**
   * Private, so a binding exists only once bind has found all ten children non-null.
   */
  private BindZhifuActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindZhifubao, @NonNull LinearLayout llName,
      @NonNull TitleLayout themeHeader, @NonNull TextView tvHint,
      @NonNull EditText tvInputAccount, @NonNull EditText tvInputName,
      @NonNull EditText tvInputVerificationCode, @NonNull TextView tvNumInfo,
      @NonNull TextView tvTip, @NonNull TextView tvZfbNameDes) {
    this.rootView = rootView;
    this.bindZhifubao = bindZhifubao;
    this.llName = llName;
    this.themeHeader = themeHeader;
    this.tvHint = tvHint;
    this.tvInputAccount = tvInputAccount;
    this.tvInputName = tvInputName;
    this.tvInputVerificationCode = tvInputVerificationCode;
    this.tvNumInfo = tvNumInfo;
    this.tvTip = tvTip;
    this.tvZfbNameDes = tvZfbNameDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindZhifuActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindZhifuActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is this layout's root, which bind needs. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.bind_zhifu_activity_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindZhifuActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view. For
    // example, a missing tv_hint stops the search before any of the three input fields are
    // checked.
    missingId: {
      id = R.id.bind_zhifubao;
      TextView bindZhifubao = rootView.findViewById(id);
      if (bindZhifubao == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_input_account;
      EditText tvInputAccount = rootView.findViewById(id);
      if (tvInputAccount == null) {
        break missingId;
      }

      id = R.id.tv_input_name;
      EditText tvInputName = rootView.findViewById(id);
      if (tvInputName == null) {
        break missingId;
      }

      id = R.id.tv_input_verification_code;
      EditText tvInputVerificationCode = rootView.findViewById(id);
      if (tvInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_num_info;
      TextView tvNumInfo = rootView.findViewById(id);
      if (tvNumInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_zfb_name_des;
      TextView tvZfbNameDes = rootView.findViewById(id);
      if (tvZfbNameDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even with
      // all children present.
      return new BindZhifuActivityLayoutBinding((LinearLayout) rootView, bindZhifubao, llName,
          themeHeader, tvHint, tvInputAccount, tvInputName, tvInputVerificationCode, tvNumInfo,
          tvTip, tvZfbNameDes);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
