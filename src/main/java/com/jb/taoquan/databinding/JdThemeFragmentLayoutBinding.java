/*
 * Binds jd_theme_fragment_layout, a LinearLayout root with nineteen required child views, among
 * them an AppBarLayout, a banner, left and right panels, a hot section, a search layout, a
 * MagicIndicator, a ViewPager and a RecyclerView. inflate builds the tree, and bind resolves every
 * id in a fixed sequence and fails on the first absent one, so a binding exists only when all
 * nineteen views were found. Fields are renamed from the layout ids; for example, avi_loading
 * becomes loadingIndicator and left_pian becomes leftContainer, so searching the layout for a
 * field name will not find it.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jb.magicindicator.MagicIndicator;
import com.jb.pulltorefresh.library.AVLoadingIndicatorView;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.SearchLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class JdThemeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found by id avi_loading. LoadingBinding looks up the same id, but within its own root.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView leftImage;

  /**
   * Layout id left_pian.
   */
  @NonNull
  public final RelativeLayout leftContainer;

  /**
   * Layout id ll_jd_hot_layout.
   */
  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Layout id main_holder_recycle_view.
   */
  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Layout id right_des.
   */
  @NonNull
  public final TextView rightDescription;

  @NonNull
  public final ImageView rightImage;

  /**
   * Layout id right_pian.
   */
  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView rightTitle;

  /**
   * Layout id rl_layout; the view is looked up and stored as a FrameLayout, so a different view
   * type at that id throws ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Layout id rl_line_parent.
   */
  @NonNull
  public final RelativeLayout lineParentLayout;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Layout id tv_left_des.
   */
  @NonNull
  public final TextView leftDescription;

  /**
   * Layout id view_line_child. It is typed as a plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View childLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters keep names derived from the layout ids, while the fields use other names; the
   * assignments below are the only mapping between them. Several parameters share a type (four
   * TextViews, three RelativeLayouts, two ImageViews), so changing their order compiles but binds
   * the wrong views.
   */
  private JdThemeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AVLoadingIndicatorView aviLoading,
      @NonNull BannerViewPager bannerView, @NonNull ImageView leftImg,
      @NonNull RelativeLayout leftPian, @NonNull LinearLayout llJdHotLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView mainHolderRecycleView,
      @NonNull TextView rightDes, @NonNull ImageView rightImage, @NonNull RelativeLayout rightPian,
      @NonNull TextView rightTitle, @NonNull FrameLayout rlLayout,
      @NonNull RelativeLayout rlLineParent, @NonNull SearchLayout searchLayout,
      @NonNull TextView title, @NonNull TextView tvLeftDes, @NonNull View viewLineChild,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingIndicator = aviLoading;
    this.bannerView = bannerView;
    this.leftImage = leftImg;
    this.leftContainer = leftPian;
    this.hotLayout = llJdHotLayout;
    this.magicIndicator = magicIndicator;
    this.mainRecyclerView = mainHolderRecycleView;
    this.rightDescription = rightDes;
    this.rightImage = rightImage;
    this.rightContainer = rightPian;
    this.rightTitle = rightTitle;
    this.contentLayout = rlLayout;
    this.lineParentLayout = rlLineParent;
    this.searchLayout = searchLayout;
    this.title = title;
    this.leftDescription = tvLeftDes;
    this.childLine = viewLineChild;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdThemeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdThemeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jd_theme_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdThemeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when the block breaks, id names the view that was
    // not found. If several are missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.app_bar;
      // findViewById infers the target type from the variable, so the view registered under
      // app_bar must be an AppBarLayout or the assignment throws ClassCastException.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avi_loading;
      AVLoadingIndicatorView aviLoading = rootView.findViewById(id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_pian;
      RelativeLayout leftPian = rootView.findViewById(id);
      if (leftPian == null) {
        break missingId;
      }

      id = R.id.ll_jd_hot_layout;
      LinearLayout llJdHotLayout = rootView.findViewById(id);
      if (llJdHotLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.main_holder_recycle_view;
      RecyclerView mainHolderRecycleView = rootView.findViewById(id);
      if (mainHolderRecycleView == null) {
        break missingId;
      }

      id = R.id.right_des;
      TextView rightDes = rootView.findViewById(id);
      if (rightDes == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_pian;
      RelativeLayout rightPian = rootView.findViewById(id);
      if (rightPian == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      FrameLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_line_parent;
      RelativeLayout rlLineParent = rootView.findViewById(id);
      if (rlLineParent == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left_des;
      TextView tvLeftDes = rootView.findViewById(id);
      if (tvLeftDes == null) {
        break missingId;
      }

      id = R.id.view_line_child;
      View viewLineChild = rootView.findViewById(id);
      if (viewLineChild == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; for example, rightDes,
      // rightTitle, title and tvLeftDes are all TextViews, so swapping any two would still
      // compile.
      return new JdThemeFragmentLayoutBinding((LinearLayout) rootView, appBar, aviLoading,
          bannerView, leftImg, leftPian, llJdHotLayout, magicIndicator, mainHolderRecycleView,
          rightDes, rightImage, rightPian, rightTitle, rlLayout, rlLineParent, searchLayout, title,
          tvLeftDes, viewLineChild, viewPager);
    }
    // Reached only through a break. If search_layout were missing, the message would end with that
    // resource's full name, of the form package:id/search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
