/*
 * Binds the goods_detail_item_layout layout: a LinearLayout root with eight TextViews covering a
 * title, price figures, counts and a compound time. Either inflate method passes the new root to
 * bind, which searches for each id in a fixed order and throws on the first one absent. If every
 * lookup succeeds, the views go to the private constructor, whose parameter names match the public
 * field names one for one, so each field is filled from the id of the same name in snake case,
 * such as detailTvTitle from detail_tv_title.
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

/**
 * A view binding class for the layout file {@code goods_detail_item_layout.xml}.
 */
public final class GoodsDetailItemLayoutBinding implements ViewBinding {
  /**
   * Private and final. getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTvTitle;

  @NonNull
  public final TextView getQuan;

  @NonNull
  public final TextView itemTvCompoundCount;

  @NonNull
  public final TextView itemTvCompoundTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoneyDes;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private GoodsDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTvTitle, @NonNull TextView getQuan,
      @NonNull TextView itemTvCompoundCount, @NonNull TextView itemTvCompoundTime,
      @NonNull TextView price, @NonNull TextView tvCount, @NonNull TextView tvMoneyDes,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.detailTvTitle = detailTvTitle;
    this.getQuan = getQuan;
    this.itemTvCompoundCount = itemTvCompoundCount;
    this.itemTvCompoundTime = itemTvCompoundTime;
    this.price = price;
    this.tvCount = tvCount;
    this.tvMoneyDes = tvMoneyDes;
    this.tvOriginPrice = tvOriginPrice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML root's layout parameters have no
   * container to apply to.
   */
  @NonNull
  public static GoodsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is a separate step,
    // so root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.goods_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Eight lookups run from detail_tv_title to tv_origin_price. Only the first missing id is
    // reported, because the break skips every later lookup.
    missingId: {
      id = R.id.detail_tv_title;
      TextView detailTvTitle = rootView.findViewById(id);
      if (detailTvTitle == null) {
        break missingId;
      }

      id = R.id.get_quan;
      TextView getQuan = rootView.findViewById(id);
      if (getQuan == null) {
        break missingId;
      }

      id = R.id.item_tv_compound_count;
      TextView itemTvCompoundCount = rootView.findViewById(id);
      if (itemTvCompoundCount == null) {
        break missingId;
      }

      id = R.id.item_tv_compound_time;
      TextView itemTvCompoundTime = rootView.findViewById(id);
      if (itemTvCompoundTime == null) {
        break missingId;
      }

      // price uses the bare id price, unlike the tv_ prefixed ids around it, so its field carries
      // the same short name.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money_des;
      TextView tvMoneyDes = rootView.findViewById(id);
      if (tvMoneyDes == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight views
      // are found.
      return new GoodsDetailItemLayoutBinding((LinearLayout) rootView, detailTvTitle, getQuan,
          itemTvCompoundCount, itemTvCompoundTime, price, tvCount, tvMoneyDes, tvOriginPrice);
    }
    // The id still holds the value of the failed lookup, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
