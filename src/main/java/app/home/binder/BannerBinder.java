/*
 * Binds the home banner row: a carousel fed with the banner list from the item's main model. The
 * holder constructor sizes the carousel, styles its slider indicator, attaches a BannerAdapter and
 * calls create() once, so onBindViewHolder only pushes new data through refreshData. Each holder
 * also registers an application-wide activity lifecycle callback. That callback stops the
 * carousel's loop on pause, restarts it on resume and destroys it along with its hosting activity.
 */
package app.home.binder;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.App;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.adapters.BannerAdapter;
import com.jb.taoquan.model.main.MainBannerHolderModel;
import com.jb.taoquan.model.main.MainModel;
import com.zhpan.bannerview.BannerViewPager;

import app.util.DeviceUtils;
import app.common.ui.DensityUtils;
import app.common.ActivityLifecycleAdapter;

public class BannerBinder extends ItemViewBinder<MainBannerHolderModel, BannerBinder.BannerViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull MainBannerHolderModel item) {
        // A null item or model hides the row with GONE, while any non-null model keeps it visible
        // even when its banner list is empty.
        if (item != null && item.mainModel != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            MainModel mainModel = item.mainModel;
            // Only a non-empty list reaches refreshData, so an empty or null list leaves the pages
            // from the last bind on screen.
            if (mainModel.getMainBannerList() != null && mainModel.getMainBannerList().size() > 0) {
                holder.banner.refreshData(mainModel.getMainBannerList());
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.main_recommend_banner_holder_layout, parent, false));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner_view);
            // Height is one third of the scaled design width: a scaled width of 1053 px gives 351
            // px. The float cast keeps the division fractional until the final truncation to int.
            int width = DeviceUtils.scaleByDesignWidth(351);
            int heightScale = 3;
            int height = (int) (width / (float) heightScale);
            banner.getLayoutParams().height = height;
            banner.setIndicatorSliderColor(Color.parseColor("#33000000"), Color.parseColor("#FFFC9125"));
            banner.setIndicatorSliderWidth(DensityUtils.dpToPx(itemView.getContext(), 6), DensityUtils.dpToPx(itemView.getContext(), 6));
            banner.setIndicatorHeight(DensityUtils.dpToPx(itemView.getContext(), 20));
            adapter = new BannerAdapter("main_banner");
            banner.setAdapter(adapter);
            // create() comes after setAdapter and the indicator settings so the carousel is built
            // with them; later data arrives only through refreshData.
            banner.create();
            // The callback is registered on the application, so it hears every activity; the
            // identity check against the item view's context limits it to the activity hosting
            // this row.
            App.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    super.onActivityDestroyed(activity);
                    if (itemView.getContext() instanceof Activity && itemView.getContext() == activity) {
                        if (banner != null)
                            banner.onDestroy();
                        // Unregistering once the host activity is destroyed stops the application
                        // from keeping this callback, and through it the holder and its views.
                        App.getInstance().unregisterActivityLifecycleCallbacks(this);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    super.onActivityPaused(activity);
                    if (itemView.getContext() instanceof Activity && itemView.getContext() == activity) {
                        if (banner != null)
                            banner.stopLoop();
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    super.onActivityResumed(activity);
                    if (itemView.getContext() instanceof Activity && itemView.getContext() == activity) {
                        if (banner != null)
                            banner.startLoop();
                    }
                }
            });
        }

        public BannerViewPager banner;
        public BannerAdapter adapter;
    }
}
