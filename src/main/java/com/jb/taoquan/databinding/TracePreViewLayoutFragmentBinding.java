/*
 * Binds a screen layout made of a RecyclerView plus a hint area with a content text, all under a
 * RelativeLayout root, to typed final fields. The inflate overloads create the tree and pass it to
 * bind, which checks the three ids in order and constructs the binding only when all are present.
 * A missing view raises a NullPointerException carrying its resource name, so layout mismatches
 * show up at bind time rather than at first use.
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

public final class TracePreViewLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final TextView contentText;

  private TracePreViewLayoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout hintLayout,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.hintLayout = hintLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracePreViewLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracePreViewLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is left to the
    // explicit addView below, which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trace_pre_view_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracePreViewLayoutFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // recyclerview is looked up first, then rl_hint, then tv_content; the block exits at the first
    // one not found, so id names exactly that view in the message below.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TracePreViewLayoutFragmentBinding((RelativeLayout) rootView, recyclerView,
          hintLayout, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
