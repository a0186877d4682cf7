/*
 * Binds a permission dialog layout to typed fields: a LinearLayout root holding an inner
 * LinearLayout and four text views for notification, decline, commit and title. The inflate
 * overloads build the view tree and hand it to bind, which can also wrap a dialog view built
 * elsewhere. Bind looks up the five ids in a fixed order and creates the binding only after every
 * lookup succeeds, so no field is ever null. A missing id instead raises a NullPointerException
 * that carries the resource name of the first view not found.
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

public final class UserPrivatePermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView titleText;

  private UserPrivatePermissionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionLayout, @NonNull TextView notificationText,
      @NonNull TextView noText, @NonNull TextView commitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.permissionLayout = permissionLayout;
    this.notificationText = notificationText;
    this.noText = noText;
    this.commitText = commitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivatePermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivatePermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent still shapes the root's layout params; attaching is done by
    // addView below, so a caller passing attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.user_private_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivatePermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Order is ll_have_permission, tv_have_notification, tv_no, tv_private_commit, tv_title; for a
    // tree missing both tv_no and tv_title, the block exits at tv_no and only tv_no appears in the
    // message.
    missingId: {
      id = R.id.ll_have_permission;
      LinearLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.tv_have_notification;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_private_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // despite all five lookups having succeeded.
      return new UserPrivatePermissionDialogLayoutBinding((LinearLayout) rootView,
          permissionLayout, notificationText, noText, commitText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
