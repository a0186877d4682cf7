/*
 * Binds the click_select_bottom_dialog layout: a LinearLayout root holding a CitySelectView, a
 * RelativeLayout and a title text view. inflate loads the layout and calls bind, which looks up
 * the children by id, reports the first one absent through a NullPointerException naming its id,
 * and otherwise builds the holder.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.city_select.view.CitySelectView;
import com.jb.taoquan.R;

public final class ClickSelectBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CitySelectView cityView;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Not a child: bind sets it to the root itself, so container and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private ClickSelectBottomDialogBinding(@NonNull LinearLayout root,
      @NonNull CitySelectView cityView, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout container, @NonNull TextView title) {
    this.root = root;
    this.cityView = cityView;
    this.rlLayout = rlLayout;
    this.container = container;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClickSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.click_select_bottom_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and dereferences parent; the one-argument inflate
      // passes null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickSelectBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.city_view;
      CitySelectView cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast runs after city_view and rl_layout were found,
      // so a root that is not a LinearLayout only surfaces as ClassCastException once those two
      // exist.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ClickSelectBottomDialogBinding((LinearLayout) rootView, cityView, rlLayout,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
