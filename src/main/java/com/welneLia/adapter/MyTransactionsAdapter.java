/*
 * Backs a ListView of payment transactions. Each row shows the amount with its currency symbol,
 * the transaction id, a shifted local date and a status label. getView reuses rows through
 * convertView and maps the raw status string to one of three labels and colors, while getDate
 * reformats the server timestamp.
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
import com.welneLia.entity.Transaction;
import com.welneLia.utils.GMTDeviation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class is a adapter for transaction items
 */
public class MyTransactionsAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<Transaction.Zone> zones;

    /**
     * Keeps the list by reference; the inflater is obtained lazily in getView.
     */
    public MyTransactionsAdapter(Activity activity, ArrayList<Transaction.Zone> voucherItems) {
        this.activity = activity;
        zones = voucherItems;
    }

    @Override
    public int getCount() {
        return zones.size();
    }

    @Override
    public Object getItem(int location) {
        return zones.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.transaction_list_item, null);
        }

        TextView tvPromoCode = (TextView) convertView.findViewById(R.id.promo_code);
        TextView tvTransAmount = (TextView) convertView.findViewById(R.id.transaction_amount);
        TextView tvVoucherNo = (TextView) convertView.findViewById(R.id.voucher_no);
        TextView tvPromoDate = (TextView) convertView.findViewById(R.id.promo_date);

        // The amount goes through %d, so getAmount must return an integer type; a symbol of $ and
        // an amount of 250 give "$250".
        tvTransAmount.setText(String.format("%s%d", zones.get(position).getCurrencyUnicode(), zones.get(position).getAmount()));
        tvVoucherNo.setText(String.format("Transaction Id: %s", zones.get(position).getId()));
        tvPromoDate.setText(getDate(zones.get(position).dateStart()));

        // Matching is exact and case-sensitive. TXN_FAILURE shows FAILED in light red, TXN_SUCCESS
        // shows SUCCESS in light blue, any other non-null value shows PENDING in light blue, and a
        // null status shows FAILED in light red.
        if (zones.get(position).getStatus() != null) {
            if (zones.get(position).getStatus().equals("TXN_FAILURE")) {
                tvPromoCode.setText("FAILED");
                tvPromoCode.setTextColor(activity.getResources().getColor(R.color.app_bg_color_light_red));
            } else if (zones.get(position).getStatus().equals("TXN_SUCCESS")) {
                tvPromoCode.setText("SUCCESS");
                tvPromoCode.setTextColor(activity.getResources().getColor(R.color.app_bg_color_light_blue));
            } else {
                tvPromoCode.setText("PENDING");
                tvPromoCode.setTextColor(activity.getResources().getColor(R.color.app_bg_color_light_blue));
            }
        } else {
            tvPromoCode.setText("FAILED");
            tvPromoCode.setTextColor(activity.getResources().getColor(R.color.app_bg_color_light_red));
        }
        return convertView;
    }

    /**
     * Parses the timestamp up to the seconds, adds the value from
     * GMTDeviation.getCurrentTimezoneOffset as milliseconds, and formats the result as day, short
     * month, year and 12-hour time with AM or PM. With an offset of 3600000, a time of 10:00:00
     * becomes 11:00 AM. Text after the seconds is ignored by parse, and an unparseable string
     * returns an empty string.
     */
    public String getDate(String date) {
        try {
            long t = GMTDeviation.getCurrentTimezoneOffset();
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputPattern);
            Date d = simpleDateFormat.parse(date);
            d.setTime(d.getTime() + t);
            simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            return simpleDateFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
