/*
 * Binds the web_view_activity_layout resource to typed fields for its LinearLayout root, an
 * ImageView, a title TextView and a WebView. inflate creates the tree with the given inflater and
 * hands it to bind. bind looks up the three children by id and fails on the first one that is
 * absent. bind also accepts a tree inflated elsewhere.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class WebViewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivReturnLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private WebViewActivityLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView ivReturnLeft,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.root = root;
    this.ivReturnLeft = ivReturnLeft;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields, and the first null lookup leaves id
      // pointing at that view for the error message.
      id = R.id.iv_return_left;
      ImageView ivReturnLeft = rootView.findViewById(id);
      if (ivReturnLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewActivityLayoutBinding((LinearLayout) rootView, ivReturnLeft, tvTitle,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
