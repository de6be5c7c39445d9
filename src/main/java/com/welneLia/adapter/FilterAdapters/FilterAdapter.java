/*
 * Shows a flat list of filter rows, each a name with a checkbox, over the given FilterItem list.
 * Selection is kept three ways that must agree: each item's idChecked flag, a list of selected ids
 * and a list of the selected items' dineout tags. The constructor seeds both lists from items
 * already checked, a row click toggles all three together, clearTicks empties them, and the two
 * return methods hand the lists to the caller.
 */
package com.welneLia.adapter.FilterAdapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.entity.FilterItem;
import com.welneLia.entity.MyLeagueList;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Item count and row data come from filterItems, not from the ArrayAdapter's own list, which this
 * constructor leaves empty.
 */
public class FilterAdapter extends ArrayAdapter<MyLeagueList> {

    private final Context context;
    private ArrayList<FilterItem> filterItems;
    int resourceId;
    private SharedPreferences prefs;

    private ArrayList<String> subSectionList;
    /**
     * A List, not a set, so a tag shared by several selected items is held once per item.
     */
    private List<String> dineoutTags;
    LayoutInflater inflater;

    private CompoundButton.OnCheckedChangeListener myCheckChangeList = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            // The position is read from the tag set in getView; this listener updates only the
            // item's flag, not the id and tag lists.
            filterItems.get((Integer) buttonView.getTag()).setIdChecked(isChecked);
        }
    };

    public FilterAdapter(Context context, int resourceId,
                         ArrayList<FilterItem> textViewResourceId) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        filterItems = textViewResourceId;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        subSectionList = new ArrayList<>();
        dineoutTags = new ArrayList<>();
        for (FilterItem f : filterItems) {
            if (f.isIdChecked()) {
                subSectionList.add(f.getId());
                dineoutTags.addAll(f.getDineoutTags());
            }
        }

    }

    @Override
    public int getCount() {

        return filterItems.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(resourceId, parent, false);
            holder = new MyViewHolder();
            holder.tv = convertView.findViewById(R.id.filter_item_name);
            holder.cb = convertView.findViewById(R.id.filter_cbBox);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();

        }

        holder.tv.setText(filterItems.get(position).getFilter_Name());

        holder.cb.setOnCheckedChangeListener(myCheckChangeList);
        // The tag is set before setChecked, which can fire the listener, so the flag is written to
        // this row's item and not to the row the recycled view showed before.
        holder.cb.setTag(position);
        holder.cb.setChecked(filterItems.get(position).isIdChecked());
       SetCorporateTheme.changeCheckBoxSetButtonTintList(context, holder.cb);

        if (filterItems.get(position).isIdChecked()) {
            holder.cb.setChecked(true);


        } else {
            holder.cb.setChecked(false);
        }
  MyViewHolder finalHolder = holder;
        convertView.setOnClickListener(v -> {


                if (filterItems.get(position).isIdChecked()) {

                    filterItems.get(position).setIdChecked(false);
                    finalHolder.cb.setChecked(false);
                    // remove drops one occurrence of each id and each tag: with two selected items
                    // both tagged "x", the list holds "x" twice and deselecting one leaves one "x"
                    // for the other.
                    subSectionList.remove(filterItems.get(position).getId());
                    for (String tag : filterItems.get(position).getDineoutTags()) {
                        dineoutTags.remove(tag);
                    }
                } else {

                    filterItems.get(position).setIdChecked(true);
                    finalHolder.cb.setChecked(true);
                    subSectionList.add(filterItems.get(position).getId());
                    dineoutTags.addAll(filterItems.get(position).getDineoutTags());
                }

        });


        return convertView;
    }

    /**
     * Also notifies the list so every visible checkbox is redrawn unticked.
     */
    public void clearTicks() {

        Iterator<FilterItem> iterator = filterItems.iterator();
        while (iterator.hasNext()) {
            FilterItem filterItem = iterator.next();
            filterItem.setIdChecked(false);
        }
        subSectionList.clear();
        dineoutTags.clear();
        notifyDataSetChanged();
    }


    public ArrayList<String> returnSelectedSubCategory() {
        // Returns the live list, not a copy, so changes by the caller alter this adapter's
        // selection.
        return subSectionList == null ? new ArrayList<>() : subSectionList;
    }

    public ArrayList<String> returnSelectedDineoutSubCats() {
        // The cast holds because the constructor always creates an ArrayList; as with the ids, the
        // live list is returned.
        return (ArrayList<String>) dineoutTags;
    }


    public class MyViewHolder {
        TextView tv;
        CheckBox cb;
    }
}
