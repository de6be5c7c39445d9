package com.welneLia.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/** The items a wheel shows. */
public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
