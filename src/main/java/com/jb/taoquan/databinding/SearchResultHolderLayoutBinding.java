/*
 * Gives typed access to the twelve child views of search_result_holder_layout under its CardView
 * root: an image, several text views, three linear layouts and a RelativeLayout. Each inflate
 * overload builds the tree and ends in bind, which looks each child up in a fixed order with
 * findViewById. It constructs the binding only if all twelve are present, so an instance never
 * holds a null view. The fields are final and set once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class SearchResultHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoneyDes;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Typed as a LinearLayout rather than a TextView, so no text methods are available through this
   * field.
   */
  @NonNull
  public final LinearLayout tvQuanMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private SearchResultHolderLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llTag, @NonNull TextView price,
      @NonNull TextView returnMoney, @NonNull RelativeLayout rlParent, @NonNull TextView tvCount,
      @NonNull TextView tvMoneyDes, @NonNull TextView tvOriginPrice,
      @NonNull LinearLayout tvQuanMoney, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBottomLayout = llBottomLayout;
    this.llTag = llTag;
    this.price = price;
    this.returnMoney = returnMoney;
    this.rlParent = rlParent;
    this.tvCount = tvCount;
    this.tvMoneyDes = tvMoneyDes;
    this.tvOriginPrice = tvOriginPrice;
    this.tvQuanMoney = tvQuanMoney;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-derived layout parameters
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root the
    // layout's own top view rather than the parent; attachToParent true assumes parent is not
    // null.
    View root = inflater.inflate(R.layout.search_result_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the constructor with id still set to that view's
    // ID. For example, if tv_count is absent, every lookup after it is skipped and id equals
    // R.id.tv_count when control reaches the code after the block.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.return_money;
      TextView returnMoney = (TextView) rootView.findViewById(id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money_des;
      TextView tvMoneyDes = (TextView) rootView.findViewById(id);
      if (tvMoneyDes == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_quan_money;
      LinearLayout tvQuanMoney = (LinearLayout) rootView.findViewById(id);
      if (tvQuanMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's CardView root; any other root type fails here
      // with ClassCastException even when every child was found.
      return new SearchResultHolderLayoutBinding((CardView) rootView, ivIcon, llBottomLayout, llTag,
          price, returnMoney, rlParent, tvCount, tvMoneyDes, tvOriginPrice, tvQuanMoney,
          tvShopName, tvTitle);
    }
    // getResourceName turns the int ID into a readable resource name, so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
