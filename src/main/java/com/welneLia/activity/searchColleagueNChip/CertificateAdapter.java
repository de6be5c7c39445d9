/*
 * Supplies certificate entries to a spinner. getView builds the closed spinner's row and
 * getDropDownView builds each row of its open list, and both show the entry's title.
 */
package com.welneLia.activity.searchColleagueNChip;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welneLia.R;

import java.util.List;

class CertificateAdapter extends ArrayAdapter<MonetaryAwardResponse.CertificateItem> {
    LayoutInflater inflater;

    public CertificateAdapter(Activity ctx, int txtViewResourceId, List<MonetaryAwardResponse.CertificateItem> objects) {
        super(ctx, txtViewResourceId, objects);
        // The inflater is taken from the activity once and reused for every row built later.
        inflater = ctx.getLayoutInflater();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        MonetaryAwardResponse.CertificateItem record = getItem(position);
        // A new dropdown row is inflated from the app's own layout only when Android passes no
        // view to recycle. With a null root the attach flag has no effect.
        if (convertView == null) convertView = inflater.inflate(R.layout.search_colleague_spinner_item, null, true);
        TextView itemTxtView1 = (TextView) convertView.findViewById(R.id.spinner_item1);
        // A null title is set to an empty string so that a recycled row does not keep the previous
        // entry's text.
        if (record.getTitle() != null) {
            itemTxtView1.setText(record.getTitle());
        } else {
            itemTxtView1.setText("");
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonetaryAwardResponse.CertificateItem record = getItem(position);
        // The closed spinner uses the platform's stock layout, so its text view is looked up by
        // android.R.id.text1 and not by the app's id.
        if (convertView == null) convertView = inflater.inflate(android.R.layout.simple_spinner_item, null, true);

        TextView itemTxtView1 = (TextView) convertView.findViewById(android.R.id.text1);
        if (record.getTitle() != null) {
            itemTxtView1.setText(record.getTitle());
        } else {
            itemTxtView1.setText("");
        }
        return convertView;

    }
}
