/*
 * Serves a fixed array to the wheel's text adapter: the count is the array length, and each index
 * maps straight to the text of its element.
 */
package com.welneLia.spinnerwheel.adapters;

import android.content.Context;

/** Wheel items from an array; each shows its toString(). */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) return null;
        T item = items[index];
        // CharSequence items pass through unchanged, so styled text keeps its spans.
        return item instanceof CharSequence ? (CharSequence) item : item.toString();
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
