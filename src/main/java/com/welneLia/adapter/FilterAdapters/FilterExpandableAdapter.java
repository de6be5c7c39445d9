/*
 * Backs an expandable filter list whose groups are ExpandFilterItem sections and whose children
 * are FilterItem rows with checkboxes. Selection lives in each item's idChecked flag, a set of
 * selected ids and a set of the checked items' dineout tags; subSectionIds keeps, per group
 * position, the child ids read at construction. A child click toggles one item, the group checkbox
 * selects or clears a whole group, and on deselection the tag set is rebuilt from the flags. Group
 * rows show whether all children are selected and how many are.
 */
package com.welneLia.adapter.FilterAdapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.entity.FilterItem;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FilterExpandableAdapter extends BaseExpandableListAdapter {

    private List<ExpandFilterItem> sectionArrayList;
    private Context context;
    private SharedPreferences prefs;
    /**
     * Indexed like sectionArrayList and filled once in the constructor, so groups and their items
     * must not change afterwards or group ticks and counts read stale ids.
     */
    private List<List<String>> subSectionIds;
    /**
     * Sets, so an id or tag selected twice is stored once.
     */
    private Set<String> subSectionList;
    private Set<String> dineoutTags;


    public FilterExpandableAdapter(Context context, List<ExpandFilterItem> sectionArrayList) {
        this.context = context;
        this.sectionArrayList = sectionArrayList;
        subSectionList = new HashSet<>();
        subSectionIds = new ArrayList<>();
        dineoutTags = new HashSet<>();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);


        for (ExpandFilterItem item : this.sectionArrayList) {
            List<String> sub = new ArrayList<>();
            for (FilterItem i : item.getfItems()) {
                sub.add(i.getId());
                if (i.isIdChecked()) {
                    subSectionList.add(i.getId());

                    dineoutTags.addAll(i.getDineoutTags());
                }
            }
            subSectionIds.add(sub);
        }

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return sectionArrayList.get(groupPosition).getfItems().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions serve as ids, which fits hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final FilterItem child = (FilterItem) getChild(groupPosition, childPosition);
        final View v;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.filter_item_all_child, parent, false);
        } else
            v = convertView;

        TextView item = v.findViewById(R.id.filter_item_name);
        item.setText(child.getFilter_Name().trim());
        CheckBox cb = v.findViewById(R.id.filter_cbBox);
        // The tick follows the id set, and both branches set it, so a recycled row never keeps the
        // previous child's state.
        if (subSectionList.contains(child.getId())) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        SetCorporateTheme.changeCheckBoxSetButtonTintList(context, cb);
        v.setOnClickListener(v1 -> {
            // The toggle reads the item's flag while the tick reads the id set; every click path
            // here and in the group checkbox updates both, keeping them in step.
            if (child.isIdChecked()) {
                child.setIdChecked(false);
                cb.setChecked(false);
                subSectionList.remove(child.getId());
                // Tags are shared between items, so removing this child's tags directly could drop
                // one another checked item still has. Example: A and B both tagged "x"; unchecking
                // A keeps "x" because the rebuild finds B checked.
                rebuildDineoutTags();
            } else {
                child.setIdChecked(true);
                cb.setChecked(true);
                subSectionList.add(child.getId());
                dineoutTags.addAll(child.getDineoutTags());
            }
            // Redraws so the group row's tick and count reflect the change.
            notifyDataSetChanged();
        });
        return v;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return sectionArrayList.get(groupPosition).getfItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sectionArrayList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return sectionArrayList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ExpandFilterItem groupData = (ExpandFilterItem) getGroup(groupPosition);

        View v = convertView;

        if (v == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.filter_item_all_group, null);
        }


        TextView sectionName = v.findViewById(R.id.filter_item_name);
        sectionName.setText(groupData.getSectionName().trim());

        CheckBox groupCheckBox = v.findViewById(R.id.filter_cbBox);
        TextView groupCheckBoxCount = v.findViewById(R.id.circular_background);

        // The second parameter receives the group's expanded state from the expandable list, so
        // the up arrow marks an open group and the down arrow a closed one.
        if (isLastChild) {

            sectionName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up_filter, 0, 0, 0);
        } else {

            sectionName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down_filter, 0, 0, 0);
        }

        // A group is ticked when every child id is selected; a group with no children is always
        // ticked, since containsAll of an empty list is true.
        if (subSectionList.containsAll(subSectionIds.get(groupPosition))) {
            groupCheckBox.setChecked(true);
        } else {

            groupCheckBox.setChecked(false);
        }

        // Number of selected children in this group
        List<String> l = new ArrayList<>(subSectionList);
        // Example: group ids [a, b, c] with selection {a, c, z} give a count of 2 and leave the
        // group unticked.
        l.retainAll(subSectionIds.get(groupPosition));

        if (l.size() > 0) {
            groupCheckBoxCount.setVisibility(View.VISIBLE);
            groupCheckBoxCount.setText(String.valueOf(l.size()));
        } else {
            groupCheckBoxCount.setVisibility(View.GONE);
        }

        SetCorporateTheme.changeCheckBoxSetButtonTintList(context, groupCheckBox);
        // With font_corporate_id "1257" the count text takes a different colour; other values keep
        // the layout's.
        if(prefs.getString("font_corporate_id", "").equals("1257")){
            groupCheckBoxCount.setTextColor( ColorStateList.valueOf(ContextCompat.getColor(context, R.color.novo_primary_color)));

        }
        groupCheckBox.setOnClickListener(view -> {
            // A CheckBox toggles itself before the click listener runs, so isChecked here is the
            // state the user just chose.
            if (groupCheckBox.isChecked()) {
                // Removing then adding the same ids leaves the set holding every id of the group;
                // the tag loop does the same for tags.
                subSectionList.removeAll(subSectionIds.get(groupPosition));
                subSectionList.addAll(subSectionIds.get(groupPosition));
                for (FilterItem i : groupData.getfItems()) {
                    dineoutTags.removeAll(i.getDineoutTags());
                    dineoutTags.addAll(i.getDineoutTags());
                }

                groupCheckBox.setChecked(true);
                for (FilterItem item : groupData.getfItems()) {
                    item.setIdChecked(true);
                }
                notifyDataSetChanged();
            } else {

                // Clears this group's ids and tags, then the rebuild restores tags that checked
                // items in other groups still carry.
                subSectionList.removeAll(subSectionIds.get(groupPosition));
                for (FilterItem i : groupData.getfItems()) {
                    dineoutTags.removeAll(i.getDineoutTags());
                }
                groupCheckBox.setChecked(false);
                for (FilterItem item : groupData.getfItems()) {
                    item.setIdChecked(false);
                }
                rebuildDineoutTags();

                notifyDataSetChanged();
            }
        });

        return v;
    }

    private void rebuildDineoutTags() {
        dineoutTags.clear();
        for (ExpandFilterItem group : sectionArrayList) {
            for (FilterItem i : group.getfItems()) {
                if (i.isIdChecked()) {
                    dineoutTags.addAll(i.getDineoutTags());
                }
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Unflags every child in every group, empties both sets, then redraws.
     */
    public void clearTicks() {
        Iterator<ExpandFilterItem> groupIterator = sectionArrayList.iterator();
        while (groupIterator.hasNext()) {
            ExpandFilterItem group = groupIterator.next();
            Iterator<FilterItem> childIterator = group.getfItems().iterator();
            while (childIterator.hasNext()) {
                FilterItem child = childIterator.next();
                child.setIdChecked(false);
            }
        }
        subSectionList.clear();
        dineoutTags.clear();
        notifyDataSetChanged();
    }

    public ArrayList<String> returnSelectedSubCategory() {
        // Both return methods copy, so callers get a snapshot that later clicks do not change.
        return new ArrayList<>(subSectionList);
    }

    public ArrayList<String> returnSelectedDineoutSubCats() {
        return new ArrayList<>(dineoutTags);
    }
}
