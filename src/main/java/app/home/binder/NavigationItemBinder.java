/*
 * Binds one channel entry, with its name text and an icon loaded from the model's icon URL.
 * DiamondHolderBinder registers it for its horizontal grid. A click reports the item's type and
 * name with the source tag "main_diamond" to ClickStatsReporter, then hands the model to
 * PlatformRouter.
 */
package app.home.binder;

import android.text.TextUtils;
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

public class NavigationItemBinder extends ItemViewBinder<MainHolderModel, NavigationItemBinder.NavigationViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull NavigationViewHolder holder, @NonNull MainHolderModel model) {

        // An empty or null name clears the TextView's text.
        if (model != null && !TextUtils.isEmpty(model.item_name)) {
            holder.name.setText(model.item_name);
        } else {
            holder.name.setText("");
        }

        ImageLoader.loadImage(holder.itemView.getContext(), model.icon_url, holder.icon);


        // Set on every bind so the listener captures the current model; the statistics report is
        // sent before routing starts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatsReporter.report(model.getItem_type(),
                        model.getItem_name(), "main_diamond");

                PlatformRouter.route(model, holder.itemView.getContext());
            }
        });


    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new NavigationViewHolder(inflater.inflate(R.layout.main_navigation_item_layout, parent, false));
    }

    public static class NavigationViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private ImageView icon;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_icon);
            // Fixes each entry at 71 design units wide. The layout params exist because
            // onCreateViewHolder inflates against the parent.
            itemView.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(71);

        }
    }
}
