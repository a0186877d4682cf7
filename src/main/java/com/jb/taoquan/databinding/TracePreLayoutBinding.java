/*
 * Binds one item layout of a LinearLayout root holding two images and two text views, presumably a
 * price and a return amount, to final typed fields. Callers either inflate through the overloads,
 * which pass the new tree to bind, or call bind on a view they already have, such as a recycled
 * list item. Bind checks all four ids in a fixed order and builds the binding only when each is
 * present, otherwise it throws naming the first id that was not found.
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

public final class TracePreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView returnMoneyText;

  private TracePreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView selectIcon, @NonNull TextView priceText,
      @NonNull TextView returnMoneyText) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.priceText = priceText;
    this.returnMoneyText = returnMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracePreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracePreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses the parent to build layout params for the root;
    // the manual addView afterwards means attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.trace_pre_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracePreLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Order is icon, iv_select, price, return_money; the first null breaks out with id still
    // holding that lookup, so for a tree missing only return_money the message names return_money
    // after the other three succeed.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.return_money;
      TextView returnMoneyText = rootView.findViewById(id);
      if (returnMoneyText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, the type getRoot promises, or this cast throws
      // ClassCastException.
      return new TracePreLayoutBinding((LinearLayout) rootView, icon, selectIcon, priceText,
          returnMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
