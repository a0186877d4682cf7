/*
 * Wraps the inflated fragment_child_main layout in an object whose public final fields point
 * straight at its child views, so callers look each view up only once. Control enters through
 * either inflate overload, which inflates the layout and passes the root to bind, or through bind
 * directly with a view tree that is already inflated. bind resolves each required ID in a fixed
 * order, and the first ID that is absent aborts the whole binding with a NullPointerException that
 * names it. The layout root must be a LinearLayout, because it is cast to one both for getRoot and
 * for contentLayout.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jb.taoquan.R;
import com.jb.taoquan.customs.TopPullToRefreshRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind through the private constructor, so once an object exists every
 * field is non-null and none can be reassigned.
 */
public final class FragmentChildMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final TextView leftPlatform;

  @NonNull
  public final LinearLayout hotLayout;

  /**
   * Not found by ID: bind assigns it the root view itself, so contentLayout and getRoot() return
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout pianRootLayout;

  @NonNull
  public final RecyclerView holderRecyclerView;

  @NonNull
  public final RecyclerView pianRecyclerView;

  @NonNull
  public final TopPullToRefreshRecyclerView recommendRecyclerView;

  @NonNull
  public final TextView rightDescription;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView rightPlatform;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout lineParentLayout;

  @NonNull
  public final RelativeLayout mainLeftLayout;

  @NonNull
  public final RelativeLayout mainRightBottomLayout;

  @NonNull
  public final RelativeLayout mainRightTopLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView leftDescription;

  /**
   * Declared as plain View because bind assigns it without a cast, so any view class carrying that
   * ID in the layout is accepted.
   */
  @NonNull
  public final View lineChildView;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share a type, so
   * the argument order in bind must match this list exactly; swapping two TextViews would still
   * compile but would wire the wrong views to the fields.
   */
  private FragmentChildMainBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull ImageView leftImage, @NonNull RelativeLayout leftPanel,
      @NonNull TextView leftPlatform, @NonNull LinearLayout hotLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout pianRootLayout,
      @NonNull RecyclerView holderRecyclerView, @NonNull RecyclerView pianRecyclerView,
      @NonNull TopPullToRefreshRecyclerView recommendRecyclerView, @NonNull TextView rightDescription,
      @NonNull ImageView rightImage, @NonNull RelativeLayout rightPanel,
      @NonNull TextView rightPlatform, @NonNull TextView rightTitle,
      @NonNull RelativeLayout lineParentLayout, @NonNull RelativeLayout mainLeftLayout,
      @NonNull RelativeLayout mainRightBottomLayout, @NonNull RelativeLayout mainRightTopLayout,
      @NonNull TextView title, @NonNull TextView leftDescription, @NonNull View lineChildView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.leftImage = leftImage;
    this.leftPanel = leftPanel;
    this.leftPlatform = leftPlatform;
    this.hotLayout = hotLayout;
    this.contentLayout = contentLayout;
    this.pianRootLayout = pianRootLayout;
    this.holderRecyclerView = holderRecyclerView;
    this.pianRecyclerView = pianRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.rightDescription = rightDescription;
    this.rightImage = rightImage;
    this.rightPanel = rightPanel;
    this.rightPlatform = rightPlatform;
    this.rightTitle = rightTitle;
    this.lineParentLayout = lineParentLayout;
    this.mainLeftLayout = mainLeftLayout;
    this.mainRightBottomLayout = mainRightBottomLayout;
    this.mainRightTopLayout = mainRightTopLayout;
    this.title = title;
    this.leftDescription = leftDescription;
    this.lineChildView = lineChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new view detached and lets the inflater build it without a
    // container to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent, and bind needs that root; parent is still used for
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_child_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, skipping the
    // constructor; reaching the return inside means every lookup found its view.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed. For example, if banner_view is found but left_img is not, id equals R.id.left_img
      // and the exception names left_img.
      id = R.id.banner_view;
      // findViewById searches the root and all its descendants. If a view with this ID exists but
      // has another type, the cast throws ClassCastException instead of taking the break.
      BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = (ImageView) rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_pian;
      RelativeLayout leftPanel = (RelativeLayout) rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.left_platform;
      TextView leftPlatform = (TextView) rootView.findViewById(id);
      if (leftPlatform == null) {
        break missingId;
      }

      id = R.id.ll_main_hot_layout;
      LinearLayout hotLayout = (LinearLayout) rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root itself is reused; this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_pian_root;
      LinearLayout pianRootLayout = (LinearLayout) rootView.findViewById(id);
      if (pianRootLayout == null) {
        break missingId;
      }

      id = R.id.main_holder_recycle_view;
      RecyclerView holderRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (holderRecyclerView == null) {
        break missingId;
      }

      id = R.id.pian_recycleview;
      RecyclerView pianRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (pianRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommond_rec_view;
      // The layout must declare this exact custom class, or a subclass of it, under this ID, or
      // the cast fails.
      TopPullToRefreshRecyclerView recommendRecyclerView = (TopPullToRefreshRecyclerView) rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_des;
      TextView rightDescription = (TextView) rootView.findViewById(id);
      if (rightDescription == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_pian;
      RelativeLayout rightPanel = (RelativeLayout) rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.right_platform;
      TextView rightPlatform = (TextView) rootView.findViewById(id);
      if (rightPlatform == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = (TextView) rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_line_parent;
      RelativeLayout lineParentLayout = (RelativeLayout) rootView.findViewById(id);
      if (lineParentLayout == null) {
        break missingId;
      }

      id = R.id.rl_main_left;
      RelativeLayout mainLeftLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLeftLayout == null) {
        break missingId;
      }

      id = R.id.rl_main_right_bottom;
      RelativeLayout mainRightBottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainRightBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_main_right_top;
      RelativeLayout mainRightTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainRightTopLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left_des;
      TextView leftDescription = (TextView) rootView.findViewById(id);
      if (leftDescription == null) {
        break missingId;
      }

      id = R.id.view_line_child;
      // No cast, so only the view's presence is checked.
      View lineChildView = rootView.findViewById(id);
      if (lineChildView == null) {
        break missingId;
      }

      // The root is cast once more to fill the private rootView field; every local passed here was
      // null-checked above.
      return new FragmentChildMainBinding((LinearLayout) rootView, bannerView, leftImage,
          leftPanel, leftPlatform, hotLayout, contentLayout, pianRootLayout, holderRecyclerView,
          pianRecyclerView, recommendRecyclerView, rightDescription, rightImage, rightPanel,
          rightPlatform, rightTitle, lineParentLayout, mainLeftLayout, mainRightBottomLayout,
          mainRightTopLayout, title, leftDescription, lineChildView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like the ID in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
