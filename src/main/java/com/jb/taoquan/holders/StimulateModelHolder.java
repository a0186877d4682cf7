/*
 * Binds one reward task row: the title, top description and description texts come straight from a
 * StimulateBean, and the task type picks the action button's label or hides the button. A tap on
 * the action button sends only the task type to the listener given at construction, so that
 * listener decides what each task does.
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
import com.jb.taoquan.services.model.StimulateBean;

public class StimulateModelHolder extends ItemViewBinder<StimulateBean, StimulateModelHolder.StimulateViewHolder> {

    private IStimulateListener listener;
    public StimulateModelHolder(IStimulateListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StimulateViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.stimulate_item_layout,parent,false);
        return new StimulateViewHolder(rootView,this.listener);
    }
    @Override
    public void onBindViewHolder(@NonNull final StimulateViewHolder holder, final @NonNull StimulateBean item) {
        // A null item hides the whole row instead of binding empty text.
        if(item == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.getDesView().setText(item.getDes());
        holder.getItemDesView().setText(item.getTop_des());
        holder.getTitleView().setText(item.getTitle());
        // Visibility is reset before the type check because a recycled row may have had its button
        // hidden by an earlier bind.
        holder.getActionView().setVisibility(View.VISIBLE);
        // Types 1, 2 and 3 each get their own label; any other value, such as 0, hides the button
        // entirely.
        if(item.getTask_type() == 1 ){
            holder.getActionView().setText("去分享");
        }else if(item.getTask_type() == 2 ){
            holder.getActionView().setText("去兑换");
        }else if(item.getTask_type() == 3 ){
            holder.getActionView().setText("去观看");
        }else{
            holder.getActionView().setVisibility(View.GONE);
        }
        // Only the task type is passed, not the bean, so the listener tells tasks apart by type
        // alone.
        holder.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTaskClick(item.getTask_type());
            }
        });
    }



    public static class StimulateViewHolder extends RecyclerView.ViewHolder{

        private TextView titleView;
        private TextView itemDesView;
        private TextView actionView;
        private TextView desView;
        public IStimulateListener listener;
        /**
         * Looks up the four text views once when the holder is created and keeps the listener
         * reference alongside them.
         */
        public StimulateViewHolder(@NonNull View itemView,IStimulateListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            itemDesView = itemView.findViewById(R.id.tv_item_des);
            actionView = itemView.findViewById(R.id.tv_action);
            desView = itemView.findViewById(R.id.tv_des);
            this.listener = listener;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getItemDesView() {
            return itemDesView;
        }

        public TextView getActionView() {
            return actionView;
        }


        public TextView getDesView() {
            return desView;
        }
    }

    public interface IStimulateListener{
        void onTaskClick(int taskType);
    }
}
