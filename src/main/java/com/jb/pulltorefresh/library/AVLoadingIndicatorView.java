/*
 * Draws three dots side by side whose radii rise and fall one after another. A repeating 900 ms
 * animator drives them and runs only while the view is attached and visible. The animator writes
 * its progress into phase and invalidates, and onDraw turns phase into one size per dot. show and
 * hide switch visibility at once, and the smooth variants add a short alpha fade. The visibility
 * and attach callbacks start or stop the animator to follow.
 */
package com.jb.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

/**
 * Loading animation: three dots that grow and shrink in turn while the view is shown.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;
    private static final long FADE_MS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Animator progress, 0 to 1 within the current cycle, read by onDraw.
     */
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FFFF7E06"));
    }

    public void show() {
        clearAnimation();
        setVisibility(VISIBLE);
    }

    public void hide() {
        clearAnimation();
        setVisibility(GONE);
    }

    public void smoothToShow() {
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(FADE_MS);
        startAnimation(fade);
        setVisibility(VISIBLE);
    }

    public void smoothToHide() {
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(FADE_MS);
        startAnimation(fade);
        setVisibility(GONE);
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private void startDots() {
        // Keeps a second animator from starting while one is already running.
        if (isAnimating()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopDots() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startDots();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the repeating animator so it stops redrawing a view that is no longer on screen.
        stopDots();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The change may come from an ancestor, so the dots start only when this view itself is
        // visible and attached; any hidden state stops them.
        if (visibility == VISIBLE && isAttachedToWindow() && getVisibility() == VISIBLE) {
            startDots();
        } else if (visibility != VISIBLE) {
            stopDots();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 30 dp square; resolveSize lets an exact or smaller parent limit win.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float cell = w / (float) DOTS;
        // Each dot gets a third of the width, and its largest radius is 80% of half the smaller of
        // cell width and height. For a 90 by 60 px area, cell is 30 and maxRadius is 12.
        float maxRadius = Math.min(cell, h) / 2f * 0.8f;
        float cy = getPaddingTop() + h / 2f;
        for (int i = 0; i < DOTS; i++) {
            // each dot peaks a third of a cycle after the one before it
            float t = (phase + 1f - i / (float) DOTS) % 1f;
            // A triangle wave: scale is 1.0 at t = 0.5 and 0.4 at t = 0 or 1. At phase 0.5 the
            // first dot is full size and the other two are at 0.6.
            float scale = 0.4f + 0.6f * (1f - Math.abs(2f * t - 1f));
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            canvas.drawCircle(cx, cy, maxRadius * scale, paint);
        }
    }
}
