/*
 * Wraps the activity_img2 layout in typed view references. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds ivReturnLeft and rvPreview by id and keeps them with
 * the RelativeLayout root. A layout lacking either view fails right there with a
 * NullPointerException naming the missing id.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class ActivityImg2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturnLeft;

  @NonNull
  public final RecyclerView rvPreview;

  private ActivityImg2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturnLeft,
      @NonNull RecyclerView rvPreview) {
    this.rootView = rootView;
    this.ivReturnLeft = ivReturnLeft;
    this.rvPreview = rvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from it without
    // adding the view, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_img2, parent, false);
    // Attaching is done here by hand; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImg2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_return_left;
      ImageView ivReturnLeft = rootView.findViewById(id);
      if (ivReturnLeft == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      RecyclerView rvPreview = rootView.findViewById(id);
      if (rvPreview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires rootView to be a RelativeLayout,
      // or ClassCastException is thrown.
      return new ActivityImg2Binding((RelativeLayout) rootView, ivReturnLeft, rvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
