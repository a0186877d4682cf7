/*
 * Binds one product card in the recommendation grid: image, title with a platform icon, price and
 * its label, up to two promotion tags, cashback amount, sold count, and a click that opens the
 * goods detail route with the model. Price and tags branch on the model's platform type. Taobao
 * models may show a per-item price taken from promotion info, and Taobao and PDD models draw their
 * tags from different sources. The holder keeps its views private behind static getters and makes
 * the picture a square of the scaled design width.
 */
package app.home.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.customs.MainRecommendTagLayout;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import app.util.DeviceUtils;
import app.common.ui.DensityUtils;
import app.image.ImageLoader;
import app.common.PlatformTitleBuilder;
import app.common.TextFormat;
import app.common.CommissionCalculator;
import app.common.PlatformType;

public class RecommendItemBinder extends ItemViewBinder<MainRecommendModel, RecommendItemBinder.RecommendItemViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull RecommendItemViewHolder holder, @NonNull MainRecommendModel model) {
        String main_white_url = model.getWhitePic();
        // The white-background picture is preferred, and an empty or null value falls back to the
        // main image URL.
        if (TextUtils.isEmpty(main_white_url)) {
            main_white_url = model.getMainUrl();
        }
        TextView titleView = RecommendItemViewHolder.getTitleView(holder);
        titleView.setText(PlatformTitleBuilder.buildTitleWithIcon(model, holder.itemView.getContext()));
        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8, main_white_url, RecommendItemViewHolder.getPicView(holder));
        TaoBaoGoodsInfo taoBaoBean = model.getTaoBaoBean();
        //金额设置
        if (model.getPlatform_type() == PlatformType.TAO_BAO && taoBaoBean != null && taoBaoBean.getPrice_promotion_info() != null && !TextUtils.isEmpty(taoBaoBean.getPrice_promotion_info().getPredict_rounding_up_price())) {
            // The per-item price is used only when a count can be extracted from the promotion
            // description. The condition above also requires a Taobao model with a non-empty
            // rounded-up price. Every other case shows the final promotion price labelled 到手价.
            String itemCount = DeviceUtils.extractItemCount(taoBaoBean.getPrice_promotion_info().getPredict_rounding_up_price_desc());
            if (!TextUtils.isEmpty(itemCount)) {
                RecommendItemViewHolder.getPriceView(holder).setText(taoBaoBean.getPrice_promotion_info().getPredict_rounding_up_price());
                // The label is the extracted count followed by 件单价, so a count of "2" gives "2件单价"
                // beside the rounded-up price.
                RecommendItemViewHolder.getMoneyDesView(holder).setText(itemCount + "件单价");
            } else {
                RecommendItemViewHolder.getMoneyDesView(holder).setText("到手价");
                RecommendItemViewHolder.getPriceView(holder).setText(model.getFinalPromotionPrice());
            }
        } else {
            RecommendItemViewHolder.getMoneyDesView(holder).setText("到手价");
            RecommendItemViewHolder.getPriceView(holder).setText(model.getFinalPromotionPrice());
        }
        //优惠券标签布局
        if (model.getList() == null || model.getList().size() == 0) {
            // An empty or null list clears the old tag views and hides the layout. Each branch
            // below also removes existing tags before adding new ones, because a recycled holder
            // still holds the previous card's tags.
            RecommendItemViewHolder.getTagLayout(holder).removeAllViews();
            RecommendItemViewHolder.getTagLayout(holder).setVisibility(View.GONE);
        } else {
            if (model.getPlatform_type() == PlatformType.TAO_BAO) {
                //淘宝优惠券
                RecommendItemViewHolder.getTagLayout(holder).removeAllViews();
                RecommendItemViewHolder.getTagLayout(holder).setVisibility(View.VISIBLE);
                // At most two tags are drawn: a list of five entries uses indices 0 and 1, while a
                // list of one uses only index 0.
                for (int i = 0; i < Math.min(2, model.getList().size()); i++) {
                    // Type 0 entries become a coupon tag showing the coupon amount followed by
                    // 元优惠; any other type shows the entry's description as a single name.
                    if (model.getList().get(i).getType() == 0) {
                        MainRecommendTagLayout tag = new MainRecommendTagLayout(holder.itemView.getContext());
                        // Only tags after the first get an 8 dp left padding, which leaves a gap
                        // between two tags and none before the first.
                        if (RecommendItemViewHolder.getTagLayout(holder).getChildCount() > 0) {
                            tag.setPadding(DensityUtils.dpToPx(RecommendItemViewHolder.getPicView(holder).getContext(), 8), 0, 0, 0);
                        }
                        tag.setView("券", model.getList().get(i).getCouponAmount() + "元优惠");
                        RecommendItemViewHolder.getTagLayout(holder).addView(tag);
                    } else {
                        MainRecommendTagLayout tag = new MainRecommendTagLayout(holder.itemView.getContext());
                        if (RecommendItemViewHolder.getTagLayout(holder).getChildCount() > 0) {
                            tag.setPadding(DensityUtils.dpToPx(RecommendItemViewHolder.getPicView(holder).getContext(), 8), 0, 0, 0);
                        }
                        tag.setSingleName(model.getList().get(i).getDes());
                        RecommendItemViewHolder.getTagLayout(holder).addView(tag);
                    }
                }

            } else if (model.getPlatform_type() == PlatformType.PDD) {
                //拼多多优惠券标签
                RecommendItemViewHolder.getTagLayout(holder).removeAllViews();
                RecommendItemViewHolder.getTagLayout(holder).setVisibility(View.VISIBLE);
                // PDD tags come from the PDD bean's unified tags rather than the model's list, yet
                // this branch is reached only when that list is non-empty. If the bean or its tags
                // are null, the layout is shown but holds no tags.
                if (model.getPddBean() != null && model.getPddBean().getUnified_tags() != null) {
                    for (int i = 0; i < Math.min(2, model.getPddBean().getUnified_tags().size()); i++) {
                        MainRecommendTagLayout tag = new MainRecommendTagLayout(holder.itemView.getContext());
                        if (RecommendItemViewHolder.getTagLayout(holder).getChildCount() > 0) {
                            tag.setPadding(DensityUtils.dpToPx(RecommendItemViewHolder.getPicView(holder).getContext(), 8), 0, 0, 0);
                        }
                        tag.setSingleName(model.getPddBean().getUnified_tags().get(i));
                        RecommendItemViewHolder.getTagLayout(holder).addView(tag);
                    }
                }
            } else {
                // Any other platform type hides the tag layout even when the list has entries.
                RecommendItemViewHolder.getTagLayout(holder).removeAllViews();
                RecommendItemViewHolder.getTagLayout(holder).setVisibility(View.GONE);
            }

        }
        // A new listener is set on each bind, so the click carries the model bound now and not one
        // from an earlier use of the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/goods/detail").withSerializable("goods_model_key", model).navigation();
            }
        });
        //设置返现金额
        RecommendItemViewHolder.getReturnMoneyView(holder).setText("￥" + CommissionCalculator.formatCommission(model));
        //隐藏原价
        RecommendItemViewHolder.getOriginPriceView(holder).setVisibility(View.GONE);
        // Every bind hides the original price view and shows the count view, whatever state the
        // recycled holder was left in.
        RecommendItemViewHolder.getCountView(holder).setVisibility(View.VISIBLE);
        // A positive volume wins and is formatted by TextFormat. Otherwise the sales tip follows
        // 已售, and an empty tip gives 已售0.
        if (model.getVolume() > 0) {
            RecommendItemViewHolder.getCountView(holder).setText(TextFormat.formatSoldCount(model.getVolume()));
        } else if (TextUtils.isEmpty(model.getSalesTip())) {
            RecommendItemViewHolder.getCountView(holder).setText("已售0");
        } else {
            RecommendItemViewHolder.getCountView(holder).setText("已售" + model.getSalesTip());
        }
    }

    @NonNull
    @Override
    public RecommendItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecommendItemViewHolder(inflater.inflate(R.layout.main_recommend_item_layout, parent, false));
    }

    public static class RecommendItemViewHolder extends RecyclerView.ViewHolder {
        public RecommendItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            rootView = view.findViewById(R.id.root_view);
            moneyDesView = view.findViewById(R.id.tv_money_des);
            countView = view.findViewById(R.id.tv_count);
            priceView = view.findViewById(R.id.price);
            picView = view.findViewById(R.id.iv_main_pic);
            tagLayout = view.findViewById(R.id.ll_tag);
            itemLayout = view.findViewById(R.id.ll_layout);
            originPriceView = view.findViewById(R.id.tv_origin_price);
            returnMoneyView = view.findViewById(R.id.return_money);

            // One width, scaled from 170, sets the picture's width and height and the card's
            // width, so the image is square and as wide as the card.
            int widthPx = DeviceUtils.scaleByDesignWidth(170);
            picView.getLayoutParams().width = widthPx;
            picView.getLayoutParams().height = widthPx;
            itemLayout.getLayoutParams().width = widthPx;
        }

        /**
         * These static getters give onBindViewHolder access to the private views; each one returns
         * its field directly.
         */
        public static TextView getTitleView(RecommendItemViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getPicView(RecommendItemViewHolder holder) {
            return holder.picView;
        }

        public static TextView getPriceView(RecommendItemViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getMoneyDesView(RecommendItemViewHolder holder) {
            return holder.moneyDesView;
        }

        public static LinearLayout getTagLayout(RecommendItemViewHolder holder) {
            return holder.tagLayout;
        }

        public static TextView getReturnMoneyView(RecommendItemViewHolder holder) {
            return holder.returnMoneyView;
        }

        public static TextView getOriginPriceView(RecommendItemViewHolder holder) {
            return holder.originPriceView;
        }

        public static TextView getCountView(RecommendItemViewHolder holder) {
            return holder.countView;
        }


        private TextView titleView;
        private LinearLayout rootView;
        private TextView moneyDesView;
        private TextView countView;
        private TextView priceView;
        private ImageView picView;
        private LinearLayout tagLayout;
        private LinearLayout itemLayout;
        private TextView originPriceView;
        private TextView returnMoneyView;
    }

}
