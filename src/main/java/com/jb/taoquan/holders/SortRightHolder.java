/*
 * Binds one section of the right-hand category pane: a clickable title above a nested three-column
 * grid of child entries. Each view holder owns its own MultiTypeAdapter, refilled on every bind,
 * and handles child taps itself by routing to the sort detail page, while title taps go to the
 * listener given at construction.
 */
package com.jb.taoquan.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.ItemDecoration.ItemDecorationCustom;
import com.jb.taoquan.R;
import com.jb.taoquan.model.SortModel;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SortRightHolder extends ItemViewBinder<SortModel.SortItemBean, SortRightHolder.SortRightViewHolder> {
    public ISortRightHolderListener listener;
    public SortRightHolder(ISortRightHolderListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public SortRightHolder.SortRightViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.sort_right_item_layout,parent,false);
        return new SortRightHolder.SortRightViewHolder(rootView);
    }
    @Override
    public void onBindViewHolder(@NonNull SortRightHolder.SortRightViewHolder holder, @NonNull final SortModel.SortItemBean item) {
        holder.titleView.setText(item.title);
        // The nested adapter belongs to the recycled holder, so it is cleared before this
        // section's children are added; otherwise entries from a previously bound section would
        // remain.
        holder.adapter.clear();
        holder.adapter.addAll(item.sortItems);
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast("点击了头部");
                // The header tap shows a short toast and then hands the whole section to the
                // listener.
                listener.onClick(item);
            }
        });
    }
    public static class SortRightViewHolder extends RecyclerView.ViewHolder implements SortItemIconHolder.ISortItemIconHolderListener {

        public TextView titleView;
        public RecyclerView childRecycle;
        public MultiTypeAdapter adapter;
        public SortRightViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_name);
            childRecycle = itemView.findViewById(R.id.item_child_recycle);
            // Layout manager, spacing and adapter are set up once per holder rather than per bind,
            // since the child RecyclerView is reused along with the holder.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                    StaggeredGridLayoutManager.VERTICAL);
            childRecycle.setLayoutManager(layoutManager);
            // Passes 16 for all four values of ItemDecorationCustom to space the child cells.
            childRecycle.addItemDecoration(new ItemDecorationCustom(16,16,16,16));
            List<Object> childItems = new ArrayList<>();
            adapter = new MultiTypeAdapter<>(itemView.getContext(),childItems);
            // Registers SortItemBeanChild as the only item type of the nested list and makes this
            // holder the click listener for each child icon.
            adapter.register(SortModel.SortItemBeanChild.class,new SortItemIconHolder(this));
            childRecycle.setAdapter(adapter);
        }

        @Override
        public void onItemClick(SortModel.SortItemBeanChild model) {
            // Opens the /sort/detail route through ARouter, passing the tapped child model as a
            // Serializable extra under sort_detail_params.
            ARouter.getInstance().build("/sort/detail")
                    .withSerializable("sort_detail_params",model)
                    .navigation();
        }
    }

    public interface ISortRightHolderListener{
        public void onClick(SortModel.SortItemBean item);
    }
}
