/*
 * Makes a RecyclerView with a staggered grid report a height that covers its laid-out items
 * instead of the height the parent's spec allows. onMeasure first lets RecyclerView measure
 * against a very large AT_MOST bound. It then re-measures the attached children and sums their
 * heights per column, and the tallest column becomes the measured height.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class FullyStaggeredGridRecyclerView extends RecyclerView {
    public FullyStaggeredGridRecyclerView(Context context) {
        super(context);
    }

    public FullyStaggeredGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullyStaggeredGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 先以近乎无限的高度测量，再以最高的一列作为总高度
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));

        // The cast requires a StaggeredGridLayoutManager, and any other manager type throws
        // ClassCastException. With no manager set, the measurement from super stays in place.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            int spanCount = layoutManager.getSpanCount(); //宫格中的列数
            int itemCount = getAdapter() != null ? getAdapter().getItemCount() : 0;
            int[] totalHeights = new int[spanCount];
            int totalH = 0;
            // Items go to columns round-robin by index, and only attached children (getChildAt
            // non-null) are counted. Example: span 2 with heights 100, 150 and 120 gives columns
            // of 220 and 150, so the height is 220.
            for (int i = 0; i < itemCount; i++) {
                View childView = getChildAt(i);
                if (childView != null) {
                    measureChild(childView, widthSpec, heightSpec);
                    int childH = childView.getMeasuredHeight();
                    int j = i % spanCount;
                    totalHeights[j] += childH;
                    if (totalHeights[j] > totalH) {
                        totalH = totalHeights[j];
                    }
                }
            }
            // The width is taken straight from the incoming spec size, whatever the spec mode.
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), totalH);
        }
    }
}
