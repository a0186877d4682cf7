package app.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.common.ui.DensityUtils;

/**
 * Loads network pictures into image views through Glide.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Crops the picture to the view and rounds its corners; radius is in dp.
     */
    public static void loadRoundedImage(Context context, float radius, String url, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        int radiusPx = Math.max(1, DensityUtils.dpToPx(context, radius));
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(imageView);
    }

    // Glide refuses a destroyed activity
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
