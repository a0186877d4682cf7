/*
 * Binds a list of image URLs into a full-width square banner with a current/total page counter.
 * Each bind sets the total and feeds the URLs to the banner. A page callback, registered once in
 * the holder, updates the current page number.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.GoodsItemBannerAdapter;
import com.jb.taoquan.customs.GoodsDetailIIndicator;
import com.jb.taoquan.model.GoodsBannerHolderModel;
import com.zhpan.bannerview.BannerViewPager;

import app.util.DeviceUtils;

public class GoodsBannerBinder extends
        ItemViewBinder<GoodsBannerHolderModel, GoodsBannerBinder.GoodsBannerHolder> {

    @NonNull
    @Override
    public GoodsBannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return new GoodsBannerHolder(inflater.inflate(R.layout.goods_banner_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsBannerHolder holder, @NonNull GoodsBannerHolderModel holderModel) {
        // The total changes only when a list is present, e.g. 5 URLs show "5" on the right.
        if (holderModel.getUrls() != null) {
            holder.getRight().setText(String.valueOf(holderModel.getUrls().size()));
        }
        // A new indicator is created and hidden on every bind, so the banner shows no dots; the
        // text counter stands in for them.
        GoodsDetailIIndicator indicator = new GoodsDetailIIndicator(
                holder.itemView.getContext());
        indicator.setVisibility(View.GONE);
        holder.getBanner().setIndicatorView(indicator);

        // The URL list drives the pages through the adapter created in the holder.
        holder.getBanner().refreshData(holderModel.getUrls());
    }

    public static class GoodsBannerHolder extends RecyclerView.ViewHolder {
        private BannerViewPager banner;
        private GoodsItemBannerAdapter adapter;
        private TextView left;
        private TextView right;

        public GoodsBannerHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.item_banner_view);
            left = itemView.findViewById(cn.smssdk.gui.R.id.tv_left);
            right = itemView.findViewById(cn.smssdk.gui.R.id.tv_right);

            // Width and height both take the screen width, making the banner a full-width square.
            banner.getLayoutParams().width = DeviceUtils.getScreenWidth();
            banner.getLayoutParams().height = DeviceUtils.getScreenWidth();
            // The adapter starts with no data, and pages arrive through refreshData at bind time.
            // setAdapter runs before create() so the banner is built with this adapter.
            adapter = new GoodsItemBannerAdapter(null);
            banner.setAdapter(adapter);
            banner.create();
            // Registered once per holder. Shows a 1-based page number, e.g. position 0 -> "1".
            banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    //setIndicator
                    left.setText(String.valueOf(( position + 1 )));
                }
            });
        }

        public TextView getLeft() {
            return left;
        }

        public BannerViewPager getBanner() {
            return banner;
        }

        public TextView getRight() {
            return right;
        }
    }
}
