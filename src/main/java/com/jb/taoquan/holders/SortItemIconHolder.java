/*
 * Binds a sort child item as a name label with an icon. The icon alternates between two drawables
 * by whether the position is even or odd, not by anything in the item. Taps pass the bound child
 * to the listener given to the constructor.
 */
package com.jb.taoquan.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.SortModel;

public class SortItemIconHolder extends ItemViewBinder<SortModel.SortItemBeanChild, SortItemIconHolder.SortItemIconViewHolder> {

    public interface ISortItemIconHolderListener {

        void onItemClick(SortModel.SortItemBeanChild child);
    }

    public static class SortItemIconViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private ImageView iconView;

        public SortItemIconViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Must be non-null by the time an item is tapped, because the click handler calls it with no
     * null check.
     */
    private ISortItemIconHolderListener listener;

    public SortItemIconHolder(ISortItemIconHolderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final SortItemIconViewHolder holder,
                                    @NonNull final SortModel.SortItemBeanChild item) {
        // The position is read during bind: positions 0 and 2 get task_item_bg and position 1 gets
        // icon_tianmao_icon. An item that moves keeps its icon until it is bound again.
        if (getPosition(holder) % 2 == 0) {
            holder.iconView.setImageResource(R.drawable.task_item_bg);
        } else {
            holder.iconView.setImageResource(R.drawable.icon_tianmao_icon);
        }
        // Replaced on every bind, so a recycled view reports the child it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(item);
            }
        });
        holder.nameView.setText(item.name);
    }

    @Override
    @NonNull
    public SortItemIconViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        return new SortItemIconViewHolder(inflater.inflate(R.layout.sort_child_item_layout,
                parent,
                false));
    }
}
