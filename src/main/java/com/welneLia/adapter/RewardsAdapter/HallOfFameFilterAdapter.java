/*
 * Builds a list of filter rows for the hall of fame, each with a category label and a Spinner of
 * that category's options. filterType supplies the labels and the row count, and filterList gives
 * the options at the same index, so the two lists must line up. The option chosen in a row is
 * stored in mapFilter under that row's position, with "None" stored as an empty string. Callers
 * read the choices through getFiltermap and reset them with clearSelectedFilters. Touching a
 * spinner logs a tracking event picked by the row's category name.
 */
package com.welneLia.adapter.RewardsAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.utils.DataTracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HallOfFameFilterAdapter extends RecyclerView.Adapter<HallOfFameFilterAdapter.MyViewHolder> {

    private Context context;
    private DataTracking dataTracking;
    private List<String> filterType;
    private List<List<String>> filterList;
    private HashMap<Integer, String> mapFilter;
    private SharedPreferences prefs;

    public HallOfFameFilterAdapter(Context context, List<String> filterType,
                                   List<List<String>> filterList, HashMap<Integer, String> mapFilter) {
        this.context = context;
        this.filterList = filterList;
        this.filterType = filterType;
        this.mapFilter = mapFilter;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        dataTracking = new DataTracking(context);
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter.
     */
    public void setFilterType(List<String> filterType) {
        this.filterType = filterType;
    }

    public void setFilterList(List<List<String>> filterList) {
        this.filterList = filterList;
    }

    @Override
    public int getItemCount() {
        // The row count comes from filterType; filterList needs at least as many entries or
        // onBindViewHolder throws IndexOutOfBoundsException.
        return filterType.size();
    }

    /**
     * Returns the adapter's own map, not a copy, so it reflects later selections until
     * clearSelectedFilters swaps in a new map.
     */
    public HashMap<Integer, String> getFiltermap() {
        return mapFilter;
    }

    public void clearSelectedFilters() {
        // Assigns a new map instead of clearing, so a map returned earlier by getFiltermap keeps
        // its old values.
        mapFilter = new HashMap<>();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hall_of_fame_filter_item, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.filterType.setText(filterType.get(position));
        // A null option list leaves the row showing only its label.
        if (filterList.get(position) != null) {
            ArrayList<String> data = new ArrayList<>();
            data = new ArrayList<>(filterList.get(position));
            // The adapter gets a copy of the row's options.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data);

            myViewHolder.filterList.setAdapter(adapter);

            // Restores the stored choice by matching its text; indexOf gives -1 when the stored
            // value is not among the options.
            if (mapFilter != null)
                myViewHolder.filterList.setSelection(filterList.get(position)
                        .indexOf(mapFilter.get(position)));


            myViewHolder.filterList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int pos, long id) {
                    // Selections are keyed by adapter position, and "None" becomes "" so callers
                    // can treat an empty string as no filter.
                    if (!parentView.getSelectedItem().toString().equals("None"))
                        mapFilter.put(position, parentView.getSelectedItem().toString());
                    else mapFilter.put(position, "");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            myViewHolder.filterList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN logs, so one touch gives one event; returning false lets
                    // the Spinner still open.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        trackEvent(position);
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Matches the lowercased label against fixed category names, so "Years" and "years" both log;
     * a label matching no case logs nothing.
     */
    public void trackEvent(int selectedPos) {
        switch (filterType.get(selectedPos).toLowerCase()) {
            case "years":
                dataTracking.insertDataToTrackTab(0, 7012,
                        "Click on Home Page Year Drop Down", prefs.getInt("user_id", 0));
                break;
            case "quarter":
                dataTracking.insertDataToTrackTab(0, 7010,
                        "Click on Home Page Quarter Drop Down", prefs.getInt("user_id", 0));
                break;
            case "location":
                dataTracking.insertDataToTrackTab(0, 7011,
                        "Click on Home Page Location Drop Down", prefs.getInt("user_id", 0));
                break;
            case "unit":
                dataTracking.insertDataToTrackTab(0, 7009,
                        "Click on Home Page Unit Drop Down", prefs.getInt("user_id", 0));
                break;
            case "awarded":
                dataTracking.insertDataToTrackTab(0, 7007,
                        "Click on Home Page Award Type Drop Down", prefs.getInt("user_id", 0));
                break;
            case "award":
                dataTracking.insertDataToTrackTab(0, 7008,
                        "Click on Home Page Award Drop Down", prefs.getInt("user_id", 0));
                break;
        }
    }

    /**
     * Holds the label and the Spinner for one filter row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView filterType;
        Spinner filterList;

        public MyViewHolder(View view) {
            super(view);
            filterType = view.findViewById(R.id.tv_filter_type);
            filterList = view.findViewById(R.id.spinner_filter_list);
        }
    }
}
