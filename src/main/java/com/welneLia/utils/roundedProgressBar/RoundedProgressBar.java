/*
 * Shows a percentage as a rounded horizontal bar with text over it, stacking a ProgressBar and a
 * ProgressTextOverlay in this frame. The bar runs on a 0..1000 scale, so setProgressPercentage
 * converts to that scale before moving the bar and passes the clamped value to the overlay. The
 * colour setters recolour the same drawables the bar draws with.
 */
package com.welneLia.utils.roundedProgressBar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A bar with rounded ends filled to a percentage (0..100, in tenths), with the percentage written
 * over it.
 */
public class RoundedProgressBar extends FrameLayout {

    /**
     * Progress units per 100 percent, which keeps tenths: 42.37 percent becomes 424 and reads back
     * as 42.4.
     */
    private static final int MAX = 1000;
    private final ProgressBar bar;
    private final ProgressTextOverlay overlay;
    private final GradientDrawable track = new GradientDrawable();
    private final GradientDrawable fill = new GradientDrawable();

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = 50 * getResources().getDisplayMetrics().density;
        track.setColor(Color.LTGRAY);
        track.setCornerRadius(radius);
        fill.setColor(0xFF43A047);
        fill.setCornerRadius(radius);
        // The fill sits in a ClipDrawable, so the ProgressBar's level shows it only from the start
        // edge up to the progress, with the whole track beneath it.
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                track, new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL)});
        // With these ids the ProgressBar knows which layer is the background and which one to clip
        // by progress.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);

        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(MAX);
        bar.setProgressDrawable(layers);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new ProgressTextOverlay(context);
        // Added after the bar, so the frame draws the text above it.
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setProgressPercentage(double percentage) {
        setProgressPercentage(percentage, true);
    }

    /** Fills the bar to the percentage, clamped to 0..100; animated shows the fill growing. */
    public void setProgressPercentage(double percentage, boolean animate) {
        double clamped = Math.max(0.0, Math.min(100.0, percentage));
        int target = (int) Math.round(clamped * MAX / 100.0);
        if (animate) {
            // Animates from the current progress to the target over 500 ms through the bar's
            // setProgress; the overlay is set at once below, so the text leads the fill.
            ObjectAnimator.ofInt(bar, "progress", bar.getProgress(), target).setDuration(500).start();
        } else {
            bar.setProgress(target);
        }
        overlay.setProgress(clamped);
    }

    public void setProgressDrawableColor(int color) {
        fill.setColor(color);
    }

    public void setBackgroundDrawableColor(int color) {
        track.setColor(color);
    }

    public double getProgressPercentage() {
        return bar.getProgress() * 100.0 / MAX;
    }
}
