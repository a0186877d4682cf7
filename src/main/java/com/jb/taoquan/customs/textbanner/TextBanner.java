/*
 * Shows an adapter's items one at a time by flipping between two child views: the visible one
 * animates out while the other, freshly bound to the next item, animates in. setAdapter registers
 * an observer, so the adapter's notifyDataChanged runs refresh. refresh clears views and autoplay,
 * creates both views, binds item 0, and starts autoplay only when there are two or more items. The
 * autoplay runnable, posted through autoPlayHandler, calls showNext and reposts itself. Autoplay
 * stops on detach and restarts on attach when views exist and there are at least two items.
 */
package com.jb.taoquan.customs.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jb.taoquan.R;

import core.handler.SafeHandler;

import java.util.Objects;

public class TextBanner extends FrameLayout {
    private static final int VIEW_COUNT = 2; //显示2个切换的View
    private View firstView;
    private View secondView;
    /**
     * Steps taken since the last refresh. Its parity picks the view to bind, and its remainder by
     * the item count picks the item. With 3 items, step 1 binds item 1 into secondView, step 2
     * binds item 2 into firstView, and step 3 binds item 0 into secondView.
     */
    private int currentIndex = 0;
    /**
     * Delay in milliseconds before the first switch and between switches; attribute index 2 can
     * override it.
     */
    private int autoPlayInterval = 5000;
    private Adapter adapter;
    private int animDuration = 800; //ms
    private Animation inAnimation; //切换动画
    private Animation outAnimation;

    private SafeHandler autoPlayHandler = new SafeHandler();
    /**
     * Each run reposts itself, so autoplay keeps going until stopAutoPlay, reset or detaching
     * from the window removes it.
     * autoPlayInterval is read at every post, so a change applies from the next step.
     */
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            autoPlayHandler.postDelayed(this, autoPlayInterval);
        }
    };

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            //获取自定义属性
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBanner, defStyleAttr, 0);
            // Attributes are read by index within the TextBanner styleable: 3 is the duration, 2
            // the interval, and 0 and 1 the in and out animation resources.
            animDuration = ta.getInteger(3, animDuration);
            autoPlayInterval = ta.getInteger(2, autoPlayInterval);
            int animIn = ta.getResourceId(0, R.anim.textbanner_view_anim_in);
            int animOut = ta.getResourceId(1, R.anim.textbanner_view_anim_out);
            ta.recycle();

            inAnimation = AnimationUtils.loadAnimation(getContext(), animIn);
            outAnimation = AnimationUtils.loadAnimation(getContext(), animOut);
            // The duration is forced only when both animations are the defaults, so a custom
            // animation keeps the duration set in its own resource.
            if (animIn == R.anim.textbanner_view_anim_in && animOut == R.anim.textbanner_view_anim_out) {
                inAnimation.setDuration(animDuration);
                outAnimation.setDuration(animDuration);
            }

        } else {
            //没有自定义属性时使用默认动画
            inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textbanner_view_anim_in);
            outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textbanner_view_anim_out);
            inAnimation.setDuration(animDuration);
            outAnimation.setDuration(animDuration);
        }
    }

    public Adapter getmAdapter() {
        return adapter;
    }

    /**
     * A null adapter is ignored, and the current one, if any, stays in use.
     */
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // The adapter keeps a single observer, so attaching it to another banner later leaves only
        // that banner refreshing on notifyDataChanged.
        Adapter.attachObserver(adapter, new Observable() {
            @Override
            public void onChanged() {
                refresh();
            }
        });
        //初始化TextBanner
        refresh();
    }

    private void bindView(View view, int position) {
        adapter.onBindView(view, position);
    }

    private void checkAdapter() {
        Objects.requireNonNull(adapter, "TextBanner has no adapter.");
    }

    /**
     * 初始化 View
     */
    private void setupViews() {
        // A fresh pair is created on each refresh. secondView is added first, so firstView starts
        // on top and is the one shown.
        this.firstView = adapter.createView(this);
        this.secondView = adapter.createView(this);
        addView(secondView);
        addView(firstView);
    }

    /**
     * 重置一切
     */
    private void reset() {
        if (secondView != null) {
            secondView.clearAnimation();
        }
        if (firstView != null) {
            firstView.clearAnimation();
        }

        this.clearAnimation();
        // firstView and secondView keep pointing at the removed views until setupViews replaces
        // them.
        removeAllViews();
        stopAutoPlay();
        currentIndex = 0;
    }

    /**
     * 刷新Banner
     */
    private void refresh() {
        reset();

        // With no items the banner stays empty and autoplay stays stopped.
        if (adapter.getCount() == 0) {
            return;
        }

        setupViews();

        //手动绑定第一个 View
        bindView(firstView, currentIndex);

        //如果列表只有一个数据不进行动画切换
        if (adapter.getCount() < VIEW_COUNT) {
            return;
        }

        startAutoPlay();
    }

    /**
     * 显示下一个View
     */
    private void showNext() {
        // Throws NullPointerException with a message when no adapter has been set.
        checkAdapter();

        if (adapter.getCount() == 0) {
            return;
        }

        currentIndex += 1;

        // Even steps bring firstView in and send secondView out; odd steps do the reverse.
        if (currentIndex % VIEW_COUNT == 0) {//备份第一个View：
            bindView(firstView, currentIndex % adapter.getCount());
            animateSwitch(firstView, secondView);
            //否则图层会被盖住
            bringChildToFront(secondView);
        } else { //备份第二个View
            bindView(secondView, currentIndex % adapter.getCount());
            animateSwitch(secondView, firstView);
            bringChildToFront(firstView);
        }
    }

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        // Removing first keeps at most one pending run, so repeated calls restart the wait instead
        // of stacking switches.
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
        autoPlayHandler.postDelayed(autoPlayRunnable, autoPlayInterval);
    }

    public void stopAutoPlay() {
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // firstView stays null until a refresh first finds items; with the count check, this
        // restarts autoplay only where refresh would have started it.
        if (adapter != null && firstView != null && adapter.getCount() >= VIEW_COUNT) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * 执行动画
     */
    private void animateSwitch(View in, final View out) {
        in.startAnimation(inAnimation);
        //必须设置可见，否则不会执行动画
        in.setVisibility(View.VISIBLE);

        out.startAnimation(outAnimation);
        out.setVisibility(View.VISIBLE);
        // The listener is set on the shared inAnimation on every switch, replacing the previous
        // one, so its end hides the view passed as out this time.
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                //隐藏View
                out.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * 列表适配器
     */
    public static abstract class Adapter {
        /**
         * Holds at most one observer; attachObserver replaces it.
         */
        private Observable observer;

        public static void attachObserver(Adapter adapter, Observable observable) {
            adapter.setObserver(observable);
        }

        private void setObserver(Observable observer) {
            this.observer = observer;
        }


        /**
         * 刷新数据
         */
        public void notifyDataChanged() {
            // Does nothing while no banner has attached an observer.
            if (observer != null) {
                observer.onChanged();
            }
        }

        /**
         * 条目数
         *
         * @return 条目数
         */
        public abstract int getCount();

        /**
         * 创建View
         *
         * @param parent 父View
         * @return 待绑定数据的View
         */
        public abstract View createView(@NonNull ViewGroup parent);

        /**
         * 当View即将显示时，绑定数据
         *
         * @param view     当前View
         * @param position 条目位置
         */
        public abstract void onBindView(@NonNull View view, int position);
    }

    public interface Observable {
        void onChanged();
    }
}
