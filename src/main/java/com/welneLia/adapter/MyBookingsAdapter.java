/*
 * Backs a ListView of bookings. For each position it fills one row with the vendor name, an
 * address built from up to five parts, the date and time on two lines, the quantity and the
 * status. Rows are reused through convertView, but their child views are looked up again on every
 * call.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welneLia.R;
import com.welneLia.entity.BookingDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is a adapter for reservation items
 */
public class MyBookingsAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<BookingDetails> items;

    /**
     * Keeps the given list by reference; the inflater is fetched on the first getView call.
     */
    public MyBookingsAdapter(Activity activity, ArrayList<BookingDetails> detailsItems) {
        this.activity = activity;
        items = detailsItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // With a null parent the row is inflated without layout parameters from the list.
            convertView = inflater.inflate(R.layout.my_booking_list, null);
        }
        TextView dineName = (TextView) convertView.findViewById(R.id.dine_name);
        TextView dineAdd = (TextView) convertView.findViewById(R.id.dine_address);
        TextView dineDate = (TextView) convertView.findViewById(R.id.dine_date);
        TextView dineQuantity = (TextView) convertView.findViewById(R.id.dine_quantity);
        TextView dineStatus = (TextView) convertView.findViewById(R.id.dine_status);

        StringBuilder add = new StringBuilder("");
        if (items.get(position).getAddressLine1() != null && !items.get(position).getAddressLine1().equalsIgnoreCase("")) {
            add.append(items.get(position).getAddressLine1());
            add.append("\n");
        }
        if (items.get(position).getAddressLine2() != null && !items.get(position).getAddressLine2().equalsIgnoreCase("")) {
            add.append(items.get(position).getAddressLine2());
            add.append("\n");
        }
        if (items.get(position).getStreet() != null && !items.get(position).getStreet().equalsIgnoreCase("")) {
            add.append(items.get(position).getStreet());
            add.append("\n");
        }
        // City and state are not null-checked, so both getters must return non-null strings; an
        // empty city with state "S" adds just S.
        if (!items.get(position).getCity().equalsIgnoreCase("")) {
            add.append(items.get(position).getCity());
            if (!items.get(position).getState().equalsIgnoreCase("")) {
                add.append(", ");
                add.append(items.get(position).getState());
            }
        } else if (!items.get(position).getState().equalsIgnoreCase("")) {
            add.append(items.get(position).getState());
        }
        dineName.setText(items.get(position).getVendorName());
        dineAdd.setText(add.toString());
        dineDate.setText(items.get(position).getBookingDate() + "\n" + items.get(position).getBookingTime());
        dineQuantity.setText("Dinner for " + items.get(position).getQuantity());
        dineStatus.setText(items.get(position).getStatus());

        return convertView;
    }
}
