/*
 * Exposes the thirteen required children of the buy_shop_item_dialog layout as public final fields
 * under a LinearLayout root. inflate loads the layout, optionally adds it to a parent, and defers
 * to bind, which resolves each child by id in a fixed order and only then calls the private
 * constructor. Callers can also pass an already inflated tree straight to bind. Any missing child
 * ends the lookup with a NullPointerException whose message carries that child's resource name.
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

public final class BuyShopItemDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with its concrete type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final LinearLayout rlParentRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftFan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightDes;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvUp;

  /**
   * Private; each argument can be treated as non-null because bind checks every one before
   * calling.
   */
  private BuyShopItemDialogBinding(@NonNull LinearLayout root, @NonNull ImageView closeDialog,
      @NonNull TextView des, @NonNull LinearLayout llLayout, @NonNull LinearLayout rlLeft,
      @NonNull LinearLayout rlParentRight, @NonNull TextView title, @NonNull TextView tvLeftContent,
      @NonNull TextView tvLeftFan, @NonNull TextView tvNext, @NonNull TextView tvRightContent,
      @NonNull TextView tvRightDes, @NonNull TextView tvRightTitle, @NonNull TextView tvUp) {
    this.root = root;
    this.closeDialog = closeDialog;
    this.des = des;
    this.llLayout = llLayout;
    this.rlLeft = rlLeft;
    this.rlParentRight = rlParentRight;
    this.title = title;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftFan = tvLeftFan;
    this.tvNext = tvNext;
    this.tvRightContent = tvRightContent;
    this.tvRightDes = tvRightDes;
    this.tvRightTitle = tvRightTitle;
    this.tvUp = tvUp;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuyShopItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyShopItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; passing false keeps the inflater from attaching, and the
    // explicit addView below does that instead when requested.
    View root = inflater.inflate(R.layout.buy_shop_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyShopItemDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // For example, if close_dialog, des and ll_layout are found but rl_left is not, the break
    // leaves id at R.id.rl_left and the children after it are never searched.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_left;
      LinearLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_parent_right;
      LinearLayout rlParentRight = rootView.findViewById(id);
      if (rlParentRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = rootView.findViewById(id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_fan;
      TextView tvLeftFan = rootView.findViewById(id);
      if (tvLeftFan == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_right_des;
      TextView tvRightDes = rootView.findViewById(id);
      if (tvRightDes == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new BuyShopItemDialogBinding((LinearLayout) rootView, closeDialog, des, llLayout,
          rlLeft, rlParentRight, title, tvLeftContent, tvLeftFan, tvNext, tvRightContent, tvRightDes,
          tvRightTitle, tvUp);
    }
    // Turns the failing id into its full resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
