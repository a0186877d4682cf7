/*
 * Binds a two-card hot row. The first two entries of the main model's hot spread list fill a left
 * card and a right card with a description, title, platform name and image. Each card container
 * carries its bound MainHolderModel as a view tag. The click listeners are set once in the holder
 * constructor and read that tag at click time, report the click with a slot label and then route
 * to the item's platform. Rebinding a recycled holder therefore swaps only the tags, text and
 * images, never the listeners.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.main.MainRecommendHotHolderModel;

import app.stats.ClickStatsReporter;
import app.image.ImageLoader;
import app.common.PlatformNames;
import app.jump.PlatformRouter;

import java.util.List;

public class RecommendHotBinder extends ItemViewBinder<MainRecommendHotHolderModel, RecommendHotBinder.RecommendHotViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull RecommendHotViewHolder holder, @NonNull MainRecommendHotHolderModel item) {
        // A null item or model hides the whole row.
        if (item != null && item.mainModel != null) {
            holder.itemView.setVisibility(View.VISIBLE);

            // The list must hold at least two entries: index 0 feeds the left card and index 1 the
            // right, and any further entries are not shown.
            List<MainHolderModel> mainHotSpreadList = item.mainModel.getMainHotSpreadList();

            //左边
            MainHolderModel mainHolderModel = mainHotSpreadList.get(0);
            holder.leftDes.setText(mainHolderModel.getDes());
            holder.leftTitle.setText(mainHolderModel.getItem_name());
            // PlatformNames turns the model's platform value into the label shown on the card.
            holder.leftPlatform.setText(PlatformNames.platformName(mainHolderModel.getPlatform()));
            // The click listener reads this tag, so it has to be set on every bind; otherwise a
            // click would open the item from an earlier bind.
            holder.leftContainer.setTag(mainHolderModel);
            ImageLoader.loadImage(holder.itemView.getContext(), mainHolderModel.getPian_url(), holder.leftImage);

            //右边
            MainHolderModel mainHolderModel1 = mainHotSpreadList.get(1);
            holder.rightDes.setText(mainHolderModel1.getDes());
            holder.rightTitle.setText(mainHolderModel1.getItem_name());
            holder.rightPlatform.setText(PlatformNames.platformName(mainHolderModel1.getPlatform()));
            holder.rightContainer.setTag(mainHolderModel1);
            ImageLoader.loadImage(holder.itemView.getContext(), mainHolderModel1.getPian_url(), holder.rightImage);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecommendHotViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecommendHotViewHolder(inflater.inflate(R.layout.main_recommend_hot_holder_layout, parent, false));
    }

    public static class RecommendHotViewHolder extends RecyclerView.ViewHolder {

        public RecommendHotViewHolder(@NonNull View itemView) {
            super(itemView);
            leftDes = itemView.findViewById(R.id.tv_left_des);
            leftTitle = itemView.findViewById(R.id.title);
            leftPlatform = itemView.findViewById(R.id.left_platform);
            leftContainer = itemView.findViewById(R.id.left_pian);
            leftImage = itemView.findViewById(R.id.left_img);

            leftImage = itemView.findViewById(R.id.left_img);

            rightDes = itemView.findViewById(R.id.right_des);
            rightTitle = itemView.findViewById(R.id.right_title);
            rightPlatform = itemView.findViewById(R.id.right_platform);
            rightContainer = itemView.findViewById(R.id.right_pian);
            rightImage = itemView.findViewById(R.id.right_image);

            // This runs after every lookup because it calls setOnClickListener on the container
            // fields, which are still null before findViewById.
            bindClickListeners();
        }

        private void bindClickListeners() {
            leftContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The instanceof check skips a click that arrives before any bind has set a
                    // tag, and it also rejects a null tag.
                    if (leftContainer.getTag() instanceof MainHolderModel) {
                        MainHolderModel mainHolderModel = (MainHolderModel) leftContainer.getTag();
                        // The left and right slots report different labels so statistics can tell
                        // the cards apart, and reporting happens before routing.
                        ClickStatsReporter.report(mainHolderModel.getItem_type(), mainHolderModel.getItem_name(), "main_pian_left");
                        PlatformRouter.route(mainHolderModel, leftContainer.getContext());
                    }
                }
            });

            rightContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightContainer.getTag() instanceof MainHolderModel) {
                        MainHolderModel mainHolderModel = (MainHolderModel) rightContainer.getTag();
                        ClickStatsReporter.report(mainHolderModel.getItem_type(), mainHolderModel.getItem_name(), "main_pian_right");
                        PlatformRouter.route(mainHolderModel, rightContainer.getContext());
                    }
                }
            });
        }

        public TextView leftDes;
        public TextView leftTitle;
        public TextView leftPlatform;
        public RelativeLayout leftContainer;
        public ImageView leftImage;
        public TextView rightDes;
        public TextView rightTitle;
        public TextView rightPlatform;
        public RelativeLayout rightContainer;
        public ImageView rightImage;
    }
}
