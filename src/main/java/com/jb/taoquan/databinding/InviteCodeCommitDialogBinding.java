/*
 * Binds the invite_code_commit_dialog layout: a LinearLayout root holding a LinearLayout found by
 * ll_share and two TextViews found by title and tv_content. Either inflate method passes its root
 * to bind, which checks the three views in that order and throws on the first one absent. Each
 * field name matches its id.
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

/**
 * A view binding class for the layout file {@code invite_code_commit_dialog.xml}.
 */
public final class InviteCodeCommitDialogBinding implements ViewBinding {
  /**
   * Private and final, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private InviteCodeCommitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShare, @NonNull TextView title, @NonNull TextView tvContent) {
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
  public static InviteCodeCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters at this point. The view is added to
    // the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_code_commit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeCommitDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Only the first missing id among ll_share, title and tv_content is reported; for example, a
    // missing title stops the search before tv_content is checked.
    missingId: {
      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting here requires the layout's root to be a LinearLayout.
      return new InviteCodeCommitDialogBinding((LinearLayout) rootView, llShare, title, tvContent);
    }
    // The name comes from the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
