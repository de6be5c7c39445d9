package com.welneLia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A spinner adapter whose rows show their full text over as many lines as it needs, so long
 * choices (such as request reasons) are not cut off.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public CustomSpinnerAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return wrap(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return wrap(super.getDropDownView(position, convertView, parent));
    }

    private static View wrap(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setSingleLine(false);
            ((TextView) view).setEllipsize(null);
        }
        return view;
    }
}
