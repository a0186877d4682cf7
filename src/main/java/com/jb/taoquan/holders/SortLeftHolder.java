/*
 * Renders one entry of the left-hand category column: each row shows the entry's root name,
 * reflects its select flag as view selected state, and reports taps to the listener given at
 * construction, which decides how selection changes.
 */
package com.jb.taoquan.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.SortModel;

import app.util.DeviceUtils;

public class SortLeftHolder extends ItemViewBinder<SortModel.SortChildEntryModel, SortLeftHolder.SortLeftViewHolder> {
    public ISortLeftHolderListener listener;
    public SortLeftHolder(ISortLeftHolderListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public SortLeftViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.sort_left_item_layout,parent,false);
        return new SortLeftViewHolder(root);
    }
    @Override
    public void onBindViewHolder(@NonNull final SortLeftViewHolder holder, @NonNull final SortModel.SortChildEntryModel item) {
        // Both the row and its text get the selected state so that selector backgrounds and text
        // colours each follow isSelect, and a recycled row is reset from the model on every bind.
        holder.itemView.setSelected(item.isSelect);
        holder.nameView.setSelected(item.isSelect);
        holder.nameView.setText(item.rootItemName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position ItemViewBinder gives for this holder together with the
                // bound entry.
                SortLeftHolder.this.listener.onClick(getPosition(holder),item);
            }
        });
    }
    public static class SortLeftViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;

        public SortLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_main_name);
            // Sizes the label from design units via scaleByDesignWidth, so 100 by 44 keeps the
            // same proportions across screen widths.
            nameView.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(100.0F);
            nameView.getLayoutParams().height = DeviceUtils.scaleByDesignWidth(44.0F);
        }
    }

    public interface ISortLeftHolderListener{
        public void onClick(int position,SortModel.SortChildEntryModel item);
    }
}
