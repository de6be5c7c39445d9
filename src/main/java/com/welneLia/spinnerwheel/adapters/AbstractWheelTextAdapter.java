package com.welneLia.spinnerwheel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel items made from a layout (itemResource) with the item's text put into one of its text
 * views (itemTextResource); TEXT_VIEW_ITEM_RESOURCE makes a plain TextView, and NO_RESOURCE for
 * the text view means the item view itself is the TextView (or no text is set).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    protected static final int NO_RESOURCE = 0;

    protected final Context context;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** The text of the item at index; adapters that build their own views may return null. */
    protected CharSequence getItemText(int index) {
        return null;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView != null ? convertView : create(parent);
        TextView textView = textView(view);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
        }
        return view;
    }

    private View create(ViewGroup parent) {
        if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE || itemResourceId == NO_RESOURCE) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.DKGRAY);
            return tv;
        }
        return LayoutInflater.from(context).inflate(itemResourceId, parent, false);
    }

    private TextView textView(View view) {
        if (itemTextResourceId == NO_RESOURCE) return view instanceof TextView ? (TextView) view : null;
        View found = view.findViewById(itemTextResourceId);
        return found instanceof TextView ? (TextView) found : null;
    }
}
