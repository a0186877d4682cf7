/*
 * Gives typed access to the views of the title bar layout: a RelativeLayout root with a return
 * icon, a search icon, a right-side text and a title text. The inflate overloads build the view
 * tree and hand it to bind, which finds all four children by id before the private constructor
 * runs. Because every field is final and set only there, a binding holds the same views for its
 * whole life, and callers read them directly instead of calling findViewById again.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnIcon,
      @NonNull ImageView searchIcon, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.returnIcon = returnIcon;
    this.searchIcon = searchIcon;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root take layout params from that parent;
    // addView then attaches it only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups go return icon, search icon, right text, then title text; a null at any step skips
    // the rest and leaves id on that step, so a layout without tv_right yields a message naming
    // tv_right even if tv_title is also absent.
    missingId: {
      id = R.id.iv_return_left;
      ImageView returnIcon = rootView.findViewById(id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns; any other root type
      // throws ClassCastException here.
      return new TitleLayoutBinding((RelativeLayout) rootView, returnIcon, searchIcon, rightText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
