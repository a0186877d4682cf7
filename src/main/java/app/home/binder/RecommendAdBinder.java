/*
 * Binds a feed ad card. onBindViewHolder attaches a dislike handler, binds a download listener
 * only for ads of interaction type 4, and places the ad's video view in the holder's frame. Each
 * holder creates its own DislikeImpl and DownloadListenerBinder and reuses them across binds.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.quan_ad.impl.DislikeImpl;
import com.jb.quan_ad.model.AdInformationFlowModel;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.CornersLinearLayout;

import app.util.DeviceUtils;
import ad.callback.DownloadListenerBinder;

public class RecommendAdBinder extends ItemViewBinder<AdInformationFlowModel, RecommendAdBinder.AdViewHolder> {

    // 绑定不喜欢回调，交互类型为 4 时再交给 adHelper 绑定
    private void handleItemClick(View view, AdViewHolder adViewHolder, final AdInformationFlowModel data) {
        // The dislike callback body is empty, so choosing an option triggers nothing further in
        // this binder.
        adViewHolder.dislikeImpl.showDislike(view.getContext(), data, true, model -> {
        });
        if (data.getInteractionType() == 4) {
            bindInteraction(adViewHolder, data);
        }
    }

    /**
     * Hands the holder and the ad data to the holder's own DownloadListenerBinder.
     */
    private void bindInteraction(AdViewHolder adViewHolder, AdInformationFlowModel data) {
        adViewHolder.adHelper.bindDownloadListener(adViewHolder, data);
    }


    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, @NonNull AdInformationFlowModel item) {
        handleItemClick(holder.itemView, holder, item);
        View ttAdView = item.getVideoView();
        if (ttAdView != null) {
            // Clearing the frame first removes a view left from an earlier bind; if that was this
            // same ad view, its parent becomes null and it is added back below.
            holder.videoContainer.removeAllViews();
            // Android rejects adding a view that already has a parent, so an ad view still
            // attached to another container is skipped and this frame stays empty.
            if (ttAdView.getParent() == null) {
                holder.videoContainer.addView(ttAdView);
            }
        }
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AdViewHolder(inflater.inflate(R.layout.main_recommend_item_ad_layout, parent, false));
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public DownloadListenerBinder adHelper = new DownloadListenerBinder();
        public DislikeImpl dislikeImpl = new DislikeImpl();
        public FrameLayout videoContainer;
        public CornersLinearLayout cornersLayout;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            videoContainer = (FrameLayout) itemView.findViewById(R.id.iv_listitem_express);
            cornersLayout = (CornersLinearLayout) itemView.findViewById(R.id.ll_layout);
            // The frame and the corner layout share one width scaled from 170, the same design
            // width RecommendItemBinder gives its product cards.
            int widthPx = DeviceUtils.scaleByDesignWidth(170);
            videoContainer.getLayoutParams().width = widthPx;
            cornersLayout.getLayoutParams().width = widthPx;
        }
    }
}
