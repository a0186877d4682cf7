/*
 * Binds the views of fragment_life_layout into final fields through the same steps: an inflate
 * overload builds the view tree, and bind resolves each required ID in order, throwing
 * NullPointerException that names the first absent one. loadingBinding differs from the other
 * fields: bind finds the view with ID loading and hands it to LoadingBinding.bind, so the views of
 * that included layout are reached through the nested object, not through fields here. The layout
 * root must be a LinearLayout, since bind casts it to one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jb.magicindicator.MagicIndicator;
import com.jb.taoquan.R;

public final class FragmentLifeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView eleImage;

  @NonNull
  public final ImageView meituanImage;

  @NonNull
  public final RelativeLayout eleLayout;

  @NonNull
  public final RelativeLayout meituanLayout;

  /**
   * Holds a nested binding object rather than a view; the included loading layout's children are
   * reached through this field's own members.
   */
  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView eleTitle;

  @NonNull
  public final TextView eleDescription;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView meituanDescription;

  @NonNull
  public final TextView meituanTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind once all lookups succeed. Many parameters are TextViews, so the order in
   * bind's call must match this list or fields get the wrong views without any compile error.
   */
  private FragmentLifeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView iconImage,
      @NonNull ImageView eleImage, @NonNull ImageView meituanImage,
      @NonNull RelativeLayout eleLayout, @NonNull RelativeLayout meituanLayout,
      @NonNull LoadingBinding loadingBinding, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recycleView, @NonNull TextView eleTitle,
      @NonNull TextView eleDescription, @NonNull TextView locationText,
      @NonNull TextView moreText, @NonNull TextView meituanDescription,
      @NonNull TextView meituanTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.iconImage = iconImage;
    this.eleImage = eleImage;
    this.meituanImage = meituanImage;
    this.eleLayout = eleLayout;
    this.meituanLayout = meituanLayout;
    this.loadingBinding = loadingBinding;
    this.magicIndicator = magicIndicator;
    this.recycleView = recycleView;
    this.eleTitle = eleTitle;
    this.eleDescription = eleDescription;
    this.locationText = locationText;
    this.moreText = moreText;
    this.meituanDescription = meituanDescription;
    this.meituanTitle = meituanTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created without a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root that bind needs;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_life_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks from this labeled block to the error code after it, so the
    // constructor runs only if every view was found.
    missingId: {
      // id is updated before each lookup so that after a break it names the view that was missing.
      // For example, if app_bar is present but icon is absent, id is left at R.id.icon and the
      // message names icon.
      id = R.id.app_bar;
      // If the view with this ID has another type, the cast throws ClassCastException rather than
      // breaking to the missing-ID path.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_ele;
      ImageView eleImage = (ImageView) rootView.findViewById(id);
      if (eleImage == null) {
        break missingId;
      }

      id = R.id.iv_meituan;
      ImageView meituanImage = (ImageView) rootView.findViewById(id);
      if (meituanImage == null) {
        break missingId;
      }

      id = R.id.ll_ele;
      RelativeLayout eleLayout = (RelativeLayout) rootView.findViewById(id);
      if (eleLayout == null) {
        break missingId;
      }

      id = R.id.ll_meituan;
      RelativeLayout meituanLayout = (RelativeLayout) rootView.findViewById(id);
      if (meituanLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as plain View with no cast, because it is only passed on to LoadingBinding.bind.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Reached only after the null check, so LoadingBinding.bind never gets null from here;
      // anything it throws propagates out of this method, since nothing here catches it.
      LoadingBinding loadingBinding = LoadingBinding.bind(loading);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_ele;
      TextView eleTitle = (TextView) rootView.findViewById(id);
      if (eleTitle == null) {
        break missingId;
      }

      id = R.id.tv_ele_des;
      TextView eleDescription = (TextView) rootView.findViewById(id);
      if (eleDescription == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = (TextView) rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_mt_des;
      TextView meituanDescription = (TextView) rootView.findViewById(id);
      if (meituanDescription == null) {
        break missingId;
      }

      id = R.id.tvv_meituan;
      TextView meituanTitle = (TextView) rootView.findViewById(id);
      if (meituanTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for the private field; each argument was null-checked
      // above.
      return new FragmentLifeLayoutBinding((LinearLayout) rootView, appBarLayout, iconImage,
          eleImage, meituanImage, eleLayout, meituanLayout, loadingBinding, magicIndicator,
          recycleView, eleTitle, eleDescription, locationText, moreText, meituanDescription,
          meituanTitle, viewPager);
    }
    // Converts the numeric ID into its full resource name so the exception names the missing view
    // as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
