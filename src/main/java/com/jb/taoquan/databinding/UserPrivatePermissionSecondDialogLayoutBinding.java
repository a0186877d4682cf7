/*
 * Holds typed references to the root and five child views of the
 * user_private_permission_second_dialog_layout resource, so callers reach them through fields
 * instead of repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind finds each child by id and builds the object through the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Every reference is final, so an
 * instance refers to one view tree and never changes.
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

public final class UserPrivatePermissionSecondDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llHavePermission;

  @NonNull
  public final TextView tvHaveNotification;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrivateCommit;

  @NonNull
  public final TextView tvTitle;

  private UserPrivatePermissionSecondDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llHavePermission, @NonNull TextView tvHaveNotification,
      @NonNull TextView tvNo, @NonNull TextView tvPrivateCommit, @NonNull TextView tvTitle) {
    this.root = root;
    this.llHavePermission = llHavePermission;
    this.tvHaveNotification = tvHaveNotification;
    this.tvNo = tvNo;
    this.tvPrivateCommit = tvPrivateCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserPrivatePermissionSecondDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivatePermissionSecondDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Attachment is left false because inflating with attachment would return the parent rather
    // than the new root, so the root is added by hand below instead.
    View root = inflater.inflate(R.layout.user_private_permission_second_dialog_layout, parent, false);
    // Passing true with a null parent fails on the addView call with a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivatePermissionSecondDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if
    // ll_have_permission is present and tv_have_notification is absent, id still holds
    // tv_have_notification when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.ll_have_permission;
      LinearLayout llHavePermission = rootView.findViewById(id);
      if (llHavePermission == null) {
        break missingId;
      }

      id = R.id.tv_have_notification;
      TextView tvHaveNotification = rootView.findViewById(id);
      if (tvHaveNotification == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_private_commit;
      TextView tvPrivateCommit = rootView.findViewById(id);
      if (tvPrivateCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new UserPrivatePermissionSecondDialogLayoutBinding((LinearLayout) rootView,
          llHavePermission, tvHaveNotification, tvNo, tvPrivateCommit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
