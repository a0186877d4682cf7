/*
 * Binds order_holder_layout, a LinearLayout root with eight required child views. Both inflate
 * methods build the tree and pass it to bind. bind resolves each id once, in order, and either
 * constructs the binding with all eight views or throws naming the first one missing. Holding
 * final references lets callers reuse the binding without repeating the lookups.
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

public final class OrderHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as plain View, so any view with id line is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private OrderHolderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull LinearLayout moneyLayout, @NonNull TextView title,
      @NonNull TextView commission, @NonNull TextView money, @NonNull TextView orderStatus,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.moneyLayout = moneyLayout;
    this.title = title;
    this.commission = commission;
    this.money = money;
    this.orderStatus = orderStatus;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static OrderHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true, the root is added afterwards
   * with addView, which requires parent to be non-null.
   */
  @NonNull
  public static OrderHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's LinearLayout root; any other root type fails at the final
   * cast.
   */
  @NonNull
  public static OrderHolderLayoutBinding bind(@NonNull View rootView) {
    // Each id is noted before its lookup so a missing view can be named in the error.
    int id;
    // If iv_icon, line and ll_money resolve but title does not, id holds R.id.title when the block
    // is left, so title is named and tv_commission onward are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(R.id.line);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout moneyLayout = rootView.findViewById(R.id.ll_money);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView commission = rootView.findViewById(R.id.tv_commission);
      if (commission == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(R.id.tv_money);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = rootView.findViewById(R.id.tv_order_status);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new OrderHolderLayoutBinding((LinearLayout) rootView, icon, divider, moneyLayout,
          title, commission, money, orderStatus, time);
    }
    // Builds the exception text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
