/*
 * Spinner adapter that shows each CevaCity by its city name, one per row, in black text using the
 * cell_spinner_row layout.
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
import com.welneLia.entity.ceva.CevaCity;

import java.util.ArrayList;

public class CevaCityAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<CevaCity> cevaCities;

    public CevaCityAdapter(Context context, ArrayList<CevaCity> cevaCities) {
        this.context = context;
        this.cevaCities = cevaCities;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner rather than a failure in getView.
        return cevaCities!= null? cevaCities.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Every position yields a null item and id 0, so a selected city has to be taken from the
        // list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call because convertView is ignored. Passing a null parent
        // drops the root's layout_ attributes.
        View view = inflater.inflate(R.layout.cell_spinner_row, null);
        TextView names = view.findViewById(R.id.text1);

        names.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlack, null));
        names.setText(cevaCities.get(position).getCityName());
        return view;
    }
}
