package app.common;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScroller {

    /**
     * Jumps near the top first when the list is far down, then scrolls smoothly the rest.
     */
    public static void scrollToTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null && lm.getChildCount() > 0) {
            int first = recyclerView.getChildAdapterPosition(lm.getChildAt(0));
            if (first > 10) {
                recyclerView.scrollToPosition(10);
            }
        }
        recyclerView.smoothScrollToPosition(0);
    }
}
