/*
 * Binds a MainHolderModel to a row with title, description and icon; tapping the row first reports
 * a click statistic and then hands the whole model to PlatformRouter to decide where to go.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;

import app.image.ImageLoader;
import app.stats.ClickStatsReporter;
import app.jump.PlatformRouter;

public class PddMainBinder extends ItemViewBinder<MainHolderModel, PddMainBinder.PddViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull PddViewHolder holder, @NonNull MainHolderModel item) {
        // Every bind rewrites all three views, so a recycled holder keeps nothing from its
        // previous item.
        holder.titleView.setText(item.getItem_name());
        holder.desView.setText(item.getDes());

        ImageLoader.loadImage(holder.iconView.getContext(), item.getIcon_url(), holder.iconView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic carries the item's type and name plus the fixed source tag
                // "pdd_main_pian", and is sent before the route call runs.
                ClickStatsReporter.report(item.getItem_type(), item.getItem_name(), "pdd_main_pian");
                PlatformRouter.route(item, holder.itemView.getContext());
            }
        });
    }

    @NonNull
    @Override
    public PddViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PddViewHolder(inflater.inflate(R.layout.pdd_main_pian_layout, parent, false));
    }

    public static class PddViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView desView;
        public ImageView iconView;
        public LinearLayout container;

        /**
         * Views are looked up once here, so binding only has to set their content.
         */
        public PddViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_layout);
            titleView = itemView.findViewById(cn.smssdk.R.id.title);
            desView = itemView.findViewById(R.id.des);
            iconView = itemView.findViewById(R.id.iv_icon);

        }
    }
}
