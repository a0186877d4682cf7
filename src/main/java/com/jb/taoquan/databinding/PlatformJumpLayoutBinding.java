/*
 * Holds direct references to the views of the platform_jump_layout layout, so callers can reach
 * them without repeated id lookups. Both inflate methods end in bind, and callers with an already
 * inflated tree can call bind directly. bind looks up nine child views by id and then either
 * builds the instance or throws, naming the first view it could not find. Every field is final and
 * set once in the private constructor, so an instance always points into one and the same view
 * tree.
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
import androidx.viewbinding.ViewBinding;

import com.jb.common.view.roundedimageview.RoundedImageView;
import com.jb.taoquan.R;

public final class PlatformJumpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomHeader;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RoundedImageView platformIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQuanMoney;

  private PlatformJumpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomHeader, @NonNull ImageView ivAnimal,
      @NonNull LinearLayout llHeader, @NonNull RoundedImageView platformIcon,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull TextView tvDes,
      @NonNull TextView tvMoney, @NonNull TextView tvQuanMoney) {
    this.rootView = rootView;
    this.bottomHeader = bottomHeader;
    this.ivAnimal = ivAnimal;
    this.llHeader = llHeader;
    this.platformIcon = platformIcon;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvQuanMoney = tvQuanMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformJumpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformJumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root rather than parent; the attach is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.platform_jump_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformJumpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break id names the view that
    // failed; lookups run in field order and stop at the first null. Example: if bottom_header is
    // found but iv_animal is not, the break leaves id as R.id.iv_animal and the message ends with
    // that resource's name.
    missingId: {
      id = R.id.bottom_header;
      LinearLayout bottomHeader = rootView.findViewById(id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.iv_animal;
      ImageView ivAnimal = rootView.findViewById(id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.platform_icon;
      RoundedImageView platformIcon = rootView.findViewById(id);
      if (platformIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_quan_money;
      TextView tvQuanMoney = rootView.findViewById(id);
      if (tvQuanMoney == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PlatformJumpLayoutBinding((LinearLayout) rootView, bottomHeader, ivAnimal,
          llHeader, platformIcon, rlBottom, rlTop, tvDes, tvMoney, tvQuanMoney);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
