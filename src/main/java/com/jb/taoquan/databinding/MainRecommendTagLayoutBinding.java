/*
 * Binds main_recommend_tag_layout, a LinearLayout root holding a tag_line view and two TextViews,
 * tv_name and tv_quan_count. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request and then call bind. bind checks the three ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class MainRecommendTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuanCount;

  private MainRecommendTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull View tagLine,
      @NonNull TextView tvName, @NonNull TextView tvQuanCount) {
    this.rootView = rootView;
    this.tagLine = tagLine;
    this.tvName = tvName;
    this.tvQuanCount = tvQuanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, and addView attaches the root only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_recommend_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_line;
      // tagLine is typed as plain View, so any view class under tag_line is accepted. Only the two
      // TextView lookups can fail with ClassCastException.
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quan_count;
      TextView tvQuanCount = rootView.findViewById(id);
      if (tvQuanCount == null) {
        break missingId;
      }

      // The root is cast last. Even with all three children present, a root that is not a
      // LinearLayout throws ClassCastException here.
      return new MainRecommendTagLayoutBinding((LinearLayout) rootView, tagLine, tvName,
          tvQuanCount);
    }
    // id is the id of whichever lookup returned null, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
