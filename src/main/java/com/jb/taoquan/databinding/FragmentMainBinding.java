/*
 * Binds the views of fragment_main, with a FrameLayout root, into final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up each required ID in order
 * and throws NullPointerException naming the first ID that is absent. The view with ID loading is
 * wrapped by LoadingBinding.bind as a nested binding, not stored as a plain view.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.SearchLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the content field in FragmentChildMainBinding, which is the root itself, this one is
   * found by the ID fl_layout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView courseLoadingImage;

  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView courseLoadingImage, @NonNull LoadingBinding loadingBinding,
      @NonNull MagicIndicator magicIndicator, @NonNull SearchLayout searchLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.courseLoadingImage = courseLoadingImage;
    this.loadingBinding = loadingBinding;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor; id then holds the
    // missing ID. For example, if search_layout is absent, every earlier lookup has succeeded and
    // the message names search_layout.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.iv_course_loading;
      ImageView courseLoadingImage = (ImageView) rootView.findViewById(id);
      if (courseLoadingImage == null) {
        break missingId;
      }

      id = R.id.loading;
      // Not cast, because it is only passed to LoadingBinding.bind, which runs after the null
      // check.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding loadingBinding = LoadingBinding.bind(loading);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = (SearchLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_layout;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all the
      // lookups have already succeeded.
      return new FragmentMainBinding((FrameLayout) rootView, contentFrame, courseLoadingImage,
          loadingBinding, magicIndicator, searchLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
