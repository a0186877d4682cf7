/*
 * Supplies a fixed list row for GoodsDetailBottomModel items: the row is inflated from its layout
 * and nothing from the model is bound, so every such item shows the same static view.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.GoodsDetailBottomModel;

public class GoodsBottomBinder extends ItemViewBinder<GoodsDetailBottomModel, GoodsBottomBinder.BottomViewHolder> {


    /**
     * Binds nothing, so the row's content comes wholly from the inflated layout and the model's
     * fields have no effect on it.
     */
    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, @NonNull GoodsDetailBottomModel item) {

    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BottomViewHolder(inflater.inflate(R.layout.detail_title_bottom_layout, parent, false));
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
