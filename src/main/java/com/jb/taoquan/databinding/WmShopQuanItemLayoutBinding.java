/*
 * Binds the wm_shop_quan_item_layout resource, a RelativeLayout root with six required children:
 * two TextViews, two ImageViews and two LinearLayouts. The inflate overloads create the tree and
 * call bind. bind finds each child by id in a fixed order and, if all six exist, passes them to
 * the private constructor. The first missing id stops binding with a NullPointerException naming
 * that view, so a partly matching tree never produces an instance.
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

public final class WmShopQuanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cellNum;

  @NonNull
  public final ImageView ivMainPic;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private WmShopQuanItemLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView cellNum,
      @NonNull ImageView ivMainPic, @NonNull LinearLayout llLayout, @NonNull LinearLayout llTag,
      @NonNull ImageView location, @NonNull TextView tvTitle) {
    this.root = root;
    this.cellNum = cellNum;
    this.ivMainPic = ivMainPic;
    this.llLayout = llLayout;
    this.llTag = llTag;
    this.location = location;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WmShopQuanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmShopQuanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done below, so the method
    // always binds the inflated root.
    View root = inflater.inflate(R.layout.wm_shop_quan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmShopQuanItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, a tree with cell_num, iv_main_pic and ll_layout but without ll_tag breaks with
    // id set to ll_tag, and location and tv_title are never searched.
    missingId: {
      id = R.id.cell_num;
      TextView cellNum = rootView.findViewById(id);
      if (cellNum == null) {
        break missingId;
      }

      id = R.id.iv_main_pic;
      ImageView ivMainPic = rootView.findViewById(id);
      if (ivMainPic == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws a ClassCastException.
      return new WmShopQuanItemLayoutBinding((RelativeLayout) rootView, cellNum, ivMainPic,
          llLayout, llTag, location, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
