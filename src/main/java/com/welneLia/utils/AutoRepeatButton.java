/*
 * Handles touch itself: a press clicks once and schedules a runnable that reposts itself, and
 * release or cancel removes it. The pressed flag is the shared state that keeps the chain alive.
 */
package com.welneLia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button (quantity +/-) that keeps clicking while held: one click on press, then one every
 * 100 ms after a 400 ms wait, until released.
 */
public class AutoRepeatButton extends AppCompatButton {

    private static final long INITIAL_DELAY = 400;
    private static final long REPEAT_INTERVAL = 100;

    private final Runnable repeatClick = new Runnable() {
        @Override
        public void run() {
            // Stops once the button is released or disabled, so a control disabled at its limit
            // ends the repeats.
            if (isPressed() && isEnabled()) {
                performClick();
                postDelayed(this, REPEAT_INTERVAL);
            }
        }
    };

    public AutoRepeatButton(Context context) {
        super(context);
    }

    public AutoRepeatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRepeatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Clears any pending chain so that a new press never runs two at once.
            removeCallbacks(repeatClick);
            setPressed(true);
            performClick();
            // Held for 650 ms, the button clicks at 0, 400, 500 and 600 ms, four times in all.
            postDelayed(repeatClick, INITIAL_DELAY);
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(repeatClick);
            setPressed(false);
            return true;
        }
        // Moves and other actions go to the default handling.
        return super.onTouchEvent(event);
    }
}
