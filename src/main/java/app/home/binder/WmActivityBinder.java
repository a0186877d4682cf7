/*
 * Binds a WMActivityModel to a wide activity banner: the image is loaded with 8-unit rounded
 * corners, and a tap opens the activity by a route chosen from the model's platform code. It
 * follows the same click logic as LifeItemBinder but with a larger banner size.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.WMActivityModel;

import app.image.ImageLoader;
import app.common.ActivityLinkOpener;
import app.common.DeeplinkLauncher;
import app.util.DeviceUtils;

public class WmActivityBinder extends ItemViewBinder<WMActivityModel, WmActivityBinder.ActivityBannerViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull ActivityBannerViewHolder holder, @NonNull WMActivityModel t) {

        WMActivityModel model = t;
        // A null model hides the row and leaves it without a click listener.
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8.0F, model.getActivityUrl(), holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null) {
                    // Platform 101 opens the activity id through ActivityLinkOpener and 100 passes
                    // it as a deeplink; other codes make the tap do nothing.
                    if (model.getPlatform() == 101) {
                        ActivityLinkOpener.openActivityLink(holder.imageView.getContext(), 0, model.getActivityId());
                    } else if (model.getPlatform() == 100) {
                        DeeplinkLauncher.openDeeplink(model.getActivityId(), holder.itemView.getContext(), null);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ActivityBannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ActivityBannerViewHolder(inflater.inflate(R.layout.wm_center_item_layout, parent, false));
    }

    public static class ActivityBannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ActivityBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            // Width scales 351 design units to the screen and height is 9/16 of it, cut to an int:
            // a 1053-pixel width gives a 592-pixel height.
            int imageWidth = DeviceUtils.scaleByDesignWidth(351.0F);
            imageView.getLayoutParams().width = imageWidth;
            imageView.getLayoutParams().height = (int) (imageWidth * 9.0 / 16.0);
        }
    }
}
