/*
 * Gives typed access to the goods detail screen's views: app bar, collapsing toolbar, banner
 * pager, recycler view and the bottom bar's text and layout items. inflate builds the layout and
 * hands its root to bind. bind checks twenty required children by ID in a fixed order and throws a
 * NullPointerException naming the first absent one. The constructor then adds one more field,
 * commissionTipLayout, looked up without any check. getRoot returns the RelativeLayout root.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.TitleLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGoodsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final BannerViewPager itemBannerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout lookAdLayout;

  @NonNull
  public final TitleLayout themeHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView copyWordText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView lookAudioText;

  @NonNull
  public final TextView mainHomeText;

  @NonNull
  public final LinearLayout quanToPayLayout;

  @NonNull
  public final TextView quanToPayNumText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout shareReturnLayout;

  @NonNull
  public final TextView shareReturnNumText;

  /**
   * Unlike every other field, this one is filled inside the constructor rather than in bind, so
   * its presence is not required for binding to succeed.
   */
  @NonNull
  public final LinearLayout commissionTipLayout;

  private ActivityGoodsDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull RecyclerView goodsRecyclerView,
      @NonNull BannerViewPager itemBannerView, @NonNull RelativeLayout bottomBar,
      @NonNull RelativeLayout lookAdLayout, @NonNull TitleLayout themeHeader,
      @NonNull Toolbar toolBar, @NonNull TextView collectText, @NonNull TextView copyWordText,
      @NonNull TextView leftText, @NonNull TextView lookText, @NonNull TextView lookAudioText,
      @NonNull TextView mainHomeText, @NonNull LinearLayout quanToPayLayout,
      @NonNull TextView quanToPayNumText, @NonNull TextView rightText,
      @NonNull LinearLayout shareReturnLayout, @NonNull TextView shareReturnNumText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.collapseLayout = collapseLayout;
    this.goodsRecyclerView = goodsRecyclerView;
    this.itemBannerView = itemBannerView;
    this.bottomBar = bottomBar;
    this.lookAdLayout = lookAdLayout;
    this.themeHeader = themeHeader;
    this.toolBar = toolBar;
    this.collectText = collectText;
    this.copyWordText = copyWordText;
    this.leftText = leftText;
    this.lookText = lookText;
    this.lookAudioText = lookAudioText;
    this.mainHomeText = mainHomeText;
    this.quanToPayLayout = quanToPayLayout;
    this.quanToPayNumText = quanToPayNumText;
    this.rightText = rightText;
    this.shareReturnLayout = shareReturnLayout;
    this.shareReturnNumText = shareReturnNumText;
    // No null check follows, so when the layout has no view with this ID the field holds null and
    // bind still returns normally.
    this.commissionTipLayout = rootView.findViewById(R.id.commission_tip_layout);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view to it happens in
    // the step below.
    View root = inflater.inflate(R.layout.activity_goods_detail_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below run in the same order as the fields. Each failure breaks out with id set
    // to the failing ID, and success returns from inside the block, so code after it runs only on
    // failure.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById is generic and casts to the declared type, so a view of a different class
      // under this ID throws ClassCastException rather than reaching the missing-ID error.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.goods_recyclerview;
      RecyclerView goodsRecyclerView = rootView.findViewById(id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_banner_view;
      BannerViewPager itemBannerView = rootView.findViewById(id);
      if (itemBannerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.rl_look_ad;
      RelativeLayout lookAdLayout = rootView.findViewById(id);
      if (lookAdLayout == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TitleLayout themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_copy_word;
      TextView copyWordText = rootView.findViewById(id);
      if (copyWordText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookText = rootView.findViewById(id);
      if (lookText == null) {
        break missingId;
      }

      id = R.id.tv_look_aduio;
      // The ID is looked up exactly as spelled here, so the layout's ID must match this spelling.
      TextView lookAudioText = rootView.findViewById(id);
      if (lookAudioText == null) {
        break missingId;
      }

      id = R.id.tv_main_home;
      TextView mainHomeText = rootView.findViewById(id);
      if (mainHomeText == null) {
        break missingId;
      }

      id = R.id.tv_quan_to_pay;
      // Bound as a LinearLayout despite an ID that suggests text; the layout's view under this ID
      // must be a LinearLayout or the cast fails.
      LinearLayout quanToPayLayout = rootView.findViewById(id);
      if (quanToPayLayout == null) {
        break missingId;
      }

      id = R.id.tv_quan_to_pay_num;
      TextView quanToPayNumText = rootView.findViewById(id);
      if (quanToPayNumText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_share_return;
      LinearLayout shareReturnLayout = rootView.findViewById(id);
      if (shareReturnLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_return_num;
      TextView shareReturnNumText = rootView.findViewById(id);
      if (shareReturnNumText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level view must be one. The
      // constructor called here then performs the extra unchecked lookup for commissionTipLayout.
      return new ActivityGoodsDetailLayoutBinding((RelativeLayout) rootView, appBarLayout,
          bottomLayout, collapseLayout, goodsRecyclerView, itemBannerView, bottomBar, lookAdLayout,
          themeHeader, toolBar, collectText, copyWordText, leftText, lookText, lookAudioText,
          mainHomeText, quanToPayLayout, quanToPayNumText, rightText, shareReturnLayout,
          shareReturnNumText);
    }
    // Converts the numeric ID to its resource name so the thrown message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
