/*
 * Shows a model's channel list as a horizontally scrolling grid inside one list row, with each
 * entry bound by NavigationItemBinder through the holder's own MultiTypeAdapter. Binding uses one
 * row of items for fewer than 10 channels and two rows otherwise, then replaces the adapter's
 * contents. A scroll listener slides a child view across its parent in step with scroll progress,
 * acting as a position indicator. The indicator track is hidden when exactly 10 channels are
 * shown.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.ItemDecoration.ItemDecorationCustom;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MainHolderModel;
import com.jb.taoquan.model.main.MainDiamondHolderModel;
import com.jb.taoquan.model.main.MainModel;

import java.util.ArrayList;

public class DiamondHolderBinder extends ItemViewBinder<MainDiamondHolderModel, DiamondHolderBinder.DiamondViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull DiamondViewHolder holder, @NonNull MainDiamondHolderModel item) {
        if (item != null && item.mainModel != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            MainModel model = item.mainModel;
            // A null or empty list leaves the adapter holding whatever the previous bind put
            // there.
            if (model.getMainChannelList() != null && model.getMainChannelList().size() > 0) {
                // With fewer than 10 channels, a new one-row manager is always set and the adapter
                // re-attached. At 10 or more, a two-row manager is set only if the current one is
                // not already two rows. The cast holds because only StaggeredGridLayoutManager is
                // ever installed.
                if (model.getMainChannelList().size() < 10) {
                    holder.getChannelList().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                    holder.getChannelList().setAdapter(holder.getAdapter());
                } else if (((StaggeredGridLayoutManager) holder.getChannelList().getLayoutManager()).getSpanCount() != 2) {
                    holder.getChannelList().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                    holder.getChannelList().setAdapter(holder.getAdapter());
                }
                // Clearing before addAll replaces the list instead of appending to the previous
                // channels.
                holder.getAdapter().clear();
                holder.getAdapter().addAll(model.getMainChannelList());
            }


            // Example: 9 channels give one row with the indicator, 10 give two rows without it,
            // and 12 give two rows with it. A null list also shows the indicator.
            if (model.getMainChannelList() != null && model.getMainChannelList().size() == 10) {
                holder.getLineParent().setVisibility(View.GONE);
            } else {
                holder.getLineParent().setVisibility(View.VISIBLE);
            }


        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public DiamondViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DiamondViewHolder(inflater.inflate(R.layout.main_diamond_holder_layout, parent, false));
    }


    public static class DiamondViewHolder extends RecyclerView.ViewHolder {


        private View lineChild;


        private RecyclerView channelList;

        private MultiTypeAdapter adapter;

        private RelativeLayout lineParent;


        /**
         * Starts in the two-row layout with a visible indicator; onBindViewHolder compares against
         * this span count when deciding whether to swap managers.
         */
        public DiamondViewHolder(View itemView) {
            super(itemView);
            channelList = itemView.findViewById(R.id.main_holder_recycle_view);
            lineParent = itemView.findViewById(R.id.rl_line_parent);
            lineChild = itemView.findViewById(R.id.view_line_child);
            adapter = new MultiTypeAdapter<>(itemView.getContext(), new ArrayList<>());
            adapter.register(MainHolderModel.class, new NavigationItemBinder());
            channelList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
            channelList.setAdapter(adapter);
            channelList.addItemDecoration(new ItemDecorationCustom(0, 0, 0, 0));
            lineParent.setVisibility(View.VISIBLE);


            initScrollListener();
        }

        private void initScrollListener() {
            channelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // 内容实际长度，不小于控件宽度
                    int canScrollDx = recyclerView.computeHorizontalScrollRange();
                    canScrollDx = canScrollDx > recyclerView.getWidth() ? canScrollDx : recyclerView.getWidth();

                    // 偏移进度(即当前滑动的距离在可移动偏移量中的百分比)
                    int scrollableDx = canScrollDx - recyclerView.computeHorizontalScrollExtent();
                    // Example: range 1000, width 400, extent 400 and offset 300 give 600
                    // scrollable and progress 0.5. With a 100px track and a 40px child, the child
                    // moves 30px. When the content fits, scrollable is 0, so progress stays 0 and
                    // no division happens.
                    float progress = scrollableDx > 0 ? (float) (1.0 * recyclerView.computeHorizontalScrollOffset() / scrollableDx) : 0f;

                    // 这一步作用其实可以说一句话，将滑动进度映射到滚动长度
                    float newDxBoth = progress * (lineParent.getWidth() - lineChild.getWidth());
                    lineChild.setTranslationX(newDxBoth);


                }
            });
        }

        /**
         * Exposed so DiamondHolderBinder can swap layout managers and re-attach the adapter during
         * binding.
         */
        public RecyclerView getChannelList() {
            return channelList;
        }

        public MultiTypeAdapter getAdapter() {
            return adapter;
        }

        public RelativeLayout getLineParent() {
            return lineParent;
        }
    }
}
