/*
 * An ArrayAdapter of SimpleContact items that only passes the context and row layout resource to
 * ArrayAdapter and adds no behaviour of its own.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.welneLia.utils.chipView.SimpleContact;

public class SearchColleaguesAdapter extends ArrayAdapter<SimpleContact> {
    public SearchColleaguesAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }
}
