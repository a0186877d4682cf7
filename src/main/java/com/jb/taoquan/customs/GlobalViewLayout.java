/*
 * A FrameLayout that creates one GlobalView when it is constructed and hands it out through
 * getView. Every constructor chains into the three-argument one, so the GlobalView exists before
 * any caller can reach it.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlobalViewLayout extends FrameLayout {

    private GlobalView globalView;

    public GlobalViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public GlobalViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addGlobalView(context);
    }

    private void addGlobalView(Context context) {
        globalView = new GlobalView(context);
        // The child is sized to its content, so the layout itself can be larger than the floating
        // view and it sits at the top-left by default.
        addView(globalView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public GlobalView getView() {
        return globalView;
    }
}
