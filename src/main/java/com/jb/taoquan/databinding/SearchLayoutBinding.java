/*
 * Binds search_layout, a FrameLayout root holding an edit field, image views, a TextBanner, text
 * views and their containers. Both inflate methods end in bind. bind looks up ten children in
 * field order and throws at the first one missing, naming its resource. The root itself is exposed
 * twice, through getRoot and through the public field root, and both refer to one object.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.textbanner.TextBanner;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final ImageView ivReturnLeft;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout searchRootView;

  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvView;

  private SearchLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText editView,
      @NonNull ImageView ivPlatformIcon, @NonNull ImageView ivReturnLeft,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlSearch, @NonNull FrameLayout root,
      @NonNull RelativeLayout searchRootView, @NonNull TextBanner textBanner,
      @NonNull TextView tvKnow, @NonNull TextView tvSearch, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.editView = editView;
    this.ivPlatformIcon = ivPlatformIcon;
    this.ivReturnLeft = ivReturnLeft;
    this.llLayout = llLayout;
    this.rlSearch = rlSearch;
    this.root = root;
    this.searchRootView = searchRootView;
    this.textBanner = textBanner;
    this.tvKnow = tvKnow;
    this.tvSearch = tvSearch;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, and parent still supplies
    // layout params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the current lookup, so after a break it names the view that failed. Example: if
    // everything through rl_search is found but search_root_view is not, the root cast has already
    // run, id is R.id.search_root_view, and the message names that resource.
    missingId: {
      id = R.id.edit_view;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      ImageView ivPlatformIcon = rootView.findViewById(id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.iv_return_left;
      ImageView ivReturnLeft = rootView.findViewById(id);
      if (ivReturnLeft == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged. The cast runs before the remaining lookups, so a
      // root that is not a FrameLayout throws ClassCastException even when later views are also
      // missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.search_root_view;
      RelativeLayout searchRootView = rootView.findViewById(id);
      if (searchRootView == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextBanner textBanner = rootView.findViewById(id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // rootView is cast again here and gives the same object as root.
      return new SearchLayoutBinding((FrameLayout) rootView, editView, ivPlatformIcon, ivReturnLeft,
          llLayout, rlSearch, root, searchRootView, textBanner, tvKnow, tvSearch, tvView);
    }
    // getResourceName turns the failed id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
