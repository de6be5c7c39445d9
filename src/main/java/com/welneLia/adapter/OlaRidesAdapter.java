/*
 * Shows cab categories under a bold header row and pairs each category with a fare estimate by
 * matching ids. A tap on a category row gathers its fare breakup and estimate into one callback
 * call. Adapter position 0 is the header, and position p greater than 0 shows category p-1. Both
 * lists come from the constructor, and the estimate list is only read. setBookCabCallback must be
 * called before a category row is tapped.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.olaUtils.RideEstimate;
import com.welneLia.interfaces.BookCabCallback;
import com.welneLia.model.GetData;

import java.util.List;

public class OlaRidesAdapter extends RecyclerView.Adapter<OlaRidesAdapter.CabViewHolder> {

    /**
     * The category at index i appears at adapter position i+1, below the header.
     */
    private List<RideEstimate.CategoriesList> categoriesList;
    /**
     * Estimates are matched to a category when getCategory equals the category's getBId, ignoring
     * case; the first match wins.
     */
    private List<RideEstimate.RideEstimateDetails> rideEstimateDetailses;
    private Context context;
    private BookCabCallback bookCabCallback;

    public OlaRidesAdapter(Context context, List<RideEstimate.CategoriesList> categoriesList, List<RideEstimate.RideEstimateDetails> rls){
        this.context = context;
        this.categoriesList = categoriesList;
        this.rideEstimateDetailses = rls;
    }

    public void setBookCabCallback(BookCabCallback bookCabCallback) {
        this.bookCabCallback = bookCabCallback;
    }

    public void add(int position, RideEstimate.CategoriesList item) {
        categoriesList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(RideEstimate.CategoriesList item) {
        int position = categoriesList.indexOf(item);
        categoriesList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the column header when there is data
        if(categoriesList.size() == 0) {
            // For example, 3 categories give 4 rows, and an empty list gives 0 rows, so no header
            // is shown.
            return categoriesList.size();
        }else{
            return categoriesList.size()+1;
        }
    }

    @Override
    public CabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ola_rides_list_item, parent, false);
        return new CabViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CabViewHolder holder, final int position) {
        if(position == 0){
            // The header labels are fixed text, and the car image is hidden for this row.
            holder.cabsList.setText("Cab Type");
            holder.fareList.setText("Fare");
            holder.etaList.setText("ETA");
            holder.carImage.setVisibility(View.GONE);
            holder.cabsList.setTypeface(null, Typeface.BOLD);
            holder.fareList.setTypeface(null, Typeface.BOLD);
            holder.etaList.setTypeface(null, Typeface.BOLD);
            holder.cabsList.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.fareList.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.etaList.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.llParent.setBackgroundResource(R.drawable.bg_parent_rounded_corner);
        }
        else {
            holder.cabsList.setText(categoriesList.get(position - 1).getDisplayName());
            // A recycled holder may carry the header's bold labels and hidden image, or another
            // row's ETA and fare; an unknown ETA or fare is left blank.
            holder.cabsList.setTypeface(null, Typeface.NORMAL);
            holder.fareList.setTypeface(null, Typeface.NORMAL);
            holder.etaList.setTypeface(null, Typeface.NORMAL);
            holder.carImage.setVisibility(View.VISIBLE);
            holder.etaList.setText("");
            holder.fareList.setText("");

            // An ETA of -1 means unknown. For example, an ETA of 5 shows "5 mins".
            if(categoriesList.get(position - 1).getEta() != -1){
                holder.etaList.setText(String.format("%s mins", categoriesList.get(position - 1).getEta()));
            }
            // A white background replaces the header's rounded drawable if this holder last showed
            // the header.
            holder.llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            GetData._instance.downloadPicassoImage(holder.carImage, categoriesList.get(position - 1).getImage(), context, R.drawable.cab_icon);

            // The estimates are scanned on every bind. A fare shows only if the first matching
            // estimate has both amounts set; for example, min 120 and max 150 show the rs string
            // followed by "120 - 150".
            for (RideEstimate.RideEstimateDetails rd : rideEstimateDetailses) {
                if (categoriesList.get(position - 1).getBId().equalsIgnoreCase(rd.getCategory())) {
                    if (rd.getAmountMinimum() != -1 && rd.getAmountMax() != -1) {
                        holder.fareList.setText(String.format("%s%d - %d", context.getString(R.string.rs), rd.getAmountMinimum(), rd.getAmountMax()));
                    }
                    break;
                }
            }
        }
        holder.itemView.setOnClickListener(view -> {
            // Taps on the header row do nothing, and a category with an empty fare breakup list
            // sends nothing either.
            if(position != 0) {
                if(categoriesList.get(position - 1).getFareBreakup().size() > 0) {
                    RideEstimate.CategoriesList.FareBreakup fb = new RideEstimate.CategoriesList.FareBreakup();
                    if (categoriesList.get(position - 1).getFareBreakup().size() > 0) {
                        // Prefer the flat rate breakup, else the first one
                        fb = categoriesList.get(position - 1).getFareBreakup().get(0);
                        for (RideEstimate.CategoriesList.FareBreakup rtf : categoriesList.get(position - 1).getFareBreakup()) {
                            if (rtf.getType().equalsIgnoreCase("flat_rate")) {
                                fb = rtf;
                                break;
                            }
                        }
                    }
                    // If no estimate matches, a new empty RideEstimateDetails is used, so the
                    // amounts sent are whatever a fresh instance returns.
                    RideEstimate.RideEstimateDetails rideEstimate = new RideEstimate.RideEstimateDetails();
                    for (RideEstimate.RideEstimateDetails rd : rideEstimateDetailses) {
                        if (categoriesList.get(position - 1).getBId().equalsIgnoreCase(rd.getCategory())) {
                            rideEstimate = rd;
                            break;
                        }
                    }
                    int minAmount = rideEstimate.getAmountMinimum();
                    int maxAmount = rideEstimate.getAmountMax();
                    // The ETA is sent as a string, so 5 becomes "5" and an unknown ETA becomes
                    // "-1". The category id goes last so the receiver can match it again.
                    bookCabCallback.setCabDetails(fb.getBaseFare(), fb.getRideCostPerMinute(), fb.getCostperDistance(), fb.getMinimumDistance(), categoriesList.get(position - 1).getDisplayName(), minAmount, maxAmount, String.valueOf(categoriesList.get(position - 1).getEta()), categoriesList.get(position - 1).getBId());
                }
            }
        });
    }

    /**
     * The header and the category rows share this holder and layout, which is why each bind sets
     * every field again.
     */
    class CabViewHolder extends RecyclerView.ViewHolder {
        TextView cabsList;
        TextView fareList;
        TextView etaList;
        ImageView carImage;
        LinearLayout llParent;

        CabViewHolder(View v){
            super(v);
            llParent = v.findViewById(R.id.cab_parent);
            cabsList = v.findViewById(R.id.cabs_name);
            fareList = v.findViewById(R.id.cabs_fare);
            etaList = v.findViewById(R.id.cabs_eta);
            carImage = v.findViewById(R.id.car_model_image);
        }
    }
}
