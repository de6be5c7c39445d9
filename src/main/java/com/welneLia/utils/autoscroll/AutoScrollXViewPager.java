/*
 * A Runnable on a main-looper Handler advances one page. While autoScroll is set, it reposts
 * itself with the delay for the page now current. sendScrollMessage removes any pending copy
 * before posting, so at most one step is queued at a time. Touch dispatch cancels the pending step
 * on ACTION_DOWN and reschedules it on lift or cancel, and detaching drops it. The constructors
 * swap ViewPager's private scroller by reflection, and the replacement reads scrollFactor at each
 * slide, so setScrollDurationFactor works whenever it is called.
 */
package com.welneLia.utils.autoscroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * A banner ViewPager that moves to the next page every interval ms, wrapping from the last page to
 * the first. With individual intervals on, page i waits intervalsList.get(i) ms instead. A touch
 * pauses the scrolling until the finger is lifted. setScrollDurationFactor slows the slide.
 */
public class AutoScrollXViewPager extends ViewPager {

    /**
     * Default wait in ms, used whenever no usable per-page value applies.
     */
    private long interval = 1500;
    /** Per-page waits in ms, used when individual intervals are on and the page has one. */
    public ArrayList<Integer> intervalsList = new ArrayList<>();
    private boolean individualIntervalOn = false;
    /**
     * Whether the step keeps rescheduling itself; touches re-arm the timer only while this is
     * true.
     */
    private boolean autoScroll = false;
    private double scrollFactor = 1.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // The delay is looked up for the page reported after the step, not the page just left.
            if (autoScroll) sendScrollMessage(delayFor(getCurrentItem()));
        }
    };

    public AutoScrollXViewPager(Context context) {
        super(context);
        setScroller();
    }

    public AutoScrollXViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    public void startAutoScroll() {
        autoScroll = true;
        sendScrollMessage(delayFor(getCurrentItem()));
    }

    public void stopAutoScroll() {
        autoScroll = false;
        // Removing the queued step as well as clearing the flag stops any move already scheduled.
        handler.removeCallbacks(next);
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setIndividualIntervalOn(boolean on) {
        this.individualIntervalOn = on;
    }

    public void setScrollDurationFactor(double factor) {
        this.scrollFactor = factor;
    }

    private long delayFor(int page) {
        // Example with individual intervals on and intervalsList [3000, 0]: page 0 waits 3000;
        // page 1 has 0, which is not positive, so it waits interval (1500); page 2 is out of range
        // and also waits 1500.
        if (individualIntervalOn && intervalsList != null && page >= 0 && page < intervalsList.size()
                && intervalsList.get(page) != null && intervalsList.get(page) > 0) {
            return intervalsList.get(page);
        }
        return interval;
    }

    private void sendScrollMessage(long delay) {
        // Removing before posting keeps repeated startAutoScroll calls or touches from stacking
        // several pending steps.
        handler.removeCallbacks(next);
        handler.postDelayed(next, delay);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page nothing moves, but the Runnable still reschedules while autoScroll
        // is on.
        if (count <= 1) return;
        int nextItem = getCurrentItem() + 1;
        // Wrap example: count 3 and current page 2 give nextItem 3, which is at least count, so
        // the pager slides back to page 0.
        if (nextItem >= count) setCurrentItem(0, true);
        else setCurrentItem(nextItem, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down cancels the pending step so the page does not slide under the
                // finger.
                handler.removeCallbacks(next);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting restarts the full wait for the current page, rather than resuming the
                // remaining time.
                sendScrollMessage(delayFor(getCurrentItem()));
            }
        }
        // The touch still reaches ViewPager unchanged, so manual swiping keeps working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    /** Puts in a scroller whose slides last scrollFactor times the usual duration. */
    private void setScroller() {
        try {
            // Both fields are private in ViewPager. Reusing its interpolator keeps the default
            // easing and changes only the duration.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            scrollerField.set(this, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // Duration example: a 600 ms slide with factor 2.0 lasts 1200 ms; the int cast
                    // drops any fraction.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
                }
            });
        } catch (Exception ignored) {
            // The pager keeps its own scroller and default speed.
        }
    }
}
