/*
 * Shows a model's picture URLs as a nested vertical list inside one row. Each holder owns its own
 * MultiTypeAdapter, with PicBinder registered for String items, and each bind refills that adapter
 * from the model's list. The binder also keeps the most recently created holder, which hideViews
 * and showViews use to toggle the nested list and the layout wrapping it.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.R;
import com.jb.taoquan.model.GoodsDetailParentPicModel;

import java.util.ArrayList;

public class GoodsPicParentBinder extends ItemViewBinder<GoodsDetailParentPicModel, GoodsPicParentBinder.PicParentViewHolder> {

    /**
     * Overwritten by each onCreateViewHolder call, so it refers to the last holder created, not
     * necessarily the one currently on screen.
     */
    private PicParentViewHolder holder;

    @Override
    public void onBindViewHolder(@NonNull PicParentViewHolder holder, @NonNull GoodsDetailParentPicModel item) {
        // Clearing first keeps pictures from a previously bound model out of a recycled holder; a
        // null model or list then leaves the nested list empty, and null URLs are skipped.
        holder.adapter.clear();

        if (item != null && item.getList() != null) {
            for (String pic : item.getList()) {
                if (pic != null) {
                    holder.adapter.add(pic);
                }
            }
        }
    }

    @NonNull
    @Override
    public PicParentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        holder = new PicParentViewHolder(inflater.inflate(R.layout.detail_pic_parent_layout, parent, false));
        return holder;
    }

    /**
     * Does nothing until a holder has been created; otherwise hides both the nested list and the
     * layout around it, and showViews reverses this.
     */
    public void hideViews() {
        if (holder != null) {
            if (holder.recyclerView != null) {
                holder.recyclerView.setVisibility(View.GONE);
                holder.picParentLayout.setVisibility(View.GONE);
            }
        }
    }

    public void showViews() {
        if (holder != null) {
            if (holder.recyclerView != null) {
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.picParentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class PicParentViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public MultiTypeAdapter adapter;
        public LinearLayout picParentLayout;

        public PicParentViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.good_detail_recycler_view);
            picParentLayout = itemView.findViewById(R.id.pic_parent_holder_view);

            adapter = new MultiTypeAdapter(itemView.getContext(), new ArrayList<Object>());
            adapter.register(String.class, new PicBinder());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }
}
