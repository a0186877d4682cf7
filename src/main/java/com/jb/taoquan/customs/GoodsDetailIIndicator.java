/*
 * An indicator view that adds nothing to BaseIndicatorView and only supplies constructors.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsDetailIIndicator extends BaseIndicatorView {
    public GoodsDetailIIndicator(@NotNull Context context) {
        // Passes null attributes and style 0, so only the base class defaults apply.
        this(context, null, 0);
    }

    public GoodsDetailIIndicator(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
