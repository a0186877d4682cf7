/*
 * Binds a shop entry to a row with picture, title and a shop-type label, and turns the jump button
 * into a guarded link flow. A tap needs login and then a positive user id, otherwise showing the
 * login check or an authorization dialog; only then is a converted link requested for the shop.
 * The callback picks the best returned URL, falling back to the shop's own URL, and opens it
 * through ShopViewHolder.openUrl, which also hides the loading indicator shown when the request
 * starts.
 */
package app.home.binder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.TaoBaoLinkCoverModel;
import com.jb.taoquan.services.model.TaoBaoShopModel;

import app.image.ImageLoader;
import app.recommend2.TaoBaoApi;
import app.trade.BaiChuanHelper;
import app.common.LoginGuard;
import app.common.TaoBaoAuthDialogs;
import app.user.UserManager;
import app.common.PlatformType;

import java.util.List;

public class ShopItemBinder extends ItemViewBinder<TaoBaoShopModel.NTbkShopDTO, ShopItemBinder.ShopViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, @NonNull TaoBaoShopModel.NTbkShopDTO t) {
        TaoBaoShopModel.NTbkShopDTO shop = t;
        ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8.0F, shop.getPictUrl(), holder.shopImage);
        holder.shopTitle.setText(shop.getShopTitle());

        // Shop type "C" is labeled 淘宝; any other value, null included, is labeled 天猫.
        if (TextUtils.equals("C", shop.getShopType())) {
            holder.shopTypeText.setText("淘宝");
        } else {
            holder.shopTypeText.setText("天猫");
        }

        holder.jumpButton.setOnClickListener(v -> {
            // Any exception thrown while handling the tap is caught and dropped here.
            try {
                if (!UserManager.getInstance().isLogin()) { //需要登录
                    LoginGuard.checkLogin();
                    return;
                }

                // A logged-in user whose user id is zero or less is asked to authorize; the
                // dialog's callback is empty, so authorizing does not retry the tap.
                if (UserManager.getInstance().getUserId() <= 0) { //需要授权
                    TaoBaoAuthDialogs.showAuthorizationDialog((Activity) holder.itemView.getContext(), false, PlatformType.TAO_BAO, () -> {
                    });
                    return;
                }

                // The shop's user id is sent as a string, with an empty second argument.
                TaoBaoApi.loadLinkCover(String.valueOf(shop.getUserId()), "", new IServiceCallback<TaoBaoLinkCoverModel>() {
                    @Override
                    public void onSucceed(TaoBaoLinkCoverModel result) {
                        // Only the first entry of the returned list is used; its long URL is
                        // preferred, and the short URL is the fallback when the long one is empty.
                        if (result != null && result.getShopUrlList() != null) {
                            List<TaoBaoLinkCoverModel.ShopUrlListDtoItem> urlList = result.getShopUrlList();
                            if (urlList != null && urlList.size() > 0 && urlList.get(0).getLinkInfoDto() != null) {
                                TaoBaoLinkCoverModel.LinkInfoDtoDTO linkInfo = urlList.get(0).getLinkInfoDto();
                                if (linkInfo != null) {
                                    String url = linkInfo.getCpsLongUrl();
                                    if (!TextUtils.isEmpty(linkInfo.getCpsLongUrl())) {
                                        url = linkInfo.getCpsLongUrl();
                                    }
                                    if (TextUtils.isEmpty(url)) {
                                        url = linkInfo.getCpsShortUrl();
                                    }

                                    if (!TextUtils.isEmpty(url)) {
                                        holder.openUrl(holder.itemView.getContext(), url);
                                        return;
                                    }
                                }
                            }
                        }

                        // Reached whenever no usable converted URL was found, so the tap still
                        // opens the shop's plain URL.
                        holder.openUrl(holder.itemView.getContext(), shop.getShopUrl());
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed request also falls back to the shop's plain URL, which hides
                        // the loading indicator as well.
                        holder.openUrl(holder.itemView.getContext(), shop.getShopUrl());
                    }

                    @Override
                    public void onStart() {
                        // The cast fails when the context is not a BaseActivity; the error is
                        // ignored and no loading indicator appears.
                        try {
                            ((BaseActivity) holder.itemView.getContext()).showLoading();
                        } catch (Exception ex) {

                        }
                    }
                });
            } catch (Exception ex) {

            }
        });
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ShopViewHolder(inflater.inflate(R.layout.shop_detail_layout, parent, false));
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {

        public ImageView shopImage;

        public TextView shopTitle;

        public TextView shopTypeText;

        public TextView jumpButton;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);

            shopImage = itemView.findViewById(R.id.shop_img);
            shopTitle = itemView.findViewById(R.id.shop_title);
            shopTypeText = itemView.findViewById(R.id.shop_type);
            jumpButton = itemView.findViewById(R.id.jump_shop);
        }

        /**
         * Opens the URL via BaiChuanHelper and then hides the loading indicator started in
         * onStart; the context must be an Activity for the first cast, while a non-BaseActivity
         * only skips the hide.
         */
        public void openUrl(Context context, String url) {
            BaiChuanHelper.openUrl((Activity) context, url);
            try {
                ((BaseActivity) context).hideLoading();
            } catch (Exception e) {

            }
        }
    }
}
