/*
 * Wraps the settings screen layout, whose root is a NestedScrollView, in one object that holds
 * typed references to its twelve required child views. Both inflate overloads build the view tree
 * and end in bind. bind can also wrap a tree that was inflated elsewhere. It looks up every view
 * once and passes them all to the private constructor. The fields are final, so each reference is
 * fixed for the life of the binding and is never looked up again.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.SettingItemLayout;
import com.jb.taoquan.customs.TitleLayout;

public final class MineSettingActivityLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, already cast to NestedScrollView; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SettingItemLayout accountSafe;

  @NonNull
  public final SettingItemLayout checkVersion;

  @NonNull
  public final SettingItemLayout itemAbout;

  @NonNull
  public final SettingItemLayout itemCache;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final SettingItemLayout otherInfo;

  @NonNull
  public final SettingItemLayout otherService;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private MineSettingActivityLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingItemLayout accountSafe, @NonNull SettingItemLayout checkVersion,
      @NonNull SettingItemLayout itemAbout, @NonNull SettingItemLayout itemCache,
      @NonNull ImageView icon, @NonNull LinearLayout header, @NonNull TextView loginOut,
      @NonNull SettingItemLayout otherInfo, @NonNull SettingItemLayout otherService,
      @NonNull TitleLayout themeHeader, @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.accountSafe = accountSafe;
    this.checkVersion = checkVersion;
    this.itemAbout = itemAbout;
    this.itemCache = itemCache;
    this.icon = icon;
    this.header = header;
    this.loginOut = loginOut;
    this.otherInfo = otherInfo;
    this.otherService = otherService;
    this.themeHeader = themeHeader;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static MineSettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params are generated from it.
   * The layout is always inflated unattached, and the root is added by hand when attachToParent is
   * true. In that case parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static MineSettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_setting_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be a NestedScrollView holding this layout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static MineSettingActivityLayoutBinding bind(@NonNull View rootView) {
    // Each id is noted before its lookup so a missing view can be named in the error.
    int id;
    // Views are looked up in a fixed order, and the first one not found ends the block. For
    // example, if account_safe and check_version resolve but item_about does not, the break leaves
    // id set to R.id.item_about, and the remaining lookups never run.
    missingId: {
      id = R.id.account_safe;
      SettingItemLayout accountSafe = rootView.findViewById(R.id.account_safe);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.check_version;
      SettingItemLayout checkVersion = rootView.findViewById(R.id.check_version);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.item_about;
      SettingItemLayout itemAbout = rootView.findViewById(R.id.item_about);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_cache;
      SettingItemLayout itemCache = rootView.findViewById(R.id.item_cache);
      if (itemCache == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout header = rootView.findViewById(R.id.ll_header);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = rootView.findViewById(R.id.login_out);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.other_info;
      SettingItemLayout otherInfo = rootView.findViewById(R.id.other_info);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.other_service;
      SettingItemLayout otherService = rootView.findViewById(R.id.other_service);
      if (otherService == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(R.id.theme_header);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView description = rootView.findViewById(R.id.tv_des);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded, which is why the constructor can take
      // every view as non-null.
      return new MineSettingActivityLayoutBinding((NestedScrollView) rootView, accountSafe,
          checkVersion, itemAbout, itemCache, icon, header, loginOut, otherInfo, otherService,
          themeHeader, description, name);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was not found rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
