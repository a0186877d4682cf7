/*
 * Binds a single tile showing an item's title, description, a platform label chosen from the
 * model's platform code, and an image. The holder's adapter position picks a bundled drawable
 * first, then ImageLoader loads the model's pian_url into the same ImageView. A click reports the
 * item to ClickStatsReporter with source tag "main_pian" and routes the model through
 * PlatformRouter, the same way NavigationItemBinder does.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;

import app.image.ImageLoader;
import app.stats.ClickStatsReporter;
import app.util.DeviceUtils;
import app.jump.PlatformRouter;
import app.common.PlatformType;

public class PianItemBinder extends ItemViewBinder<MainHolderModel, PianItemBinder.PianViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull PianViewHolder holder, @NonNull MainHolderModel model) {


        holder.title.setText(model.getItem_name());

        holder.des.setText(model.getDes());

        // Platform codes 0, 1, 2, 3 and 5 map to labels. Any other code clears the label.
        if (model.getPlatform() == PlatformType.JD) {
            holder.platform.setText("京东");
        } else if (model.getPlatform() == PlatformType.TAO_BAO) {
            holder.platform.setText("淘宝");
        } else if (model.getPlatform() == PlatformType.PDD) {
            holder.platform.setText("拼多多");
        } else if (model.getPlatform() == PlatformType.DOUYIN) {
            holder.platform.setText("抖音");
        } else if (model.getPlatform() == PlatformType.VIP) {
            holder.platform.setText("唯品会");
        } else {
            holder.platform.setText("");
        }

        // Positions 0, 1 and 2 each get their own drawable, and every later position shares a
        // fourth. The item's place in the adapter, not its data, decides this image.
        if (getPosition(holder) == 0) {
            holder.icon.setImageResource(R.drawable.icon_jingdongmiaosha);
        } else if (getPosition(holder) == 1) {
            holder.icon.setImageResource(R.drawable.icon_tianjiangfuli);
        } else if (getPosition(holder) == 2) {
            holder.icon.setImageResource(R.drawable.icon_remaiqingdan);
        } else {

            holder.icon.setImageResource(R.drawable.icon_dazhuanpan);
        }

        // Runs after setImageResource and targets the same view, so the position-based drawable is
        // what the view holds when the load starts.
        ImageLoader.loadImage(holder.icon.getContext(), model.getPian_url(), holder.icon);


        // Rebound on every bind so the click reports and routes the model this tile currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatsReporter.report(model.getItem_type(),
                        model.getItem_name(), "main_pian");

                PlatformRouter.route(model, holder.itemView.getContext());
            }
        });


    }

    @NonNull
    @Override
    public PianViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PianViewHolder(inflater.inflate(R.layout.main_pian_layout, parent, false));
    }

    public static class PianViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView des;
        public TextView platform;
        public ImageView icon;

        public PianViewHolder(View itemView) {
            super(itemView);

            // The tile width comes from a fractional 88.75 design units, scaled to the screen
            // before the child views are looked up.
            itemView.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(88.75f);

            title = itemView.findViewById(R.id.title);
            des = itemView.findViewById(R.id.des);
            platform = itemView.findViewById(R.id.platform);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
