/*
 * Binds the recommendation feed row: a nested RecyclerView laid out as a two-column vertical
 * staggered grid. Its MultiTypeAdapter renders MainRecommendModel entries through
 * RecommendItemBinder. The load-more helper given to the binder's constructor is passed on to each
 * holder it creates.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;
import com.jb.taoquan.R;
import com.jb.taoquan.model.main.MainRecommendHolderModel;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.util.DeviceUtils;

import java.util.ArrayList;

public class RecommendListBinder extends ItemViewBinder<MainRecommendHolderModel, RecommendListBinder.RecommendListViewHolder> {
    public RecommendListBinder(OnLoadMoreHelper loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }

    private OnLoadMoreHelper loadMoreHelper;

    @Override
    public void onBindViewHolder(@NonNull RecommendListViewHolder holder, @NonNull MainRecommendHolderModel item) {
        // Clearing before addAll replaces the grid's contents on every bind, so a recycled holder
        // never mixes old and new models.
        holder.adapter.clear();
        holder.adapter.addAll(item.models);
    }

    @NonNull
    @Override
    public RecommendListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecommendListViewHolder(inflater.inflate(R.layout.recycle_view_layout, parent, false), loadMoreHelper);
    }

    public static class RecommendListViewHolder extends RecyclerView.ViewHolder {
        public RecommendListViewHolder(@NonNull View itemView, OnLoadMoreHelper loadMoreHelper) {
            super(itemView);
            this.loadMoreHelper = loadMoreHelper;
            recyclerView = itemView.findViewById(R.id.recommend_recyclerView);
            // The grid's width is scaled from a design width of 365, and the layout manager below
            // divides it into two columns.
            int width = DeviceUtils.scaleByDesignWidth(365);
            recyclerView.getLayoutParams().width = width;
            adapter = new MultiTypeAdapter(recyclerView.getContext(), new ArrayList());
            adapter.register(MainRecommendModel.class, new RecommendItemBinder());
            // Two spans in vertical orientation; a staggered layout lets cards of different
            // heights pack into columns without aligning rows.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        public RecyclerView recyclerView;
        public MultiTypeAdapter adapter;

        public OnLoadMoreHelper loadMoreHelper;
    }
}
