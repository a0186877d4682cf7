/*
 * Inflates feed_back_activity_layout and binds nine required children of its LinearLayout root:
 * two EditTexts, a FrameLayout, a RecyclerView, a TitleLayout header, three TextViews and a plain
 * View. bind checks them one by one in a fixed order and stops at the first absent ID, reporting
 * its resource name in a NullPointerException. Several public field names differ from the layout
 * IDs they come from, so tv_commit is exposed as commit and tv_num as numberText.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

public final class FeedBackActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final EditText inputFeedBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's own TitleLayout, so the view with ID theme_header must be that class or a
   * subclass; the generic findViewById result is cast at the assignment in bind.
   */
  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView numberText;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type
   * and a swap, such as tvCommit with tvNum or the two EditTexts, would compile but bind the wrong
   * views.
   */
  private FeedBackActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull TextView hint, @NonNull EditText inputContact,
      @NonNull EditText inputFeedBack, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout themeHeader, @NonNull TextView tvCommit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.hint = hint;
    this.inputContact = inputContact;
    this.inputFeedBack = inputFeedBack;
    this.line = line;
    this.recyclerView = recyclerView;
    this.themeHeader = themeHeader;
    // Stores the view found by R.id.tv_commit under the field name commit; the next line likewise
    // maps tv_num to numberText.
    this.commit = tvCommit;
    this.numberText = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = rootView.findViewById(id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.input_feed_back;
      EditText inputFeedBack = rootView.findViewById(id);
      if (inputFeedBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The layout ID here is recyclerview, all lower case, while the field is recyclerView.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new FeedBackActivityLayoutBinding((LinearLayout) rootView, flLayout, hint,
          inputContact, inputFeedBack, line, recyclerView, themeHeader, tvCommit, tvNum);
    }
    // For example, if every lookup through theme_header succeeds but tv_commit is absent, id still
    // holds R.id.tv_commit and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
