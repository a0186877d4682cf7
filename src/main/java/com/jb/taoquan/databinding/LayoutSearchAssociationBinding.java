/*
 * Binds layout_search_association, a RelativeLayout root with one required TextView,
 * tv_association_item, which is exposed as associationItem. inflate produces the tree and defers
 * to bind, which either returns the binding or throws an error naming the absent id.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;

public final class LayoutSearchAssociationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView associationItem;

  private LayoutSearchAssociationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView associationItem) {
    this.rootView = rootView;
    this.associationItem = associationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached view with no parent, so layout params declared on
    // the root are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it.
    View root = inflater.inflate(R.layout.layout_search_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAssociationBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the constructor, and id carries tv_association_item to
    // the error below.
    missingId: {
      id = R.id.tv_association_item;
      TextView associationItem = rootView.findViewById(id);
      if (associationItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other view
      // type.
      return new LayoutSearchAssociationBinding((RelativeLayout) rootView, associationItem);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
