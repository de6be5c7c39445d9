/*
 * An Android screen that lists the signed-in user's table reservations. Each time it resumes it
 * clears its lists and, if the network is up, sends two Volley GET requests at once: one for
 * Dineout reservations and bill-upload state, one for AC reservations. AC reservations are turned
 * into DineoutBookingDetail.BookingData rows with a fixed status word and a parsed date. Two
 * loading flags let whichever callback finishes second build the adapter. A deal click opens the
 * deal details screen and logs the click both to the local tracking store and to Mixpanel.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.adapter.MyBookedTablesAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.CashBackDetails;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.ReservationList;
import com.welneLia.entity.ReservationListItem;
import com.welneLia.entity.TrackingData;
import com.welneLia.entity.dineoutUtils.DineoutBookingDetail;
import com.welneLia.interfaces.DealCallback;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing DealCallback lets onDealClick receive the DealDetails of a tapped deal.
 */
public class MyBookedTables extends AppBaseActivity implements DealCallback {
    private RecyclerView recyclerView;
    private ProgressBar progressBar, pagingProgressBar;
    TextView t_title;
    private LinearLayout filter, llNoBooking;
    private TextView noReservations, noReservationsDesc, dealcatDesc, dealcatName;
    private ImageView noReservationImage;
    /**
     * Holds the AC reservations converted into BookingData. It is cleared on every onResume so
     * refetched rows are not added twice, and setRecyclerView sorts it in place.
     */
    List<DineoutBookingDetail.BookingData> bookingDataList;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Static, but reassigned in every onCreate. The header overrides and tracking methods read the
     * auth token, user id, phone and zone from it.
     */
    private static SharedPreferences prefs;
    ImageView imgTitle;
    /**
     * Set only from the "from_sns" extra; onBackPressed reads it to decide whether to start
     * BaseActivity.
     */
    private boolean fromSNS = false;
    private DBController dbController;
    private MixpanelAPI mixpanel;
    private boolean openBillUpload = false;
    private String dispId = "";
    /**
     * Copied from the cashback response and handed to MyBookedTablesAdapter when the list is
     * built.
     */
    private boolean isBillUploadLive = false;
    private ArrayList<CashBackDetails.DineoutReservation> dineoutReservations;
    /**
     * These two flags work as a join between the two requests. Each callback sets its own flag and
     * calls setRecyclerView only when the other flag is already true. onResume resets both to
     * false.
     */
    private boolean acReservationLoading = false;
    private boolean dineoutReservationLoading = false;

