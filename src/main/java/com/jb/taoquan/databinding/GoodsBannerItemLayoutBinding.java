/*
 * Binds the goods_banner_item_layout layout: a RelativeLayout root holding a banner pager from the
 * com.zhpan.bannerview library and two TextViews. Inflating goes through bind, which looks up
 * item_banner_view, tv_left and tv_right in that order and fails on the first one not found. The
 * three views are then stored unchanged in final public fields for callers to fill.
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
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding class for the layout file {@code goods_banner_item_layout.xml}.
 */
public final class GoodsBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's BannerViewPager without generic arguments, so callers that need an item
   * type must supply it themselves.
   */
  @NonNull
  public final BannerViewPager itemBannerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private GoodsBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager itemBannerView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.itemBannerView = itemBannerView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root itself. When attachToParent is true,
    // the root is added to the parent afterwards, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.goods_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBannerItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Setting id before each findViewById keeps it pointing at the view being looked up, so the
    // exception below names the first missing one; if tv_left is absent, tv_right is never
    // searched.
    missingId: {
      id = R.id.item_banner_view;
      BannerViewPager itemBannerView = rootView.findViewById(id);
      if (itemBannerView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because the cast is checked only after all three
      // lookups succeed.
      return new GoodsBannerItemLayoutBinding((RelativeLayout) rootView, itemBannerView, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
