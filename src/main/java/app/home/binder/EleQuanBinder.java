/*
 * Binds a promotion item into a product card: title, struck-through original price, selling price,
 * rounded image and three tap targets. Tapping the card or its claim button opens the item's
 * mini-program link. Tapping share needs a login token. It then fetches the item's promotion
 * detail and shows a share dialog with its picture. A loading indicator runs on the hosting
 * BaseActivity during that request.
 */
package app.home.binder;

import android.app.Activity;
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
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.ele.EleQuanDetailResponse;
import com.jb.taoquan.services.model.ele.EleQuanResponse;

import app.common.LoginGuard;
import app.eleme.promotion.ElemePromotionApi;
import app.jump.WxMiniProgramLauncher;
import app.util.DeviceUtils;
import app.util.ToastUtils;
import share.dialog.WechatShareDialog;

import app.user.UserManager;

import app.image.ImageLoader;

public class EleQuanBinder extends ItemViewBinder<EleQuanResponse.ItemPromotionDtoDTO,EleQuanBinder.EleQuanHolder> {
    @NonNull
    @Override
    public EleQuanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new EleQuanHolder(inflater.inflate(R.layout.mt_card_quan_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull EleQuanHolder holder, @NonNull EleQuanResponse.ItemPromotionDtoDTO item) {
        // A null item hides the row and skips all binding and listener setup.
        if(item == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.getTitle().setText(item.getItemName());
        // Cents are divided by 100f and printed through Float.toString, e.g. 1990 becomes "19.9"
        // and 2000 becomes "20.0".
        holder.getOriginPrice().setText(""+item.getOriginalPriceCent()/100f);
        // setFlags replaces every existing paint flag with strike-through plus anti-alias, instead
        // of adding to the flags already set.
        holder.getOriginPrice().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.getPrice().setText(String.valueOf(item.getSellPriceCent()/100f));
        ImageLoader.loadRoundedImage(holder.itemView.getContext(),8.0f,item.getPicture(),holder.getMainPic());
        // The brand row is always hidden in this card.
        holder.getBrandLayout().setVisibility(View.GONE);

        // The whole row and the claim button launch the same link. A missing link makes either tap
        // do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getLink() == null) return;
                WxMiniProgramLauncher.launchMiniProgram(item.getLink().getWxAppid(),
                        item.getLink().getWxPath());
            }
        });

        holder.getCardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getLink() == null) return;
                WxMiniProgramLauncher.launchMiniProgram(item.getLink().getWxAppid(),
                        item.getLink().getWxPath());
            }
        });

        holder.getShareLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is captured from the bind and non-null here, so the real gate is a
                // non-empty item id. Without one, a data-error toast is shown.
                if (item != null && !TextUtils.isEmpty(item.getItemId())) {
                    // An empty token means no login: LoginGuard.checkLogin runs, no request is
                    // sent, and the user has to tap share again.
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                        LoginGuard.checkLogin();
                    } else {
                        // onStart shows the loading indicator and both onSucceed and onError hide
                        // it, each only when the view's context is a BaseActivity.
                        ElemePromotionApi.getItemPromotion(item.getItemId(), new IServiceCallback<EleQuanDetailResponse.ResponseDTO>() {
                            @Override
                            public void onSucceed(EleQuanDetailResponse.ResponseDTO data) {
                                if(view.getContext() instanceof BaseActivity){
                                    ((BaseActivity)view.getContext()).hideLoading();
                                }
                                // A missing response, data or link ends with no dialog and no
                                // toast. The loading indicator has already been hidden above.
                                if (data == null || data.getData() == null || data.getData().getLink() == null) {
                                    return;
                                }
                                EleQuanDetailResponse.LinkDTO linkDTO = data.getData().getLink();
                                // The dialog takes the picture view's context cast to Activity, so
                                // the card must be inflated with an Activity context.
                                WechatShareDialog wechatShareDialog = new WechatShareDialog((Activity) (holder.getMainPic().getContext()), linkDTO.getWxPicture());
                                wechatShareDialog.show();
                            }

                            @Override
                            public void onError(String error) {
                                if(view.getContext() instanceof BaseActivity){
                                    ((BaseActivity)view.getContext()).hideLoading();
                                }
                            }

                            @Override
                            public void onStart() {
                                if(view.getContext() instanceof BaseActivity){
                                    ((BaseActivity)view.getContext()).showLoading();
                                }
                            }
                        });
                    }
                } else {
                    ToastUtils.showShortToast("数据异常");
                }
            }
        });
    }

    /**
     * Caches the card's views. The constructor also sizes them from design-width values, so the
     * card scales with screen width.
     */
    public static class EleQuanHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout brandLayout;
        private ImageView brandLogo;
        private TextView brandName;
        private LinearLayout shareLayout;
        private TextView getCard;
        private TextView originPrice;
        private TextView price;
        private ImageView mainPic;
        private LinearLayout tagLayout;
        private LinearLayout layout;
        public EleQuanHolder(@NonNull View itemView) {
            super(itemView);
            // The title id is looked up through another module's R class, so it must match an id
            // present in this card's layout.
            title = itemView.findViewById(cn.smssdk.gui.R.id.tv_title);
            brandLayout = itemView.findViewById(R.id.ll_brand);
            brandLogo = itemView.findViewById(R.id.brand_logo);
            brandName = itemView.findViewById(R.id.brand_name);
            shareLayout = itemView.findViewById(R.id.ll_share);
            getCard = itemView.findViewById(R.id.tv_get_card);
            price = itemView.findViewById(R.id.price);
            mainPic = itemView.findViewById(R.id.iv_main_pic);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            layout = itemView.findViewById(R.id.ll_layout);
            originPrice = itemView.findViewById(R.id.tv_origin_price);

            // The image is a square whose sides use the same scaled 170-unit value, and the
            // content column below takes that width too.
            int width = DeviceUtils.scaleByDesignWidth(170.0f);
            mainPic.getLayoutParams().width = width;
            mainPic.getLayoutParams().height = width;

            layout.getLayoutParams().width = width;
            shareLayout.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(50.0f);
            getCard.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(108.0f);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getOriginPrice() {
            return originPrice;
        }

        public TextView getPrice() {
            return price;
        }

        public ImageView getMainPic() {
            return mainPic;
        }

        public LinearLayout getBrandLayout() {
            return brandLayout;
        }

        public TextView getCardView() {
            return getCard;
        }

        public LinearLayout getShareLayout() {
            return shareLayout;
        }
    }
}
