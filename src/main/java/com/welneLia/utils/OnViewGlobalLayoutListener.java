package com.welneLia.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

// Caps the view's height at maxHeight after each layout pass
public class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;
    private int maxHeight;

    public OnViewGlobalLayoutListener(View view, int maxHeight){
        this.view = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onGlobalLayout() {
        // Only shrinks the view; shorter views keep their height. The next layout pass finds
        // the height equal to the cap and does nothing.
        if (view.getHeight() > maxHeight) {
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = this.maxHeight;
            view.setLayoutParams(lp);
        }
    }
}
