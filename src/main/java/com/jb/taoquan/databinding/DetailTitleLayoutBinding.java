/*
 * Inflates detail_title_layout and binds its RelativeLayout root plus two children, an ImageView
 * tvDown and a TextView tvShowContent. bind looks each child up by ID in a fixed order and exits
 * the labeled block at the first one not found, so the exception names only that first missing ID.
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

public final class DetailTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvShowContent;

  private DetailTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvDown,
      @NonNull TextView tvShowContent) {
    this.rootView = rootView;
    this.tvDown = tvDown;
    this.tvShowContent = tvShowContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTitleLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, for example R.id.tv_show_content when tvDown was found but the text view was
    // not.
    int id;
    missingId: {
      id = R.id.tv_down;
      ImageView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      return new DetailTitleLayoutBinding((RelativeLayout) rootView, tvDown, tvShowContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
