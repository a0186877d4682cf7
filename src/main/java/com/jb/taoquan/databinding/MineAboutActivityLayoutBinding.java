/*
 * Binds mine_about_activity_layout, whose root is a NestedScrollView, to its seven children: four
 * SettingItemLayout rows, an ImageView, a TitleLayout header and a version TextView. The public
 * fields are final and set once by the private constructor. bind is the only caller of that
 * constructor, so each instance has all seven views resolved. Callers may inflate through either
 * inflate overload or bind a view they already hold.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.SettingItemLayout;
import com.jb.taoquan.customs.TitleLayout;

public final class MineAboutActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final SettingItemLayout itemBei;

  @NonNull
  public final SettingItemLayout itemPrivcy;

  @NonNull
  public final SettingItemLayout itemUser;

  @NonNull
  public final SettingItemLayout itemZhizhao;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments come in the same order as the fields and as the lookups in bind; adding a view means
   * extending all three in step.
   */
  private MineAboutActivityLayoutBinding(@NonNull NestedScrollView root,
      @NonNull SettingItemLayout itemBei, @NonNull SettingItemLayout itemPrivcy,
      @NonNull SettingItemLayout itemUser, @NonNull SettingItemLayout itemZhizhao,
      @NonNull ImageView ivIcon, @NonNull TitleLayout themeHeader, @NonNull TextView tvVersion) {
    this.root = root;
    this.itemBei = itemBei;
    this.itemPrivcy = itemPrivcy;
    this.itemUser = itemUser;
    this.itemZhizhao = itemZhizhao;
    this.ivIcon = ivIcon;
    this.themeHeader = themeHeader;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MineAboutActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAboutActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is made here rather than by the inflater; with attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_about_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAboutActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The four SettingItemLayout rows are checked first, then the icon, the header and the
      // version text; the first absent id in this sequence is the one reported.
      id = R.id.item_bei;
      SettingItemLayout itemBei = rootView.findViewById(id);
      if (itemBei == null) {
        break missingId;
      }

      id = R.id.item_privcy;
      SettingItemLayout itemPrivcy = rootView.findViewById(id);
      if (itemPrivcy == null) {
        break missingId;
      }

      id = R.id.item_user;
      SettingItemLayout itemUser = rootView.findViewById(id);
      if (itemUser == null) {
        break missingId;
      }

      id = R.id.item_zhizhao;
      SettingItemLayout itemZhizhao = rootView.findViewById(id);
      if (itemZhizhao == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; the cast is done only after all seven lookups
      // succeed.
      return new MineAboutActivityLayoutBinding((NestedScrollView) rootView, itemBei, itemPrivcy,
          itemUser, itemZhizhao, ivIcon, themeHeader, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
