package com.welneLia.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.welneLia.utils.PlaceAutoComplete;

import java.util.ArrayList;

/**
 * The city suggestions of ZoneActivity's search box: ZoneActivity fills resultList through mCityAPI
 * (Google Places autocomplete) off the main thread and refreshes the list; the filter shows what is
 * there.
 */
public class CityAutoCompleteAdapter extends ArrayAdapter<String> {

    public ArrayList<String> resultList = new ArrayList<>();
    public final PlaceAutoComplete mCityAPI = new PlaceAutoComplete();

    public CityAutoCompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public int getCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public String getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = resultList;
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.count > 0) notifyDataSetChanged();
                else notifyDataSetInvalidated();
            }
        };
    }
}
