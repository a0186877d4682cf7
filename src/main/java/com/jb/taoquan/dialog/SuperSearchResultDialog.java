/*
 * A dialog that cannot be canceled and shows one searched product. create builds it, and setModel
 * fills the image, title, platform icon, prices, sales count and rebate button. setModel also
 * checks on a serial background thread whether the product is already collected; if it is,
 * markCollected is posted back through ThreadUtils. The buy button opens the goods detail route
 * with the model, and the close button dismisses the dialog; both then notify the listener. The
 * collect button toggles a saved record through TraceRepository, and the copy button copies
 * through CopyWordHelper. Back and outside touches are disabled, so only these buttons close the
 * dialog.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.image.ImageLoader;
import app.shell.dialog.GuardedDialog;
import app.trace.TraceRepository;
import app.shop.trace.CollectShopTrace;
import app.common.CommissionCalculator;
import app.common.CopyWordHelper;
import app.common.ThreadUtils;
import app.common.TextFormat;
import app.common.PlatformType;

public class SuperSearchResultDialog extends GuardedDialog {
    private TextView titleText;
    private ImageView platformIcon;
    private TextView payText;
    private TextView collectText;
    private TextView copyWordText;
    private ImageView centerImage;
    private TextView priceText;
    private TextView originPriceText;
    private TextView volumeText;
    private MainRecommendModel model;
    private IClickListener clickListener;

    /**
     * The constructor is private, so instances come from create.
     */
    private SuperSearchResultDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public static SuperSearchResultDialog create(Activity context) {
        return new SuperSearchResultDialog(context);
    }

    private void initViews() {
        setContentView(R.layout.super_search_dialog_layout);
        titleText = findViewById(R.id.tv_title);
        platformIcon = findViewById(R.id.iv_platform_icon);
        payText = findViewById(R.id.tv_pay);
        collectText = findViewById(R.id.tv_collect);
        copyWordText = findViewById(R.id.tv_copy_word);
        centerImage = findViewById(R.id.iv_center);
        priceText = findViewById(R.id.price);
        volumeText = findViewById(R.id.volume);
        originPriceText = findViewById(R.id.tv_origin_price);

        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button handler ignores clicks until setModel has stored a model.
                if (model == null) {
                    return;
                }
                ARouter.getInstance().build("/goods/detail")
                        .withSerializable("goods_model_key", model)
                        .navigation();
                // The dialog is dismissed before onAction runs. The route request has already been
                // issued with the model at that point.
                dismiss();
                if (clickListener != null) {
                    clickListener.onAction();
                }
            }
        });
        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                // The new collected state is the opposite of the button's current selected state.
                applyCollected(!collectText.isSelected());
            }
        });
        copyWordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                CopyWordHelper.copyPassword(model);
            }
        });

        findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onAction();
                }
            }
        });
    }

    private void applyCollected(boolean collected) {
        if (model == null) {
            return;
        }
        // Saving runs on the calling thread. The lookup runs on the serial thread, and on
        // uncollect it deletes the stored record if one is found; if none is found, nothing is
        // deleted. The button's selected state changes immediately, without waiting for that work.
        if (collected) {
            TraceRepository.getInstance()
                    .saveCollectShop(model);
        }

        ThreadUtils.runOnSerialThread(new Runnable() {
            @Override
            public void run() {
                final CollectShopTrace shopTrace = TraceRepository.getInstance()
                        .findCollectShop(model);
                if (!collected && shopTrace != null) {
                    TraceRepository.getInstance()
                            .deleteCollectShop(shopTrace);
                }
            }
        });

        collectText.setSelected(collected);
    }

    /**
     * This runs on the serial thread from setModel. Only a found record changes the UI; if no
     * record exists, the button keeps its current state and is not cleared.
     */
    private void syncCollected(MainRecommendModel model) {
        final CollectShopTrace collectShopTrace = TraceRepository.getInstance()
                .findCollectShop(model);
        if (collectShopTrace != null) {
            ThreadUtils.postAtFrontOfQueue(() -> markCollected());
        }
    }

    private void markCollected() {
        collectText.setSelected(true);
    }

    public SuperSearchResultDialog setModel(MainRecommendModel recommendModel) {
        if (recommendModel == null) {
            return this;
        }
        model = recommendModel;
        // The collected lookup is queued in the background, so the fields below are filled without
        // waiting for it.
        ThreadUtils.runOnSerialThread(() -> syncCollected(recommendModel));
        ImageLoader.loadRoundedImage(getContext(), 16f, recommendModel.getMainUrl(), centerImage);
        titleText.setText(recommendModel.getTitle());

        // platform type: 0 Taobao, 1 Pinduoduo, 2 JD, 3 Douyin, 5 Vipshop
        int drawableId = R.drawable.icon_taobao_small;
        if (recommendModel.getPlatform_type() == PlatformType.JD) {
            drawableId = R.drawable.icon_jingdong_small;
        } else if (recommendModel.getPlatform_type() == PlatformType.PDD) {
            drawableId = R.drawable.icon_pingduoduo_small;
        } else if(recommendModel.getPlatform_type() == PlatformType.VIP){
            drawableId = R.drawable.icon_weipinghui_small;
        } else if(recommendModel.getPlatform_type() == PlatformType.DOUYIN){
            drawableId = R.drawable.icon_douyin_small;
        } else if (recommendModel.getPlatform_type() == PlatformType.TAO_BAO && recommendModel.isTianMall()) {
            drawableId = R.drawable.icon_tianmao_small;
        }
        // The copy-word button is shown only for Taobao products.
        if (recommendModel.getPlatform_type() == PlatformType.TAO_BAO) {
            copyWordText.setVisibility(View.VISIBLE);
        } else {
            copyWordText.setVisibility(View.GONE);
        }
        Drawable drawable = getContext().getResources().getDrawable(drawableId);
        platformIcon.setImageDrawable(drawable);
        payText.setText("购买返￥" + CommissionCalculator.formatCommission(recommendModel));
        String originPrice = recommendModel.getOriginPrice();
        originPriceText.setText(originPrice);
        // setFlags replaces all of the paint's flags with strike-through plus anti-alias.
        originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceText.setText(recommendModel.getFinalPromotionPrice());

        // A positive volume is formatted by TextFormat. Otherwise the sales tip is shown, or "已售0"
        // when the tip is empty. For example, a volume of 0 with an empty tip shows "已售0".
        if (recommendModel.getVolume() > 0) {
            volumeText.setText(TextFormat.formatSoldCount(recommendModel.getVolume()));
        } else {
            if (TextUtils.isEmpty(recommendModel.getSalesTip())) {
                volumeText.setText("已售" + 0);
            } else {
                volumeText.setText("已售" + recommendModel.getSalesTip());
            }
        }
        return this;
    }

    public SuperSearchResultDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickListener {
        void onAction();
    }
}
