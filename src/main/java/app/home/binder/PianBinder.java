/*
 * Binds a horizontally scrolling strip of items taken from the main model's list. The holder
 * builds its own MultiTypeAdapter with PianItemBinder registered for MainHolderModel and a
 * horizontal LinearLayoutManager, so onBindViewHolder only replaces the adapter's contents.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.MainPianHolderModel;
import com.jb.taoquan.model.main.MainModel;

import java.util.ArrayList;
import java.util.List;

public class PianBinder extends ItemViewBinder<MainPianHolderModel, PianBinder.PianViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull PianViewHolder holder, @NonNull MainPianHolderModel item) {
        // A null item or model hides the row and returns before the inner adapter is touched.
        if (item == null || item.mainModel == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        MainModel model = item.mainModel;

        // Clearing first matters because a recycled holder still carries the previous row's items;
        // when the new list is null or empty the cleared strip is hidden rather than shown as an
        // empty band.
        holder.adapter.clear();
        if (model.getMainPianList() != null && model.getMainPianList().size() > 0) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.adapter.addAll(model.getMainPianList());
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public PianViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PianViewHolder(inflater.inflate(R.layout.main_recommedn_pian_recycle_layout, parent, false));
    }

    public static class PianViewHolder extends RecyclerView.ViewHolder {
        public PianViewHolder(@NonNull View itemView) {
            super(itemView);
            pianRecycler = itemView.findViewById(R.id.pian_recycleview);
            // The adapter starts from an empty list, and all of its contents arrive through clear
            // and addAll in onBindViewHolder.
            List<MainHolderModel> items = new ArrayList<>();
            adapter = new MultiTypeAdapter(itemView.getContext(), items);
            adapter.register(MainHolderModel.class, new PianItemBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            pianRecycler.setLayoutManager(layoutManager);
            pianRecycler.setAdapter(adapter);
        }

        public RecyclerView pianRecycler;
        public MultiTypeAdapter adapter;
    }
}
