/*
 * Binds mei_tuan_take_out_layout, a RelativeLayout root holding the llHeder, llSalesVolumn and
 * llSellingPrice containers, the tvSalesVolumn and tvSellingPrice text views, and a
 * pull-to-refresh recycler view. The inflate overloads lead into bind. bind resolves all six
 * children in declaration order before it builds the binding, so a returned instance has no null
 * field. Any missing child stops the whole bind with an exception instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public final class MeiTuanTakeOutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llHeder;

  @NonNull
  public final LinearLayout llSalesVolumn;

  @NonNull
  public final LinearLayout llSellingPrice;

  @NonNull
  public final PullToRefreshRecyclerView mtRecycleView;

  @NonNull
  public final TextView tvSalesVolumn;

  @NonNull
  public final TextView tvSellingPrice;

  private MeiTuanTakeOutLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llHeder, @NonNull LinearLayout llSalesVolumn,
      @NonNull LinearLayout llSellingPrice, @NonNull PullToRefreshRecyclerView mtRecycleView,
      @NonNull TextView tvSalesVolumn, @NonNull TextView tvSellingPrice) {
    this.root = root;
    this.llHeder = llHeder;
    this.llSalesVolumn = llSalesVolumn;
    this.llSellingPrice = llSellingPrice;
    this.mtRecycleView = mtRecycleView;
    this.tvSalesVolumn = tvSalesVolumn;
    this.tvSellingPrice = tvSellingPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeiTuanTakeOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeiTuanTakeOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mei_tuan_take_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeiTuanTakeOutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and id is reassigned before each one, so
      // after a break it identifies exactly the view that was not found.
      id = R.id.ll_heder;
      LinearLayout llHeder = rootView.findViewById(id);
      if (llHeder == null) {
        break missingId;
      }

      id = R.id.ll_sales_volumn;
      LinearLayout llSalesVolumn = rootView.findViewById(id);
      if (llSalesVolumn == null) {
        break missingId;
      }

      id = R.id.ll_selling_price;
      LinearLayout llSellingPrice = rootView.findViewById(id);
      if (llSellingPrice == null) {
        break missingId;
      }

      // mt_recycle_view is searched only beneath this rootView, so other layouts using the same id
      // do not interfere as long as each binding receives its own root.
      id = R.id.mt_recycle_view;
      PullToRefreshRecyclerView mtRecycleView = rootView.findViewById(id);
      if (mtRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_sales_volumn;
      TextView tvSalesVolumn = rootView.findViewById(id);
      if (tvSalesVolumn == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      return new MeiTuanTakeOutLayoutBinding((RelativeLayout) rootView, llHeder, llSalesVolumn,
          llSellingPrice, mtRecycleView, tvSalesVolumn, tvSellingPrice);
    }
    // Example: if ll_heder and ll_sales_volumn exist but ll_selling_price does not, the block
    // breaks with id set to ll_selling_price and the message ends with that name; the last three
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
