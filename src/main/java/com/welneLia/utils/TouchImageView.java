/*
 * Pinch events go to a ScaleGestureDetector whose listener multiplies the running scale, clamps it
 * to 1–4 and post-scales one shared matrix around the fingers' focus point. When zoomed,
 * onTouchEvent pans that same matrix by the finger's movement. After each scale or pan, keepInside
 * maps the drawable's bounds through the matrix and shifts the image back so it is centred or
 * touches its edges. The matrix takes effect only in MATRIX scale type. The switch happens on the
 * first pinch or zoomed touch, seeded from the current image matrix so the image does not jump.
 */
package com.welneLia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A full-screen image that can be pinched to zoom (1x to 4x) and dragged when zoomed. While zoomed
 * it keeps the touch from the pager around it; at 1x swipes go through to the pager.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    /**
     * Working transform; it starts as a copy of the fitted image matrix, so all zoom and pan are
     * relative to the initial fit.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Previous pointer position; each MOVE pans by the distance from it.
     */
    private final PointF last = new PointF();
    /**
     * Cumulative zoom over the initial fit, kept within 1 and MAX_SCALE by onScale.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                float factor = detector.getScaleFactor();
                // Clamping example: scale 3.5 and factor 1.5 give 5.25, clamped to 4, so factor
                // becomes 4/3.5 ≈ 1.14 and the matrix grows only to the limit; at scale 1 a factor
                // of 0.8 gives target 1 and factor 1, so the image never shrinks below its fit.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, even at 1x, so a pinch can start from the
        // unzoomed image.
        scaleDetector.onTouchEvent(event);
        if (scale > 1f) {
            if (getScaleType() != ScaleType.MATRIX) {
                matrix.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
            }
            // Stops the parent pager from taking the drag as a page swipe while zoomed in.
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last.set(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // No pan while a pinch is running; last is still updated below so the first
                    // pan after the pinch does not jump by the pinch's movement.
                    if (!scaleDetector.isInProgress()) {
                        matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                        keepInside();
                    }
                    last.set(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            setImageMatrix(matrix);
            return true;
        }
        // At 1x the touch is still consumed, and only the lift counts as a click.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Stops the image from being dragged past its edges. */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d == null) return;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        float dx = 0, dy = 0;
        // If the mapped image is narrower than the view, it is centred: width 800 in a 1080 view
        // at left 40 gives dx = 140 − 40 = 100. A wider image is only pulled back when a gap opens
        // on one side.
        if (r.width() <= getWidth()) dx = (getWidth() - r.width()) / 2 - r.left;
        else if (r.left > 0) dx = -r.left;
        else if (r.right < getWidth()) dx = getWidth() - r.right;
        if (r.height() <= getHeight()) dy = (getHeight() - r.height()) / 2 - r.top;
        else if (r.top > 0) dy = -r.top;
        else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
