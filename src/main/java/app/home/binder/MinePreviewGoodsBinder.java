/*
 * Binds a small product preview card with an image, a displayed price and a commission label. A
 * tap opens the goods detail route and passes the whole model as a Serializable extra.
 * RecommendHolder makes the image square, with a width scaled from a design value of 100.
 * onBindViewHolder uses the white-background picture, or the main URL when that is empty. A
 * predicted rounded-up price is shown only for goods of PlatformType.TAO_BAO whose promotion info
 * has that price and whose description yields a non-empty extracted count; every other case shows
 * getFinalPromotionPrice.
 */
package app.home.binder;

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
import com.jb.taoquan.services.model.taobao.TaoBaoGoodsInfo;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.common.CommissionCalculator;
import app.common.PlatformType;

public class MinePreviewGoodsBinder extends ItemViewBinder<MainRecommendModel, MinePreviewGoodsBinder.RecommendHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecommendHolder recommendHolder, @NonNull MainRecommendModel model) {
        String imageUrl = model.getWhitePic();
        // When the white picture is null or empty, whatever getMainUrl returns is passed to the
        // loader unchanged, even if that is empty too.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = model.getMainUrl();
        }
        ImageLoader.loadRoundedImage(recommendHolder.itemView.getContext(), 4.0F, imageUrl,
                recommendHolder.getIcon());

        TaoBaoGoodsInfo taoBaoGoodsInfo = model.getTaoBaoBean();
        //1)判断是不是淘宝
        boolean isTaiBao = model.getPlatform_type() == PlatformType.TAO_BAO;

        // The checks run in order and short-circuit, so getPrice_promotion_info() is only
        // dereferenced after the platform and null checks have passed.
        boolean canDiscountPrice = isTaiBao && taoBaoGoodsInfo != null
                && taoBaoGoodsInfo.getPrice_promotion_info() != null
                && !TextUtils.isEmpty(taoBaoGoodsInfo.getPrice_promotion_info().getPredict_rounding_up_price());
        if (canDiscountPrice) {
            //有无折扣
            boolean hadCoupon = !TextUtils.isEmpty(DeviceUtils.extractItemCount(taoBaoGoodsInfo.getPrice_promotion_info().getPredict_rounding_up_price_desc()));
            if (hadCoupon) {
                // For example, a predicted price of "12.9" with a description that yields a count
                // is shown as "¥ 12.9".
                recommendHolder.getPrice().setText("¥ " + taoBaoGoodsInfo.getPrice_promotion_info().getPredict_rounding_up_price());
            } else {
                recommendHolder.getPrice().setText("¥ " + model.getFinalPromotionPrice());
            }

        } else {
            recommendHolder.getPrice().setText("¥ " + model.getFinalPromotionPrice());
        }


        // The listener is replaced on each bind, so the captured model is always the item
        // currently shown.
        recommendHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/goods/detail").withSerializable("goods_model_key", model)
                        .navigation();
            }
        });

        String formatStr = CommissionCalculator.formatCommission(model);
        // The commission prefix is the full-width "￥" with no space, while the price uses "¥ "
        // with a space; both are literal text.
        recommendHolder.getReturnMoney().setText("￥" + formatStr);
    }

    @NonNull
    @Override
    public RecommendHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new RecommendHolder(layoutInflater.inflate(R.layout.mine_pre_layout, viewGroup, false));
    }

    public static class RecommendHolder extends RecyclerView.ViewHolder {
        private TextView price;
        private TextView returnMoney;
        private ImageView icon;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.price);
            returnMoney = itemView.findViewById(R.id.return_money);
            icon = itemView.findViewById(cn.smssdk.R.id.icon);

            //动态绑定宽高
            int width = DeviceUtils.scaleByDesignWidth(100.0F);
            //宽高一样
            icon.getLayoutParams().width = width;
            icon.getLayoutParams().height = width;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getPrice() {
            return price;
        }

        public TextView getReturnMoney() {
            return returnMoney;
        }
    }
}
