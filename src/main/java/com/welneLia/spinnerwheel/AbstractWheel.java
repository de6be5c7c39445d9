/*
 * Lays the adapter's item views in one horizontal LinearLayout. Each item is the view width
 * divided by visibleItems wide, with visibleItems/2 empty spacers at each end, so scrolling to
 * currentItem times that width centres the item. For example, a 500-pixel view with 5 visible
 * items has 100-pixel items and 2 spacers per end. Item 3 is then child 5, at 500 to 600, and
 * scrollX 300 shows 300 to 800, whose middle is 550.
 */
package com.welneLia.spinnerwheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.welneLia.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the adapter's items in a row, visibleItems of them across the view, the one in
 * the middle being the current item. Dragging turns it; on release it settles on the nearest item
 * and tells its scrolling listeners.
 */
public abstract class AbstractWheel extends HorizontalScrollView {

    private WheelViewAdapter viewAdapter;
    private final LinearLayout itemsLayout;
    /**
     * setVisibleItems keeps this at 1 or more, since itemWidth divides by it.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * Set on the first move of a drag and cleared in settle, so each started report is matched by
     * one finished report.
     */
    private boolean scrolling = false;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        currentItem = 0;
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Ignored with no adapter or no items. Otherwise the index is clamped, e.g. with 10 items 12
     * becomes 9. The scroll is posted so it runs once the view has a width, and no listener is
     * told.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) return;
        currentItem = Math.max(0, Math.min(count - 1, index));
        post(() -> scrollTo(currentItem * itemWidth(), 0));
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int itemWidth() {
        // Before the first layout getWidth is 0, so the measured width is used. The floor of 1
        // keeps widths positive when both are 0.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        return Math.max(1, width / visibleItems);
    }

    /**
     * Item views are made fresh each time, with null as convertView. When this runs before layout
     * the widths may be 1, and onLayout corrects them.
     */
    private void rebuild() {
        itemsLayout.removeAllViews();
        if (viewAdapter == null) return;
        // Empty space at both ends lets the first and last items reach the middle.
        int side = visibleItems / 2, width = itemWidth();
        for (int i = 0; i < side; i++) itemsLayout.addView(new View(getContext()), width, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
            View item = viewAdapter.getItem(i, null, itemsLayout);
            if (item != null) itemsLayout.addView(item, width, LayoutParams.MATCH_PARENT);
        }
        for (int i = 0; i < side; i++) itemsLayout.addView(new View(getContext()), width, LayoutParams.MATCH_PARENT);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = itemWidth();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            // Children are resized before super.onLayout, so they are placed at the current width.
            if (lp.width != width) {
                lp.width = width;
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                child.setLayoutParams(lp);
            }
        }
        super.onLayout(changed, l, t, r, b);
        // Only a change of bounds, such as the first layout, re-centres the current item, and it
        // does so without animation.
        if (changed) scrollTo(currentItem * width, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !scrolling) {
            scrolling = true;
            // Listeners are called over a copy, so one may remove itself while being told.
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return handled;
    }

    /** Snaps to the item nearest the middle and reports the end of the turn. */
    private void settle() {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        int width = itemWidth();
        // With 100-pixel items, scrollX 260 gives 2.6, which rounds to 3, and the wheel slides to
        // 300.
        int index = Math.round(getScrollX() / (float) width);
        currentItem = Math.max(0, Math.min(Math.max(count - 1, 0), index));
        smoothScrollTo(currentItem * width, 0);
        // A tap without a move still snaps but tells no listener.
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
        }
    }
}
