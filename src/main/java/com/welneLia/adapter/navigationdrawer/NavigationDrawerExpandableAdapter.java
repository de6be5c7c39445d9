/*
 * Describes the navigation drawer's top-level expandable list from a shared list of
 * NavigationItem. Each group row shows one item, and each child row is a whole nested
 * CustomExpListView driven by NavigationDrawerSubExpandableAdapter for one Sections entry. Callers
 * edit the list through addSection, removeSection and replaceAllSections, and each of these calls
 * notifyDataSetChanged when it changes something so the drawer redraws. The stored preference
 * "font_corporate_id" picks both the group row layout and how addSection treats an index that is
 * already present. While binding rows, the first group with sub items is also expanded once in the
 * activity's mDrawerList.
 */
package com.welneLia.adapter.navigationdrawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.entity.NavigationItem;
import com.welneLia.entity.Sections;
import com.welneLia.widgets.CustomExpListView;

import java.util.List;

public class NavigationDrawerExpandableAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Stored as passed in, so every add, remove and replace here changes the same list object the
     * caller holds.
     */
    private final List<NavigationItem> navigationItems;
    private final BaseActivity activity;
    private final SharedPreferences prefs;
    /**
     * Becomes true after the first auto-expansion and is never reset in this class, so later
     * redraws and replaceAllSections do not auto-expand again.
     */
    private boolean isInitialLoadDone = false;

    public NavigationDrawerExpandableAdapter(Context context, List<NavigationItem> navigationItems, SharedPreferences prefs, BaseActivity baseActivity) {
        this.context = context;
        this.navigationItems = navigationItems;
        this.prefs = prefs;
        this.activity=baseActivity;
    }

    /**
     * Add new Section in drawer item
     *
     * @param newItem  new section to added
     * @param position new section position in
     */
    public void addSection(NavigationItem newItem, int position) {
        // An item counts as already present when any entry has the same navItemIndex; names and
        // other fields are not compared.
        boolean sectionPresent = false;
        for (NavigationItem item : navigationItems) {
            if (item.getNavItemIndex() == newItem.getNavItemIndex()) {
                sectionPresent = true;
                break; // Exit the loop once the section is found
            }
        }
        // With this preference value a present item is replaced by removing the entry at position
        // and inserting the new one there, so the size stays the same. For example, size 3 at
        // position 1 stays 3. Otherwise a present item is ignored, and only an absent one is
        // inserted, growing the list by one.
        if (prefs.getString("font_corporate_id", "").equals("1053")) {
            if(sectionPresent) navigationItems.remove(position);
            navigationItems.add(position, newItem);
            notifyDataSetChanged();
        } else if (!sectionPresent) {
            navigationItems.add(position, newItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Remove section if present in drawer
     *
     * @param sectionId section id to removed
     */
    public void removeSection(int sectionId) {
        // Only the first entry with a matching index is removed, and nothing is redrawn when none
        // matches. The break right after the removal keeps the for-each iterator from advancing
        // over the modified list, which the usual java.util lists reject with
        // ConcurrentModificationException.
        for (NavigationItem item : navigationItems) {
            if (item.getNavItemIndex() == sectionId) {
                navigationItems.remove(item);
                notifyDataSetChanged();
                break; // Exit the loop once the section is found and removed
            }
        }
    }


    public void replaceAllSections(List<NavigationItem> newItems) {
        try {
            // A null or empty newItems leaves the current drawer as it is with no redraw, so this
            // cannot be used to clear the drawer. Exceptions are printed and swallowed.
            if (newItems != null && !newItems.isEmpty()) {
                navigationItems.clear(); // Remove all existing items
                navigationItems.addAll(newItems); // Add new items
                notifyDataSetChanged(); // Notify the adapter of the change in dataset
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    @Override
    public int getGroupCount() {
        return navigationItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return navigationItems.get(groupPosition).getSubItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return navigationItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return navigationItems.get(groupPosition).getSubItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0 and hasStableIds is false, so rows are known only by
        // position, not tracked by id across data changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The layout is chosen only when inflating a new row, so a recycled row keeps the
            // layout it was made with. All three layouts must contain the ids looked up below,
            // because one holder reads them all.
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                convertView = mInflater.inflate(R.layout.drawer_list_item_accenture, null);
            }
            else if (prefs.getString("font_corporate_id", "").equals("1257")) {
                convertView = mInflater.inflate(R.layout.drawer_list_item_novo, null);
            }

            else {
                convertView = mInflater.inflate(R.layout.drawer_list_item, null);
            }
            holder = new ViewHolder();
            holder.playBtn = convertView.findViewById(R.id.play_btn_drawer);
            holder.textView = convertView.findViewById(R.id.tv_drawer_item);
            holder.v = convertView.findViewById(R.id.left_viewline);
            holder.img = convertView.findViewById(R.id.drawer_icon);
            holder.textView.setTypeface(Typeface.SANS_SERIF);
            holder.rightIcon = convertView.findViewById(R.id.right_icon);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(navigationItems.get(groupPosition).getName());
        holder.img.setImageResource(navigationItems.get(groupPosition).getIcon());

        holder.playBtn.setVisibility((navigationItems.get(groupPosition).getPlayVisible()) ? View.VISIBLE : View.GONE);

        // The right icon shows only when the play button is hidden, so the two never appear
        // together.
        if (holder.playBtn.getVisibility() == View.VISIBLE) {
            holder.rightIcon.setVisibility(View.GONE);
        } else {
            holder.rightIcon.setVisibility(View.VISIBLE);
        }

        // getMakeBold does not change the typeface; it only switches the text between two color
        // resources.
        if (navigationItems.get(groupPosition).getMakeBold())
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_login_color));
        else
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_black_color));

        // The expanded arrow is set only when the group has sub items, while a collapsed group
        // always gets the chevron.
        if (isExpanded) {
            if (navigationItems.get(groupPosition).getSubItems() != null && navigationItems.get(groupPosition).getSubItems().size() > 0)
                holder.rightIcon.setImageResource(R.drawable.ic_nav_expanded);
        } else {
            holder.rightIcon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
        }
        // Expand the first group that has sub items once, on initial load
        if (navigationItems.get(groupPosition).getSubItems() != null && navigationItems.get(groupPosition).getSubItems().size() > 0 && !isInitialLoadDone) {
            // The flag is set before expandGroup, so the redraw that the expansion causes does not
            // expand again. The icon is set directly because this call's isExpanded was still
            // false.
            isInitialLoadDone = true;
            activity.mDrawerList.expandGroup(groupPosition);
            holder.rightIcon.setImageResource(R.drawable.ic_nav_expanded);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh nested list and adapter are built on every call and convertView is ignored, so
        // child rows are never recycled. The nested list is handed to its own adapter so that
        // adapter's expand icon can expand or collapse it.
        CustomExpListView listview = new CustomExpListView(context);
        listview.setAdapter(new NavigationDrawerSubExpandableAdapter(context, navigationItems.get(groupPosition).getSubItems().get(childPosition), activity, listview));
        listview.setGroupIndicator(null);
        // Returning true consumes group clicks, so tapping the nested header never toggles it.
        // Expansion happens only through the expand icon.
        listview.setOnGroupClickListener((expandableListView, view, i, l) -> true);
        return listview;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Caches a row's subviews in its tag so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView textView, playBtn;
        NetworkImageView img;
        View v;
        ImageView rightIcon;
    }


}
