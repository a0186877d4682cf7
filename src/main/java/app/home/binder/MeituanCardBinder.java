/*
 * Binds a WMMainModel to a coupon card showing title, struck-through original price, current
 * price, main picture and an optional brand strip, with a button that opens the card by deeplink.
 * The holder looks its views up once and fixes the picture, text column, share area and button
 * widths from design sizes; the binder reaches the views only through the holder's static getters.
 */
package app.home.binder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.meituan.WMMainModel;

import app.image.ImageLoader;
import app.common.DeeplinkLauncher;
import app.util.DeviceUtils;

/**
 * 美团卡券条目
 */
public class MeituanCardBinder extends ItemViewBinder<WMMainModel, MeituanCardBinder.CardViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, @NonNull WMMainModel item) {
        // A null item hides the row before any view is touched.
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        WMMainModel model = item;
        CardViewHolder.getTitleView(holder).setText(model.getTitle());
        // Both prices are shown divided by ten as floats, so an original price of 125 displays as
        // 12.5 and 100 as 10.0.
        CardViewHolder.getOriginPriceView(holder).setText("" + model.getOriginPrice() / 10.0F);
        // setFlags replaces every paint flag, leaving only strike-through and anti-aliasing on
        // this view's text.
        CardViewHolder.getOriginPriceView(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中间横线
        CardViewHolder.getPriceView(holder).setText(String.valueOf(model.getPrice() / 10.0F));
        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8.0F, model.getMainUrl(), CardViewHolder.getMainPicView(holder));

        // An empty or null brand name hides the brand strip; otherwise it is made visible again,
        // which matters because a recycled holder may have had it hidden.
        if (TextUtils.isEmpty(model.getBrandName())) {
            CardViewHolder.getBrandLayout(holder).setVisibility(View.GONE);
        } else {
            CardViewHolder.getBrandLayout(holder).setVisibility(View.VISIBLE);
            CardViewHolder.getBrandNameView(holder).setText(model.getBrandName());
            ImageLoader.loadRoundedImage(holder.itemView.getContext(), 2.0F, model.getBrandUrl(), CardViewHolder.getBrandLogoView(holder));
        }

        CardViewHolder.getCardButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no card model the tap does nothing; otherwise the fixed code "33" and the
                // card's SKU id go to the deeplink launcher.
                if (model.getMtCardModel() != null) {
                    DeeplinkLauncher.openDeeplink("33", v.getContext(), model.getMtCardModel().getSkuId());
                }
            }
        });

    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CardViewHolder(inflater.inflate(R.layout.mt_card_quan_item_layout, parent, false));
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView originPriceView;
        private TextView priceView;
        private ImageView mainPicView;
        private LinearLayout tagLayout;
        private LinearLayout layoutContainer;

        private LinearLayout brandLayout;
        private ImageView brandLogo;
        private TextView brandNameView;

        private LinearLayout shareLayout;
        private TextView cardButton;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(cn.smssdk.gui.R.id.tv_title);
            brandLayout = itemView.findViewById(R.id.ll_brand);
            brandLogo = itemView.findViewById(R.id.brand_logo);
            brandNameView = itemView.findViewById(R.id.brand_name);
            shareLayout = itemView.findViewById(R.id.ll_share);
            cardButton = itemView.findViewById(R.id.tv_get_card);
            priceView = itemView.findViewById(R.id.price);
            mainPicView = itemView.findViewById(R.id.iv_main_pic);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            layoutContainer = itemView.findViewById(R.id.ll_layout);
            originPriceView = itemView.findViewById(R.id.tv_origin_price);

            // One scaled 170-unit value serves as the square picture's side and as the text
            // column's width, so the two stay aligned across screen sizes.
            int mainPicSide = DeviceUtils.scaleByDesignWidth(170.0F);

            mainPicView.getLayoutParams().width = mainPicSide;
            mainPicView.getLayoutParams().height = mainPicSide;

            layoutContainer.getLayoutParams().width = mainPicSide;

            // Share area and button widths are scaled from 50 and 108 design units respectively.
            shareLayout.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(50.0F);
            cardButton.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(108.0F);

        }

        /**
         * Static accessors let the enclosing binder read the private view fields; each simply
         * returns the field of the holder passed in.
         */
        public static TextView getTitleView(CardViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getOriginPriceView(CardViewHolder holder) {
            return holder.originPriceView;
        }

        public static TextView getPriceView(CardViewHolder holder) {
            return holder.priceView;
        }

        public static ImageView getMainPicView(CardViewHolder holder) {
            return holder.mainPicView;
        }

        public static LinearLayout getBrandLayout(CardViewHolder holder) {
            return holder.brandLayout;
        }

        public static TextView getBrandNameView(CardViewHolder holder) {
            return holder.brandNameView;
        }

        public static ImageView getBrandLogoView(CardViewHolder holder) {
            return holder.brandLogo;
        }

        public static TextView getCardButton(CardViewHolder holder) {
            return holder.cardButton;
        }
    }
}
