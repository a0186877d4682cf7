package app.picture.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Swaps the arrow next to the album title (up while the folder list is open, down when closed).
 */
public class ArrowAnimUtils {

    public static final int POSITION_LEFT = 0;
    public static final int POSITION_TOP = 1;
    public static final int POSITION_RIGHT = 2;
    public static final int POSITION_BOTTOM = 3;

    /**
     * @param position which side of the text the arrow sits on (POSITION_*)
     */
    public static void animateArrow(TextView textView, Drawable arrow, int position) {
        if (textView == null) {
            return;
        }
        if (arrow != null) {
            arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[position] = arrow;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
