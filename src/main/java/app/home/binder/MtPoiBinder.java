/*
 * Binds a point-of-interest card. It shows the name and a rounded main picture, strikes through
 * the original-price label, hides the brand row, and opens a deeplink on tap. MtPoiHolder looks up
 * the card's views once and sets widths scaled from design values: 170 for the picture, which is
 * square, and for the card, 50 for the share area and 108 for the button. Only the title, original
 * price, picture and brand layout are used by the bind step through getters. The other views are
 * sized here or left as the layout inflates them.
 */
package app.home.binder;

import android.graphics.Paint;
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
import com.jb.taoquan.services.model.meituan.MtPoiResponse;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.common.DeeplinkLauncher;

public class MtPoiBinder extends ItemViewBinder<MtPoiResponse.DataListDTO, MtPoiBinder.MtPoiHolder> {
    @Override
    public void onBindViewHolder(@NonNull MtPoiHolder holder, @NonNull MtPoiResponse.DataListDTO poi) {
        // A null item hides the view and returns. No branch sets the view back to VISIBLE, so a
        // holder that has been hidden stays hidden when it is rebound.
        if (poi == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.getTitle().setText(poi.getPoiName());
        //添加中划线
        holder.getOriginPrice().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8.0F, poi.getPoiPicUrl(), holder.getMainPic());
        // The brand row is hidden on every bind, so brandLogo and brandName are never shown for
        // these cards.
        holder.getBrandLayout().setVisibility(View.GONE);

        //绑定点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and passes the string "33", the item's
                // context and the POI view id to DeeplinkLauncher.openDeeplink.
                DeeplinkLauncher.openDeeplink("33", holder.itemView.getContext(), poi.getPoiViewId());
            }
        });
    }

    @NonNull
    @Override
    public MtPoiHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new MtPoiHolder(layoutInflater.inflate(R.layout.mt_card_quan_item_layout, viewGroup, false));
    }

    public static class MtPoiHolder extends RecyclerView.ViewHolder {
        private ImageView mainPic;
        private TextView title, originPrice;
        private LinearLayout tagLayout;

        //品牌
        private LinearLayout brandLayout, shareLayout;
        private TextView brandName, getCardView, price;
        private ImageView brandLogo;
        private LinearLayout rootLayout;

        public MtPoiHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(cn.smssdk.gui.R.id.tv_title);
            brandLayout = itemView.findViewById(R.id.ll_brand);
            brandLogo = itemView.findViewById(R.id.brand_logo);
            brandName = itemView.findViewById(R.id.brand_name);
            shareLayout = itemView.findViewById(R.id.ll_share);
            getCardView = itemView.findViewById(R.id.tv_get_card);
            price = itemView.findViewById(R.id.price);
            mainPic = itemView.findViewById(R.id.iv_main_pic);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            rootLayout = itemView.findViewById(R.id.ll_layout);
            originPrice = itemView.findViewById(R.id.tv_origin_price);

            //调整宽度
            int width = DeviceUtils.scaleByDesignWidth(170.0F);
            mainPic.getLayoutParams().width = width;
            mainPic.getLayoutParams().height = width;
            rootLayout.getLayoutParams().width = width;

            // The share area gets a narrower scaled width from the design value 50.
            int logoWdith = DeviceUtils.scaleByDesignWidth(50.0F);
            shareLayout.getLayoutParams().width = logoWdith;

            //按钮
            getCardView.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(108.0F);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getOriginPrice() {
            return originPrice;
        }

        public ImageView getMainPic() {
            return mainPic;
        }


        public LinearLayout getBrandLayout() {
            return brandLayout;
        }
    }
}
