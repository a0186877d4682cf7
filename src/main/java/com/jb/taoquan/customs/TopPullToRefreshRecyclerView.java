/*
 * Wraps a pull-to-refresh RecyclerView, inflated from one layout together with a back-to-top bar.
 * initView caches the inner RecyclerView, which getRefreshableView returns to callers. Refresh
 * callbacks, completion and enabling are passed straight to the wrapped pull view. A scroll
 * listener shows the bar once the scroll offset passes a threshold and hides it below that
 * threshold, and tapping the bar jumps the list to its first item.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.pulltorefresh.library.PullToRefreshBase;
import com.jb.pulltorefresh.library.PullToRefreshRecyclerView;
import com.jb.taoquan.R;

public class TopPullToRefreshRecyclerView extends FrameLayout {
   private Context context;

    private LinearLayout topLayout;

    private PullToRefreshRecyclerView pullToRefreshView;

    private RecyclerView recyclerView;

    public TopPullToRefreshRecyclerView(Context context) {
      this(context,null);
    }

    public TopPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.top_pull_to_refresh_recycler_view,null);
        topLayout = (LinearLayout) view.findViewById(R.id.ll_top);
        pullToRefreshView = (PullToRefreshRecyclerView) view.findViewById(R.id.top_recommond_rec_view);
        recyclerView = pullToRefreshView.getRefreshableView();
        addView(view);
        bindListeners();
    }

    private void bindListeners() {
        topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first item without animation.
                pullToRefreshView.getRefreshableView().scrollToPosition(0);
            }
        });
        getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int scrollY = recyclerView.computeVerticalScrollOffset();

                // show the back-to-top bar once the list has been scrolled far enough
                float alpha = scrollY / 1000f * 255;

                 // The threshold works out to a scroll offset of about 5882: at 6000 the value is
                 // 1530 and the bar shows, while at 5800 it is about 1479 and the bar hides.
                 if(alpha > 1500){

                     // Checking first avoids setting the same visibility again on every scroll
                     // event.
                     if(topLayout.getVisibility() != View.VISIBLE){
                         topLayout.setVisibility(VISIBLE);
                     }
                     return;
                 }else{
                     if(topLayout.getVisibility() != View.GONE){
                         topLayout.setVisibility(GONE);
                     }
                 }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Returns the list cached in initView, the same one the scroll listener watches.
     */
    public RecyclerView getRefreshableView(){
       return  this.recyclerView;
    }

    /**
     * Call after a refresh finishes so the wrapped view leaves its refreshing state.
     */
    public final void onRefreshComplete(){
      pullToRefreshView.onRefreshComplete();
    }

    public final void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<RecyclerView> listener){
       this.pullToRefreshView.setOnRefreshListener(listener);
    }

    public final void setPullToRefreshEnabled(boolean enabled){
        this.pullToRefreshView.setPullToRefreshEnabled(enabled);
    }
}
