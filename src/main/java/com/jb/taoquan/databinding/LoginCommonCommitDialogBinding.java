/*
 * Turns the login_common_commit_dialog layout into typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up four child views by id and hands
 * them, with the root, to the private constructor. The object keeps only these final references
 * and holds no other state. If any of the four views is absent, bind throws and no partial binding
 * is returned.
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

public final class LoginCommonCommitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  private LoginCommonCommitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull View lineView, @NonNull TextView cancelText,
      @NonNull TextView commitText) {
    this.rootLayout = rootView;
    this.descriptionText = descriptionText;
    this.lineView = lineView;
    this.cancelText = cancelText;
    this.commitText = commitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, already cast to LinearLayout.
    return rootLayout;
  }

  @NonNull
  public static LoginCommonCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are applied to the root, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCommonCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. attachToRoot
    // stays false so the inflater returns the inflated root rather than the parent, and attaching
    // is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_common_commit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCommonCommitDialogBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      id = R.id.des;
      // findViewById is generic, so this assignment casts: a view with this id but of another
      // class throws ClassCastException instead of taking the missing-id path.
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, and it is
      // reached only after all four children were found.
      return new LoginCommonCommitDialogBinding((LinearLayout) rootView, descriptionText, lineView,
          cancelText, commitText);
    }
    // Example: if des is found but line is not, id still holds R.id.line here, so the message
    // names that entry in package:id/line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
