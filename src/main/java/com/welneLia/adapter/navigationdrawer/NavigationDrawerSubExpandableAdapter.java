/*
 * Describes one nested list shown inside a drawer child row: a single group for one Sections
 * entry, whose children are its sub sections. The header's expand icon expands or collapses the
 * CustomExpListView passed to the constructor. The header row and right icon report the section to
 * activity.sectionClicked, and each child row reports its own sub section there. Both use the
 * parent's getSectionIndexPosition() + 5 as the index.
 */
package com.welneLia.adapter.navigationdrawer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.entity.Sections;
import com.welneLia.widgets.CustomExpListView;

public class NavigationDrawerSubExpandableAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final Sections item;
    private final BaseActivity activity;
    private final CustomExpListView listview;

    public NavigationDrawerSubExpandableAdapter(Context context, Sections item, BaseActivity activity, CustomExpListView listview) {
        this.context = context;
        this.item = item;
        this.activity = activity;
        this.listview = listview;
    }

    @Override
    public int getGroupCount() {
        // There is exactly one group when item is set and none when it is null, so groupPosition
        // is always 0 and getGroup ignores it.
        return (item != null) ? 1 : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null sub section list counts as zero children, so the list never asks getChild or
        // getChildView for entries of a missing list.
        return (item.getSubSectionList() != null) ? item.getSubSectionList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return item;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With a single group, childPosition indexes the sub section list directly.
        return item.getSubSectionList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.drawer_list_sub, null);

            holder = new ViewHolder();
            holder.playBtn = (TextView) convertView.findViewById(R.id.play_btn_drawer);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_drawer_item);
            holder.v = convertView.findViewById(R.id.left_viewline);
            holder.textView.setTypeface(Typeface.SANS_SERIF);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.right_icon);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.expand_icon);
            holder.mRlRow = (RelativeLayout) convertView.findViewById(R.id.drawer_row);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Forced visible on every bind, whatever a recycled header showed before.
        holder.rightIcon.setVisibility(View.VISIBLE);
        holder.textView.setText(item.getName());

        // Effectively final copy of the holder so the click lambda can capture it.
        ViewHolder finalHolder = holder;
        holder.expandIcon.setOnClickListener((v) -> {
            // isExpanded is the value captured at this bind. Expanding or collapsing makes the
            // list redraw and rebind the header, which renews the captured value before the next
            // tap.
            if (isExpanded) {
                listview.collapseGroup(groupPosition);
                finalHolder.expandIcon.setImageResource(R.drawable.ic_nav_add);
            } else {
                listview.expandGroup(groupPosition, true);
                finalHolder.expandIcon.setImageResource(R.drawable.ic_nav_min);
            }
        });
        // The row and the right icon send the same name, offset index and id, so tapping either
        // one acts the same.
        holder.mRlRow.setOnClickListener(v -> activity.sectionClicked(item.getName(), item.getSectionIndexPosition() + 5, item.getId(), false));
        holder.rightIcon.setOnClickListener(v -> activity.sectionClicked(item.getName(), item.getSectionIndexPosition() + 5, item.getId(), false));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Read before the recycling check because both the text and the click listener below need
        // it.
        Sections sections = item.getSubSectionList().get(childPosition);
        if (convertView == null) {

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = mInflater.inflate(R.layout.drawer_list_sub_item, null);

            holder = new ViewHolder();

            holder.playBtn = (TextView) convertView.findViewById(R.id.play_btn_drawer);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_drawer_item);
            holder.v = convertView.findViewById(R.id.left_viewline);
            holder.img = (NetworkImageView) convertView.findViewById(R.id.drawer_icon);
            holder.textView.setTypeface(Typeface.SANS_SERIF);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.right_icon);
            holder.mRlRow = (RelativeLayout) convertView.findViewById(R.id.drawer_row);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
       // INVISIBLE rather than GONE keeps the icon slots' space, so child text stays aligned with
       // the rows that show icons.
       holder.img.setVisibility(View.INVISIBLE);
        holder.rightIcon.setVisibility(View.INVISIBLE);

        holder.textView.setText(capitizeString(sections.getName()));
        // Child rows report the tapped subsection's name and id; a subsection has no index of its
        // own (-1), so the parent's index is passed.
        holder.mRlRow.setOnClickListener(v -> activity.sectionClicked(sections.getName(), item.getSectionIndexPosition() + 5, sections.getId(), false));
        return convertView;
    }

    /**
     * Uppercases the first character and lowercases the rest, so "mENTAL hEALTH" becomes "Mental
     * health". A blank or whitespace-only string returns "". Leading spaces are kept, so "  abc"
     * stays "  abc".
     */
    private String capitizeString(String string) {
        return (!string.trim().equals("") ? string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase() : "");
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class ViewHolder {
        TextView textView, playBtn;
        NetworkImageView img;
        View v;
        ImageView rightIcon,expandIcon;
        RelativeLayout mRlRow;

    }


}
