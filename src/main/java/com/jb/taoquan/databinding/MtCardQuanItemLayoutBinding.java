/*
 * Holds typed, final references to the twelve required child views of mt_card_quan_item_layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, which resolves each view by
 * id once and passes them all to the private constructor. bind can also be called directly on a
 * tree that was inflated some other way. If a layout change drops any of these ids, bind throws
 * instead of returning a partial binding.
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

public final class MtCardQuanItemLayoutBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView getCard;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so every reference stored here has already been found in the tree.
   */
  private MtCardQuanItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandLogo, @NonNull TextView brandName, @NonNull ImageView mainPic,
      @NonNull LinearLayout brandLayout, @NonNull LinearLayout layout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout tagLayout, @NonNull TextView price,
      @NonNull TextView getCard, @NonNull TextView originPrice, @NonNull TextView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.mainPic = mainPic;
    this.brandLayout = brandLayout;
    this.layout = layout;
    this.shareLayout = shareLayout;
    this.tagLayout = tagLayout;
    this.price = price;
    this.getCard = getCard;
    this.originPrice = originPrice;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent.
   */
  @NonNull
  public static MtCardQuanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the inflater returns the root
   * rather than the parent. If attachToParent is true, the root is then added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static MtCardQuanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_card_quan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id not found under rootView, and the error names that id. The view itself
   * must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static MtCardQuanItemLayoutBinding bind(@NonNull View rootView) {
    // Each id is noted before its lookup so a missing view can be named in the error.
    int id;
    // Suppose brand_logo through ll_layout resolve but ll_share is missing: id still holds
    // R.id.ll_share when the block is left, so that name is reported and ll_tag onward is never
    // searched.
    missingId: {
      id = R.id.brand_logo;
      ImageView brandLogo = rootView.findViewById(R.id.brand_logo);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = rootView.findViewById(R.id.brand_name);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.iv_main_pic;
      ImageView mainPic = rootView.findViewById(R.id.iv_main_pic);
      if (mainPic == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout brandLayout = rootView.findViewById(R.id.ll_brand);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout layout = rootView.findViewById(R.id.ll_layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout shareLayout = rootView.findViewById(R.id.ll_share);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = rootView.findViewById(R.id.ll_tag);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_get_card;
      TextView getCard = rootView.findViewById(R.id.tv_get_card);
      if (getCard == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView originPrice = rootView.findViewById(R.id.tv_origin_price);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView share = rootView.findViewById(R.id.tv_share);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The cast matches the declared root type of this layout; any other root type throws
      // ClassCastException here.
      return new MtCardQuanItemLayoutBinding((RelativeLayout) rootView, brandLogo, brandName,
          mainPic, brandLayout, layout, shareLayout, tagLayout, price, getCard, originPrice, share,
          title);
    }
    // Reached only through a break, when id holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
