/*
 * Binds a navigation entry into a fixed-width icon cell: it loads the icon and shows the name. On
 * a tap it reports a click statistic, then hands the model to PlatformRouter to open the target.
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

import app.jump.PlatformRouter;
import app.util.DeviceUtils;

import app.stats.ClickStatsReporter;
import app.image.ImageLoader;
import app.common.PlatformType;

public class MainNavigationBinder extends
        ItemViewBinder<MainHolderModel, MainNavigationBinder.MainNavigationHolder> {
    @NonNull
    @Override
    public MainNavigationHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MainNavigationHolder(
                inflater.inflate(
                        R.layout.main_navigation_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainNavigationHolder holder, @NonNull MainHolderModel item) {
        ImageLoader.loadImage(holder.getIcon().getContext(),item.getIcon_url(),holder.getIcon());
        // An empty name clears the view's text.
        if (item != null && !TextUtils.isEmpty(item.item_name)) {
            holder.getName().setText(item.item_name);
        } else {
            holder.getName().setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item_id;
                // The statistics id depends only on the platform. PlatformType.JD reports
                // "jd_main_diamond" and every other platform value reports "pdd_main_diamond".
                if(item.platform == PlatformType.JD){
                    item_id = "jd_main_diamond";
                }else{
                    item_id="pdd_main_diamond";
                }
                // Reporting happens before routing, using the item's type and name plus the id
                // chosen above.
                ClickStatsReporter.report(item.getItem_type(),item.getItem_name(),item_id);
                PlatformRouter.route(item,holder.getIcon().getContext());
            }
        });
    }

    public static class MainNavigationHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;
        public MainNavigationHolder(@NonNull View itemView) {
            super(itemView);

            // The name id is looked up through another module's R class.
            name = itemView.findViewById(cn.smssdk.gui.R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_icon);
            // Setting the root width needs existing layout params. Inflating with a parent, as
            // onCreateViewHolder does, provides them, and the width becomes the scaled 71-unit
            // design value.
            itemView.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(71f);
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getName() {
            return name;
        }
    }
}
