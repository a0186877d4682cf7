/*
 * Gives typed access to the agreement screen's views: a back button, divider, progress bar,
 * toolbar, title and web view. inflate builds the layout and delegates to bind, which looks each
 * child up by ID in the order listed. It constructs the object only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing ID. The root must be a
 * LinearLayout.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class ActivityAgreeMentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webContainer;

  private ActivityAgreeMentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull View divider, @NonNull ProgressBar progressBar, @NonNull RelativeLayout toolBar,
      @NonNull TextView titleView, @NonNull WebView webContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.titleView = titleView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeMentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here; the optional addView below does the attaching, so the
    // returned binding's root is always the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_agree_ment, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeMentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id set to the failing ID. So with both the
    // progress bar and the title absent, only the progress bar is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so any view class under this ID is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wv_container;
      WebView webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and ClassCastException follows if the layout's root is
      // another type.
      return new ActivityAgreeMentBinding((LinearLayout) rootView, backButton, divider, progressBar,
          toolBar, titleView, webContainer);
    }
    // Resolves the ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
