/*
 * ListView adapter over a mixed list. A PrizeList.Prizes element renders as a prize row that can
 * open deal details; any other element is cast to String and shown in a wallet layout. getView
 * inflates a new view on every call, and item IDs are simply positions.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welneLia.R;
import com.welneLia.activity.DealDetailsActivity;
import com.welneLia.entity.PrizeList;

import java.util.ArrayList;

public class GiftDialogAdapter extends BaseAdapter {

    /**
     * Every element must be either a PrizeList.Prizes or a String; any other type fails the String
     * cast in getView.
     */
    private ArrayList<Object> objects;
    private Context context;
    private LayoutInflater inflater;

    static class ViewHolder {
        TextView coupon;
        TextView desc;
        TextView walletDesc;
        TextView vendor_name;
        TextView price;
        TextView expiry;

    }

    public GiftDialogAdapter(Context context, ArrayList<Object> prizes) {

        this.context = context;
        this.objects = prizes;
        inflater = (LayoutInflater) this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {

        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        View vi = v;
        // A fresh view is inflated instead of reusing v, so a row can never keep the other layout
        // or an old listener.
        if (objects.get(position) instanceof PrizeList.Prizes){

            PrizeList.Prizes prize = (PrizeList.Prizes) objects.get(position);
            final ViewHolder holder = new ViewHolder();

            vi = inflater.inflate(R.layout.gift_dialog_item, null);
            holder.coupon = (TextView) vi.findViewById(R.id.coupons);
            holder.vendor_name = (TextView) vi.findViewById(R.id.vendor_name);
            holder.price = (TextView) vi.findViewById(R.id.price);
            holder.expiry = (TextView) vi.findViewById(R.id.expiry);
            holder.desc = (TextView) vi.findViewById(R.id.prize_desc);
            vi.setTag(holder);

            // Only a non-null coupon is written; because the view is new, a null coupon leaves the
            // layout's default text.
            if(prize.getCoupon() !=null){
                holder.coupon.setText(String.valueOf(prize.getCoupon()));
            }

            holder.vendor_name.setText(prize.getName());

            // Joins the currency symbol and the won amount with no separator, so "$" and "50" give
            // "$50".
            holder.price.setText(String.format("%s%s", prize.getCurrencyUnicode(), prize.getWonVoucher()));

            holder.desc.setText(prize.getDescription());

            // Cleared first, then set to "Expiry: " plus the value only when the expiry is
            // non-empty.
            holder.expiry.setText("");
            if(prize.getExpiry() != null && !prize.getExpiry().isEmpty())
                holder.expiry.setText(String.format("Expiry: %s", prize.getExpiry()));

            vi.setOnClickListener(v1 -> {
                // The click does nothing unless a vendor ID is present. That ID is passed as
                // "deal_id", together with call_api set to true.
                if(prize.getVendorId() != null && !prize.getVendorId().isEmpty()) {
                    Intent i = new Intent(context, DealDetailsActivity.class);
                    i.putExtra("call_api",true);
                    i.putExtra("deal_id",prize.getVendorId());
                    context.startActivity(i);
                }
            });

        }else{
            final ViewHolder holder = new ViewHolder();

            vi = inflater.inflate(R.layout.gift_dialog_wallet, null);
            holder.walletDesc = (TextView) vi.findViewById(R.id.prize_desc);
            vi.setTag(holder);


            // Any non-prize element reaches this cast and is shown as wallet text.
            holder.walletDesc.setText((String) objects.get(position));
        }

        return vi;
    }
}
