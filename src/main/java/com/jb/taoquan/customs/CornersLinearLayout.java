/*
 * Clips the layout and its children to an outline with rounded corners.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A LinearLayout whose content is clipped to rounded corners (8dp).
 */
public class CornersLinearLayout extends LinearLayout {

    public CornersLinearLayout(Context context) {
        this(context, null);
    }

    public CornersLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels (for example 24px at density 3.0), fixed when the view is
        // constructed.
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the current width and height, so it follows later size
                // changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow and not clip the drawn content.
        setClipToOutline(true);
    }
}
