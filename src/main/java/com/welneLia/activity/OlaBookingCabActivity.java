/*
 * Finds cabs near the user and books one. onCreate takes the pickup from the device location and
 * an optional drop from the intent extras. The search button turns them into a query and fills the
 * list through OlaRidesAdapter. This activity is registered as that adapter's BookCabCallback, so
 * a tapped category comes back through setCabDetails. Booking reuses the same pickup query and
 * headers, keeps the booking in prefs and reports the driver in the no-cabs text view. Both
 * requests go on the application's external request queue.
 */
package com.welneLia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.request.GsonRequest;
import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.adapter.OlaRidesAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.databinding.OlaMainBinding;
import com.welneLia.entity.olaUtils.RideBooking;
import com.welneLia.entity.olaUtils.RideEstimate;
import com.welneLia.interfaces.BookCabCallback;
import com.welneLia.utils.GetTargetLatLong;

import java.util.HashMap;
import java.util.Map;

/**
 * Cab booking with Ola: the cabs near the user's location (Ola's /v1/products, with fare
 * estimates to the deal outlet in the extras lat, lng, address), and a ride booked in the category
 * picked (/v1/bookings/create). Ola is reached with the user's Ola token (pref ola_access_token).
 */
public class OlaBookingCabActivity extends AppBaseActivity implements BookCabCallback {

    private OlaMainBinding binding;
    /**
     * Null when the location could not be read; searchCabs then stops before sending any request.
     */
    private LatLng pickup;
    /**
     * Set only from the lat extra and cleared by the remove button; while it is null the search is
     * sent without drop point or service type.
     */
    private LatLng drop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OlaMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A NumberFormatException from the location lookup is treated the same as having no
        // location at all.
        try {
            pickup = GetTargetLatLong.getLocation(this);
        } catch (NumberFormatException e) {
            pickup = null;
        }
        // Only lat is checked; lng falls back to 0 when it is missing, so the two are expected to
        // come together.
        if (getIntent().hasExtra("lat")) {
            drop = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
            binding.actDestinationLoc.setText(getIntent().getStringExtra("address"));
        }
        binding.cabAvailabilityLayout.cabsListView.setLayoutManager(new LinearLayoutManager(this));
        // Clearing the destination changes only the next search; a list already shown keeps its
        // estimates.
        binding.removeDestination.setOnClickListener(v -> {
            drop = null;
            binding.actDestinationLoc.setText("");
        });
        binding.btnSearchCabs.setOnClickListener(v -> searchCabs());
    }

    /**
     * Built for each request, so the token is read from prefs when the request is sent rather than
     * when the screen opened.
     */
    private Map<String, String> olaHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + prefs.getString("ola_access_token", ""));
        return headers;
    }

    /**
     * Needs pickup to be non-null. searchCabs checks this, and setCabDetails is reached only from
     * a list that a search filled after passing that check; pickup never changes after onCreate.
     */
    private String pickupQuery() {
        return "?pickup_lat=" + pickup.latitude + "&pickup_lng=" + pickup.longitude;
    }

    private void searchCabs() {
        if (pickup == null) {
            binding.cabAvailabilityLayout.noCabs.setVisibility(View.VISIBLE);
            binding.cabAvailabilityLayout.noCabs.setText(R.string.ola_no_pickup);
            return;
        }
        // With a drop at 12.9, 77.6 the URL ends
        // "?pickup_lat=…&pickup_lng=…&drop_lat=12.9&drop_lng=77.6&service_type=p2p".
        String url = URLConstant.get().OLA_CAB_AVAILABILITY + pickupQuery();
        if (drop != null) url += "&drop_lat=" + drop.latitude + "&drop_lng=" + drop.longitude + "&service_type=p2p";
        binding.olaProgressbar.setVisibility(View.VISIBLE);
        GsonRequest<RideEstimate> request = new GsonRequest<>(Request.Method.GET, url, RideEstimate.class, olaHeaders(), null, estimate -> {
            binding.olaProgressbar.setVisibility(View.GONE);
            boolean none = estimate.getCategories().isEmpty();
            binding.cabAvailabilityLayout.noCabs.setVisibility(none ? View.VISIBLE : View.GONE);
            // The text is set here even when the view is hidden, because an earlier no-pickup or
            // booking message may still be in it.
            binding.cabAvailabilityLayout.noCabs.setText(R.string.ola_no_cabs);
            // A new adapter replaces the old one on every search, and this activity is registered
            // as its callback.
            OlaRidesAdapter adapter = new OlaRidesAdapter(this, estimate.getCategories(), estimate.getRideEstimates());
            adapter.setBookCabCallback(this);
            binding.cabAvailabilityLayout.cabsListView.setAdapter(adapter);
        }, error -> {
            binding.olaProgressbar.setVisibility(View.GONE);
            binding.cabAvailabilityLayout.noCabs.setVisibility(View.VISIBLE);
            binding.cabAvailabilityLayout.noCabs.setText(R.string.ola_no_cabs);
        });
        // Caching is off, so every search and booking reaches the server instead of a stored
        // answer.
        request.setShouldCache(false);
        ((ACApplication) getApplication()).getExternalRequestQueue().add(request);
    }

    /** A category picked in the list (its fares, estimate and id, the last argument): the ride is booked in it. */
    @Override
    public void setCabDetails(String baseFare, String costPerMinute, String costPerDistance, String minimumDistance, String cabName,
                              int minAmount, int maxAmount, String eta, String categoryId) {
        binding.olaProgressbar.setVisibility(View.VISIBLE);
        // Of the callback's arguments only categoryId and cabName are used: the first picks the
        // category, the second is stored and shown.
        String url = URLConstant.get().OLA_CAB_BOOKING + pickupQuery() + "&pickup_mode=NOW&category=" + categoryId;
        GsonRequest<RideBooking> request = new GsonRequest<>(Request.Method.GET, url, RideBooking.class, olaHeaders(), null, booking -> {
            binding.olaProgressbar.setVisibility(View.GONE);
            // The booking id and cab name stay in prefs after this screen closes.
            prefs.edit().putString("ola_booking_id", booking.getBookingId()).putString("ola_cab_name_id", cabName).apply();
            // The no-cabs view also serves as the status line, showing the cab, the driver's name
            // and the driver's number.
            binding.cabAvailabilityLayout.noCabs.setVisibility(View.VISIBLE);
            binding.cabAvailabilityLayout.noCabs.setText(getString(R.string.ola_booked, cabName, booking.getDriverName(), booking.getDriverNumber()));
        }, error -> {
            binding.olaProgressbar.setVisibility(View.GONE);
            binding.cabAvailabilityLayout.noCabs.setVisibility(View.VISIBLE);
            binding.cabAvailabilityLayout.noCabs.setText(R.string.ola_booking_failed);
        });
        request.setShouldCache(false);
        ((ACApplication) getApplication()).getExternalRequestQueue().add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, acts as back.
        onBackPressed();
        return true;
    }
}
