/*
 * Implements the Triver kit's image proxy; both loadImage and setImageUrl return without touching
 * the view, the listener or the strategy they are given.
 */
package com.jb.taoquan.launch.task.baichuan;

import android.widget.ImageView;

import com.alibaba.triver.kit.api.proxy.IImageProxy;

public class ImageImpl implements IImageProxy {
    @Override
    public void loadImage(String s, ImageStrategy imageStrategy, ImageListener imageListener) {

    }

    @Override
    public void setImageUrl(ImageView imageView, String s, ImageStrategy imageStrategy) {

    }
}
