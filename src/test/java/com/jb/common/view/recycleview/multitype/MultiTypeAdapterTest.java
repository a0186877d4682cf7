/*
 * Tests MultiTypeAdapter's choice of binder and its load-more callback. Binders are found by item
 * class, or, for one class with several binders, through a class linker; registering a class again
 * replaces its binder. Each holder records the binder that created it, which lets binderAt tell
 * which binder the adapter picked for a position. The load-more test lays out a RecyclerView by
 * hand and scrolls it: one request must come near the end, none more while the page is pending,
 * and another after loadMoreComplete.
 */
package com.jb.common.view.recycleview.multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * The binder that made this holder, which binderAt reads back.
         */
        final ItemViewBinder<?, ?> binder;

        Holder(View itemView, ItemViewBinder<?, ?> binder) {
            super(itemView);
            this.binder = binder;
        }
    }

    static class TextBinder<T> extends ItemViewBinder<T, Holder> {
        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // The fixed 100 px height turns scroll distances into rows, at 100 px per item.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new Holder(view, this);
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, @NonNull T item) {
            ((TextView) holder.itemView).setText(String.valueOf(item));
        }
    }

    /**
     * Odd and Even are separate classes because the linker picks a binder by class, and two plain
     * TextBinder<Integer> objects would share one class.
     */
    static class Odd extends TextBinder<Integer> {
    }

    static class Even extends TextBinder<Integer> {
    }

    private ItemViewBinder<?, ?> binderAt(MultiTypeAdapter<Object> adapter, int position) {
        FrameLayout parent = new FrameLayout(context);
        // The view type for the position selects the binder that creates the holder, and binding
        // then runs that binder on the item.
        Holder holder = (Holder) adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.binder;
    }

    @Test
    public void picksBinderByItemClassAndThroughOneToManyLinker() {
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(context, new ArrayList<>());
        TextBinder<String> strings = new TextBinder<>();
        Odd odd = new Odd();
        Even even = new Even();
        adapter.register(String.class, strings);
        // one class, two binders: the class linker (through BinderLinker) picks by the number's parity
        adapter.register(Integer.class).to(odd, even).withClassLinker((position, item) -> item % 2 == 0 ? Even.class : Odd.class);
        // Position 0 holds "title", position 1 holds 3 and position 2 holds 4, so the linker sends
        // 3 to Odd and 4 to Even.
        adapter.add("title");
        adapter.add(3);
        adapter.add(4);

        assertSame(strings, binderAt(adapter, 0));
        assertSame(odd, binderAt(adapter, 1));
        assertSame(even, binderAt(adapter, 2));
    }

    @Test
    public void registeringAClassAgainReplacesItsBinder() {
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(context, new ArrayList<>());
        TextBinder<String> first = new TextBinder<>();
        TextBinder<String> second = new TextBinder<>();
        adapter.register(String.class, first);
        adapter.register(String.class, second);
        adapter.add("a");

        assertSame(second, binderAt(adapter, 0));
        // The second registration replaced the first, leaving a single entry in the type pool.
        assertEquals(1, adapter.getTypePool().size());
    }

    @Test
    public void loadMoreFiresOnceNearTheEndAndAgainOnlyAfterThePageIsIn() {
        // A one-slot array, so the anonymous helper can count into it.
        final int[] asked = {0};
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(context, new ArrayList<>());
        adapter.register(String.class, new TextBinder<>());
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.attachRecyclerView(list);
        adapter.setOnLoadMoreHelper(new OnLoadMoreHelper() {
            @Override
            public boolean canLoadMore() {
                // This always returns true, so only the adapter's own checks decide when to ask
                // for more.
                return true;
            }

            @Override
            public void onLoadMore() {
                asked[0]++;
            }
        });
        // The first page has 30 rows of 100 px in an 800 px list, which makes 3000 px, so at most
        // 2200 px can be scrolled; rows 0 to 7 show at first.
        adapter.addAll(page(0));
        // The list is not in any window, so measure and layout are done here to give it a 480 by
        // 800 viewport with rows laid out.
        layout(list);
        assertEquals("a long first page far from the end asks for nothing", 0, asked[0]);

        // Scrolling 2000 px puts rows 20 to 27 on screen, and after a fresh layout, 50 px more
        // brings row 28 into view; by then exactly one request has been counted.
        list.scrollBy(0, 100 * 20);
        layout(list);
        list.scrollBy(0, 50);
        assertEquals(1, asked[0]);

        // Scrolling back and forth near the end must not ask again while the page is still
        // pending.
        list.scrollBy(0, -30);
        list.scrollBy(0, 30);
        assertEquals("no second request while the page is on its way", 1, asked[0]);

        // The second page makes 60 rows, or 6000 px, so the maximum scroll is 5200 px;
        // loadMoreComplete reopens loading, and 3000 px more, from 2050 to 5050, reaches near the
        // new end.
        adapter.addAll(page(30));
        adapter.loadMoreComplete();
        layout(list);
        list.scrollBy(0, 100 * 30);
        assertEquals(2, asked[0]);
    }

    private static List<String> page(int from) {
        List<String> items = new ArrayList<>();
        // Rows are numbered from the start value, so page(30) continues where page(0) ended.
        for (int i = from; i < from + 30; i++) {
            items.add("item " + i);
        }
        return items;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
