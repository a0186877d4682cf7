/*
 * Binds a navigation entry into a card with a title, description and icon. A tap reports a click
 * statistic with the fixed id "pdd_main_pian", then routes the model through PlatformRouter using
 * the row's context.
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

import app.jump.PlatformRouter;

import app.stats.ClickStatsReporter;
import app.image.ImageLoader;

public class MainPianBinder extends ItemViewBinder<MainHolderModel, MainPianBinder.MainPianHolder> {
    @NonNull
    @Override
    public MainPianHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        return new MainPianHolder(
                inflater.inflate(R.layout.pdd_main_pian_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainPianHolder holder,
                                    @NonNull MainHolderModel item) {
        holder.title.setText(item.getItem_name());
        holder.desc.setText(item.getDes());
        ImageLoader.loadImage(holder.icon.getContext(),item.getIcon_url(),holder.icon);

        // The listener is replaced on every bind, so a recycled row always routes the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatsReporter.report(item.getItem_type(),item.getItem_name(),"pdd_main_pian");
                PlatformRouter.route(item,holder.itemView.getContext());
            }
        });
    }

    public static class MainPianHolder extends RecyclerView.ViewHolder{

        /**
         * Fields are public and the binder reads them directly, without getters.
         */
        public TextView title;
        public TextView desc;
        public LinearLayout layout;
        public ImageView icon;
        public MainPianHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_layout);
            // The title id comes from another module's R class, not from the app's own.
            title = itemView.findViewById(cn.smssdk.R.id.title);
            desc = itemView.findViewById(R.id.des);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
