/*
 * Binds an ad feed item into a list row. It attaches a dislike handler, adds a download listener
 * for download-type ads, and mounts the model's ad view inside the row's frame container.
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

import ad.callback.DownloadListenerBinder;

public  class AdInformationFlowBinder extends ItemViewBinder<AdInformationFlowModel,
        AdInformationFlowBinder.AdInformationFlowHolder> {
    @NonNull
    @Override
    public AdInformationFlowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AdInformationFlowHolder(inflater.inflate(R.layout.search_result_holder_ad_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdInformationFlowHolder holder,
            @NonNull AdInformationFlowModel model) {
        // 绑定dislike
        bindExpressAd(holder.itemView,holder,model);

        View view = model.getVideoView();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view;
            // removeAllViews runs first, so an ad view already in this container is detached and
            // then added back. A view still held by some other parent is skipped, because addView
            // throws for a child that already has a parent.
            holder.container.removeAllViews();
            if (parent.getParent() == null) {
                holder.container.addView(parent);
            }
        }
    }

    private void bindExpressAd(View itemView,AdInformationFlowHolder holder, AdInformationFlowModel model) {
        // The dislike callback is empty, so a dislike choice causes no change in this binder.
        holder.dislike.showDislike(itemView.getContext(), model, true, adModel -> {
        });

        // 绑定下载监听（交互类型 4 为下载类广告）
        int patternType = model.getInteractionType();
        if (patternType == 4) {
            bindInteraction(holder, model);

        }
    }

    private void bindInteraction(AdInformationFlowHolder holder, AdInformationFlowModel model) {
        holder.renderer.bindDownloadListener(holder, model);
    }

    public static class AdInformationFlowHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder creates its own listener binder and dislike helper once and reuses them on
         * every bind.
         */
        public DownloadListenerBinder renderer = new DownloadListenerBinder();
        public DislikeImpl dislike = new DislikeImpl();
        public FrameLayout container;

        public AdInformationFlowHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.iv_listitem_express);
        }
    }
}
