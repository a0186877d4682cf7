/*
 * Binds share_shop_dialog: a LinearLayout root holding one inner linear layout and two text views.
 * inflate builds the tree and calls bind, which checks the three children by ID in turn and builds
 * the binding only if all are found.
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

public final class ShareShopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private ShareShopDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShare,
      @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is always
    // this layout's top view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_shop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareShopDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a missing ll_share, title or tv_content breaks out with id
    // naming it.
    missingId: {
      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // All three children are present here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ShareShopDialogBinding((LinearLayout) rootView, llShare, title, tvContent);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
