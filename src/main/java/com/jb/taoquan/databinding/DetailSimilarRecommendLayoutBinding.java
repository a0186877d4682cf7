/*
 * Binds the detail_similar_recommend_layout layout: a RelativeLayout root with a title text view
 * and a RecyclerView. inflate loads the layout and calls bind, which takes the root itself as
 * container, looks up the two children by id, and builds the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class DetailSimilarRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as root, set from the view passed to bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView tvRecommendView;

  private DetailSimilarRecommendLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView title,
      @NonNull RecyclerView tvRecommendView) {
    this.root = root;
    this.container = container;
    this.title = title;
    this.tvRecommendView = tvRecommendView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailSimilarRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSimilarRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_similar_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSimilarRecommendLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when title and tv_recommend_view exist.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_recommend_view;
      // This class sets no adapter on the RecyclerView found here; the caller supplies one.
      RecyclerView tvRecommendView = rootView.findViewById(id);
      if (tvRecommendView == null) {
        break missingId;
      }

      return new DetailSimilarRecommendLayoutBinding((RelativeLayout) rootView, container, title,
          tvRecommendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
