/*
 * Fills the price, sales and coupon block of a goods detail item from the model's
 * MainRecommendModel. onBindViewHolder sets the views in order: the title with a platform icon,
 * the struck-through original price, the price line, the sold count, and the coupon text, validity
 * period and action label taken from the first coupon in the list. The price line uses a Taobao
 * multi-item unit price when one can be derived, and the final promotion price otherwise. A tap on
 * the action view goes to the constructor's listener with needAuth set to true.
 */
package com.jb.taoquan.holders;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.GoodsDetailModel;
import com.jb.taoquan.services.model.CouponInfo;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import app.util.DeviceUtils;
import app.common.PlatformTitleBuilder;
import app.common.TextFormat;
import app.common.PlatformType;

public class GoodsDetailHolder extends ItemViewBinder<GoodsDetailModel, GoodsDetailHolder.GoodsDetailViewHolder> {

    public interface IClickListener {

        /**
         * The bind in this file always passes true for needAuth.
         */
        void onBuyClick(MainRecommendModel model, boolean needAuth);
    }

    /**
     * Handed to each view holder when it is created; the click handler reads the holder's copy.
     */
    private IClickListener listener;

    public GoodsDetailHolder(IClickListener listener) {
        this.listener = listener;
    }

    public static class GoodsDetailViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private TextView priceView;

        private TextView moneyDesView;

        private TextView countView;

        private TextView couponView;

        private TextView originPriceView;

        private TextView timeView;

        private TextView actionView;

        private IClickListener listener;

