/*
 * Binds deal cards for a section list, where each row shows a title, a cover image, a discount
 * label, a redeem button and a favourite checkbox. Favourite state comes from merging a stored
 * comma-separated id list with pending add/subtract action rows in the local database. Toggling
 * the checkbox writes a pending action and then calls callMyFavouriteDealsList, which posts all
 * pending actions to the server. On success it replaces the stored list and clears the pending
 * rows. The type value chosen at construction decides the row count and which tracking code a
 * redeem tap records.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.activity.DealDetailsActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.FavouriteAction;
import com.welneLia.entity.FavouriteDeals;
import com.welneLia.entity.MyFavouriteDealsList;
import com.welneLia.entity.MyFavouriteDealsListArray;
import com.welneLia.entity.OfferDetails;
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.SelectWalletForPointTransferActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionChildAdapter
        extends RecyclerView.Adapter<SectionChildAdapter.ListItemViewHolder> {

    private Context context;
    private final SharedPreferences prefs;
    private final MixpanelAPI mixpanel;

    private List<DealDetails> data;
    /**
     * Selects the row-count rules in getItemCount and the tracking code recorded on redeem taps.
     * Values 0, 1 and 2 have their own branches; any other value shows all rows like 1 but records
     * no tracking.
     */
    private final int type;

    public SectionChildAdapter(Context context, List<DealDetails> data, int type) {
        this.context = context;
        this.data = data;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        mixpanel = MixpanelAPI.getInstance(this.context, context.getString(R.string.MIXPANEL_TOKEN));
        // The Mixpanel user is identified by the stored user id, or by 0 when none is saved.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        this.type = type;
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void refreshData(List<DealDetails> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public DealDetails getData(int position) {
        return data.get(position);
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.section_child_item, parent, false);
        return new ListItemViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListItemViewHolder holder, final int position) {

        // getItemCount can report up to 4 rows while the list is empty. Positions past the data
        // leave the row as inflated, with its progress bar not hidden and no listeners set.
        if (data.size() > position) {

            holder.progressBar.setVisibility(View.GONE);

            DealDetails deals = data.get(position);
            holder.businessName.setText(deals.getDealTitle());

            // eCom deals get a padded, centre-inside image through downloadPicassoImage; other
            // deals fill the frame with centre-crop at 280 by 150. In both branches the
            // extra-small cover is tried first, then the small one, then the full cover, skipping
            // null or empty URLs.
            if(deals.geteComType() != null && deals.geteComType()){
                holder.categoryLogo.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.categoryLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.categoryLogo.setPadding(10, 10, 10, 10);
                if (deals.getDealImages().getCoverExtraSmallImage() != null && !deals.getDealImages().getCoverExtraSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadPicassoImage(holder.categoryLogo, deals.getDealImages().getCoverExtraSmallImage(), context, R.drawable.place_holder_section_page_card);
                } else if (deals.getDealImages().getCoverSmallImage() != null && !deals.getDealImages().getCoverSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadPicassoImage(holder.categoryLogo, deals.getDealImages().getCoverSmallImage(), context, R.drawable.place_holder_section_page_card);
                } else {
                    GetData._instance.downloadPicassoImage(holder.categoryLogo, deals.getDealImages().getCoverImage(), context, R.drawable.place_holder_section_page_card);
                }
            }else {
                holder.categoryLogo.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.categoryLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.categoryLogo.setPadding(0, 0, 0, 0);
                if (deals.getDealImages().getCoverExtraSmallImage() != null && !deals.getDealImages().getCoverExtraSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadCategoryPicassoImage(holder.categoryLogo, deals.getDealImages().getCoverExtraSmallImage(), context, R.drawable.place_holder_section_page_card, 280, 150);
                } else if (deals.getDealImages().getCoverSmallImage() != null && !deals.getDealImages().getCoverSmallImage().equalsIgnoreCase("")) {
                    GetData._instance.downloadCategoryPicassoImage(holder.categoryLogo, deals.getDealImages().getCoverSmallImage(), context, R.drawable.place_holder_section_page_card, 280, 150);
                } else {
                    GetData._instance.downloadCategoryPicassoImage(holder.categoryLogo, deals.getDealImages().getCoverImage(), context, R.drawable.place_holder_section_page_card, 280, 150);
                }
            }
            SetCorporateTheme.changeButtonTint(context,holder.redeemButton);
            holder.redeemButton.setOnClickListener(view -> {

                // The tapped deal is stored in the GetData singleton before any screen is started.
                GetData._instance.setDealDetails(data.get(position));

                // A non-empty redirection value bypasses the details screen. Only "bank_transfer",
                // matched case-insensitively, starts an activity, so other non-empty values
                // navigate nowhere. An empty value opens DealDetailsActivity with the deal id, API
                // type and nearbuy flag, and asks it to call the API.
                if (!data.get(position).getExtraFields().getMobileRedirection().isEmpty()) {
                    switch (data.get(position).getExtraFields().getMobileRedirection().toLowerCase()) {
                        case "bank_transfer": {
                            Intent intent = new Intent(context, SelectWalletForPointTransferActivity.class);
                            context.startActivity(intent);
                            break;
                        }
                    }
                } else {
                    Intent intent = new Intent(context, DealDetailsActivity.class);
                    intent.putExtra("call_api", true);
                    intent.putExtra("deal_id", data.get(position).getId());
                    intent.putExtra("api_type", data.get(position).getApiDataType());
                    intent.putExtra("expand_groups","0,1");
                    intent.putExtra("is_nearbuy", data.get(position).isNearbuyVendor());
                    context.startActivity(intent);
                }

                // Tracking reads the holder's current adapter position and parses the deal id as
                // an int. Types 0, 1 and 2 record codes 18, 118 and 119; other types record
                // nothing.
                if (type == 0) {
                    DataTracking dataTracking = new DataTracking(context);
                    dataTracking.insertDataToTrackTab(Integer.parseInt(data.get(holder.getAdapterPosition()).getId()), 18, data.get(holder.getAdapterPosition()).getDealTitle(), prefs.getInt("user_id", 0));
                } else if (type == 1) {
                    DataTracking dataTracking = new DataTracking(context);
                    dataTracking.insertDataToTrackTab(Integer.parseInt(data.get(holder.getAdapterPosition()).getId()), 118, data.get(holder.getAdapterPosition()).getDealTitle(), prefs.getInt("user_id", 0));
                } else if (type == 2) {
                    DataTracking dataTracking = new DataTracking(context);
                    dataTracking.insertDataToTrackTab(Integer.parseInt(data.get(holder.getAdapterPosition()).getId()), 119, data.get(holder.getAdapterPosition()).getDealTitle(), prefs.getInt("user_id", 0));
                }

            });

            // Favourite state is rebuilt from the database on every bind: the stored
            // comma-separated list is split, then the pending actions are replayed in order.
            final DBController controller = new DBController(context);
            int user_id = prefs.getInt("user_id", 0);
            FavouriteDeals favouriteDeals = controller.getAllDataFromFavouriteDealsTable(user_id);
            List<String> favouriteDealsList = new ArrayList<>();
            if (!favouriteDeals.getFavouriteDeals().isEmpty()) {
                String[] favDealsStringArray = favouriteDeals.getFavouriteDeals().split(",");
                favouriteDealsList = new ArrayList<String>(Arrays.asList(favDealsStringArray));
            }
            List<FavouriteAction> favouriteActionDealsList = controller.getAllDataFromFavouriteActionDealTable(user_id);
            // An "add" action appends the id, and any other action removes the id's first
            // occurrence. For example, stored "5,7" with pending add 9 and then subtract 5 gives
            // [7, 9].
            for (FavouriteAction singleFavAction : favouriteActionDealsList) {
                if (singleFavAction.getAction().equalsIgnoreCase("add")) {
                    favouriteDealsList.add(singleFavAction.getDealId());
                } else {
                    favouriteDealsList.remove(singleFavAction.getDealId());
                }
            }
            if (favouriteDealsList.contains(data.get(position).getId())) {
                holder.likeCb.setChecked(true);
            } else {
                holder.likeCb.setChecked(false);
            }
            // Rows for corporate id "1014" hide the favourite checkbox and its spacer. The else
            // branch makes them visible again, because a recycled holder may still carry the
            // hidden state.
            if(prefs.getString("font_corporate_id", "").equals("1014")){
                holder.likeCb.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
            }else {
                holder.likeCb.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
            }
            // The listener captures the user_id and controller from this bind.
            holder.likeCb.setOnClickListener(view -> {

                boolean checked = ((CheckBox) view).isChecked();
                // Checking the box always queues an "add" action and then syncs.
                if (checked) {
                    holder.likeCb.setChecked(true);
                    FavouriteAction singleFavAction = new FavouriteAction();
                    singleFavAction.setDealId(data.get(position).getId());
                    singleFavAction.setUserId(user_id);
                    singleFavAction.setAction("add");
                    controller.insertDataToFavouriteActionDealTab(singleFavAction);
                    callMyFavouriteDealsList();
                } else {
                    holder.likeCb.setChecked(false);
                    FavouriteAction singleFavAction = new FavouriteAction();
                    singleFavAction.setDealId(data.get(position).getId());
                    singleFavAction.setUserId(user_id);
                    singleFavAction.setAction("subtract");

                    // Unchecking deletes the table's existing row for this user and deal if there
                    // is one; otherwise it queues a "subtract". Either way, the full pending list
                    // is sent afterwards.
                    boolean ifExist = controller.checkIfDataExistInFavouriteActionDealTable(user_id, data.get(position).getId());
                    if (ifExist) {
                        controller.deleteSingleFavouriteActionDealData(user_id, data.get(position).getId());
                    } else {
                        controller.insertDataToFavouriteActionDealTab(singleFavAction);
                    }
                    callMyFavouriteDealsList();
                }
            });

            // Priced deals get a discount label built from their offers. The loop tracks the
            // lowest parseable price and the highest and lowest whole-number saving percentages.
            if(deals.isHasPrice()){
                String discount = "";
                if(deals.getOfferList().size()>0) {
                    int lowestDiscountPrice = -1;
                    int highestOfferPercent = -1;
                    int lowestOfferPercent = -1;
                    for(OfferDetails offer : deals.getOfferList()){
                        if(offer.getPrice()!=null) {
                            try {
                                // -1 means no price has been seen yet, so the first parseable
                                // price is always taken.
                                if (lowestDiscountPrice > Integer.parseInt(offer.getPrice()) || lowestDiscountPrice == -1) {
                                    lowestDiscountPrice = Integer.parseInt(offer.getPrice());
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if(offer.getPrice()!=null && offer.getActualPrice()!=null) {
                            try {
                                int actualPrice = Integer.parseInt(offer.getActualPrice());
                                int offerPrice = Integer.parseInt(offer.getPrice());
                                // The percentage is the saving times 100 over the actual price,
                                // with integer division: actual 500 and price 400 give 100 * 100 /
                                // 500 = 20.
                                int offerPercent = actualPrice - offerPrice;
                                if (offerPercent > 0) {
                                    offerPercent = offerPercent * 100 / actualPrice;
                                    if (highestOfferPercent < offerPercent) {
                                        highestOfferPercent = offerPercent;
                                    }
                                    if (lowestOfferPercent > offerPercent || lowestOfferPercent == -1) {
                                        lowestOfferPercent = offerPercent;
                                    }
                                } else {
                                    // An offer with no saving, or with an unparseable price pair,
                                    // pins the lowest percent to 0. Later offers cannot raise it,
                                    // because 0 is neither -1 nor above any positive percent.
                                    lowestOfferPercent = 0;
                                }
                            } catch (NumberFormatException e) {
                                lowestOfferPercent = 0;
                            }
                        }
                    }

                    // A label needs at least one parseable price and some positive saving. Equal
                    // extremes give "20% off". Offers at 10% (actual 200, price 180) and 20% give
                    // "10-20% off". A pinned lowest of 0 gives the "up to 20% off" form. The off
                    // and up-to wording comes from string resources.
                    if (lowestDiscountPrice != -1) {
                        if (highestOfferPercent > 0) {
                            if (highestOfferPercent == lowestOfferPercent) {
                                discount = String.valueOf(highestOfferPercent).concat("%").concat(" ").concat(context.getString(R.string.recommended_off));
                            } else {
                                if (lowestOfferPercent > 0) {
                                    discount = String.valueOf(lowestOfferPercent).concat("-").concat(String.valueOf(highestOfferPercent).concat("% ").concat(context.getString(R.string.recommended_off)));
                                } else {
                              discount = context.getString(R.string.recommended_upto).concat(" ").concat(String.valueOf(highestOfferPercent)).concat("% ").concat(context.getString(R.string.recommended_off));
                                }
                            }
                        }
                    }
                }
                // When no label was computed, the redeem text is shown instead.
                holder.businessDiscount.setVisibility(View.VISIBLE);
                if (!discount.isEmpty()) {
                    holder.businessDiscount.setText(discount);
                }else {
                    holder.businessDiscount.setText(context.getString(R.string.recommended_redeem));
                }
            }else {
                // Unpriced deals show the first offer's key and value joined by a space. With no
                // offers the label is made INVISIBLE, which keeps its layout space.
                if (!deals.getOfferList().isEmpty()) {
                    OfferDetails offer = deals.getOfferList().get(0);
                    holder.businessDiscount.setVisibility(View.VISIBLE);
                    holder.businessDiscount.setText(String.format("%s %s", offer.getKey(), offer.getValue()));
                } else {
                    holder.businessDiscount.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Sends every pending favourite action for the current user to the server as {user_id, data:
     * [{id, action}]}. Pending rows are deleted only in the success branch. After a failure or an
     * unsuccessful response they stay in the table, keep being merged into row state on bind, and
     * are resent on the next call.
     */
    public void callMyFavouriteDealsList() {

        DBController controller = new DBController(context);
        JSONObject postData = new JSONObject();
        JSONArray favDataArray = new JSONArray();
        try {
            List<FavouriteAction> list = controller.getAllDataFromFavouriteActionDealTable(prefs.getInt("user_id", 0));
            for (FavouriteAction singlefav_action : list) {
                JSONObject singlefav_data = new JSONObject();
                singlefav_data.put("id", singlefav_action.getDealId());
                singlefav_data.put("action", singlefav_action.getAction());
                favDataArray.put(singlefav_data);
            }
            postData.put("user_id", prefs.getInt("user_id", 0));
            postData.put("data", favDataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The context must be an Activity whose application is an ACApplication; otherwise these
        // casts throw ClassCastException.
        ACApplication application = ((ACApplication) ((Activity) context).getApplication());
        RequestQueue requestQueue = application.getExternalRequestQueue();
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().UPDATE_FAVOURITE_DEALS_LIST,
                postData, response -> {
            Gson gson = new Gson();
            MyFavouriteDealsList myFavouriteDealsList = gson.fromJson(response.toString(), new TypeToken<MyFavouriteDealsList>() {
            }.getType());
            // On success, the server's list becomes the stored favourites and the user's local
            // pending rows are cleared.
            if (myFavouriteDealsList.isSuccess()) {

                controller.deleteFavouriteActionDealData(prefs.getInt("user_id", 0));
                String deals = "";
                StringBuilder stringBuilder = new StringBuilder(deals);
                for (MyFavouriteDealsListArray temp : myFavouriteDealsList.getMyFavouriteDealsList()) {
                    stringBuilder.append(temp.getId()).append(",");
                }
                // Drops the trailing comma. Math.max keeps the length at 0 when the server list is
                // empty, so an empty string is stored.
                stringBuilder.setLength(Math.max(stringBuilder.length() - 1, 0));
                deals = stringBuilder.toString();

                FavouriteDeals favouriteDeals = new FavouriteDeals();
                favouriteDeals.setUserId(prefs.getInt("user_id", 0));
                favouriteDeals.setLastUpdate(myFavouriteDealsList.getUpdatedDate());
                favouriteDeals.setFavouriteDeals(deals);

                // Updates the user's existing favourites row, or inserts one if none exists.
                if (controller.checkIfDataExistInFavouriteDealsTable(prefs.getInt("user_id", 0))) {
                    controller.updateDataToFavouriteDealsTab(favouriteDeals);
                } else {
                    controller.insertDataToFavouriteDealsTab(favouriteDeals);
                }
            }
        }, error -> {
        }) {
            // The stored authentication token goes in a "token" header, and is empty if none is
            // saved.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                String auth_token = prefs.getString("authentication_token", "");
                params.put("token", auth_token);
                return params;
            }

        };
        // Network errors reach an empty error handler. Caching is off, so each call goes to the
        // server.
        objectRequest.setShouldCache(false);
        requestQueue.add(objectRequest);
    }


    @Override
    public int getItemCount() {
        // Types 0 and 2 report 4 rows while the list is empty, giving placeholder rows that
        // onBindViewHolder leaves unbound. Type 0 also caps the count at 4, so 7 deals give 4 for
        // type 0 but 7 for type 2. Type 1 and any other type report the exact size.
        if (type == 0) {
            if (data.size() == 0) {
                return 4;
            } else if (data.size() > 4) {
                return 4;
            } else {
                return data.size();
            }
        } else if (type == 1) {
            return data.size();
        } else if (type == 2) {
            if (data.size() == 0) {
                return 4;
            } else {
                return data.size();
            }
        }
        return data.size();
    }

    /**
     * Sends a Mixpanel event whose properties are the vendor id, event, detail and stored zone,
     * keyed by string resources. If a JSONException is thrown it is logged, and the event is not
     * sent.
     */
    public void trackSectionEvents(int vendor_id, int Event, String detail, String trackEventName) {
        try {
            JSONObject props = new JSONObject();
            props.put(context.getString(R.string.vendor_id), vendor_id);
            props.put(context.getString(R.string.event), Event);
            props.put(context.getString(R.string.detail), detail);
            props.put(context.getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(trackEventName, props);

        } catch (JSONException e) {
            Log.e("SectionChildAdapter", "Unable to add properties to JSONObject", e);
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView categoryLogo;
        private final TextView businessName;
        private final TextView businessDiscount;
        private final ProgressBar progressBar;
        private final CheckBox likeCb;
        private final Button redeemButton;
        private final View view;

        ListItemViewHolder(View itemView) {
            super(itemView);
            categoryLogo = itemView.findViewById(R.id.cat_logo);
            businessName = itemView.findViewById(R.id.business_name);
            businessDiscount = itemView.findViewById(R.id.business_discount);
            progressBar = itemView.findViewById(R.id.deal_progress);
            likeCb = itemView.findViewById(R.id.checkBox);
            redeemButton = itemView.findViewById(R.id.redeem_btn);
            // ch_space is the view hidden together with the favourite checkbox for corporate id
            // "1014".
            view = itemView.findViewById(R.id.ch_space);
        }
    }
}