    /**
     * Hides the default action bar title because SetActionBarLogo fills the toolbar's own title
     * view and image. Home/up is enabled, and onOptionsItemSelected handles it.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        t_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imgTitle = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imgTitle, t_title);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before Mixpanel because identify uses the stored user_id. That id falls back to 0
        // when none is stored.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.my_reserved_tables);
        setToolbar();
        dbController = new DBController(this);
        mixpanel = MixpanelAPI.getInstance(getApplicationContext(), getString(R.string.MIXPANEL_TOKEN));
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));

        Bundle bundle = getIntent().getExtras();
        bookingDataList = new ArrayList<>();
        if (bundle != null) {
            // The bill-upload extras are read only inside the from_sns check, so open_bill_upload
            // is ignored when from_sns is absent. If disp_id is missing, dispId becomes null.
            if (bundle.containsKey("from_sns")) {
                fromSNS = bundle.getBoolean("from_sns");
                if (bundle.containsKey("open_bill_upload")) {
                    openBillUpload = bundle.getBoolean("open_bill_upload");
                    dispId = bundle.getString("disp_id");
                }
            }
        }

        // BillUploadActivity opens on top of this screen with no transition, so this activity
        // stays underneath and shows the list when the user comes back.
        if (openBillUpload) {
            Intent intent = new Intent(this, BillUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("disp_id", dispId);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        dealcatName = findViewById(R.id.deal_cat_name);
        dealcatDesc = findViewById(R.id.deal_cat_desc);
        filter = findViewById(R.id.filter_drop);
        dealcatDesc.setVisibility(View.GONE);
        filter.setVisibility(View.GONE);

        dealcatName.setText(getString(R.string.reservations_title));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the list and both flags here makes every resume a full reload, not an append.
        bookingDataList.clear();
        dineoutReservationLoading = false;
        acReservationLoading = false;
        // Must run before startShimmer because it assigns mShimmerViewContainer. It also replaces
        // dineoutReservations with a new empty list.
        intiView();
        mShimmerViewContainer.startShimmer();
        if (CheckNetwork.isNetworkAvailable(this)) {
            getCashbackDetails();
            getACBookingDetails();
        } else {
            // Passing true makes the dialog's OK button finish the activity, so an offline user
            // cannot stay on an empty screen.
            createDialog(getString(R.string.no_network), true);
        }
    }

    @Override
    protected void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with from_sns, BaseActivity is started before this one
        // finishes, so back leads there instead of to whatever was behind.
        if (fromSNS) {
            startActivity(new Intent(this, BaseActivity.class));
        }
        super.onBackPressed();
    }

    private void intiView() {
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        progressBar = findViewById(R.id.reservation_progressbar);
        recyclerView = findViewById(R.id.lv_deal_dealList);
        llNoBooking = findViewById(R.id.ll_no_booking);
        pagingProgressBar = findViewById(R.id.paging_progressbar);
        noReservationImage = findViewById(R.id.placeholder_error_image);
        noReservations = findViewById(R.id.tv_retry_msg);
        noReservationsDesc = findViewById(R.id.error_desc);
        dineoutReservations = new ArrayList<>();
        // The list is rebuilt as a whole adapter on each load, so fixed size and a vertical
        // LinearLayoutManager are set once per resume here.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home/up arrow, is treated as a back press and so follows
        // the from_sns rule.
        onBackPressed();
        return true;
    }

    /**
     * Hides the shimmer, then sorts bookingDataList in the reverse of DateComparator's order. A
     * new adapter is built from both lists and the bill-upload flag. The empty-state panel depends
     * only on bookingDataList being empty, even if dineoutReservations has entries.
     */
    public void setRecyclerView() {
        setShimmer(false);
        Collections.sort(bookingDataList, Collections.reverseOrder(
                new DineoutBookingDetail.BookingData.DateComparator()
        ));
        MyBookedTablesAdapter adapter = new MyBookedTablesAdapter(this, bookingDataList, dineoutReservations, isBillUploadLive);
        recyclerView.setAdapter(adapter);
        if (bookingDataList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llNoBooking.setVisibility(View.VISIBLE);
            noReservationsDesc.setText(R.string.reserver_table_hint);
            noReservations.setText(R.string.no_reservation);
            noReservationImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.error_no_reservation));
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llNoBooking.setVisibility(View.GONE);
        }
    }

    /**
     * Turns on the shimmer and prepares a queue, header and parameter maps. It reads the stored
     * phone number, which stays "" when none is saved.
     */
    public void callMyBookingData() {
        setShimmer(true);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        final Map<String, String> params = new LinkedHashMap<>();

        String mobile_no = "";
        if (!prefs.getString("phone", "").isEmpty()) {
            mobile_no = prefs.getString("phone", "");
        }
    }

    /**
     * Fetches the Dineout reservations and bill-upload state. On success it calls
     * callMyBookingData; on failure or error it sets dineoutReservationLoading to true.
     */
    private void getCashbackDetails() {
        setShimmer(true);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        final Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        final Map<String, String> params = new HashMap<>();
        String URL = URLConstant.get().USER_CASHBACK_DETAILS;

        // For a non-English locale the language goes into the query string, e.g. currentLang "ar"
        // gives a URL ending in "?to_locale=ar".
        if (!isCurrentLanguageEnglish()) {
            URL = URL.concat("?to_locale=").concat(currentLang);

        }
        GsonRequest<CashBackDetails> gsonObjRequest;

        gsonObjRequest = new GsonRequest<CashBackDetails>(Request.Method.GET, URL, CashBackDetails.class, headers, params, new Response.Listener<CashBackDetails>() {
            @Override
            public void onResponse(CashBackDetails response) {
                if (response.getSuccess()) {
                    // Adds to the fresh list made by intiView, so results do not pile up across
                    // resumes.
                    dineoutReservations.addAll(response.getDineoutReservations());
                    isBillUploadLive = response.isBillUploadLive();
                    callMyBookingData();
                } else {
                    dineoutReservationLoading = true;
                    if (acReservationLoading) {
                        setRecyclerView();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dineoutReservationLoading = true;
                if (acReservationLoading) {
                    setRecyclerView();
                }
            }
        }) {
            // The request carries the stored authentication token, or an empty string when none is
            // saved.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put("token", prefs.getString("authentication_token", ""));
                return header;
            }
        };

        // Caching is off so each resume fetches current reservations instead of a cached copy of
        // the response.
        gsonObjRequest.setShouldCache(false);
        queue.add(gsonObjRequest);
    }

    public void getACBookingDetails() {
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        final Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/x-www-form-urlencoded; charset=UTF-8");
        final Map<String, String> params = new HashMap<>();
        String URL = URLConstant.get().RESERVATION_LIST_AC;

        if (!isCurrentLanguageEnglish()) {
            URL = URL.concat("?to_locale=").concat(currentLang);

        }
        GsonRequest<ReservationList> gsonObjRequest;

        gsonObjRequest = new GsonRequest<ReservationList>(Request.Method.GET, URL, ReservationList.class, headers, params, new Response.Listener<ReservationList>() {
            @Override
            public void onResponse(ReservationList response) {
                // Set before the response is processed, so the Dineout callback can see that this
                // side has finished even when success is false.
                acReservationLoading = true;
                pagingProgressBar.setVisibility(View.GONE);

                if (response.getSuccess()) {
                    for (ReservationListItem temp : response.getReservation()) {
                        DineoutBookingDetail.BookingData bookingData = new DineoutBookingDetail.BookingData();
                        // The date and time are joined with one space so the result fits
                        // convertStringToDate's "yyyy-MM-dd HH:mm:ss" pattern. A time without
                        // seconds fails to parse and leaves dateTime null.
                        String datetime = temp.getDate() + " " + temp.getTime();
                        bookingData.setRestName(temp.getVendor());
                        bookingData.setCntCovers(Integer.toString(temp.getQuantity()));
                        bookingData.setDiningDtTime(datetime);
                        bookingData.setDealType(0);
                        bookingData.setOfferText(temp.getOffer());
                        bookingData.setCoupon(temp.getCode());
                        // The status is lowercased, so matching ignores case. "confirm" and
                        // "confirmed" both become "Confirmed", and any value not listed leaves the
                        // booking status unset.
                        switch (temp.getStatus().toLowerCase()) {
                            case "denied":
                                bookingData.setBookingStatus("Denied");
                                break;
                            case "confirm":
                            case "confirmed":
                                bookingData.setBookingStatus("Confirmed");
                                break;
                            case "pending":
                                bookingData.setBookingStatus("Pending");
                                break;
                            case "cancelled":
                                bookingData.setBookingStatus("Cancelled");
                                break;
                            case "deleted":
                                bookingData.setBookingStatus("Deleted");
                                break;
                        }
                        // convertStringToDate returns null when parsing fails, so dateTime may be
                        // null in a row that is still added.
                        bookingData.setDateTime(convertStringToDate(datetime));
                        bookingDataList.add(bookingData);
                    }
                    // The list is drawn from this side only if the Dineout request has already set
                    // its flag; otherwise that callback draws it.
                    if (dineoutReservationLoading) {
                        setRecyclerView();
                    }
                } else {
                    if (dineoutReservationLoading) {
                        setRecyclerView();
                    }
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request still counts as finished, so the list can be drawn from the
                // Dineout data alone.
                acReservationLoading = true;
                if (dineoutReservationLoading) {
                    setRecyclerView();
                }
                pagingProgressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new Hashtable<String, String>();
                header.put("token", prefs.getString("authentication_token", ""));
                return header;
            }
        };

        gsonObjRequest.setShouldCache(false);
        queue.add(gsonObjRequest);
    }


    /**
     * Builds a non-cancelable alert with a single OK button. When flag is true, OK also finishes
     * the activity. The alert is shown only while the activity is not finishing, since its window
     * is going away.
     */
    public void createDialog(String message, final boolean flag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (flag)
                            finish();
                    }
                });
        AlertDialog alert = builder.create();
        WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();

        wmlp.windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Returns the great-circle distance in kilometres by the haversine formula on a sphere of
     * 6371000 m. The metre value is rounded up before dividing by 1000, e.g. 1500.2 m becomes 1501
     * m and then 1.501 km. A null ll gives 0.
     */
    public double getDist(LatLng ll, double lat, double lng) {
        double distance = 0.0;
        if (ll != null) {
            double Radius = 6371000; // radius of earth in metres
            double lat1 = ll.latitude;
            double lat2 = lat;
            double lon1 = ll.longitude;
            double lon2 = lng;
            double dLat = Math.toRadians(lat2 - lat1);
            double dLon = Math.toRadians(lon2 - lon1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat1))
                    * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2)
                    * Math.sin(dLon / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            distance = Radius * c;
            distance = Math.ceil(distance);
        }
        return distance / 1000;
    }

    @Override
    public void onDealClick(DealDetails dealDetails) {
        // The DealDetails object is stored in the GetData singleton before DealDetailsActivity
        // starts. The intent also carries the id, the API type and call_api=true.
        GetData._instance.setDealDetails(dealDetails);
        Intent intent = new Intent(this, DealDetailsActivity.class);
        intent.putExtra("call_api", true);
        intent.putExtra("deal_id", dealDetails.getId());
        intent.putExtra("expand_groups", "0,1");
        intent.putExtra("api_type", dealDetails.getApiDataType());
        intent.putExtra("SectionName", "");
        intent.putExtra("is_nearbuy", dealDetails.isNearbuyVendor());
        startActivity(intent);
        // 0: AC vendor deal, 1: Dineout vendor deal
        switch (dealDetails.getApiDataType()) {
            // AC deals are logged with event code 18 and Dineout deals with 19. Any other API type
            // opens the details screen but is not tracked.
            case 0:
                new DataTracking(this).insertDataToTrackTab(Integer.parseInt(dealDetails.getId()), 18, dealDetails.getDealTitle(), prefs.getInt("user_id", 0));
                trackSectionEvents(Integer.parseInt(dealDetails.getId()), 18, dealDetails.getDealTitle(), getString(R.string.ac_vendor));

                break;

            case 1:
                new DataTracking(this).insertDataToTrackTab(Integer.parseInt(dealDetails.getId()), 19, dealDetails.getDealTitle(), prefs.getInt("user_id", 0));
                trackSectionEvents(Integer.parseInt(dealDetails.getId()), 19, dealDetails.getDealTitle(), getString(R.string.dineout_vendor));

                break;
        }
    }

    /**
     * Builds a TrackingData record stamped with the current local time as "yyyy/MM/dd HH:mm:ss"
     * and the stored user id, then stores it through DBController. NullPointerException and
     * IllegalStateException are caught and printed, so a tracking failure does not crash the
     * screen.
     */
    public void insertDataToTrackTab(int id, int event, String details) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.setUserId(prefs.getInt("user_id", 0));
            trackingData.setVendorId(id);
            trackingData.setBrowser("Android");
            trackingData.setEvent(event);
            trackingData.setDetails(details);

            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String formattedDate = format.format(Calendar.getInstance()
                    .getTime());
            trackingData.setCreated_at(formattedDate);
            dbController.insertDataToTrackTable(trackingData);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends a Mixpanel event named after the vendor type. Its properties are keyed by string
     * resources, and the zone comes from preferences, or "" when it is absent. A JSONException is
     * only logged, and the event is then not sent.
     */
    public void trackSectionEvents(int id, int event, String details, String vendorType) {
        try {

            JSONObject props = new JSONObject();
            props.put(getString(R.string.vendor_id), id);
            props.put(getString(R.string.event), event);
            props.put(getString(R.string.detail), details);
            props.put(getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(vendorType, props);
        } catch (JSONException e) {
            Log.e("MyBookedTables", "Unable to add properties to JSONObject", e);
        }

    }

    @Override
    protected void onDestroy() {
        // Flushes queued Mixpanel events before the activity goes away.
        mixpanel.flush();
        super.onDestroy();
    }


    /**
     * Parses with "yyyy-MM-dd HH:mm:ss" and returns null on a ParseException, so callers get null
     * instead of an exception.
     */
    public Date convertStringToDate(String string) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * true shows the shimmer placeholder, and false hides it with GONE so it takes no layout
     * space.
     */
    private void setShimmer(boolean setShimmer) {
        if (setShimmer) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A Gson model for a response whose "success" key maps to success and whose "search" key maps
     * to a DineoutBookingDetail.
     */
    private class ACDineoutBookingDetails implements Serializable {
        @SerializedName("success")
        private boolean success = false;
        @SerializedName("search")
        private DineoutBookingDetail dineoutBookingDetail = new DineoutBookingDetail();

        public DineoutBookingDetail getDineoutBookingDetail() {
            return dineoutBookingDetail;
        }

        public boolean isSuccess() {
            return success;
        }
    }

}
