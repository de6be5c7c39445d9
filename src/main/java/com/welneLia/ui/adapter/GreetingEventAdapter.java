/*
 * Spinner adapter for greeting events that shows each event's title. Position 0 is drawn in grey
 * and all other positions in black.
 */
package com.welneLia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.welneLia.R;
import com.welneLia.entity.wishlist.GreetingEvent;

import java.util.List;

public class GreetingEventAdapter extends BaseAdapter {
    private Activity activity;
    private List<GreetingEvent> resultArrayList;
    private LayoutInflater inflater;

    public GreetingEventAdapter(Activity activity, List<GreetingEvent> resultArrayList) {
        this.activity = activity;
        this.resultArrayList = resultArrayList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return resultArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated per call since convertView is not reused. The null parent drops
        // the root's layout_ attributes.
        View view = inflater.inflate(R.layout.cell_greeting_event_spinner, null);
        TextView names = view.findViewById(R.id.text1);

        // BaseAdapter's drop-down view also comes from getView, so the colouring applies in both
        // places. Example: with events [A, B, C], only A's row text is grey.
        if (position == 0) {
            names.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.grey, null));
        } else {
            names.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorBlack, null));
        }

        names.setText(resultArrayList.get(position).title);
        return view;
    }
}
