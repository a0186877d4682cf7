/*
 * Holds typed references to the main_recommend_item_layout views: a LinearLayout root with a main
 * image, two inner LinearLayouts, price and return-money texts, a count, a money description, an
 * original price and a title. inflate optionally attaches the root and then calls bind. bind looks
 * up nine ids in order, stops at the first one missing, and also stores the root a second time as
 * contentLayout. Every field is final and set once in the private constructor, so the view set is
 * fixed after bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class MainRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoneyDes;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  private MainRecommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainPic, @NonNull LinearLayout layout, @NonNull LinearLayout llTag,
      @NonNull TextView price, @NonNull TextView returnMoney, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvCount, @NonNull TextView tvMoneyDes, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMainPic = ivMainPic;
    this.layout = layout;
    this.llTag = llTag;
    this.price = price;
    this.returnMoney = returnMoney;
    this.contentLayout = contentLayout;
    this.tvCount = tvCount;
    this.tvMoneyDes = tvMoneyDes;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is always the layout's own root. Attaching through
    // addView afterwards keeps that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // The order is iv_main_pic, ll_layout, ll_tag, price, return_money, tv_count, tv_money_des,
    // tv_origin_price, tv_title. The error names the first id in this order that is missing.
    int id;
    missingId: {
      id = R.id.iv_main_pic;
      ImageView ivMainPic = rootView.findViewById(id);
      if (ivMainPic == null) {
        break missingId;
      }

      // layout and llTag are both LinearLayouts found by id, unlike contentLayout, which is the
      // root.
      id = R.id.ll_layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.return_money;
      TextView returnMoney = rootView.findViewById(id);
      if (returnMoney == null) {
        break missingId;
      }

      // contentLayout is the root cast to LinearLayout, the same object getRoot returns. A root of
      // another type throws ClassCastException at this point, after the first five lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainRecommendItemLayoutBinding((LinearLayout) rootView, ivMainPic, layout, llTag,
          price, returnMoney, contentLayout, tvCount, tvMoneyDes, tvOriginPrice, tvTitle);
    }
    // id is left at the lookup that failed, so getResourceName reports that view. An id with no
    // resource entry would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
