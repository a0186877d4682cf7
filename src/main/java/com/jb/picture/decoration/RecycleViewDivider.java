/*
 * Spaces the items of a RecyclerView apart and paints a filled rectangle in each gap. The
 * constructor fixes the direction, the gap size and the paint. getItemOffsets reserves the gap
 * after every item, and onDraw then paints into exactly that reserved space, so the two methods
 * must agree on side and size.
 */
package com.jb.picture.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height and colour between the rows of a list (orientation as in
 * {@link LinearLayoutManager}: 0 horizontal rows divided by vertical lines, 1 vertical rows).
 * Any other orientation is taken as vertical rows.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any value other than HORIZONTAL becomes VERTICAL, so the later checks only need to test
        // for HORIZONTAL.
        this.orientation = orientation == LinearLayoutManager.HORIZONTAL ? LinearLayoutManager.HORIZONTAL
                : LinearLayoutManager.VERTICAL;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The gap goes after each item, the last one included: on its right in horizontal lists,
        // below it in vertical ones.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A gap of zero or less leaves nothing to paint.
        if (dividerHeight <= 0) {
            return;
        }
        // Only attached children are visited, so lines follow the items currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The rectangle starts past the child's margin, where the reserved gap begins; a
                // child ending at 300 with a 4 px margin and a 2 px gap gets a line from 304 to
                // 306.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            }
        }
    }
}
