package com.welneLia.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A click listener that drops clicks on the same view that come within the given interval (ms) of
 * the last accepted one, so a double tap runs its action once.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long minimumInterval;
    private final Map<View, Long> lastClickMap = new WeakHashMap<>();
    /** The image a preview click opens; its caller sets it just before each click. */
    public String image;

    public DebouncedOnClickListener(long minimumIntervalMillis) {
        this.minimumInterval = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View clickedView) {
        Long previous = lastClickMap.get(clickedView);
        long now = SystemClock.uptimeMillis();
        lastClickMap.put(clickedView, now);
        if (previous == null || now - previous > minimumInterval) {
            onDebouncedClick(clickedView);
        }
    }
}
