/*
 * Spinner adapter that shows a list of address strings, one per row, in black text using the
 * cell_spinner layout.
 */
package com.welneLia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.welneLia.R;

import java.util.ArrayList;

public class CevaAddressAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<String> cevaAddress;

    public CevaAddressAdapter(Context context, ArrayList<String> cevaAddress) {
        this.context = context;
        this.cevaAddress = cevaAddress;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner instead of failing in getView.
        return cevaAddress!= null? cevaAddress.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId returns 0, so the adapter does not expose
        // its strings or ids through these calls.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, so no rows are recycled. The
        // null parent means the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.cell_spinner, null);
        TextView names = view.findViewById(R.id.text1);

        names.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlack, null));
        names.setText(cevaAddress.get(position));
        return view;
    }
}
