/*
 * Binds one browsing-history goods tile with image, price and share commission, switching between
 * normal taps and a multi-select edit mode. The static editMode flag is read at bind and click
 * time, so a change shows on rows only once they are rebound or tapped. Each view holder keeps the
 * listener to enter edit mode on long press, report selection toggles and ask whether an entry is
 * already selected.
 */
package com.jb.taoquan.holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.TraceModel;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.common.CommissionCalculator;
import app.common.PlatformType;

public class TracePreviewHolder extends ItemViewBinder<TraceModel, TracePreviewHolder.TracePreviewViewHolder> {
    
    private ITraceListener listener;
    /**
     * Static, so one flag covers every instance of this binder; rows show a change of mode only
     * after they are rebound.
     */
    public static boolean editMode = false;
    public TracePreviewHolder(ITraceListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public TracePreviewViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.trace_pre_layout,parent,false);
        return new TracePreviewViewHolder(rootView,listener);
    }
    @Override
    public void onBindViewHolder(@NonNull final TracePreviewViewHolder holder, @NonNull final TraceModel trace) {
        final MainRecommendModel recommend = trace.getModel();
        String url  = recommend.getWhitePic();
        // Prefers the white-background picture and falls back to the main image URL when that one
        // is null or empty.
        if(TextUtils.isEmpty(url)){
            url = recommend.getMainUrl();
        }
        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 4.0F, url,
                holder.getIconView());
        TaoBaoGoodsInfo info = recommend.getTaoBaoBean();
        // The predicted rounding-up price is shown only for Taobao goods whose promotion info has
        // a non-empty predicted price and whose price description gives a non-empty result from
        // extractItemCount; every other case shows the final promotion price, e.g. a Taobao item
        // with predicted price 9.9 but nothing from extractItemCount shows the final promotion
        // price.
        if(recommend.getPlatform_type() == PlatformType.TAO_BAO&&info !=null&&info.getPrice_promotion_info()!=null&&
                !TextUtils.isEmpty(info.getPrice_promotion_info().getPredict_rounding_up_price())){
            if(!TextUtils.isEmpty(DeviceUtils.extractItemCount(info.getPrice_promotion_info().getPredict_rounding_up_price_desc()))){
                holder.getPriceView().setText("¥ "+info.getPrice_promotion_info().getPredict_rounding_up_price());
            }else{
                holder.getPriceView().setText("¥ "+recommend.getFinalPromotionPrice());
            }
        }else{
            holder.getPriceView().setText("¥ "+recommend.getFinalPromotionPrice());
        }
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode taps on the tile are ignored so they do not open the goods detail
                // page.
                if(editMode){
                    return;
                }
                ARouter.getInstance().build("/goods/detail").withSerializable(
                        "goods_model_key", recommend
                ).navigation();
            }
        });
        //分享赚
        holder.getReturnMoneyView().setText("￥"+ CommissionCalculator.formatCommission(recommend));
        if(editMode){
            holder.getSelectView().setVisibility(View.VISIBLE);
            // The mark follows the entries tracked through onSelect, so a rebound row keeps it.
            holder.getSelectView().setSelected(holder.getListener().isSelected(trace));
            holder.getSelectView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the mark in place so the tap shows at once, then reports the entry
                    // through onSelect.
                    holder.getSelectView().setSelected(!holder.getSelectView().isSelected());
                    holder.getListener().onSelect(trace);
                }
            });
        }else{
            // Clears the selected state as well as hiding the mark, so a recycled holder does not
            // carry a stale mark into a later edit mode.
            holder.getSelectView().setSelected(false);
            holder.getSelectView().setVisibility(View.GONE);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press outside edit mode asks the listener to enter it and returns true to
                // consume the event; in edit mode it returns false and leaves the press unhandled.
                if(!editMode) {
                    holder.getListener().onEnterEditMode();
                }
                return !editMode;
            }
        });
    }
    

    public static class TracePreviewViewHolder extends RecyclerView.ViewHolder{
        private ITraceListener listener;
        private TextView priceView;
        private TextView returnMoneyView;
        private ImageView iconView;
        private ImageView selectView;
        public TracePreviewViewHolder(@NonNull View itemView,final ITraceListener listener) {
            super(itemView);
            this.listener = listener;
            priceView = itemView.findViewById(R.id.price);
            returnMoneyView = itemView.findViewById(R.id.return_money);
            iconView = itemView.findViewById(R.id.icon);
            selectView = itemView.findViewById(R.id.iv_select);
            // The icon is made square, 110 design units a side via scaleByDesignWidth.
            int width = DeviceUtils.scaleByDesignWidth(110.0F);
            iconView.getLayoutParams().width = width;
            iconView.getLayoutParams().height = width;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getReturnMoneyView() {
            return returnMoneyView;
        }

        public ImageView getSelectView() {
            return selectView;
        }

        public ITraceListener getListener() {
            return listener;
        }
    }
    public interface ITraceListener{
        void onEnterEditMode();
        void onSelect(TraceModel model);
        boolean isSelected(TraceModel model);
    }
}
