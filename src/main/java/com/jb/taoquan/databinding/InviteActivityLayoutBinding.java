/*
 * Binds the invite_activity_layout layout: a RelativeLayout root with a title header, an
 * invite-code input, two FrameLayouts, a LinearLayout and three TextViews. Either inflate method
 * passes the root to bind, which looks up eight ids in a fixed order and throws, naming the id, on
 * the first one missing. Several fields are renamed from their ids: commit comes from fl_commit,
 * inviteInput from input_invite, layout from ll_holder, commitText from tv_commit, content from
 * tv_content and invite from tv_invite.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;

/**
 * A view binding class for the layout file {@code invite_activity_layout.xml}.
 */
public final class InviteActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout filled from fl_commit, distinct from commitText, which is the TextView filled
   * from tv_commit.
   */
  @NonNull
  public final FrameLayout commit;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final EditText inviteInput;

  /**
   * Filled from the ll_holder id; the field name does not reflect the id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView invite;

  /**
   * Parameter names follow the ids, and the assignments map them onto the shorter public field
   * names.
   */
  private InviteActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCommit, @NonNull FrameLayout flLayout,
      @NonNull EditText inputInvite, @NonNull LinearLayout llHolder,
      @NonNull TitleLayout themeHeader, @NonNull TextView tvCommit, @NonNull TextView tvContent,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.commit = flCommit;
    this.flLayout = flLayout;
    this.inviteInput = inputInvite;
    this.layout = llHolder;
    this.themeHeader = themeHeader;
    this.commitText = tvCommit;
    this.content = tvContent;
    this.invite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static InviteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation so that root is the inflated view. This means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in the order below, and id is updated before each one. For example, if ll_holder
    // and tv_invite are both missing, the exception names ll_holder.
    missingId: {
      id = R.id.fl_commit;
      FrameLayout flCommit = rootView.findViewById(id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.input_invite;
      EditText inputInvite = rootView.findViewById(id);
      if (inputInvite == null) {
        break missingId;
      }

      id = R.id.ll_holder;
      LinearLayout llHolder = rootView.findViewById(id);
      if (llHolder == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast only after all eight
      // views are found.
      return new InviteActivityLayoutBinding((RelativeLayout) rootView, flCommit, flLayout,
          inputInvite, llHolder, themeHeader, tvCommit, tvContent, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
