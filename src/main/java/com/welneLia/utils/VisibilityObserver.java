/*
 * Reports visibility changes of a FrameLayout by checking its visibility on every global layout
 * pass and calling the listener only when the value differs from the last one seen. The
 * constructor records the starting visibility and registers the layout listener at once. Callers
 * use stopObserving to unregister it.
 */
package com.welneLia.utils;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class VisibilityObserver {

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(int visibility);
    }

    private final FrameLayout frameLayout;
    private final OnVisibilityChangedListener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Starts as the frame's visibility at construction, so the visibility the frame already has is
     * never reported.
     */
    private int lastVisibility;

    public VisibilityObserver(FrameLayout frameLayout, OnVisibilityChangedListener listener) {
        this.frameLayout = frameLayout;
        this.listener = listener;
        this.lastVisibility = frameLayout.getVisibility();

        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkVisibility();
            }
        };

        startObserving();
    }

    /**
     * For example, going from VISIBLE (0) to GONE (8) reports 8 once, and later layout passes that
     * still see 8 report nothing.
     */
    private void checkVisibility() {
        int currentVisibility = frameLayout.getVisibility();
        if (currentVisibility != lastVisibility) {
            lastVisibility = currentVisibility;
            if (listener != null) {
                listener.onVisibilityChanged(currentVisibility);
            }
        }
    }

    /**
     * Each call adds the same listener object to the view's current ViewTreeObserver. The
     * constructor already calls this once.
     */
    public void startObserving() {
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopObserving() {
        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

}
