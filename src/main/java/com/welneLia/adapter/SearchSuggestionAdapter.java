/*
 * Serves a caller-supplied list of suggestion strings through the ArrayAdapter count and item
 * methods, bypassing the superclass's own storage. It also supplies a filter that hands back that
 * same list unchanged, so every typed constraint shows all suggestions.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends ArrayAdapter<String> implements Filterable {

    private ArrayList<String> resultList;

    public SearchSuggestionAdapter(Context context, int textViewResourceId, List<String> ssl) {
        super(context, textViewResourceId);
        // The list is cast, not copied, so callers must pass an ArrayList, and any later changes
        // they make to it show up here. The superclass itself receives no items.
        this.resultList = (ArrayList<String>) ssl;
    }

    @Override
    public int getCount() {
        return resultList.size();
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
                FilterResults filterResults = new FilterResults();

                    // The constraint is ignored: the result is always the whole list.
                    filterResults.values = resultList;
                    filterResults.count = resultList.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // An empty result invalidates the data set. An IllegalStateException from
                    // either notify call is printed and swallowed.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }catch (IllegalStateException e){e.printStackTrace();}

            }
        };
    }

}