        public GoodsDetailViewHolder(View itemView, IClickListener listener) {
            super(itemView);
            this.listener = listener;
            titleView = (TextView) itemView.findViewById(R.id.detail_tv_title);
            moneyDesView = (TextView) itemView.findViewById(R.id.tv_money_des);
            actionView = (TextView) itemView.findViewById(R.id.get_quan);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            priceView = (TextView) itemView.findViewById(R.id.price);
            originPriceView = (TextView) itemView.findViewById(R.id.tv_origin_price);
            couponView = (TextView) itemView.findViewById(R.id.item_tv_compound_count);
            timeView = (TextView) itemView.findViewById(R.id.item_tv_compound_time);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsDetailViewHolder holder,
                                    @NonNull final GoodsDetailModel item) {
        // Without a recommend model nothing is set, so a recycled holder keeps the texts of its
        // previous item.
        if (item.getRecommendModel() == null) return;
        holder.titleView.setText(PlatformTitleBuilder.buildTitleWithIcon(item.getRecommendModel(),
                holder.itemView.getContext()));
        String originPrice = item.getRecommendModel().getOriginPrice();
        holder.originPriceView.setText(originPrice);
        // setFlags replaces all paint flags with strike-through plus anti-alias; it does not add
        // to the flags already set.
        holder.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TaoBaoGoodsInfo taoBaoGoodsInfo = item.getRecommendModel().getTaoBaoBean();
        // The unit-price path needs all four conditions: the Taobao platform, goods info,
        // promotion info, and a non-empty rounded-up predicted price.
        if (item.getRecommendModel().getPlatform_type() == PlatformType.TAO_BAO &&
            taoBaoGoodsInfo != null &&
            taoBaoGoodsInfo.getPrice_promotion_info() != null &&
            !TextUtils.isEmpty(taoBaoGoodsInfo.getPrice_promotion_info().getPredict_rounding_up_price())) {
            // DeviceUtils.extractItemCount reads an item count from the price description. If it
            // yields, say, "2", the label becomes "2件单价" (unit price for 2 items) and the
            // predicted price is shown.
            String itemCount = DeviceUtils.extractItemCount(taoBaoGoodsInfo.getPrice_promotion_info()
                    .getPredict_rounding_up_price_desc());
            if (!TextUtils.isEmpty(itemCount)) {
                holder.priceView.setText(taoBaoGoodsInfo.getPrice_promotion_info().getPredict_rounding_up_price());
                holder.moneyDesView.setText(itemCount + "件单价");
            } else {
                // A description without a count falls back to the same 到手价 (final price) label and
                // price as non-Taobao goods.
                holder.moneyDesView.setText("到手价");
                holder.priceView.setText(item.getRecommendModel().getFinalPromotionPrice());
            }
        } else {
            holder.moneyDesView.setText("到手价");
            holder.priceView.setText(item.getRecommendModel().getFinalPromotionPrice());
        }
        // A volume above zero is formatted by TextFormat. Otherwise the sales tip follows 已售
        // (sold), and an empty tip shows 已售0.
        if (item.getRecommendModel().getVolume() > 0) {
            holder.countView.setText(TextFormat.formatSoldCount(item.getRecommendModel().getVolume()));
        } else if (TextUtils.isEmpty(item.getRecommendModel().getSalesTip())) {
            holder.countView.setText("已售0");
        } else {
            holder.countView.setText("已售" + item.getRecommendModel().getSalesTip());
        }
        if (item.getRecommendModel() != null) {
            // A null or empty coupon list shows 暂无优惠券 (no coupon), hides the period and labels the
            // action 立即购买 (buy now).
            if (item.getRecommendModel().getList() == null ||
                item.getRecommendModel().getList().size() == 0) {
                holder.couponView.setText("暂无优惠券");
                holder.timeView.setVisibility(View.GONE);
                holder.actionView.setText("立即购买");
            } else {
                // Only the first coupon is looked at. Types 0 and 3 take the amount branch; every
                // other type takes the description branch further down.
                if (item.getRecommendModel().getList().get(0).getType() == 0 ||
                    item.getRecommendModel().getList().get(0).getType() == 3) {
                    CouponInfo couponInfo = item.getRecommendModel().getList().get(0);
                    String couponCount = couponInfo.getCouponAmount();
                    // An empty amount, or exactly the string "0", counts as no coupon. "0.0" does
                    // not equal "0", so it goes on to be shown.
                    if (!TextUtils.isEmpty(couponCount) && !couponCount.equals("0")) {
                        try {
                            // For JD goods, an amount below 1 is shown as a discount rate using
                            // the digits after the dot. For example, "0.85" becomes "85折优惠" and
                            // "0.8" becomes "8折优惠".
                            float count = Float.parseFloat(couponCount);
                            if (item.getRecommendModel().getPlatform_type() == PlatformType.JD && count < 1) {
                                String youhui = couponCount.substring(couponCount.indexOf(".") + 1);
                                holder.couponView.setText(youhui + "折优惠");
                            } else {
                                if (!TextUtils.isEmpty(couponCount)) {
                                    holder.couponView.setText(couponCount + "元优惠券");
                                }
                            }
                        } catch (Exception e) {
                            // An amount that does not parse as a float skips the JD rule and is
                            // shown as given, followed by 元优惠券.
                            if (!TextUtils.isEmpty(couponCount)) {
                                holder.couponView.setText(couponCount + "元优惠券");
                            }
                        }
                        holder.actionView.setText("立即领取");
                        // Fallback strings used when the coupon has no start or end time.
                        String startTime = "2020.12.12";
                        String endTime = "2099.12.12";
                        // Both times are parsed as long values and formatted by
                        // DeviceUtils.formatDateDots. If parsing fails, the failed time and any
                        // time not yet reached keep their fallbacks; for example, a bad start time
                        // also leaves the end time at its fallback.
                        try {
                            if (!TextUtils.isEmpty(couponInfo.getCoupon_start_time())) {
                                startTime = DeviceUtils.formatDateDots(Long.parseLong(couponInfo.getCoupon_start_time()));
                            }
                            if (!TextUtils.isEmpty(couponInfo.getCoupon_end_time())) {
                                endTime = DeviceUtils.formatDateDots(Long.parseLong(couponInfo.getCoupon_end_time()));
                            }
                        } catch (Exception e) {
                        }
                        if (!TextUtils.isEmpty(startTime)) {
                            holder.timeView.setText("使用期限:" + startTime + "-" + endTime);
                            holder.timeView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The same no-coupon display as an empty list: 暂无优惠券, no period, and the
                        // 立即购买 action.
                        holder.couponView.setText("暂无优惠券");
                        holder.timeView.setVisibility(View.GONE);
                        holder.actionView.setText("立即购买");
                    }
                } else {
                    // Coupons of other types always get a buy action. The description is set only
                    // when the amount is non-empty, otherwise the view shows 暂无优惠券.
                    holder.actionView.setText("立即购买");
                    CouponInfo couponInfo = item.getRecommendModel().getList().get(0);
                    if (!TextUtils.isEmpty(couponInfo.getCouponAmount())) {
                        holder.couponView.setText(couponInfo.getDes());
                    } else {
                        holder.couponView.setText("暂无优惠券");
                    }
                    String startTime = "2020.12.12";
                    String endTime = "2099.12.12";
                    // The same parsing and fallback rules as in the amount branch.
                    try {
                        if (!TextUtils.isEmpty(couponInfo.getCoupon_start_time())) {
                            startTime = DeviceUtils.formatDateDots(Long.parseLong(couponInfo.getCoupon_start_time()));
                        }
                        if (!TextUtils.isEmpty(couponInfo.getCoupon_end_time())) {
                            endTime = DeviceUtils.formatDateDots(Long.parseLong(couponInfo.getCoupon_end_time()));
                        }
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(startTime)) {
                        holder.timeView.setText("使用期限:" + startTime + "-" + endTime);
                        holder.timeView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Set again on every bind so a tap sends the current item's model. The label differs
        // between buying and claiming, but the callback is the same.
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.listener != null) {
                    holder.listener.onBuyClick(item.getRecommendModel(), true);
                }
            }
        });
    }

    @Override
    @NonNull
    public GoodsDetailViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        return new GoodsDetailViewHolder(inflater.inflate(R.layout.goods_detail_item_layout,
                parent,
                false), listener);
    }
}
