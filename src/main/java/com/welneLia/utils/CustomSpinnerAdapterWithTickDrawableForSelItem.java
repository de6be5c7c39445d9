package com.welneLia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A spinner adapter whose drop-down list marks the item now selected (the one the spinner last
 * showed) with a tick at the row's end.
 */
public class CustomSpinnerAdapterWithTickDrawableForSelItem extends ArrayAdapter<String> {

    private int selectedPosition = 0;

    public CustomSpinnerAdapterWithTickDrawableForSelItem(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The spinner asks for the view of its selected item, and for several others when it
        // measures its width, always with itself as parent: the tick follows its selection.
        if (parent instanceof AdapterView) {
            selectedPosition = ((AdapterView<?>) parent).getSelectedItemPosition();
        }
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            int tick = position == selectedPosition ? com.google.android.material.R.drawable.ic_mtrl_checked_circle : 0;
            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, tick, 0);
        }
        return view;
    }
}
