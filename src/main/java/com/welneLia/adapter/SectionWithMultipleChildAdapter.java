/*
 * Shows a RecyclerView of deal cards, each with a title, an image and a price or discount line,
 * and opens the matching screen when a card is tapped. The list is held by reference and replaced
 * through refreshData. onBindViewHolder reads it by position, and positions past its end render as
 * a loading placeholder; these exist because getItemCount pads an empty list to four for type 0 or
 * 2. The type given at construction also caps the count and picks the event code that DataTracking
 * records on a tap. A Mixpanel instance is identified with the stored user id at construction, and
 * trackSectionEvents is the only method here that sends events through it.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.activity.DealDetailsActivity;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.OfferDetails;
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.SelectWalletForPointTransferActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.DataTracking;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SectionWithMultipleChildAdapter extends RecyclerView.Adapter<SectionWithMultipleChildAdapter.ListItemViewHolder> {
    private Context context;
    private List<DealDetails> data;
    /**
     * Type 0 shows at most four cards and pads an empty list to four placeholders. Type 2 pads an
     * empty list to four with no cap. Any other value shows exactly the data size. Types 0, 1 and
     * 2 record tap events 18, 118 and 119; other types record nothing.
     */
    private final int type;
    private final SharedPreferences prefs;
    private final MixpanelAPI mixpanel;

    public SectionWithMultipleChildAdapter(Context context, List<DealDetails> data, int type) {
        this.context = context;
        this.data = data;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The identity is the stored "user_id" int, so a missing id identifies the user as "0".
        mixpanel = MixpanelAPI.getInstance(this.context, this.context.getString(R.string.MIXPANEL_TOKEN));
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        this.type = type;
    }

    public void refreshData(List<DealDetails> dealDetails) {
        // The caller's list object is kept, not copied, so the whole list is redrawn here.
        this.data = dealDetails;
        notifyDataSetChanged();
    }

    public DealDetails getData(int position) {
        // There is no bounds check, so the position must be below the data size, including while
        // placeholder rows are shown.
        return data.get(position);
    }


    @Override
    public SectionWithMultipleChildAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup itemView, int i) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.section_multiple_child_item, itemView, false);
        return new ListItemViewHolder(v);

    }


    @Override
    public void onBindViewHolder(final ListItemViewHolder viewHolder, final int position) {
        // This guard is needed because getItemCount can exceed the data size while the list is
        // empty; the else branch draws a placeholder for those rows.
        if (data.size() > position) {
            viewHolder.progressBar.setVisibility(View.GONE);
            final DealDetails dealDetails = data.get(position);
            viewHolder.businessName.setText(dealDetails.getDealTitle());
            // geteComType returns a boxed Boolean, so the null check prevents an unboxing
            // NullPointerException. Only an explicit true takes the padded CENTER_INSIDE layout.
            if (dealDetails.geteComType() != null && dealDetails.geteComType()) {
                viewHolder.categoryLogo.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.categoryLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                viewHolder.categoryLogo.setPadding(10, 10, 10, 10);
                // The image is picked in this order: extra-small cover, then small cover, then the
                // full cover. Null or empty strings count as missing. The last branch passes the
                // full cover unchecked.
                if (dealDetails.getDealImages().getCoverExtraSmallImage() != null && !dealDetails.getDealImages().getCoverExtraSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadPicassoImage(viewHolder.categoryLogo, dealDetails.getDealImages().getCoverExtraSmallImage(), context, R.drawable.place_holder_section_page_card);
                } else if (dealDetails.getDealImages().getCoverSmallImage() != null && !dealDetails.getDealImages().getCoverSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadPicassoImage(viewHolder.categoryLogo, dealDetails.getDealImages().getCoverSmallImage(), context, R.drawable.place_holder_section_page_card);
                } else {
                    GetData._instance.downloadPicassoImage(viewHolder.categoryLogo, dealDetails.getDealImages().getCoverImage(), context, R.drawable.place_holder_section_page_card);
                }
            } else {
                viewHolder.categoryLogo.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.categoryLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.categoryLogo.setPadding(0, 0, 0, 0);
                if (dealDetails.getDealImages().getCoverExtraSmallImage() != null && !dealDetails.getDealImages().getCoverExtraSmallImage().equalsIgnoreCase("")) {
                    // The same fallback order as above, but loaded through
                    // downloadCategoryPicassoImage with 280 and 150 passed as its last two
                    // arguments.
                    GetData._instance.downloadCategoryPicassoImage(viewHolder.categoryLogo, dealDetails.getDealImages().getCoverExtraSmallImage(), context, R.drawable.place_holder_section_page_card, 280, 150);
                } else if (dealDetails.getDealImages().getCoverSmallImage() != null && !dealDetails.getDealImages().getCoverSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadCategoryPicassoImage(viewHolder.categoryLogo, dealDetails.getDealImages().getCoverSmallImage(), context, R.drawable.place_holder_section_page_card, 280, 150);
                } else {
                    GetData._instance.downloadCategoryPicassoImage(viewHolder.categoryLogo, dealDetails.getDealImages().getCoverImage(), context, R.drawable.place_holder_section_page_card, 280, 150);
                }
            }

            // Navigation reads the item at the position captured at bind time, while the tracking
            // below reads getAdapterPosition when the click happens.
            viewHolder.itemView.setOnClickListener(v -> {
                // The tapped deal is stored in the shared GetData singleton before any activity
                // starts, so the next screen can read it from there.
                GetData._instance.setDealDetails(data.get(position));

                // A non-empty redirection value is matched in lower case, so "Bank_Transfer" also
                // matches. Only "bank_transfer" opens a screen; any other non-empty value starts
                // nothing.
                if (!data.get(position).getExtraFields().getMobileRedirection().isEmpty()) {

                    switch (data.get(position).getExtraFields().getMobileRedirection().toLowerCase()) {
                        case "bank_transfer":
                            Intent intent = new Intent(context, SelectWalletForPointTransferActivity.class);
                            context.startActivity(intent);
                            break;
                    }

                } else {
                    // For a plain deal, DealDetailsActivity receives the deal id, the API type and
                    // the nearbuy flag, with call_api set to true and expand_groups set to "0,1".
                    Intent intent = new Intent(context, DealDetailsActivity.class);
                    intent.putExtra("call_api", true);
                    intent.putExtra("deal_id", data.get(position).getId());
                    intent.putExtra("api_type", data.get(position).getApiDataType());
                    intent.putExtra("expand_groups", "0,1");
                    intent.putExtra("is_nearbuy", data.get(position).isNearbuyVendor());
                    context.startActivity(intent);
                }
                // Integer.parseInt requires the deal id to be a numeric string; otherwise the
                // click throws after navigation has already started.
                if (this.type == 0) {
                    new DataTracking(context).insertDataToTrackTab(Integer.parseInt(data.get(viewHolder.getAdapterPosition()).getId()),
                            18, data.get(viewHolder.getAdapterPosition()).getDealTitle(), prefs.getInt("user_id", 0));
                } else if (this.type == 1) {
                    new DataTracking(context).insertDataToTrackTab(Integer.parseInt(data.get(viewHolder.getAdapterPosition()).getId()),
                            118, data.get(viewHolder.getAdapterPosition()).getDealTitle(), prefs.getInt("user_id", 0));
                } else if (this.type == 2) {
                    new DataTracking(context).insertDataToTrackTab(Integer.parseInt(data.get(viewHolder.getAdapterPosition()).getId()),
                            119, data.get(viewHolder.getAdapterPosition()).getDealTitle(), prefs.getInt("user_id", 0));
                }
            });
            if (dealDetails.isHasPrice()) {
                // -1 means no value seen yet. A discount of 0 set below is different: it means at
                // least one offer had no saving or bad numbers.
                int minPrice = -1, maxDiscount = -1, minDiscount = -1;
                String discountMessage = "";
                if (dealDetails.getOfferList().size() > 0) {
                    for (OfferDetails offerDetails : dealDetails.getOfferList()) {
                        if (offerDetails.getPrice() != null) {
                            try {
                                // minPrice keeps the smallest price that parses. An unparseable
                                // price is logged and skipped, and the loop goes on to the next
                                // offer.
                                if (minPrice > Integer.parseInt(offerDetails.getPrice()) || minPrice == -1) {
                                    minPrice = Integer.parseInt(offerDetails.getPrice());
                                }
                            } catch (NumberFormatException exception) {
                                exception.printStackTrace();
                            }
                        }
                        if (offerDetails.getPrice() != null && offerDetails.getActualPrice() != null) {
                            try {
                                // The discount is an integer percentage rounded down. Example:
                                // actual 250 and price 200 give diff 50, and 50*100/250 = 20.
                                // Actual 300 and price 200 give 10000/300 = 33.
                                int diff = Integer.parseInt(offerDetails.getActualPrice()) - Integer.parseInt(offerDetails.getPrice());
                                if (diff > 0) {
                                    int discount = diff * 100 / Integer.parseInt(offerDetails.getActualPrice());
                                    if (maxDiscount < discount) {
                                        maxDiscount = discount;
                                    }
                                    if (minDiscount > discount || minDiscount == -1) {
                                        minDiscount = discount;

                                    }
                                } else {
                                    // An offer with no saving (price at or above actual) forces
                                    // minDiscount to 0. Because 0 is never greater than a later
                                    // positive discount, it stays 0, and the message takes the "Up
                                    // to" form.
                                    minDiscount = 0;
                                }
                            } catch (NumberFormatException exception) {

                                minDiscount = 0;
                            }
                        }
                    }
                    // All discounts equal gives "N% off"; a positive minimum gives "min-max% off";
                    // otherwise "Up to max% off".
                    if (minPrice != -1 && maxDiscount > 0) {
                        // Worked cases: offers at 20% and 33% give "20-33%" plus the off string.
                        // Two offers at 20% give "20%" plus the off string. One offer with no
                        // saving plus one at 20% gives the upto string, then "20%", then the off
                        // string.
                        if (maxDiscount == minDiscount) {
                            discountMessage = String.valueOf(maxDiscount).concat("%").concat(" ").concat(context.getString(R.string.recommended_off));
                        } else if (minDiscount > 0) {
                            discountMessage = String.valueOf(minDiscount).concat("-").concat(String.valueOf(maxDiscount).concat("% ").concat(context.getString(R.string.recommended_off)));
                        } else {
                            discountMessage = context.getString(R.string.recommended_upto).concat(" ").concat(String.valueOf(maxDiscount)).concat("% ").concat(context.getString(R.string.recommended_off));
                        }
                    }


                }

                // The message stays empty when there are no offers, when no price parses, or when
                // no offer has a positive discount. In those cases the redeem string is shown
                // instead.
                viewHolder.businessDiscount.setVisibility(View.VISIBLE);
                if (!discountMessage.isEmpty()) {
                    viewHolder.businessDiscount.setText(discountMessage);
                } else {
                    viewHolder.businessDiscount.setText(context.getString(R.string.recommended_redeem));
                }


            } else if (!dealDetails.getOfferList().isEmpty()) {
                // A deal without a price shows only the first offer's key and value, separated by
                // a space.
                OfferDetails offer = dealDetails.getOfferList().get(0);
                viewHolder.businessDiscount.setVisibility(View.VISIBLE);
                viewHolder.businessDiscount.setText(String.format("%s %s", offer.getKey(), offer.getValue()));
            } else {
                // INVISIBLE rather than GONE keeps the line's space in the card layout.
                viewHolder.businessDiscount.setVisibility(View.INVISIBLE);
            }
        } else {
            // Recycled holders may still carry an earlier deal's text, image and listener, so the
            // placeholder resets each of them and removes the click action.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.businessName.setText("");
            viewHolder.businessDiscount.setVisibility(View.INVISIBLE);
            viewHolder.categoryLogo.setImageResource(R.drawable.place_holder_section_page_card);
            viewHolder.itemView.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {

        // Example: type 0 with 10 deals gives 4, and with none gives 4 placeholders. Type 2 with 7
        // deals gives 7, and with none gives 4. Type 1 with none gives 0.
        if (type == 0) {
            if (data.size() == 0) {
                return 4;
            } else {
                return Math.min(data.size(), 4);
            }
        } else if (type == 2) {
            if (data.size() == 0) {
                return 4;
            } else {
                return data.size();
            }
        } else {
            return data.size();
        }
    }


    /**
     * Property keys come from string resources, and the stored "zone" (or an empty string) is
     * added. If the JSON cannot be built, the event is logged and not sent.
     */
    public void trackSectionEvents(int vendor, int event, String detail, String trackEventName) {
        try {
            JSONObject props = new JSONObject();
            props.put(this.context.getString(R.string.vendor_id), vendor);
            props.put(this.context.getString(R.string.event), event);
            props.put(this.context.getString(R.string.detail), detail);
            props.put(this.context.getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(trackEventName, props);
        } catch (JSONException e) {
            Log.e("SectionChildAdapter", "Unable to add properties to JSONObject", e);
        }
    }

    /**
     * Each inflated card looks up its four views once, and every bind then reuses them.
     */
    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView categoryLogo;
        private final TextView businessName;
        private final TextView businessDiscount;
        private final ProgressBar progressBar;

        ListItemViewHolder(View itemView) {
            super(itemView);
            categoryLogo = itemView.findViewById(R.id.cat_logo);
            businessName = itemView.findViewById(R.id.business_name);
            businessDiscount = itemView.findViewById(R.id.business_discount);
            progressBar = itemView.findViewById(R.id.deal_progress);
        }

    }

}
