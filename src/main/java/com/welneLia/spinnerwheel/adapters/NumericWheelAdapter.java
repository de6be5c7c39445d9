/*
 * Maps wheel positions to consecutive integers starting at minValue, so index i shows minValue +
 * i. Each value is formatted on demand rather than kept in a list.
 */
package com.welneLia.spinnerwheel.adapters;

import android.content.Context;

/** Wheel items minValue..maxValue, each written with the format (e.g. "%02d" gives 01, 02 ...). */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: min 5 and max 9 give 5 items, and a max below min gives 0, never
        // a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }
}
