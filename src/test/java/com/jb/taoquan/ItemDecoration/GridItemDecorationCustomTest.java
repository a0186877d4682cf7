/*
 * Checks GridItemDecorationCustom's offsets by laying out a real RecyclerView with a 3-column
 * GridLayoutManager and six 50 px cells, measured and laid out at exactly 300 by 1000 px. With the
 * arguments 3, 20, 30, the assertions expect the outer edges to sit flush with the list, cells of
 * equal width, 30 px between columns and 20 px between rows.
 */
package com.jb.taoquan.ItemDecoration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridItemDecorationCustomTest {

    /** 3 columns over 300 px with 30 px between columns and 20 px between rows: no outer gaps. */
    @Test
    public void gapsOnlyBetweenCellsAndColumnsEqual() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.addItemDecoration(new GridItemDecorationCustom(3, 20, 30));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Fixed 50 px height, so with a 20 px row gap the second row starts at 50 + 20 =
                // 70.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Six items fill exactly two rows of three.
                return 6;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Calling measure and layout directly runs the layout manager without a window, so the
        // children exist for the checks below.
        list.layout(0, 0, 300, 1000);

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        View third = list.getChildAt(2);
        // Child 3 is the first cell of the second row, because the grid fills each row of three
        // before starting the next.
        View below = list.getChildAt(3);
        assertEquals(0, first.getLeft());
        assertEquals(300, third.getRight());
        assertEquals(first.getWidth(), second.getWidth());
        assertEquals(first.getWidth(), third.getWidth());
        // If both column gaps are 30 px, each cell is (300 - 60) / 3 = 80 px wide: 0–80, 110–190
        // and 220–300.
        assertEquals(30, second.getLeft() - first.getRight());
        assertEquals(0, first.getTop());
        assertEquals(20, below.getTop() - first.getBottom());
    }
}
