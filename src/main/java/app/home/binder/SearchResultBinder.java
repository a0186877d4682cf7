/*
 * Binds one product row in a search result list: image, a title built with a platform icon, a
 * price with its label, a tag row or shop name, sales text and a commission amount. Price and tags
 * branch on platform type. PlatformType.TAO_BAO can show a promotional per-item price and its own
 * tag list, and PlatformType.PDD shows unified tags. Every other row, and every row in shop mode,
 * shows the shop name instead. A click opens the "/goods/detail" route through ARouter with the
 * whole model attached.
 */
package app.home.binder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.MainRecommendTagLayout;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.common.CommissionCalculator;
import app.common.PlatformTitleBuilder;
import app.common.TextFormat;
import app.common.ui.DensityUtils;
import app.common.PlatformType;

public class SearchResultBinder extends ItemViewBinder<MainRecommendModel, SearchResultBinder.SearchResultViewHolder> {


    // 为 true 时不显示标签，改为显示店铺名
    private boolean shopMode;

    public SearchResultBinder() {
        shopMode = false;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their form until they
     * are rebound.
     */
    public void setShopMode(boolean shopMode) {
        this.shopMode = shopMode;
    }

    public SearchResultBinder(boolean shopMode) {
        this.shopMode = shopMode;
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, MainRecommendModel model) {


        if (model != null) {


            // Prefers the white-background picture and falls back to the main URL when it is null
            // or empty.
            String whitePic = model.getWhitePic();
            String mainUrlPic;
            if (TextUtils.isEmpty(whitePic)) {
                whitePic = model.getMainUrl();
            }

            mainUrlPic = whitePic;

            ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8f, mainUrlPic, holder.icon);


            holder.title.setText(PlatformTitleBuilder.buildTitleWithIcon(model, holder.itemView.getContext()));


            // The original price is filled and struck through, but its view stays GONE on every
            // bind.
            holder.originPrice.setVisibility(View.GONE);

            holder.originPrice.setText(model.getOriginPrice() + "");

            holder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


            TaoBaoGoodsInfo taoBaoBean = model.getTaoBaoBean();
            // The promotional branch needs a TAO_BAO row, a non-null bean and promotion info, and
            // a non-empty rounding-up price.
            if (model.getPlatform_type() == PlatformType.TAO_BAO && taoBaoBean != null && taoBaoBean.getPrice_promotion_info() != null
                    && !TextUtils.isEmpty(taoBaoBean.getPrice_promotion_info().getPredict_rounding_up_price())) {


                // When an item count is found in the promotion description, the rounding-up price
                // is shown with that count as its label, for example "2" gives "2件单价". Otherwise
                // the row falls back to the final promotion price.
                String item = DeviceUtils.extractItemCount(taoBaoBean.getPrice_promotion_info().getPredict_rounding_up_price_desc());

                if (!TextUtils.isEmpty(item)) {

                    holder.price.setText(taoBaoBean.getPrice_promotion_info().getPredict_rounding_up_price());

                    holder.moneyDes.setText(item + "件单价");


                } else {
                    holder.moneyDes.setText("到手价");
                    holder.price.setText(model.getFinalPromotionPrice());
                }

            } else {
                holder.moneyDes.setText("到手价");
                holder.price.setText(model.getFinalPromotionPrice());
            }


            // Tags are shown only when the tag list is non-empty, shop mode is off and the platform
            // is 0 or 1. Otherwise the tag row is hidden and the shop name is shown instead.
            if (model.getList() != null && model.getList().size() != 0 && !shopMode
                    && (model.getPlatform_type() == PlatformType.TAO_BAO || model.getPlatform_type() == PlatformType.PDD)) {
                holder.shopName.setVisibility(View.GONE);
                /*获取标签*/
                if (model.getPlatform_type() == PlatformType.TAO_BAO) {
                    holder.tagLayout.removeAllViews();
                    holder.tagLayout.setVisibility(View.VISIBLE);
                    int showTagNum = 2;
                    // Only the first two entries are considered, and Math.min covers lists with
                    // one entry. For example, a type 0 entry with amount 5 gives a coupon-style
                    // tag reading "5元优惠", while other types show their description. The first tag
                    // gets no padding, and the second gets 8dp.
                    for (int i = 0; i < Math.min(showTagNum, model.getList().size()); i++) {

                        if (model.getList().get(i).getType() == 0) {
                            MainRecommendTagLayout mainRecommendTagLayout = new MainRecommendTagLayout(holder.itemView.getContext());
                            if (holder.tagLayout.getChildCount() > 0) {
                                mainRecommendTagLayout.setPadding(DensityUtils.dpToPx(holder.icon.getContext(), 8), 0, 0, 0);
                            }
                            mainRecommendTagLayout.setView("券", model.getList().get(i).getCouponAmount() + "元优惠");

                            holder.tagLayout.addView(mainRecommendTagLayout);
                        } else {

                            MainRecommendTagLayout mainRecommendTagLayout = new MainRecommendTagLayout(holder.itemView.getContext());
                            if (holder.tagLayout.getChildCount() > 0) {
                                mainRecommendTagLayout.setPadding(DensityUtils.dpToPx(holder.icon.getContext(), 8), 0, 0, 0);
                            }
                            mainRecommendTagLayout.setSingleName(model.getList().get(i).getDes());

                            holder.tagLayout.addView(mainRecommendTagLayout);
                        }


                    }

                } else if (model.getPlatform_type() == PlatformType.PDD) {
                    holder.tagLayout.removeAllViews();
                    holder.tagLayout.setVisibility(View.VISIBLE);

                    // The tag row is made visible even when the bean or its tag list is null, in
                    // which case it stays empty.
                    if (model.getPddBean() != null && model.getPddBean().getUnified_tags() != null) {
                        int showTagNum = 2;
                        for (int i = 0; i < Math.min(showTagNum, model.getPddBean().getUnified_tags().size()); i++) {
                            MainRecommendTagLayout mainRecommendTagLayout = new MainRecommendTagLayout(holder.itemView.getContext());
                            if (holder.tagLayout.getChildCount() > 0) {
                                mainRecommendTagLayout.setPadding(DensityUtils.dpToPx(holder.icon.getContext(), 8), 0, 0, 0);
                            }
                            mainRecommendTagLayout.setSingleName(model.getPddBean().getUnified_tags().get(i));
                            holder.tagLayout.addView(mainRecommendTagLayout);
                        }
                    }
                }
            } else {
                // The fallback path clears any tags from a previous bind. The shop name stays
                // visible only when shop info exists.
                holder.tagLayout.removeAllViews();
                holder.tagLayout.setVisibility(View.GONE);
                holder.shopName.setVisibility(View.VISIBLE);
                if (model.getShopInfo() != null) {
                    holder.shopName.setVisibility(View.VISIBLE);
                    holder.shopName.setText(model.getShopInfo().shopName);

                } else {
                    holder.shopName.setVisibility(View.GONE);
                }
            }


            // A positive volume is formatted by TextFormat. Otherwise the sales tip is shown after
            // the sold prefix, or the count 0 when there is no tip.
            if (model.getVolume() > 0) {
                holder.salesCount.setText(TextFormat.formatSoldCount(model.getVolume()));
            } else {
                if (!TextUtils.isEmpty(model.getSalesTip())) {
                    holder.salesCount.setText("已售" + model.getSalesTip());
                } else {
                    holder.salesCount.setText("已售" + 0);
                }
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ARouter.getInstance()
                            .build("/goods/detail")
                            .withSerializable("goods_model_key", model)
                            .navigation();

                }
            });


