/*
 * Shows one feedback picture slot. If the model has no URL, the slot shows a placeholder and hides
 * the delete icon; otherwise it shows a rounded picture with the delete icon visible. The listener
 * passed to the constructor is handed to every view holder when it is created. Taps on the whole
 * item or on the delete icon are forwarded to it with the bound model, and a null listener makes
 * both taps do nothing.
 */
package com.jb.taoquan.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.FeedBackItemModel;

import app.image.ImageLoader;

public class FeedBackItemHolder extends ItemViewBinder<FeedBackItemModel, FeedBackItemHolder.FeedBackItemViewHolder> {

    /**
     * Callback for the two tap targets of an item. Both methods receive the model that was bound
     * when the tap happened.
     */
    public interface IFeedBackListener {

        void onDeleteClick(FeedBackItemModel model);

        void onItemClick(FeedBackItemModel model);
    }

    public FeedBackItemHolder(IFeedBackListener listener) {
        this.listener = listener;
    }

    private IFeedBackListener listener;

    public static class FeedBackItemViewHolder extends RecyclerView.ViewHolder {

        private IFeedBackListener listener;

        private ImageView imageView;

        private ImageView deleteView;

        /**
         * Keeps the listener so the click handlers set in onBindViewHolder can reach it through
         * the holder.
         */
        public FeedBackItemViewHolder(View itemView, IFeedBackListener listener) {
            super(itemView);
            this.listener = listener;
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedBackItemViewHolder holder,
                                    @NonNull final FeedBackItemModel item) {
        String url = item.getUrl();
        // Only a null URL marks an empty slot, which gets the placeholder and no delete icon. An
        // empty but non-null URL still takes the loading branch.
        if (url == null) {
            holder.imageView.setImageDrawable(holder.imageView.getResources().getDrawable(R.drawable.pian_bg_corner));
            holder.deleteView.setVisibility(View.GONE);
        } else {
            // Passes a corner radius of 4.0 to ImageLoader, which decides how that value is
            // scaled.
            ImageLoader.loadRoundedImage(holder.itemView.getContext(),
                    4.0F,
                    url,
                    holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        // Both listeners are replaced on every bind, so a recycled holder reports the item it
        // shows now and not its previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.listener != null) {
                    holder.listener.onItemClick(item);
                }
            }
        });
        // The delete icon is GONE for empty slots, so this handler can only fire for slots that
        // have a URL.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.listener != null) {
                    holder.listener.onDeleteClick(item);
                }
            }
        });
    }

    @Override
    @NonNull
    public FeedBackItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        return new FeedBackItemViewHolder(inflater.inflate(R.layout.feed_back_item_layout,
                parent,
                false), listener);
    }

}
