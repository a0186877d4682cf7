/*
 * Shows a zoomable image by combining two matrices. baseMatrix fits the drawable into the view,
 * zoomMatrix holds the user's scale and pan, and their product is what gets drawn. Gesture
 * detectors turn pinches, double taps and drags into changes of zoomMatrix. Every change goes
 * through applyMatrix, which centres the image or pins it to the view edges. A new drawable or a
 * new view size rebuilds the base fit, and a new drawable also resets the zoom.
 */
package com.jb.taoquan.customs;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be zoomed: pinch to scale (1x to 4x), double tap to switch between 1x and
 * 2x, drag to move a zoomed image. At 1x the image is fitted to the view and touches pass on
 * to the parent, so a surrounding pager still swipes.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Fit of the drawable into the view, rebuilt by fitBase.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the base fit. Identity means 1x, and its x scale is what
     * getScale reports.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Scratch product of base then zoom, passed to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 1.01 rather than 1 allows for float error, so an image zoomed back to about 1x
                // counts as unzoomed.
                if (getScale() > 1.01f) {
                    zoomMatrix.reset();
                    applyMatrix();
                } else {
                    // zoomBy clamps the result, so from 1x this lands on exactly 2x around the
                    // tapped point.
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At 1x the drag is left unhandled, so the image does not move.
                if (getScale() <= 1.01f) {
                    return false;
                }
                // The detector gives the distance since the last event, positive when the finger
                // moves left or up, so negating it moves the image with the finger.
                zoomMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // Only the x scale is read; zoomBy always scales x and y by the same factor.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor, before the fields are set.
        if (zoomMatrix != null) {
            // A new picture starts unzoomed.
            zoomMatrix.reset();
            fitBase();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // Without a drawable there is nothing to zoom, so the default handling applies.
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed or pinching, the parent is told not to intercept, so drags pan the image.
        // At 1x the parent can take the swipe.
        boolean zoomed = getScale() > 1.01f || scaleDetector.isInProgress();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
        // The event is always consumed so the detectors receive the whole gesture, starting from
        // its down event.
        return true;
    }

    private void zoomBy(float factor, float x, float y) {
        float scale = getScale();
        // The target is clamped to 1..4 and the matrix is scaled by target/scale. At 3x, a pinch
        // factor of 2 gives target 4 and a post-scale of 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, x, y);
        applyMatrix();
    }

    /** The base matrix fits the whole drawable into the view, centred. */
    private void fitBase() {
        Drawable d = getDrawable();
        int w = getWidth();
        int h = getHeight();
        // Skipped until the view has a size and the drawable has an intrinsic size; onSizeChanged
        // calls it again after layout.
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // MATRIX is the only scale type under which setImageMatrix takes effect.
        setScaleType(ScaleType.MATRIX);
        // CENTER scales uniformly and centres the result. A 2000x1000 image in a 1000x1000 view
        // becomes 1000x500, with 250 left empty above and below.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /** Keeps a zoomed image covering the view where it is larger than the view. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // A side no larger than the view is centred, and a larger side is shifted so no gap
            // shows at either edge. Width 800 in a 1000 view with left at 50 gives dx = 100 - 50 =
            // 50.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The shift is also written into zoomMatrix, so the correction carries into the next
            // gesture.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
