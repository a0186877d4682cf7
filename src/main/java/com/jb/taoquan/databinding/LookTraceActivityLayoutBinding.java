/*
 * Gives typed access to the look_trace_activity_layout tree: a RecyclerView, the custom
 * TitleLayout and one TextView, all under a RelativeLayout root. The inflate overloads build the
 * tree and call bind, which finds each child by id and constructs the binding only if all three
 * exist. Otherwise bind throws a NullPointerException naming the first missing id.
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
import com.jb.taoquan.customs.TitleLayout;

public final class LookTraceActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under theme_header, the same id name the login phone layout uses for its title bar.
   */
  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Holds the TextView with id tv_delete.
   */
  @NonNull
  public final TextView deleteText;

  private LookTraceActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleLayout titleLayout,
      @NonNull TextView deleteText) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LookTraceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookTraceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.look_trace_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookTraceActivityLayoutBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is then reported.
    int id;
    missingId: {
      // Lookups go recyclerview, then theme_header, then tv_delete, so that is the priority when
      // several are missing.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout, unlike the LinearLayout roots
      // of the sibling bindings.
      return new LookTraceActivityLayoutBinding((RelativeLayout) rootView, recyclerView,
          titleLayout, deleteText);
    }
    // id holds whichever of the three ids was assigned last before the break, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
