/*
 * Binds the add_group_dialog_layout tree to seven typed child references and its RelativeLayout
 * root. inflate creates the tree and passes it to bind. bind resolves the children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws an exception naming
 * the first absent ID. Nothing is shared or mutable after construction.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class AddGroupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView ivErCode;

  /**
   * Typed RelativeLayout in this layout, whereas the write-off binding types its ll_layout as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvScanDes;

  @NonNull
  public final TextView tvTextV1;

  @NonNull
  public final TextView tvTextV2;

  /**
   * Private; instances come only from bind, with every view already checked against null.
   */
  private AddGroupDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull ImageView ivErCode,
      @NonNull RelativeLayout llLayout, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvScanDes, @NonNull TextView tvTextV1, @NonNull TextView tvTextV2) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.ivErCode = ivErCode;
    this.llLayout = llLayout;
    this.tvGroupTitle = tvGroupTitle;
    this.tvScanDes = tvScanDes;
    this.tvTextV1 = tvTextV1;
    this.tvTextV2 = tvTextV2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's XML layout parameters unresolved until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back, and the optional addView below attaches
    // it instead.
    View root = inflater.inflate(R.layout.add_group_dialog_layout, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so the throw below reports exactly
    // one ID, the first missing in lookup order.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.iv_er_code;
      ImageView ivErCode = rootView.findViewById(id);
      if (ivErCode == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      RelativeLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_des;
      TextView tvScanDes = rootView.findViewById(id);
      if (tvScanDes == null) {
        break missingId;
      }

      id = R.id.tv_text_v1;
      TextView tvTextV1 = rootView.findViewById(id);
      if (tvTextV1 == null) {
        break missingId;
      }

      id = R.id.tv_text_v2;
      TextView tvTextV2 = rootView.findViewById(id);
      if (tvTextV2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new AddGroupDialogLayoutBinding((RelativeLayout) rootView, closeDialog, ivErCode,
          llLayout, tvGroupTitle, tvScanDes, tvTextV1, tvTextV2);
    }
    // Reached only by a break; the numeric ID is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
