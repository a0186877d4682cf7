/*
 * Binds a dialog layout with a close icon, a content LinearLayout and three text views under a
 * RelativeLayout root, handing them to callers as final typed fields. Both inflate overloads
 * produce the view tree and route it through bind; bind can also be called on a dialog view built
 * elsewhere. Bind resolves the five ids in a fixed order and calls the private constructor only
 * after every lookup succeeds. If any id is absent, it throws a NullPointerException whose message
 * gives the resource name of the first missing view, so the binding never holds a null field.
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

import com.jb.taoquan.R;

public final class UpdateGradeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView upText;

  private UpdateGradeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout contentLayout,
      @NonNull TextView descText, @NonNull TextView nextText, @NonNull TextView upText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.nextText = nextText;
    this.upText = upText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from that parent;
    // the addView below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.update_grade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateGradeDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run close_dialog, ll_layout, tv_des, tv_next, tv_up; for instance, a tree lacking
    // tv_next and tv_up stops at tv_next and the message names tv_next alone.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView upText = rootView.findViewById(id);
      if (upText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when all
      // five children exist.
      return new UpdateGradeDialogBinding((RelativeLayout) rootView, closeIcon, contentLayout,
          descText, nextText, upText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
