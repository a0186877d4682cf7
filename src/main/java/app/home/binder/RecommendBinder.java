/*
 * Binds a block of recommended goods into a nested two-column staggered grid. Each holder builds
 * its own adapter and grid once. Each bind clears that adapter and fills it with the model's list.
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
import com.jb.taoquan.R;
import com.jb.taoquan.model.GoodsDetailRecommendModel;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.util.DeviceUtils;

import java.util.ArrayList;

public class RecommendBinder extends ItemViewBinder<GoodsDetailRecommendModel,RecommendBinder.RecommendHolder> {
    @NonNull
    @Override
    public RecommendHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with a null parent, so the root gets no layout params from its XML attributes.
        // The holder therefore sizes only the inner list.
        return new RecommendHolder( inflater.inflate(R.layout.detail_similar_recommend_layout,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendHolder holder, @NonNull GoodsDetailRecommendModel model) {
        // Clearing before addAll stops a recycled holder from showing the previous block's items.
        holder.getAdapter().clear();
        holder.getAdapter().addAll(model.getList());
    }

    public static class RecommendHolder extends RecyclerView.ViewHolder {
        private MultiTypeAdapter adapter;
        public RecyclerView recyclerView;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.tv_recommend_view);
            recyclerView.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(365f);
            adapter = new MultiTypeAdapter<>(this.recyclerView.getContext(),new ArrayList());
            // Only MainRecommendModel is registered, so the nested adapter renders only that type
            // from the model's list.
            adapter.register(MainRecommendModel.class,new RecommendItemBinder());
            StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        public MultiTypeAdapter getAdapter() {
            return adapter;
        }
    }
}
