/*
 * Builds its child views in init from the adapter. The titles go into a horizontal LinearLayout
 * stacked over a FrameLayout that holds the indicator; outside adjust mode, both sit inside a
 * HorizontalScrollView. After each layout it measures every title into PositionData, hands the
 * list to the indicator and, when the pager is idle, replays the current page so the indicator and
 * the scroll catch up. scrollState, taken from onPageScrollStateChanged, decides whether onLayout
 * and onPageSelected move the strip themselves. Adapter data changes rebuild everything through
 * the observer.
 */
package com.jb.magicindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jb.magicindicator.abs.CommonNavigatorAdapter;
import com.jb.magicindicator.abs.IPagerIndicator;
import com.jb.magicindicator.abs.IPagerTitleView;
import com.jb.magicindicator.abs.PositionData;
import com.jb.magicindicator.badge.BadgePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip: a row of titles from the adapter over an indicator. It follows the pager: the
 * selected title is marked, the indicator slides with the pager's scroll and the row scrolls so
 * the selected title stays in view (at scrollPivotX of the width). In adjust mode the titles share
 * the width and nothing scrolls.
 */
public class CommonNavigator extends FrameLayout {

    /**
     * Compared with the state passed to onPageScrollStateChanged; 0 is the idle state of the
     * platform pagers.
     */
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    /**
     * Fraction of the visible width at which the selected title's centre is held: 0.5 centres it,
     * 0 keeps it at the left edge.
     */
    private float scrollPivotX = 0.5f;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    /**
     * The same list object is handed to the indicator, so clearing and refilling it here also
     * changes what the indicator reads.
     */
    private final List<PositionData> positions = new ArrayList<>();

    private int currentIndex;
    private int totalCount;
    private int scrollState = SCROLL_STATE_IDLE;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The selection is clamped into the new range before rebuilding, and drops to 0 when
            // the list is empty; for example, index 4 with the count shrinking to 3 becomes index
            // 2.
            totalCount = adapter.getCount();
            if (currentIndex >= totalCount) {
                currentIndex = Math.max(0, totalCount - 1);
            }
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // The old adapter stops notifying; otherwise its data changes would still rebuild this
            // strip.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            totalCount = adapter.getCount();
            // A new adapter starts at the first page. Views are built now only when the navigator
            // already has a parent; otherwise onAttachToMagicIndicator builds them later.
            currentIndex = 0;
            if (getParent() != null) {
                init();
            }
        } else {
            // With no adapter, init still runs and leaves only empty containers.
            totalCount = 0;
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        // Read only in init, so it applies the next time the views are built.
        this.adjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    void onAttachToMagicIndicator() {
        init();
    }

    private void init() {
        // Everything is rebuilt from scratch: the old children and positions are dropped, and
        // fresh title and indicator views are requested from the adapter.
        removeAllViews();
        positions.clear();
        Context context = getContext();
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adjustMode) {
            scrollView = null;
            // The indicator container is added first, so it draws beneath the titles.
            addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            FrameLayout content = new FrameLayout(context);
            // Both layers share one FrameLayout inside the scroll view, so the indicator scrolls
            // with the titles. setFillViewport stretches that content to at least the visible
            // width when the titles are narrower.
            content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Cleared before the adapter check, so a strip without an adapter keeps no indicator from
        // an earlier build.
        indicator = null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            if (titleView instanceof View) {
                // In adjust mode each title gets zero width and weight 1, so n titles split the
                // width equally; otherwise each title takes its own width.
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) titleView, lp);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Applies the selected and unselected state to the new titles at once, before the first
        // layout.
        markSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Title positions are only known after layout, so they are rebuilt on every layout before
        // the indicator gets them.
        preparePositions();
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        // When idle, the current page is replayed with zero offset, so the indicator and the
        // scroll settle on it after a rebuild or resize; during a scroll the pager's own callbacks
        // move them.
        if (scrollState == SCROLL_STATE_IDLE) {
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    private void preparePositions() {
        positions.clear();
        if (titleContainer == null) {
            return;
        }
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            // For a text title the content box is the text's measured size centred in the view;
            // for any other title it is the whole view. Example: a title spanning 0 to 100 with
            // text 60 wide gives contentLeft 20 and contentRight 80.
            TextView text = textOf(v);
            if (text != null && text.getText() != null) {
                Paint paint = text.getPaint();
                int textWidth = (int) paint.measureText(text.getText().toString());
                Paint.FontMetrics fm = paint.getFontMetrics();
                int textHeight = (int) (fm.descent - fm.ascent);
                data.contentLeft = data.left + (v.getWidth() - textWidth) / 2;
                data.contentRight = data.contentLeft + textWidth;
                data.contentTop = data.top + (v.getHeight() - textHeight) / 2;
                data.contentBottom = data.contentTop + textHeight;
            } else {
                data.contentLeft = data.left;
                data.contentRight = data.right;
                data.contentTop = data.top;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
    }

    private static TextView textOf(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        // A badge wrapper is looked through to its inner title, so the content box still comes
        // from the text.
        if (v instanceof BadgePagerTitleView) {
            View inner = ((BadgePagerTitleView) v).getInnerPagerTitleView();
            return inner instanceof TextView ? (TextView) inner : null;
        }
        return null;
    }

    private IPagerTitleView titleAt(int index) {
        // Returns null before init, or for an index out of range, so callers may pass position + 1
        // on the last page.
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void markSelection() {
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == currentIndex) {
                title.onSelected(i, totalCount);
            } else {
                title.onDeselected(i, totalCount);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Titles are told only while the pager is between two pages. The offset is the fraction
        // moved toward position + 1, and both titles get the same fraction with direction true.
        if (positionOffset > 0f) {
            IPagerTitleView leaving = titleAt(position);
            IPagerTitleView entering = titleAt(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, totalCount, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, totalCount, positionOffset, true);
            }
        }
        scrollTo(position, positionOffset);
    }

    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        currentIndex = position;
        markSelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // A jump without scrolling (a tap, or setCurrentItem without animation) moves the strip at once.
        if (scrollState == SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0f, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        // Recorded before the adapter check, so the idle tests stay right even while no adapter is
        // set.
        scrollState = state;
        if (adapter == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE) {
            // At rest the selection is reapplied, replacing any state that onLeave or onEnter left
            // on the titles.
            markSelection();
        }
    }

    private void scrollTo(int position, float offset) {
        // Nothing scrolls in adjust mode, where scrollView is null, or before a layout has
        // produced positions.
        if (scrollView == null || positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        // The last title has no next one, so it is paired with itself.
        int next = Math.min(position + 1, positions.size() - 1);
        // Example: centres at 50 and 150 with offset 0.4 give 90; with width 200 and pivot 0.5 the
        // target is 90 - 100 = -10, which HorizontalScrollView clamps to 0.
        float center = positions.get(position).horizontalCenter()
                + (positions.get(next).horizontalCenter() - positions.get(position).horizontalCenter()) * offset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }
}
