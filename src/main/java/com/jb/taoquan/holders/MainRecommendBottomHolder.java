/*
 * Shows the recommendation list of a MainRecommendHolderModel inside a nested RecyclerView laid
 * out as a two-column vertical staggered grid. Each view holder builds its own MultiTypeAdapter
 * that uses RecommendItemBinder for MainRecommendModel items. Binding replaces the adapter's
 * contents with the model's list. Code holding the latest holder from getViewHolder can then
 * append items, clear them or count them without binding again.
 */
package com.jb.taoquan.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.R;
import com.jb.taoquan.model.main.MainRecommendHolderModel;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.RecommendItemBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a nested two-column staggered grid of recommendations. A view holder is created for each
 * request and the most recent one is kept.
 */
public class MainRecommendBottomHolder extends ItemViewBinder<MainRecommendHolderModel, MainRecommendBottomHolder.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        private MultiTypeAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.tv_recommend_view);
            // The adapter starts with an empty raw ArrayList; items arrive through bind or
            // updateItems.
            adapter = new MultiTypeAdapter(recyclerView.getContext(), new ArrayList());
            adapter.register(MainRecommendModel.class, new RecommendItemBinder());
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

        }

        /**
         * Appends and returns true only when the adapter already holds items. With an empty
         * adapter or a null list nothing is added and false is returned, so this method cannot
         * fill an empty grid.
         */
        public boolean updateItems(List<MainRecommendModel> recommendModelList) {
            if (adapter != null &&
                recommendModelList != null &&
                adapter.getItems() != null &&
                adapter.getItems().size() > 0) {
                adapter.addAll(recommendModelList);
                return true;
            }
            return false;
        }

        public void clearItems() {
            if (adapter != null) {
                adapter.clear();
            }
        }

        /**
         * Returns 0 when either the adapter or its item list is null.
         */
        public int getDataSize() {
            if (adapter != null && adapter.getItems() != null) {
                return adapter.getItems()
                        .size();
            }
            return 0;
        }


    }

    private ViewHolder viewHolder;

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MainRecommendHolderModel item) {
        // Clearing first makes every bind replace the grid's contents instead of adding to them.
        holder.adapter.clear();
        holder.adapter.addAll(item.getModels());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A new holder is created on every call, and getViewHolder reaches the most recent one.
        // Inflated with a null parent, so inflate does not apply the layout root's XML layout
        // params.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.main_bottom_recommoend_item, null, false));
        viewHolder = holder;
        return holder;
    }

}
