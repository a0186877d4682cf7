// Stand-in for the Taobao mini-app kit's IImageProxy (com.alibaba.triver.kit.api.proxy).
package com.alibaba.triver.kit.api.proxy;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface IImageProxy {
    class ImageStrategy {
    }

    interface ImageListener {
        void onImageFinish(Drawable drawable);
    }

    void loadImage(String url, ImageStrategy strategy, ImageListener listener);

    void setImageUrl(ImageView imageView, String url, ImageStrategy strategy);
}
