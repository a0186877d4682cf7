/*
 * Binds shop_detail_layout, a RelativeLayout root with one image and three text views. inflate
 * produces the tree and passes it to bind; bind looks up jump_shop, shop_img, shop_title and
 * shop_type in that order and returns the binding only after all four succeed, otherwise throwing
 * with the name of the first missing ID.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class ShopDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, so besides text it can take a click listener, but it has no image methods.
   */
  @NonNull
  public final TextView jumpShop;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView shopType;

  private ShopDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView jumpShop,
      @NonNull ImageView shopImg, @NonNull TextView shopTitle, @NonNull TextView shopType) {
    this.rootView = rootView;
    this.jumpShop = jumpShop;
    this.shopImg = shopImg;
    this.shopTitle = shopTitle;
    this.shopType = shopType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflater; adding happens
    // below and needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.shop_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor with id left on the failed lookup, so a
    // missing shop_title is reported even if shop_type is missing too.
    missingId: {
      id = R.id.jump_shop;
      TextView jumpShop = (TextView) rootView.findViewById(id);
      if (jumpShop == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = (ImageView) rootView.findViewById(id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = (TextView) rootView.findViewById(id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.shop_type;
      TextView shopType = (TextView) rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new ShopDetailLayoutBinding((RelativeLayout) rootView, jumpShop, shopImg, shopTitle,
          shopType);
    }
    // Looks up the resource name of the failed ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
