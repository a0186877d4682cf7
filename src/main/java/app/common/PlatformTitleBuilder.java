/*
 * Builds a list-item title whose leading space is covered on screen by a small platform icon, so
 * the icon and text flow as one string. The icon is chosen from the item's platform type, and for
 * TAO_BAO the mall flag picks between two icons.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import com.jb.taoquan.R;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.shell.span.FixedPaddingImageSpan;

/**
 * 根据推荐页数据构建带平台 Icon 的标题 SpannableString
 */
public class PlatformTitleBuilder {

    public static SpannableString buildTitleWithIcon(MainRecommendModel data, Context context) {
        int iconRes;
        if (data.getPlatform_type() == PlatformType.JD) {
            iconRes = R.drawable.icon_jingdong_small;
        } else if (data.getPlatform_type() == PlatformType.PDD) {
            iconRes = R.drawable.icon_pingduoduo_small;
        } else if (data.getPlatform_type() == PlatformType.VIP) {
            iconRes = R.drawable.icon_weipinghui_small;
        } else if (data.getPlatform_type() == PlatformType.DOUYIN) {
            iconRes = R.drawable.icon_douyin_small;
        } else if (data.getPlatform_type() == PlatformType.TAO_BAO && data.isTianMall()) {
            iconRes = R.drawable.icon_tianmao_small;
        } else {
            iconRes = R.drawable.icon_taobao_small;
        }
        Drawable imgDrawable = context.getResources().getDrawable(iconRes);
        // Shrinks the drawn size by 6 px on each axis from the intrinsic size; for example, a
        // 48x48 icon is drawn at 42x42. Bounds are raw pixels, so the shrink looks smaller on
        // denser screens.
        imgDrawable.setBounds(0, 0, imgDrawable.getIntrinsicWidth() - 6, imgDrawable.getIntrinsicHeight() - 6);
        FixedPaddingImageSpan imgSpan = new FixedPaddingImageSpan(imgDrawable, 4, 6);
        // The leading space is the placeholder the image span covers over range 0..1. A null title
        // yields the text " null", since Java string concatenation writes null as that word.
        SpannableString spannable = new SpannableString(" " + data.getTitle());
        spannable.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
