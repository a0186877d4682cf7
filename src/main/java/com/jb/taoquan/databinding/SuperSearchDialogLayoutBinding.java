/*
 * Provides final typed fields for the twelve children of super_search_dialog_layout, whose root is
 * a RelativeLayout: three ImageViews, two LinearLayouts and seven TextViews. The inflate overloads
 * only produce the view tree and leave the rest to bind. bind resolves the children in the order
 * close_dialog, iv_center, iv_platform_icon, ll_layout, ll_tag, price, tv_collect, tv_copy_word,
 * tv_origin_price, tv_pay, tv_title, volume. The first absent child ends the search with a
 * NullPointerException carrying its resource name, so a returned binding always has every field
 * set.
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

public final class SuperSearchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCopyWord;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView volume;

  /**
   * Only bind calls this constructor, so the non-null annotations on its parameters hold for each
   * stored field.
   */
  private SuperSearchDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull ImageView ivCenter,
      @NonNull ImageView ivPlatformIcon, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llTag, @NonNull TextView price, @NonNull TextView tvCollect,
      @NonNull TextView tvCopyWord, @NonNull TextView tvOriginPrice, @NonNull TextView tvPay,
      @NonNull TextView tvTitle, @NonNull TextView volume) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.ivCenter = ivCenter;
    this.ivPlatformIcon = ivPlatformIcon;
    this.llLayout = llLayout;
    this.llTag = llTag;
    this.price = price;
    this.tvCollect = tvCollect;
    this.tvCopyWord = tvCopyWord;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.volume = volume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_search_dialog_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperSearchDialogLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A null from any lookup breaks out of this block before the constructor runs, and id still
    // holds the ID just searched. For example, if price and volume are both absent, the sixth
    // check breaks first and the message names price.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = (ImageView) rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      ImageView ivPlatformIcon = (ImageView) rootView.findViewById(id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The cast to TextView requires the view with this ID to be a TextView or a subclass; a
      // different class throws ClassCastException, not the missing-view error.
      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_copy_word;
      TextView tvCopyWord = (TextView) rootView.findViewById(id);
      if (tvCopyWord == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = (TextView) rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind rejects a view tree with a different root type
      // by throwing ClassCastException.
      return new SuperSearchDialogLayoutBinding((RelativeLayout) rootView, closeDialog, ivCenter,
          ivPlatformIcon, llLayout, llTag, price, tvCollect, tvCopyWord, tvOriginPrice, tvPay,
          tvTitle, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
