/*
 * Binds a collapsible title row whose state is stored in the item view's tag as a Boolean, set to
 * TRUE on first bind. A tap flips the tag, passes the listener the negation of the new tag, and
 * swaps the arrow icon and background. Binding applies the same icon and background from the tag.
 * The state therefore stays with the view, not the model, which the binder never reads.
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
import com.jb.taoquan.model.GoodsDetailTitleModel;

public class GoodsDetailTitleHolder extends ItemViewBinder<GoodsDetailTitleModel, GoodsDetailTitleHolder.GoodsDetailTitleViewHolder> {

    /**
     * Receives the negation of the new tag: true when the tag has just become FALSE, and false
     * when it has just become TRUE.
     */
    public interface IClickListener {

        void onExpandChanged(Boolean collapse);

    }

    public static class GoodsDetailTitleViewHolder extends RecyclerView.ViewHolder {

        public ImageView arrowView;

        public IClickListener listener;

        public GoodsDetailTitleViewHolder(View itemView, IClickListener listener) {
            super(itemView);
            arrowView = (ImageView) itemView.findViewById(R.id.tv_down);
            this.listener = listener;
        }
    }

    /**
     * The click handler calls this field directly.
     */
    private IClickListener listener;

    public GoodsDetailTitleHolder(IClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsDetailTitleViewHolder holder, @NonNull final GoodsDetailTitleModel item) {
        // The item view's tag keeps the toggle state between clicks
        if (holder.itemView.getTag() == null) {
            holder.itemView.setTag(Boolean.TRUE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tag of any other type makes the tap do nothing.
                if (holder.itemView.getTag() instanceof Boolean) {
                    // Trace: with tag TRUE, a tap sets it to FALSE, the listener gets true, and
                    // the row shows icon_more_top with the bottom background. A second tap returns
                    // it to icon_more_down and the first background.
                    holder.itemView.setTag(!(Boolean) holder.itemView.getTag());
                    if (listener != null) {
                        listener.onExpandChanged(!(Boolean) holder.itemView.getTag());
                    }
                    if ((Boolean) holder.itemView.getTag()) {
                        holder.arrowView.setImageResource(R.drawable.icon_more_down);
                        holder.itemView.setBackground(holder.itemView.getResources()
                                .getDrawable(R.drawable.item_detail_pic_bg));
                    } else {
                        holder.arrowView.setImageResource(R.drawable.icon_more_top);
                        holder.itemView.setBackground(holder.itemView.getResources()
                                .getDrawable(R.drawable.item_detail_pic_bottom_bg));
                    }
                }
            }
        });
        // Uses the same tag-to-look mapping as the click handler, so a bind and a tap give the
        // same appearance for each tag value.
        if (holder.itemView.getTag() instanceof Boolean) {
            if ((Boolean) holder.itemView.getTag()) {
                holder.arrowView.setImageResource(R.drawable.icon_more_down);
                holder.itemView.setBackground(holder.itemView.getResources()
                        .getDrawable(R.drawable.item_detail_pic_bg));
            } else {
                holder.itemView.setBackground(holder.itemView.getResources()
                        .getDrawable(R.drawable.item_detail_pic_bottom_bg));
                holder.arrowView.setImageResource(R.drawable.icon_more_top);
            }
        }
    }

    @Override
    @NonNull
    public GoodsDetailTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new GoodsDetailTitleViewHolder(inflater.inflate(R.layout.detail_title_layout, parent, false), listener);
    }
}
