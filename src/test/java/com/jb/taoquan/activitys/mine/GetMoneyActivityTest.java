/*
 * Robolectric test that the amount field on GetMoneyActivity stays hidden until the custom tile is
 * picked. No local server runs here, so the page shows its default tiles. tapTile finds a tile by
 * its tv_count label and idles the main looper after the click, so the visibility change applies
 * before the asserts.
 */
package com.jb.taoquan.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.taoquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J-MINE-9: the amount field belongs to the custom-amount tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GetMoneyActivityTest {

    private static void tapTile(RecyclerView tiles, String label) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            // Only tiles already laid out are searched; the tall screen qualifier gives them room.
            if (label.equals(((TextView) tile.findViewById(R.id.tv_count)).getText().toString())) {
                tile.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label that matches no tile fails the test instead of passing silently.
        throw new AssertionError("no tile " + label);
    }

    @Test
    public void amountFieldShowsOnlyOnceTheCustomTileIsPicked() {
        GetMoneyActivity activity = Robolectric.buildActivity(GetMoneyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = activity.findViewById(R.id.recyclerview);
        View amount = activity.findViewById(R.id.tv_input_money);
        assertEquals(View.GONE, amount.getVisibility());

        tapTile(tiles, "10元");
        // Picking a preset amount leaves the field hidden.
        assertEquals(View.GONE, amount.getVisibility());

        tapTile(tiles, "自定义");
        assertEquals(View.VISIBLE, amount.getVisibility());
    }
}
