/*
 * Holds typed references to six views of the activity_input_bind_number layout, among them an
 * EditText, a TitleLayout header and two TextViews, with a LinearLayout as root. inflate builds
 * the tree and delegates to bind. bind checks every view in a fixed order and only then constructs
 * the object, so an instance never holds a null field.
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

public final class ActivityInputBindNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityInputBindNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull LinearLayout llAreaCode,
      @NonNull RelativeLayout rlPhoneNum, @NonNull TitleLayout themeHeader,
      @NonNull TextView tvAreaCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.llAreaCode = llAreaCode;
    this.rlPhoneNum = rlPhoneNum;
    this.themeHeader = themeHeader;
    this.tvAreaCode = tvAreaCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityInputBindNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; parent only supplies layout params here,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_input_bind_number, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBindNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if tv_area_code is absent, etNum, llAreaCode, rlPhoneNum and themeHeader are found
    // first, id is R.id.tv_area_code when the break exits, and tv_submit is never looked up.
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = rootView.findViewById(id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout rlPhoneNum = rootView.findViewById(id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a different root type throws
      // ClassCastException here, only after all lookups have passed.
      return new ActivityInputBindNumberBinding((LinearLayout) rootView, etNum, llAreaCode,
          rlPhoneNum, themeHeader, tvAreaCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
