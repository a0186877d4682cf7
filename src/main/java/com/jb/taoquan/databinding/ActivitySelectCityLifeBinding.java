/*
 * Binds the activity_select_city_life layout, whose ConstraintLayout root must contain a
 * CitySelectView with id city_view. inflate creates the tree and passes it to bind. bind returns
 * the binding when the view is found and otherwise throws NullPointerException naming city_view.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jb.city_select.view.CitySelectView;
import com.jb.taoquan.R;

public final class ActivitySelectCityLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CitySelectView cityView;

  private ActivitySelectCityLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CitySelectView cityView) {
    this.rootView = rootView;
    this.cityView = cityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below attaches when requested, and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_select_city_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityLifeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.city_view;
      CitySelectView cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; with a single lookup, id is always
      // R.id.city_view whenever the block is left by break.
      return new ActivitySelectCityLifeBinding((ConstraintLayout) rootView, cityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
