/*
 * Binds one coupon-pack card in a multi-type list. onCreateViewHolder inflates the card and sizes
 * its picture, content column and buttons from design-width units. onBindViewHolder fills the
 * title, a struck-through original price, the sell price, a brand row and a tag row from the
 * item's coupon-pack detail and brand info. The tag row shows a discount computed from the two
 * price strings and, when one exists, the sale volume. The whole card and the get-card button open
 * a referral link for the pack's sku view id, and the share area shares the pack; all three pass
 * the sourceType and sourceId given to the constructor.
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
import com.jb.taoquan.customs.MainRecommendTagLayout;
import com.jb.taoquan.services.model.MTian.MTianResponse;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.common.ShareHelper;
import app.common.ui.DensityUtils;

public class CouponPackBinder extends ItemViewBinder<MTianResponse.DataDTO, CouponPackBinder.CouponPackViewHolder> {


    /**
     * Set once by the constructor and passed unchanged, together with sourceId, to every
     * ShareHelper call made by the click handlers.
     */
    private int sourceType;

    /**
     * Boxed, so it may be null; it is stored and forwarded as it is, without any check here.
     */
    private Integer sourceId;

    public CouponPackBinder(int sourceType, Integer sourceId) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }


    @Override
    public void onBindViewHolder(@NonNull CouponPackViewHolder holder, @NonNull MTianResponse.DataDTO data) {

        if (data != null) {


            MTianResponse.CouponPackDetailDTO couponPackDetail = data.getCouponPackDetail();
            if (couponPackDetail != null) {
                holder.title.setText(couponPackDetail.getName());
                // String concatenation turns a null original price into the text "null" instead of
                // throwing.
                holder.originalPrice.setText(couponPackDetail.getOriginalPrice() + "");

                // setFlags replaces the paint's whole flag set, leaving only strike-through and
                // anti-aliasing. The paint belongs to this recycled TextView, so it keeps these
                // flags across later binds.
                holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.sellPrice.setText(couponPackDetail.getSellPrice());

                // Loads the pack's head image with an 8f corner radius into the square picture
                // sized by the holder.
                ImageLoader.loadRoundedImage(holder.itemView.getContext(), 8f, couponPackDetail.getHeadUrl(), holder.mainPic);
            }


            MTianResponse.BrandInfoDTO brandInfo = data.getBrandInfo();
            // The brand row needs a non-empty brand name; otherwise it is set GONE so a recycled
            // holder does not keep the previous item's brand.
            if (brandInfo != null && !TextUtils.isEmpty(brandInfo.getBrandName())) {
                holder.brandLayout.setVisibility(View.VISIBLE);
                holder.brandName.setText(brandInfo.getBrandName());
                ImageLoader.loadRoundedImage(holder.itemView.getContext(), 2f, brandInfo.getBrandLogoUrl(), holder.brandLogo);
            } else {
                holder.brandLayout.setVisibility(View.GONE);
            }


            // Without a detail there are no prices to compute a discount from, so any tags left
            // from a previous binding are cleared and the row hidden.
            if (couponPackDetail == null) {
                holder.tagLayout.removeAllViews();
                holder.tagLayout.setVisibility(View.GONE);
            } else {
                String originPriceString = couponPackDetail.getOriginalPrice();
                String priceString = couponPackDetail.getSellPrice();

                // Example: sell price 35 and original price 50 give 35 / 50 * 10 = 7.0, shown as
                // "7.0折". A null or non-numeric price throws before removeAllViews, so the catch
                // clears the tags from this holder's previous binding and hides the row.
                try {
                    double originPrice = Double.parseDouble(originPriceString);
                    double price = Double.parseDouble(priceString);

                    // 折扣 = 售价 / 原价 * 10
                    double moneyDetail = price / originPrice * 10;

                    // Clearing first makes the child-count check below false for the discount tag,
                    // so the first tag is added with no leading padding.
                    holder.tagLayout.removeAllViews();
                    holder.tagLayout.setVisibility(View.VISIBLE);

                    MainRecommendTagLayout mainRecommendTagLayout = new MainRecommendTagLayout(holder.itemView.getContext());

                    if (holder.tagLayout.getChildCount() > 0) {
                        mainRecommendTagLayout.setPadding(DensityUtils.dpToPx(holder.mainPic.getContext(), 8), 0, 0, 0);
                    }

                    // String.format without a Locale uses the device's default, so the decimal
                    // separator can be a comma on some locales.
                    mainRecommendTagLayout.setSingleName(String.format("%.1f", moneyDetail) + "折");
                    holder.tagLayout.addView(mainRecommendTagLayout);


                    // The sale-volume tag is optional; when added it gets 8dp of left padding
                    // because the discount tag is already a child.
                    if (!TextUtils.isEmpty(couponPackDetail.getSaleVolume())) {
                        MainRecommendTagLayout mainRecommendTagLayout1 = new MainRecommendTagLayout(holder.itemView.getContext());
                        if (holder.tagLayout.getChildCount() > 0) {
                            mainRecommendTagLayout1.setPadding(DensityUtils.dpToPx(holder.mainPic.getContext(), 8), 0, 0, 0);
                        }
                        mainRecommendTagLayout1.setSingleName(couponPackDetail.getSaleVolume());
                        holder.tagLayout.addView(mainRecommendTagLayout1);
                    }


                } catch (Exception e) {
                    // 价格无法解析时清除标签并隐藏
                    holder.tagLayout.removeAllViews();
                    holder.tagLayout.setVisibility(View.GONE);
                }


            }


            // Listeners are set again on every bind and capture this binding's couponPackDetail,
            // so a recycled card opens the pack it now shows; with a null detail the click does
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null && couponPackDetail != null) {

                        ShareHelper.openReferralLink(v.getContext(), couponPackDetail.getSkuViewId(), sourceType, sourceId);
                    }
                }
            });


            holder.getCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null && couponPackDetail != null) {

                        ShareHelper.openReferralLink(v.getContext(), couponPackDetail.getSkuViewId(), sourceType, sourceId);
                    }
                }
            });


            // Sharing receives the whole detail object rather than only its sku view id.
            holder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null && couponPackDetail != null) {
                        ShareHelper.shareCouponPack(v.getContext(), sourceType, sourceId, couponPackDetail);
                    }
                }
            });

        } else {

            // A null item hides the card.
            holder.itemView.setVisibility(View.GONE);
        }


    }


    @NonNull
    @Override
    public CouponPackViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches the view itself;
        // inflating against the parent still gives the root layout params, which the holder edits.
        return new CouponPackViewHolder(inflater.inflate(R.layout.mt_card_quan_item_layout, parent, false));
    }


    /**
     * Caches the card's child views once per created view and rewrites several layout widths so
     * the card scales with screen width.
     */
    public static class CouponPackViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private LinearLayout brandLayout;
        private ImageView brandLogo;
        private TextView brandName;
        private LinearLayout shareLayout;
        private TextView getCardButton;
        private TextView sellPrice;

        private TextView originalPrice;
        private ImageView mainPic;


        private LinearLayout tagLayout;


        private LinearLayout contentLayout;

        public CouponPackViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);

            brandLayout = itemView.findViewById(R.id.ll_brand);
            brandLogo = itemView.findViewById(R.id.brand_logo);
            brandName = itemView.findViewById(R.id.brand_name);


            shareLayout = itemView.findViewById(R.id.ll_share);

            getCardButton = itemView.findViewById(R.id.tv_get_card);
            sellPrice = itemView.findViewById(R.id.price);

            mainPic = itemView.findViewById(R.id.iv_main_pic);

            tagLayout = itemView.findViewById(R.id.ll_tag);

            contentLayout = itemView.findViewById(R.id.ll_layout);


            originalPrice = itemView.findViewById(R.id.tv_origin_price);


            // The picture is square at 170 design units, and the content column below is given the
            // same width as the picture.
            int mainPicWidth = DeviceUtils.scaleByDesignWidth(170);


            mainPic.getLayoutParams().width = mainPicWidth;
            mainPic.getLayoutParams().height = mainPicWidth;


            contentLayout.getLayoutParams().width = mainPicWidth;


            // The share area and get-card button widths come from 50 and 108 design units, scaled
            // the same way.
            shareLayout.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(50);
            getCardButton.getLayoutParams().width = DeviceUtils.scaleByDesignWidth(108);

        }
    }


}
