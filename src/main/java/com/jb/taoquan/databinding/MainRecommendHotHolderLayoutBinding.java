/*
 * Binds main_recommend_hot_holder_layout, a LinearLayout root with a title and two side-by-side
 * panes. Each pane has a RelativeLayout, an image, a platform label and a description, and the
 * right pane also has a title. The inflate overloads inflate without attaching, optionally add the
 * root to the parent and then call bind, which looks up ten ids in a fixed order and casts the
 * root. An instance exists only when every lookup succeeded, so none of the public fields is ever
 * null.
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

import com.jb.taoquan.R;

public final class MainRecommendHotHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout leftPian;

  @NonNull
  public final TextView leftPlatform;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rightDes;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightPian;

  @NonNull
  public final TextView rightPlatform;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLeftDes;

  private MainRecommendHotHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImg, @NonNull RelativeLayout leftPian, @NonNull TextView leftPlatform,
      @NonNull LinearLayout container, @NonNull TextView rightDes, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rightPian, @NonNull TextView rightPlatform,
      @NonNull TextView rightTitle, @NonNull TextView title, @NonNull TextView tvLeftDes) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.leftPian = leftPian;
    this.leftPlatform = leftPlatform;
    this.container = container;
    this.rightDes = rightDes;
    this.rightImage = rightImage;
    this.rightPian = rightPian;
    this.rightPlatform = rightPlatform;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvLeftDes = tvLeftDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendHotHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendHotHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_recommend_hot_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendHotHolderLayoutBinding bind(@NonNull View rootView) {
    // The lookup order is left_img, left_pian, left_platform, right_des, right_image, right_pian,
    // right_platform, right_title, title, tv_left_des. When several ids are missing, only the
    // first one in this order is reported.
    int id;
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_pian;
      RelativeLayout leftPian = rootView.findViewById(id);
      if (leftPian == null) {
        break missingId;
      }

      id = R.id.left_platform;
      TextView leftPlatform = rootView.findViewById(id);
      if (leftPlatform == null) {
        break missingId;
      }

      // container is the root itself, so container and getRoot return the same LinearLayout. A
      // root of another type throws ClassCastException here, after the left-pane lookups have
      // already passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.right_des;
      TextView rightDes = rootView.findViewById(id);
      if (rightDes == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_pian;
      RelativeLayout rightPian = rootView.findViewById(id);
      if (rightPian == null) {
        break missingId;
      }

      id = R.id.right_platform;
      TextView rightPlatform = rootView.findViewById(id);
      if (rightPlatform == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tv_left_des is checked last even though it belongs to the left pane. A layout missing only
      // this view therefore passes every other check before failing.
      id = R.id.tv_left_des;
      TextView tvLeftDes = rootView.findViewById(id);
      if (tvLeftDes == null) {
        break missingId;
      }

      return new MainRecommendHotHolderLayoutBinding((LinearLayout) rootView, leftImg, leftPian,
          leftPlatform, container, rightDes, rightImage, rightPian, rightPlatform, rightTitle,
          title, tvLeftDes);
    }
    // For example, if right_image and title are both absent, the break happens at right_image, and
    // id's resource name is the one put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
