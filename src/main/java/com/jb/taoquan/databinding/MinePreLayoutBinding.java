/*
 * Binds mine_pre_layout, a LinearLayout root with an icon ImageView and two TextViews, price and
 * returnMoney. inflate delegates to bind after creating the view. bind resolves the three children
 * in order and hands them to the private constructor once all are found.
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

public final class MinePreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnMoney;

  private MinePreLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView price, @NonNull TextView returnMoney) {
    this.root = root;
    this.icon = icon;
    this.price = price;
    this.returnMoney = returnMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MinePreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_pre_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids icon and price are matched anywhere beneath rootView, so if the layout nests
      // another view with the same id, findViewById returns whichever it reaches first.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      return new MinePreLayoutBinding((LinearLayout) rootView, icon, price, returnMoney);
    }
    // Example: with icon and price present but return_money absent, id still equals
    // R.id.return_money at the break, so the message ends with return_money rather than an earlier
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
