/*
 * Backs the navigation drawer list. Each NavigationItem is drawn as a row with its name, its icon,
 * either a play button or a right-hand icon, and a text color. addSection and removeSection change
 * the list at runtime, both keyed by nav index and both refreshing the whole list. A stored
 * preference picks which row layout is inflated, and rows are reused through a ViewHolder kept in
 * the view's tag.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;
import com.welneLia.entity.NavigationItem;

import java.util.List;

/**
 * This class is used for switching between navigation items
 */

public class NavigationDrawerAdapter extends BaseAdapter {
    private Context context;
    private List<NavigationItem> navigationItems;
    /**
     * Read only when a row is first inflated, to choose its layout.
     */
    private SharedPreferences prefs;

    public NavigationDrawerAdapter(Context context, List<NavigationItem> navigationItems, SharedPreferences prefs) {
        this.context = context;
        this.navigationItems = navigationItems;
        this.prefs = prefs;
    }

    /**
     * Inserts the section at position only if no existing item has the same nav index, so
     * duplicates are ignored; position must lie between 0 and the list size.
     */
    public void addSection(NavigationItem section, int position) {
        boolean isFound = false;
        for (NavigationItem item : navigationItems) {
            if (item.getNavItemIndex() == section.getNavItemIndex()) {
                isFound = true;
                break;
            }
        }
        if (!isFound) {
            navigationItems.add(position, section);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first item with the given nav index. The break right after the removal matters
     * because continuing a for-each loop over a list just modified would throw
     * ConcurrentModificationException. An index with no match leaves the list unchanged and sends
     * no notification.
     */
    public void removeSection(int navItemIndex) {
        for (NavigationItem item : navigationItems) {
            if (item.getNavItemIndex() == navItemIndex) {
                navigationItems.remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getCount() {
        return navigationItems.size();
    }

    @Override
    public NavigationItem getItem(int position) {
        return navigationItems.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The layout is chosen only when a row is inflated, so a reused row keeps the layout
            // it was first built with. A stored value of "1014" selects the alternate layout, and
            // a missing key falls back to the default one.
            if (prefs.getString("font_corporate_id", "").equals("1014"))
                convertView = mInflater.inflate(R.layout.drawer_list_item_accenture, null);
            else
                convertView = mInflater.inflate(R.layout.drawer_list_item, null);

            viewHolder = new ViewHolder();
            viewHolder.playBtn = (TextView) convertView.findViewById(R.id.play_btn_drawer);
            viewHolder.textView = convertView.findViewById(R.id.tv_drawer_item);
            viewHolder.leftViewLine = convertView.findViewById(R.id.left_viewline);
            viewHolder.img = convertView.findViewById(R.id.drawer_icon);
            // The typeface is set once per inflated row, since reused rows keep it.
            viewHolder.textView.setTypeface(Typeface.SANS_SERIF);
            viewHolder.rightIcon = convertView.findViewById(R.id.right_icon);
            // Storing the holder in the tag lets later calls for a reused row skip the
            // findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(navigationItems.get(position).getName());
        viewHolder.img.setImageResource(navigationItems.get(position).getIcon());

        if (navigationItems.get(position).getPlayVisible()) {
            viewHolder.playBtn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.playBtn.setVisibility(View.GONE);
        }

        // The right icon is the inverse of the play button, so exactly one of the two is visible.
        if (viewHolder.playBtn.getVisibility() == View.VISIBLE) {
            viewHolder.rightIcon.setVisibility(View.GONE);
        } else {
            viewHolder.rightIcon.setVisibility(View.VISIBLE);
        }

        // getMakeBold only switches the text color to the login color; the typeface stays the
        // same.
        if (navigationItems.get(position).getMakeBold()) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_login_color));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_black_color));
        }

        return convertView;
    }

    /**
     * Holds one row's child views so getView can rebind a reused row without searching its layout.
     */
    static class ViewHolder {
        TextView playBtn;
        TextView textView;
        View leftViewLine;
        NetworkImageView img;
        ImageView rightIcon;
    }

}
