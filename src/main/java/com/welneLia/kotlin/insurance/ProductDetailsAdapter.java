/*
 * A RecyclerView adapter over a mixed list in which String entries are section headers and
 * ProductFeature entries are rows. getItemViewType picks the view type from each entry's runtime
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry
 * back to fill it. addData swaps in a whole new list and redraws everything.
 */
package com.welneLia.kotlin.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.kotlin.insurance.entity.ProductFeature;

import java.util.ArrayList;

/**
 * An adapter class to show product details to the user in a RecyclerView
 */

public class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Must hold only ProductFeature and String entries: anything that is not a ProductFeature is
     * treated as a header and cast to String when bound.
     */
    private ArrayList<Object> products;
    private final int TYPE_ITEM = 1;
    private final int TYPE_HEADER = 0;

    ProductDetailsAdapter(Context context) {
        this.context = context;
        products = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show up once the
     * adapter is notified again.
     */
    public void addData(ArrayList<Object> data) {
        products = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.insurance_product_detail_list_item, parent, false);


            return new ItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.insurance_header, parent, false);
            return new HeaderViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ProductFeature data = (ProductFeature) products.get(position);
            itemHolder.tvLabel.setText(data.getLabel());
            // A value that is neither null, empty nor "no" in any case shows the covered icon with
            // the value itself; "no" or "No" shows the not-covered icon with "No"; null or empty
            // shows the not-covered icon with "NA".
            if(data.getValue()!=null && !data.getValue().isEmpty() && !data.getValue().equalsIgnoreCase("no")) {
                itemHolder.imgSuccess.setImageResource(R.drawable.insurance_covered);
                itemHolder.tvValue.setText(data.getValue());
            } else {
                itemHolder.imgSuccess.setImageResource(R.drawable.insurance_not_covered);
                if(data.getValue()!=null && !data.getValue().isEmpty()) {

                    itemHolder.tvValue.setText("No");

                } else {
                    itemHolder.tvValue.setText("NA");
                }
            }
        } else {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            String data = (String) products.get(position);
            headerHolder.tvHeader.setText(data);
        }

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only the entry's class decides the view type, which must agree with the casts in
        // onBindViewHolder.
        if (products.get(position) instanceof ProductFeature) {
            return TYPE_ITEM;
        } else {
            return TYPE_HEADER;
        }

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSuccess;
        TextView tvLabel, tvValue;

        ItemViewHolder(View v) {
            super(v);
            imgSuccess = (ImageView) v.findViewById(R.id.img_product_success);
            tvLabel = (TextView) v.findViewById(R.id.tv_details_key);
            tvValue = (TextView) v.findViewById(R.id.tv_details_value);

        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView tvHeader;

        HeaderViewHolder(View v) {
            super(v);

            tvHeader = (TextView) v.findViewById(R.id.tv_insurance_header);

        }
    }


}