            // The commission text comes from CommissionCalculator with a currency sign prefixed,
            // and is set on every bind regardless of platform.
            holder.returnMoney.setText("￥" + CommissionCalculator.formatCommission(model));


        } else {
            // A null model hides the row.
            holder.itemView.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SearchResultViewHolder(inflater.inflate(R.layout.search_result_holder_layout, parent, false));
    }


    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {


        private ImageView icon;
        private TextView title;

        private TextView moneyDes;
        private TextView originPrice;

        private TextView salesCount;

        private TextView returnMoney;
        private TextView shopName;

        private LinearLayout tagLayout;
        private RelativeLayout parentLayout;

        private TextView price;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            moneyDes = itemView.findViewById(R.id.tv_money_des);
            originPrice = itemView.findViewById(R.id.tv_origin_price);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            salesCount = itemView.findViewById(R.id.tv_count);
            returnMoney = itemView.findViewById(R.id.return_money);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            parentLayout = itemView.findViewById(R.id.rl_parent);
            price = itemView.findViewById(R.id.price);

            icon = itemView.findViewById(R.id.iv_icon);


            // The image is a square of 120 design units, and the row's parent layout is given the
            // same height, so the row is exactly as tall as its image.
            int dynamicIconSize = DeviceUtils.scaleByDesignWidth(120);

            icon.getLayoutParams().width = dynamicIconSize;
            icon.getLayoutParams().height = dynamicIconSize;
            parentLayout.getLayoutParams().height = dynamicIconSize;


        }
    }
}
