/*
 * Renders one amount choice. A count of -1 shows 自定义 (custom); any other count shows the number
 * followed by 元. The model's isSelect flag sets the text view's selected state. A tap reports the
 * model and its position to the listener given to the constructor.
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
import com.jb.taoquan.model.GetMoneyCount;

public class GetMoneyCountHolder extends ItemViewBinder<GetMoneyCount, GetMoneyCountHolder.GetMoneyCountViewHolder> {

    /**
     * Callback that receives the tapped model and the position that getPosition returns at tap
     * time.
     */
    public interface IGetMoneyCountHolder {
        void onCountSelected(GetMoneyCount getMoneyCount, int position);
    }

    public static class GetMoneyCountViewHolder extends RecyclerView.ViewHolder {

        private TextView countView;

        private IGetMoneyCountHolder listener;

        public GetMoneyCountViewHolder(View itemView, IGetMoneyCountHolder listener) {
            super(itemView);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            this.listener = listener;
        }
    }

    private IGetMoneyCountHolder listener;

    public GetMoneyCountHolder(IGetMoneyCountHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final GetMoneyCountViewHolder holder,
                                    @NonNull final GetMoneyCount item) {
        if (item == null) return;
        // -1 is the marker for the custom entry. Any other value is shown as a number, for example
        // count 50 shows "50元".
        if (item.getCount() == -1) {
            holder.countView.setText("自定义");
        } else {
            holder.countView.setText(item.getCount() + "元");
        }
        // The binder only reads isSelect and never changes it. A new selection therefore shows
        // only after the models are updated and the items are bound again.
        holder.countView.setSelected(item.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.listener != null) {
                    // The position is looked up when the tap happens, not captured during bind.
                    holder.listener.onCountSelected(item, getPosition(holder));
                }
            }
        });
    }

    @Override
    @NonNull
    public GetMoneyCountViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return new GetMoneyCountViewHolder(inflater.inflate(R.layout.get_money_item_layout,
                parent,
                false), listener);
    }
}
