/*
 * Stacks a header row (loading dots and a text) above a content view made by the subclass. A
 * downward drag that starts while the content is at its top becomes a header height.
 * onInterceptTouchEvent watches for that drag and takes over the gesture once it passes the touch
 * slop. onTouchEvent then feeds the distance to pullTo, which sets the header height and state,
 * and on finger up release either opens into the refreshing state or folds the header back. All
 * these paths share the state field, and while it is REFRESHING every touch passes straight to the
 * content.
 */
package com.jb.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that can be pulled down from its top to refresh. A header grows above the content while
 * pulled; released past the header's full height it stays open, shows the loading animation and
 * hands the refresh to the {@link OnRefreshListener}, until {@link #onRefreshComplete()} closes it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Header height is the finger distance divided by this, so the header follows the finger at
     * half speed.
     */
    private static final float FRICTION = 2.0f;
    private static final int RESET = 0;
    private static final int PULLING = 1;
    private static final int RELEASE_TO_REFRESH = 2;
    private static final int REFRESHING = 3;

    private final T refreshableView;
    private final LinearLayout headerLayout;
    private final AVLoadingIndicatorView headerIndicator;
    private final TextView headerText;
    /**
     * 56 dp in pixels: the header height at which a release starts a refresh, and the height the
     * header keeps while refreshing.
     */
    private final int refreshHeight;
    private final int touchSlop;

    private OnRefreshListener<T> onRefreshListener;
    private boolean pullToRefreshEnabled = true;
    private int state = RESET;
    private float initialY;
    private boolean beingDragged;
    private ValueAnimator headerAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        refreshHeight = (int) (56 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER);
        headerIndicator = new AVLoadingIndicatorView(context);
        headerIndicator.setVisibility(GONE);
        headerLayout.addView(headerIndicator, new LayoutParams((int) (30 * density), (int) (20 * density)));
        headerText = new TextView(context);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        headerText.setTextColor(Color.parseColor("#FF646464"));
        headerText.setPadding((int) (8 * density), 0, 0, 0);
        headerLayout.addView(headerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The header starts at height 0 and the content takes the rest through its weight of 1, so
        // growing the header pushes the content down.
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The content view, made once. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the content is at its top, so a pull down means refresh. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public final void setPullToRefreshEnabled(boolean enabled) {
        this.pullToRefreshEnabled = enabled;
        // A refresh in progress keeps its open header; it closes only through onRefreshComplete.
        if (!enabled && state != REFRESHING) {
            setHeaderHeight(0);
            state = RESET;
        }
    }

    public final boolean isRefreshing() {
        return state == REFRESHING;
    }

    /** Ends a refresh: the header closes. */
    public final void onRefreshComplete() {
        beingDragged = false;
        state = RESET;
        headerIndicator.hide();
        animateHeaderTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pullToRefreshEnabled || state == REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the slop, made while the content is at its top,
                // claims the gesture. Shifting initialY by the slop makes the header grow from 0
                // instead of jumping by the slop distance.
                if (!beingDragged && ev.getY() - initialY > touchSlop && isReadyForPull()) {
                    beingDragged = true;
                    initialY += touchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pullToRefreshEnabled || state == REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting DOWN here, when no child took it, is what lets the following moves
                // reach this view.
                if (!isReadyForPull()) {
                    return false;
                }
                initialY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - initialY > touchSlop && isReadyForPull()) {
                    beingDragged = true;
                    initialY += touchSlop;
                }
                if (beingDragged) {
                    // Upward movement is clamped to 0. With a 24 px slop and a finger 224 px below
                    // its start, initialY sits 24 px lower and the header gets (224 - 24) / 2 =
                    // 100 px.
                    pullTo(Math.max(0f, ev.getY() - initialY) / FRICTION);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    release();
                    return true;
                }
                return false;
        }
        return false;
    }

    private void pullTo(float height) {
        setHeaderHeight((int) height);
        headerIndicator.setVisibility(GONE);
        // Crossing refreshHeight only marks the state; nothing starts until the finger lifts.
        if (height >= refreshHeight) {
            state = RELEASE_TO_REFRESH;
            headerText.setText("松开刷新");
        } else {
            state = PULLING;
            headerText.setText("下拉刷新");
        }
    }

    private void release() {
        if (state == RELEASE_TO_REFRESH) {
            // The state is set before the listener runs, so a listener that calls
            // onRefreshComplete at once resets it, and that call's animation cancels the opening
            // one.
            state = REFRESHING;
            headerText.setText("正在刷新...");
            headerIndicator.show();
            animateHeaderTo(refreshHeight);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        } else {
            state = RESET;
            animateHeaderTo(0);
        }
    }

    private void animateHeaderTo(int height) {
        // Cancelling first keeps two animators from fighting over the height.
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        int from = headerLayout.getLayoutParams().height;
        if (from == height) {
            return;
        }
        headerAnimator = ValueAnimator.ofInt(from, height);
        headerAnimator.setDuration(200);
        headerAnimator.addUpdateListener(animation -> setHeaderHeight((int) animation.getAnimatedValue()));
        headerAnimator.start();
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) headerLayout.getLayoutParams();
        // Skips setLayoutParams when the height is unchanged, which avoids a layout pass for each
        // identical move event.
        if (params.height != height) {
            params.height = height;
            headerLayout.setLayoutParams(params);
        }
    }
}
