/*
 * Gives typed access to the account and security screen's views. inflate builds the layout and
 * passes its root to bind, which looks up seven required children by ID in a fixed order and
 * constructs the object only when every lookup succeeds. The first absent ID stops the search and
 * is reported by resource name in a NullPointerException. getRoot returns the RelativeLayout at
 * the top of the layout.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.SettingItemLayout;
import com.jb.taoquan.customs.TitleLayout;

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final SettingItemLayout jdItem;

  @NonNull
  public final SettingItemLayout pddItem;

  @NonNull
  public final SettingItemLayout taobaoItem;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView numChangeView;

  private ActivityAccountAndSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelView, @NonNull SettingItemLayout jdItem,
      @NonNull SettingItemLayout pddItem, @NonNull SettingItemLayout taobaoItem,
      @NonNull TitleLayout themeHeader, @NonNull TextView numView,
      @NonNull TextView numChangeView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.jdItem = jdItem;
    this.pddItem = pddItem;
    this.taobaoItem = taobaoItem;
    this.themeHeader = themeHeader;
    this.numView = numView;
    this.numChangeView = numChangeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can name it. Finding all views returns from inside the
    // block instead.
    missingId: {
      id = R.id.cancel;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // ID throws ClassCastException here rather than being reported as missing.
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.jd;
      SettingItemLayout jdItem = rootView.findViewById(id);
      if (jdItem == null) {
        break missingId;
      }

      id = R.id.pdd;
      SettingItemLayout pddItem = rootView.findViewById(id);
      if (pddItem == null) {
        break missingId;
      }

      id = R.id.taobao;
      SettingItemLayout taobaoItem = rootView.findViewById(id);
      if (taobaoItem == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numView = rootView.findViewById(id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      TextView numChangeView = rootView.findViewById(id);
      if (numChangeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityAccountAndSecurityBinding((RelativeLayout) rootView, cancelView, jdItem,
          pddItem, taobaoItem, themeHeader, numView, numChangeView);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
