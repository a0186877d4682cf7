/*
 * Binds a WMActivityModel to a small banner tile: the activity image is loaded with 4-unit rounded
 * corners, and a tap opens the activity by one of two routes chosen by the model's platform code.
 * The image is sized once per holder from a design width.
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

public class LifeItemBinder extends ItemViewBinder<WMActivityModel, LifeItemBinder.LifeViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull LifeViewHolder holder, @NonNull WMActivityModel item) {
        WMActivityModel model = item;
        // A null model hides the whole row and no click listener is set.
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 4.0F, model.getActivityUrl(), holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null) {
                    // Platform 101 opens the activity id through ActivityLinkOpener and 100 passes
                    // the id as a deeplink; any other code makes the tap do nothing.
                    if (model.getPlatform() == 101) {
                        ActivityLinkOpener.openActivityLink(holder.imageView.getContext(), 0, model.getActivityId());
                    } else if (model.getPlatform() == 100) {
                        DeeplinkLauncher.openDeeplink(model.getActivityId(), holder.imageView.getContext(), null);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public LifeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LifeViewHolder(inflater.inflate(R.layout.life_item_model_layout, parent, false));
    }

    public static class LifeViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public LifeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_main_icon);

            // Width scales 106 design units to the screen and height is 9/16 of it, truncated by
            // the int cast: a width of 318 pixels gives a height of 178.
            int width = DeviceUtils.scaleByDesignWidth(106.0F);
            imageView.getLayoutParams().width = width;
            imageView.getLayoutParams().height = (int) (width * 9.0 / 16);
        }
    }
}
