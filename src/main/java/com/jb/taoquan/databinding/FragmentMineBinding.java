/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up every id in a fixed order, stops at the first one that is absent and throws. A
 * returned instance therefore always has every field filled. Nothing changes after construction:
 * the fields are final and point at the live views of that one tree.
 */
package com.jb.taoquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.jb.common.view.roundedimageview.RoundedImageView;
import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.CustomViewPager;
import com.to.aboomy.pager2banner.Banner;

/**
 * Instances come only from bind, since the constructor is private. Each one wraps the views of a
 * single inflated tree, so binding the same root twice gives two objects that share the same view
 * objects.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete FrameLayout type. bind
   * casts to this type, so the layout's top view must be a FrameLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flEye;

  @NonNull
  public final LinearLayout loginIn;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMineHeader;

  @NonNull
  public final TextView themeHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvClickLogin;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMonthCommission;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPreMonthCommission;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only stores its arguments and does no checking of its own; it relies on bind to pass views
   * that are all non-null. The parameter recyclerview lands in the field recyclerView, so the
   * field name differs in case from the id name.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RoundedImageView avatar, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull FrameLayout flCopy,
      @NonNull FrameLayout flEye, @NonNull LinearLayout loginIn, @NonNull LinearLayout loginOut,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlMineHeader, @NonNull TextView themeHeader,
      @NonNull Toolbar toolBar, @NonNull TextView tvClickLogin, @NonNull TextView tvCommission,
      @NonNull TextView tvCopy, @NonNull TextView tvEye, @NonNull TextView tvGetMoney,
      @NonNull TextView tvInviteCode, @NonNull TextView tvMonthCommission,
      @NonNull TextView tvMore, @NonNull TextView tvPreMonthCommission,
      @NonNull TextView tvUserName, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.banner = banner;
    this.collapseLayout = collapseLayout;
    this.flCopy = flCopy;
    this.flEye = flEye;
    this.loginIn = loginIn;
    this.loginOut = loginOut;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerview;
    this.rlMineHeader = rlMineHeader;
    this.themeHeader = themeHeader;
    this.toolBar = toolBar;
    this.tvClickLogin = tvClickLogin;
    this.tvCommission = tvCommission;
    this.tvCopy = tvCopy;
    this.tvEye = tvEye;
    this.tvGetMoney = tvGetMoney;
    this.tvInviteCode = tvInviteCode;
    this.tvMonthCommission = tvMonthCommission;
    this.tvMore = tvMore;
    this.tvPreMonthCommission = tvPreMonthCommission;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same FrameLayout that bind received, so changes made through it show in the live
   * tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it. When attachToParent is true, parent must not be null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater returns the parent rather
    // than the new view when it attaches itself, and bind needs the new view. Passing parent still
    // lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand before bind runs, so when attaching is asked for, the binding's
    // root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById, which can also match rootView
   * itself. The binding is built only when every view is found.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check sets id before its lookup, so after a break id names exactly the view that was
    // missing. For example, if appbar_layout and avatar exist but banner does not, the block exits
    // with id equal to R.id.banner, and the later views are never looked up.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // with this id but of another class throws ClassCastException here instead of taking the
      // break.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.fl_copy;
      FrameLayout flCopy = rootView.findViewById(id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.fl_eye;
      FrameLayout flEye = rootView.findViewById(id);
      if (flEye == null) {
        break missingId;
      }

      id = R.id.login_in;
      LinearLayout loginIn = rootView.findViewById(id);
      if (loginIn == null) {
        break missingId;
      }

      id = R.id.login_out;
      LinearLayout loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_mine_header;
      RelativeLayout rlMineHeader = rootView.findViewById(id);
      if (rlMineHeader == null) {
        break missingId;
      }

      id = R.id.theme_header;
      TextView themeHeader = rootView.findViewById(id);
      if (themeHeader == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_click_login;
      TextView tvClickLogin = rootView.findViewById(id);
      if (tvClickLogin == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = rootView.findViewById(id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_month_commission;
      TextView tvMonthCommission = rootView.findViewById(id);
      if (tvMonthCommission == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pre_month_commission;
      TextView tvPreMonthCommission = rootView.findViewById(id);
      if (tvPreMonthCommission == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views. The cast of rootView is
      // the last check, and it throws a ClassCastException if the root is not a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, appBarLayout, avatar, banner,
          collapseLayout, flCopy, flEye, loginIn, loginOut, magicIndicator, recyclerview,
          rlMineHeader, themeHeader, toolBar, tvClickLogin, tvCommission, tvCopy, tvEye, tvGetMoney,
          tvInviteCode, tvMonthCommission, tvMore, tvPreMonthCommission, tvUserName, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry, so the message names the missing view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
