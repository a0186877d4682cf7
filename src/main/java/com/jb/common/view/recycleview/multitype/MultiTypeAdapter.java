package com.jb.common.view.recycleview.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.recyclerviewlib.OnLoadMoreHelper;

import app.view.multitype.BinderRegistry;
import app.view.multitype.NoOpLinker;
import app.view.multitype.OneToManyRegistration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter whose rows are made by the {@link ItemViewBinder} registered for each
 * item's class, with a load-more hook: once attached to its RecyclerView it asks the
 * {@link OnLoadMoreHelper} for the next page when the last rows come into view, and asks again
 * only after the page is reported in (loadMoreComplete) or failed (loadMoreFail).
 * Several names of one call are kept side by side, as the callers use them.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Rows from the end at which the next page is asked for. */
    private static final int LOAD_MORE_THRESHOLD = 3;

    private List<Object> items;
    private TypePool typePool = new BinderRegistry();
    private OnLoadMoreHelper loadMoreHelper;
    private RecyclerView recyclerView;
    private boolean loadingMore;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            checkLoadMore(view);
        }
    };

    @SuppressWarnings("unchecked")
    public MultiTypeAdapter(Context context, List<?> items) {
        this.items = items == null ? new ArrayList<>() : (List<Object>) items;
    }

    public MultiTypeAdapter(Fragment fragment, List<?> items) {
        this((Context) null, items);
    }

    // ---------------------------------------------------------------- registration

    /**
     * One binder for the class; an earlier registration of the same class is replaced.
     */
    public <E extends T> void register(@NonNull Class<? extends E> clazz, @NonNull ItemViewBinder<E, ?> binder) {
        typePool.unregister(clazz);
        typePool.register(clazz, binder, new NoOpLinker<E>());
    }

    /**
     * Several binders for one class; the linker picks one per item.
     */
    @NonNull
    public <E extends T> OneToManyFlow<E> register(@NonNull Class<? extends E> clazz) {
        typePool.unregister(clazz);
        return new OneToManyRegistration<>(this, clazz);
    }

    /** Adds one registration without removing earlier ones (used by one-to-many). */
    public <E> void registerWithLinker(@NonNull Class<? extends E> clazz, @NonNull ItemViewBinder<E, ?> binder, @NonNull Linker<E> linker) {
        typePool.register(clazz, binder, linker);
    }

    @NonNull
    public TypePool getTypePool() {
        return typePool;
    }

    // ---------------------------------------------------------------- data

    public List<Object> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void add(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void insertItem(int position, Object item) {
        int at = Math.min(Math.max(position, 0), items.size());
        items.add(at, item);
        notifyItemInserted(at);
    }

    public void addAll(Collection<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- load more

    public void setOnLoadMoreHelper(OnLoadMoreHelper helper) {
        this.loadMoreHelper = helper;
    }

    /**
     * Watches the list's scrolling for load-more. The list's adapter is left as the caller set it.
     */
    public void attachRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
    }

    /** The page asked for is in: the next one may be asked for. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** The page asked for failed: scrolling to the end asks again. */
    public void loadMoreFail() {
        loadingMore = false;
    }

    /** Forgets a page still being waited for (the list starts over). */
    public void reset() {
        loadingMore = false;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    private void checkLoadMore(RecyclerView view) {
        if (loadingMore || loadMoreHelper == null || items.isEmpty()) {
            return;
        }
        int last = lastVisiblePosition(view.getLayoutManager());
        if (last < 0 || last < getItemCount() - LOAD_MORE_THRESHOLD) {
            return;
        }
        if (!loadMoreHelper.canLoadMore()) {
            return;
        }
        loadingMore = true;
        loadMoreHelper.onLoadMore();
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int position : last) {
                max = Math.max(max, position);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = typePool.firstIndexOf(item.getClass());
        if (index == -1) {
            throw new IllegalStateException("Have you registered the " + item.getClass().getName()
                    + " type and its binder to the adapter or types?");
        }
        Linker<Object> linker = (Linker<Object>) typePool.getLinker(index);
        return index + linker.index(position, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewBinder<?, ?> binder = typePool.getItemViewBinder(viewType);
        return binder.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewBinder<Object, RecyclerView.ViewHolder> binder =
                (ItemViewBinder<Object, RecyclerView.ViewHolder>) typePool.getItemViewBinder(holder.getItemViewType());
        binder.onBindViewHolder(holder, items.get(position));
    }
}
