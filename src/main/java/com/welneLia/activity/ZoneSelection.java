/*
 * Lets the user pick a delivery zone from a country-filtered grid, from the device's current
 * coordinates, or from a typed or suggested address. On creation it fetches the zone and country
 * lists from the server with Volley. The response fills the country spinner, with the detected
 * country first, and shows that country's zones in a two-column grid. A searched address is
 * geocoded in a background AsyncTask, while current coordinates are polled from preferences once
 * location is on; findNearestZone then matches the point to the closest zone of the stored
 * country. A chosen zone is written to default SharedPreferences, after which BaseActivity starts
 * and this screen finishes. zoneList, countryList, userLatLng and type are shared between these
 * paths, and a point that arrives before the zone lists is kept in userLatLng until the response
 * comes.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Country;
import com.welneLia.entity.ZoneAllList;
import com.welneLia.entity.Zones;
import com.welneLia.service.LocationNotifyService;
import com.welneLia.utils.CheckLocation;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.PlaceAutoComplete;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.WindowsFlag;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class ZoneSelection extends AppBaseActivity implements View.OnClickListener {

    /**
     * sourceLatLng holds the latest geocoding result and is null when a lookup fails or the field
     * is cleared. userLatLng is the point findNearestZone matches. It is set from polled current
     * coordinates or from a geocoded address, and it is kept so the zone response can use it if
     * that response arrives later.
     */
    private LatLng sourceLatLng, userLatLng;
    /**
     * The autocompleteTextView object.
     */
    private AutoCompleteTextView autoCompleteTextView;
    /**
     * The data from places api.
     */
    private String autoCompleteTextSource = "";
    /**
     * The recyclerview object for zones
     */
    private RecyclerView rvCityList;
    /**
     * The recyclerViewAdapter object.
     */
    private RecyclerViewAdapter adapter;
    /**
     * The zonelist list
     */
    private ArrayList<Zones> zoneList;
    /**
     * The list of countries
     */
    private ArrayList<Country> countryList;
    /**
     * The button to remove autocomplete added location
     */
    private Button removeAutoLoc;
    /**
     * The spinner for countries
     */
    private Spinner spinnerCountry;
    /**
     * The default accuracy radius for zone selection
     */
    private double minZoneDistance = 200;
    /**
     * The  linear layout component for current location
     */
    private LinearLayout locationInfo;
    /**
     * The shared pref
     */
    private SharedPreferences prefs;
    /**
     * The countdown timer object
     */
    private CountDownTimer waitTimer;
    /**
     * The progress bar object
     */
    ProgressBar progressBar;
    /**
     * How the user location was chosen: ZERO for current location, ONE for a searched address
     */
    private Type type;

    /**
     * Every menu item, including the home/up arrow enabled in setToolbar, is handled as a back
     * press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Installs the layout's toolbar as the support action bar with an up arrow and hides the
     * default title. The title text and image views inside the toolbar are handed to
     * SetActionBarLogo instead.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolBarText = toolbar.findViewById(R.id.toolbar_title);
        ImageView toolbarTitleImg = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(ZoneSelection.this, toolbarTitleImg, toolBarText);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Gives each item half of the requested space on every side and pads the RecyclerView by the
     * same half. Gaps between neighbours therefore add up to the full space and match the outer
     * margins. For example, a space of 20 gives a halfSpace of 10, so two adjacent items are 20
     * apart and an edge item sits 10 + 10 = 20 from the border.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int halfSpace;

        public SpacesItemDecoration(int space) {
            this.halfSpace = space / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // Padding is applied only when the left padding differs, so later layout passes do not
            // reset it each time. Turning off clipToPadding lets items scroll through the padded
            // area.
            if (parent.getPaddingLeft() != halfSpace) {
                parent.setPadding(halfSpace,
                        halfSpace,
                        halfSpace,
                        halfSpace);
                parent.setClipToPadding(false);
            }

            outRect.top = halfSpace;
            outRect.bottom = halfSpace;
            outRect.left = halfSpace;
            outRect.right = halfSpace;
        }
    }

    /**
     * The type enum.
     */
    private enum Type {ZERO, ONE}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs must be assigned first, because initView starts the zone request and that request
        // reads the authentication token from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        loadCurrentLanguage();
        setContentView(R.layout.zone_new);

        setToolbar();

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs only when location is enabled. It starts a timer of 5 s that ticks every 500 ms and
     * checks preferences for non-empty curLat and curLong values. On the first tick where both are
     * present, it cancels itself, marks the choice as current location and builds userLatLng. If
     * zones are already loaded it matches the nearest zone; otherwise the zone response uses
     * userLatLng later.
     */
    private void getCurLocTimer() {
        if (CheckLocation.isLocationEnabled(ZoneSelection.this)) {
            waitTimer = new CountDownTimer(5000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!prefs.getString("curLat", "").equalsIgnoreCase("") && !prefs.getString("curLong", "").equalsIgnoreCase("")) {
                        try {
                            waitTimer.cancel();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Type ZERO makes findNearestZone use the matched zone's own centre as the
                        // target, not the device point.
                        type = Type.ZERO;
                        userLatLng = new LatLng(Double.parseDouble(prefs.getString("curLat", "")), Double.parseDouble(prefs.getString("curLong", "")));
                        if (zoneList != null && zoneList.size() > 0) {
                            findNearestZone(userLatLng);
                        }
                    }
                }

                // If no coordinates appear within the 5 s, the timer simply ends and no zone is
                // chosen.
                @Override
                public void onFinish() {
                    try {
                        waitTimer.cancel();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Reads the optional country_code extra, binds the views and sets up the zone grid and its
     * adapter. It then starts the zone request and wires the search field for typed entry and
     * picked suggestions.
     */
    public void initView() {

        String country_user = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("country_code")) country_user = bundle.getString("country_code");
        }
        // When the extra is absent this stays empty, and getCountry then falls back to the SIM,
        // the network and finally the system locale.
        this.countryCode = country_user;

        RelativeLayout rlCurrentLoc = findViewById(R.id.auto_current_loc);
        autoCompleteTextView = findViewById(R.id.edt_manual_loc);
        rvCityList = findViewById(R.id.rv_city);
        locationInfo = findViewById(R.id.loc_info);
        progressBar = findViewById(R.id.city_progressbar);
        removeAutoLoc = findViewById(R.id.remove_auto_loc);

        spinnerCountry = findViewById(R.id.country_category);

        autoCompleteTextView.clearFocus();

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(Color.parseColor("#E6FFF4"));
        bgDrawable.setStroke(2, Color.parseColor("#77C191"));
        // GradientDrawable takes the corner radius and the stroke width of 2 in pixels, not dp.
        bgDrawable.setCornerRadius(10);
        locationInfo.setBackground(bgDrawable);
        locationInfo.invalidate();

        rvCityList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(ZoneSelection.this, 2);
        rvCityList.setLayoutManager(layoutManager);
        // The grid has two columns, and every item gets the span returned by adapter.getSize().
        // With more than one zone each item spans 1, so zones sit two per row. With zero or one
        // zone the span is 2, so a single zone fills the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSize();
            }
        });

        GradientDrawable recyclerDrawable = new GradientDrawable();
        recyclerDrawable.setCornerRadius(10);
        rvCityList.setBackground(SetCorporateTheme.customizeLocationRecyclerView(ZoneSelection.this, recyclerDrawable));
        rvCityList.invalidate();

        rlCurrentLoc.setOnClickListener(this);
        removeAutoLoc.setOnClickListener(this);

        // The adapter is stored in the field before the zone request starts, because the response
        // path calls adapter.addData through setZoneRV and the span lookup reads adapter.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter();
        rvCityList.setAdapter(adapter);
        this.adapter = adapter;

        SetCorporateTheme.changeViewBackgroundColor(this, findViewById(R.id.auto_current_loc));
        SetCorporateTheme.changeDrawableTint(this, (ImageView) findViewById(R.id.auto_detect_location_image));
        SetCorporateTheme.changeTextViewColor(this, (TextView) findViewById(R.id.auto_detect_location_tv));

        // Get API Data from server.
        callZoneAPI();

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Returning true consumes the search or enter action so the keyboard does not also handle
        // it. Any other action returns false and keeps its default handling.
        autoCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text is searched as entered. Empty text is not searched.
                autoCompleteTextView.clearFocus();

                hideKeyBoard();

                String locAddress = autoCompleteTextView.getText().toString();
                if (locAddress.trim().isEmpty()) return true;
                // Geocoding runs in the background. A null result, meaning offline or no match, is
                // reported with the no_network message.
                searchLocation(locAddress);
                return true;
            }
            return false;
        });

        // Typing runs the adapter's filter, which fetches suggestions through PlaceAutoComplete.
        // Picking a suggestion copies that row's text into the field and geocodes it exactly like
        // a typed search.
        PlacesAutoCompleteAdapter placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(ZoneSelection.this, R.layout.autocomplete_list_item);
        autoCompleteTextView.setAdapter(placesAutoCompleteAdapter);
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {

            // The address is read from the row's TextView rather than from getItem(position).
            TextView tvItem = view.findViewById(R.id.auto_complete_list_item);
            autoCompleteTextView.setText(tvItem.getText().toString());
            String locAddress = autoCompleteTextView.getText().toString();
            searchLocation(locAddress);
        });
    }

    /**
     * Starts geocoding in the background; applySearchedLocation handles the result on the UI
     * thread.
     */
    private void searchLocation(String locAddress) {
        // Without a network the geocoder is skipped and null is applied directly, so the user sees
        // the same no_network toast as for a failed lookup. Setting searchedAddress is what makes
        // the task's onPostExecute route its result into applySearchedLocation.
        if (CheckNetwork.isNetworkAvailable(ZoneSelection.this)) {
            GetLocationTask task = new GetLocationTask(this);
            task.searchedAddress = locAddress;
            task.execute(locAddress);
        } else {
            applySearchedLocation(locAddress, null);
        }
    }

    /**
     * For a non-null point, stores the address text and coordinates under user_location, saved_lat
     * and saved_lng. It then marks the choice as a searched address, so findNearestZone keeps this
     * point as the target. Matching runs here only when zones are loaded; otherwise the zone
     * response picks up userLatLng. A null point clears sourceLatLng and shows the no_network
     * toast.
     */
    private void applySearchedLocation(String locAddress, @Nullable LatLng latLng) {
        sourceLatLng = latLng;
        if (sourceLatLng != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("user_location", locAddress);
            editor.putString("saved_lat", String.valueOf(sourceLatLng.latitude));
            editor.putString("saved_lng", String.valueOf(sourceLatLng.longitude));
            editor.apply();
            type = Type.ONE;
            userLatLng = new LatLng(sourceLatLng.latitude, sourceLatLng.longitude);
            if (zoneList != null && zoneList.size() > 0) {
                findNearestZone(userLatLng);
            }
        } else {
            Toast.makeText(ZoneSelection.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blocks the calling thread on get() until geocoding finishes. It returns null when offline,
     * when interrupted, when the task fails, or when no address matches. Because searchedAddress
     * is not set, the task's onPostExecute only stores sourceLatLng and selects no zone.
     */
    public LatLng getLocationFromString(@Nullable String address) {
        if (CheckNetwork.isNetworkAvailable(ZoneSelection.this)) {
            try {
                return new GetLocationTask(this).execute(address).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Keeps suggestions in its own resultList instead of the ArrayAdapter's storage; getCount and
     * getItem read that list.
     */
    private class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
        private ArrayList<String> resultList;

        private PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        @Override
        public int getCount() {
            return resultList.size();
        }

        @Override
        public String getItem(int position) {
            return resultList.get(position);
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        ArrayList<String> list = PlaceAutoComplete.autocomplete(constraint.toString(),
                                ZoneSelection.this);
                        filterResults.values = list;
                        filterResults.count = list.size();
                        Log.d("Filter", "I am here ${filterResults.count}");
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    try {
                        if (results != null && results.values != null) {
                            //noinspection unchecked
                            resultList = (ArrayList<String>) results.values;
                        }
                        if (results != null && results.count > 0) {
                            // The first suggestion is kept in autoCompleteTextSource.
                            autoCompleteTextSource = resultList.get(0);
                            Log.e("Result list", resultList.get(0) + " " + results.values);
                            notifyDataSetChanged();
                        } else {
                            autoCompleteTextSource = "";
                            notifyDataSetInvalidated();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            };
        }
    }

    /**
     * A static class that holds the activity only through a WeakReference, so a pending lookup
     * does not keep a closed screen alive. The result is dropped when the activity has already
     * been collected.
     */
    public static class GetLocationTask extends AsyncTask<String, Void, LatLng> {

        WeakReference<ZoneSelection> weakReference;
        /**
         * When set, the result is applied to the screen as a searched address.
         */
        String searchedAddress;

        GetLocationTask(ZoneSelection zoneSelection) {
            weakReference = new WeakReference<>(zoneSelection);
        }

        @Override
        protected final LatLng doInBackground(@Nullable String... value) {
            Geocoder coder = new Geocoder(weakReference.get());
            List<Address> address;
            LatLng p1 = null;
            try {
                if (value != null && value.length != 0) {
                    String locationAddress = value[0];
                    if (locationAddress != null) {
                        address = coder.getFromLocationName(locationAddress, 5);
                        if (address == null || address.isEmpty()) {
                            return null;
                        }
                        Address location = address.get(0);
                        p1 = new LatLng(location.getLatitude(), location.getLongitude());
                        return p1;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return p1;
        }

        @Override
        protected void onPostExecute(LatLng result) {
            super.onPostExecute(result);
            ZoneSelection zoneSelection = weakReference.get();

            if (zoneSelection == null) {
                return;
            }

            zoneSelection.sourceLatLng = result;
            if (searchedAddress != null) zoneSelection.applySearchedLocation(searchedAddress, result);
        }
    }

    /**
     * Finds the country whose ISO name matches getCountry, ignoring case, and falls back to index
     * 0. It moves that country to the front and sorts the rest by name. For example, [India/in,
     * France/fr, Brazil/br] with country "fr" becomes [France, Brazil, India]. With no match, the
     * first country received is moved to the front instead.
     */
    private void findUserCountry() {
        String country = getCountry();
        int selected = -1;
        int userIndexValue = 0;
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getIsoName().equalsIgnoreCase(country)) {
                userIndexValue = i;
                break;
            }
        }
        // An empty country list makes the search loop above a no-op, and returning here avoids
        // reading index 0.
        if (countryList.size() == 0) return;

        Country userCountry = countryList.get(userIndexValue);
        countryList.remove(userCountry);
        Collections.sort(countryList, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        countryList.add(0, userCountry);

        List<String> items = new ArrayList<>();

        // With no detected country, selected stays -1, and index 0 decides which zones are shown.
        for (int i = 0; i < countryList.size(); i++) {
            items.add(countryList.get(i).getName());
            // After reordering, a detected country sits at index 0, so selected becomes 0 and
            // setZoneRV runs both here and again below. If the first call already opened
            // BaseActivity, the isFinishing check stops a second start.
            if (country != null && !country.isEmpty() && countryList.get(i).getIsoName() != null && countryList.get(i).getIsoName().equalsIgnoreCase(country)) {
                setZoneRV(countryList.get(i));
                selected = i;
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(adapter);

        spinnerCountry.setSelection(selected);
        // With no detected country the zones of the first spinner entry are shown.
        int selectedIndex = 0;
        if (selected != -1) {
            selectedIndex = selected;
        }
        setZoneRV(countryList.get(selectedIndex));

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // items is built from countryList in the same order, so position indexes
                // countryList directly.
                setZoneRV(countryList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Filters zoneList down to the given country's zones. Any zone named Other or Others is held
     * aside and appended last. It then shows the list in the grid and stores the country's details
     * in preferences for later screens and for findNearestZone.
     */
    private void setZoneRV(Country country) {
        ArrayList<Zones> list = new ArrayList<>();
        Zones otherZone = new Zones();
        boolean doesItContainOther = false;
        for (Zones singleZone : zoneList) {
            if (singleZone.getCountryId().intValue() == country.getId().intValue()) {
                if (!singleZone.getName().equalsIgnoreCase("Other") && !singleZone.getName().equalsIgnoreCase("Others")) {
                    list.add(singleZone);
                } else {
                    otherZone = singleZone;
                    doesItContainOther = true;
                }
                // minZoneDistance takes the country's accuracy radius whenever a zone of that
                // country is seen and the radius is non-null. Otherwise the previous value stays,
                // starting at 200. findNearestZone compares it against getDist, which returns
                // kilometres.
                if (country.getAccuracyRadius() != null)
                    minZoneDistance = country.getAccuracyRadius();
            }
        }
        if (list.size() > 10) {
            // Only the zones after the first ten are sorted by name
            List<Zones> temp = list.subList(10, list.size());
            // subList is a view, so sorting it reorders list in place. With 12 zones, only the
            // entries at positions 10 and 11 are sorted against each other, and the first ten keep
            // server order.
            Collections.sort(temp, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        }
        // Other is appended after the sort so it stays last. If several such zones exist, only the
        // last one found is kept.
        if (doesItContainOther) list.add(otherZone);
        adapter.addData(list);
        SharedPreferences.Editor editor = prefs.edit();
        // Null fields are stored as empty strings. findNearestZone later reads country_isoname to
        // find this country again.
        editor.putString("country_isoname", country.getIsoName() != null ? country.getIsoName() : "");
        editor.putString("country_name", country.getName() != null ? country.getName() : "");
        editor.putString("country_id", String.valueOf(country.getId() != null ? country.getId() : ""));
        editor.putString("country_phone", country.getCountryPhoneCode() != null ? country.getCountryPhoneCode() : "");
        editor.putString("accuracy_radius", country.getAccuracyRadius() != null ? String.valueOf(country.getAccuracyRadius()) : "");
        editor.putString("currency_unicode", country.getCurrencyUnicode() != null ? country.getCurrencyUnicode() : "");
        editor.apply();
        // A country with exactly one zone is chosen automatically. Its name and coordinates become
        // both zone and target, with the locale name used when the language is not English, and
        // BaseActivity opens without the grid being used. The editor is reused after the first
        // apply, and the second apply commits these extra keys.
        if (list.size() == 1) {
            editor.putString("user_location", "zone");
            editor.putString("zone_name", list.get(0).getName());
            if (isCurrentLanguageEnglish()) editor.putString("zone", list.get(0).getName());
            else editor.putString("zone", list.get(0).getNameFromLocale());
            editor.putString("zone_lat", list.get(0).getLat() + "");
            editor.putString("zone_long", list.get(0).getLong() + "");
            editor.putString("targetAddress", "zone");
            editor.putString("targetLat", list.get(0).getLat() + "");
            editor.putString("targetLong", list.get(0).getLong() + "");
            editor.apply();

            if (!isFinishing()) openBaseClass();
        }
    }

    /**
     * Looks up the country stored under country_isoname and refreshes the grid for it with
     * setZoneRV, which can itself auto-open when that country has one zone. It then picks that
     * country's zone with the smallest great-circle distance not above the radius, falling back to
     * a zone named Other. For example, with a radius of 200 and zones at 12 km and 40 km, the 12
     * km zone wins; if every zone is beyond 200 km, Other is used when present, otherwise a toast
     * is shown.
     */
    public void findNearestZone(LatLng baseLatlng) {
        // distance is read before setZoneRV below refreshes minZoneDistance, so the radius in
        // effect is the one left by the previous setZoneRV call.
        double distance = minZoneDistance;
        ArrayList<Zones> list = new ArrayList<>();

        Country baseCountry = null;
        String isoName = prefs.getString("country_isoname", "");
        if (!isoName.isEmpty()) {
            for (Country singleCountry : countryList) {
                if (singleCountry.getIsoName().equalsIgnoreCase(isoName)) {
                    baseCountry = singleCountry;
                    setZoneRV(baseCountry);
                    break;
                }
            }
        }

        for (Zones singleZone : zoneList) {
            if (singleZone.getCountryId().intValue() == baseCountry.getId().intValue()) {
                list.add(singleZone);
            }
        }

        double distance1 = distance;
        int k = -1;

        Zones zoneItem = null;
        int otherIndex = -1;

        Iterator<Zones> itr = list.iterator();
        double distanceLocal;
        // The loop body runs a single pass, because it ends with return.
        while (true) {
            while (itr.hasNext()) {
                Zones item = itr.next();
                if (!item.getName().equalsIgnoreCase("Other")) {
                    distanceLocal = getDist(baseLatlng, item.getLat(), item.getLong());
                    // Because the comparison uses <= and the best distance is tightened, a tie
                    // goes to the later zone in list order. k is an index into zoneList, not list,
                    // because zoneItem is read from zoneList. Only an exact "Other" name, ignoring
                    // case, is set aside here; "Others" is measured like any other zone.
                    if (distanceLocal <= distance1) {
                        distance1 = distanceLocal;
                        k = zoneList.indexOf(item);
                    }
                } else {
                    otherIndex = zoneList.indexOf(item);
                }
            }

            if (k != -1) {
                zoneItem = zoneList.get(k);
            } else if (otherIndex != -1) {
                zoneItem = zoneList.get(otherIndex);
            }

            if (zoneItem != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("zone", zoneItem.getName());
                // When the language is not English, both zone and zone_name take the locale name.
                if (isCurrentLanguageEnglish()) {
                    editor.putString("zone", zoneItem.getName());
                    editor.putString("zone_name", zoneItem.getName());
                } else {
                    editor.putString("zone", zoneItem.getNameFromLocale());
                    editor.putString("zone_name", zoneItem.getNameFromLocale());
                }
                editor.putString("zone_lat", zoneItem.getLat() + "");
                editor.putString("zone_long", zoneItem.getLong() + "");
                // For current location (ZERO), the target is the zone's centre and user_location
                // is the zone name. For a searched address, the user_location saved by
                // applySearchedLocation is kept and the searched point becomes the target.
                if (type == Type.ZERO) {
                    editor.putString("user_location", zoneItem.getName());
                    editor.putString("targetLat", zoneItem.getLat() + "");
                    editor.putString("targetLong", zoneItem.getLong() + "");
                } else {
                    editor.putString("user_location", prefs.getString("user_location", ""));
                    editor.putString("targetLat", userLatLng.latitude + "");
                    editor.putString("targetLong", userLatLng.longitude + "");
                }
                editor.apply();

                // A NullPointerException thrown while opening BaseActivity is caught and logged.
                try {
                    if (!isFinishing()) openBaseClass();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(ZoneSelection.this, R.string.currently_not_avilabale_to_location, Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    /**
     * Blocks touches and shows the progress bar while the GET request is pending; both the success
     * and error callbacks restore touch and the grid. The headers ask for JSON and send the stored
     * authentication_token. getParams adds zone_new=true, plus to_locale when the language is not
     * English. Caching is off, so each visit fetches fresh lists.
     */
    private void callZoneAPI() {
        WindowsFlag.setWindowUnTouchable(ZoneSelection.this);
        progressBar.setVisibility(View.VISIBLE);
        rvCityList.setVisibility(View.GONE);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        final HashMap<String, String> params = new HashMap<>();

        GsonRequest<ZoneAllList> request = new GsonRequest<ZoneAllList>(com.android.volley.Request.Method.GET,
                URLConstant.get().ZONE_URL, ZoneAllList.class, headers, params,
                zoneAllList -> {
                    WindowsFlag.clearWindowUnTouchable(ZoneSelection.this);
                    progressBar.setVisibility(View.GONE);
                    rvCityList.setVisibility(View.VISIBLE);
                    zoneList = zoneAllList.getZonesArrayList();
                    countryList = zoneAllList.getCountryArrayList();
                    // Removes the first zone named Pan India, ignoring case. The break right after
                    // the removal stops the for-each before it can continue over the changed list
                    // and throw ConcurrentModificationException.
                    for (Zones item : zoneList) {
                        if (item.getName().equalsIgnoreCase("Pan India")) {
                            zoneList.remove(item);
                            break;
                        }
                    }
                    // The dineout list is serialised with Gson and stored under dineout_zones only
                    // when present; otherwise any earlier stored value remains.
                    if (zoneAllList.getDineoutZoneList() != null) {
                        String dineoutZoneJson = new Gson().toJson(zoneAllList.getDineoutZoneList());
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("dineout_zones", dineoutZoneJson);
                        editor.apply();
                    }

                    // findUserCountry must run first: it fills the spinner and, through setZoneRV,
                    // writes the country_isoname that findNearestZone reads. userLatLng is
                    // non-null here when a location arrived before the zones did.
                    findUserCountry();

                    if (userLatLng != null) {
                        findNearestZone(userLatLng);
                    }
                },
                error -> {
                    // No retry is made; any request failure shows the no_network message.
                    progressBar.setVisibility(View.GONE);
                    rvCityList.setVisibility(View.VISIBLE);
                    WindowsFlag.clearWindowUnTouchable(ZoneSelection.this);
                    Toast.makeText(ZoneSelection.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("zone_new", "true");
                if (!isCurrentLanguageEnglish()) {
                    map.put("to_locale", currentLang);
                }
                return map;
            }
        };
        request.setShouldCache(false);
        queue.add(request);

    }

    /**
     * The class for the zone recyclerview adapter.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

        /**
         * Starts as an empty list so getItemCount and getSize work before the first addData.
         * addData replaces the reference rather than copying the list and redraws every item.
         */
        private List<Zones> itemList = new ArrayList<>();

        void addData(List<Zones> object) {
            this.itemList = object;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's XML layout parameters are not
            // applied.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_new_item, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            holder.cityName.setText(itemList.get(position).getName());
            // A tap stores the same keys as the single-zone path in setZoneRV, with the tapped
            // zone's centre as the target, then opens BaseActivity.
            holder.item.setOnClickListener(v -> {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("user_location", "zone");
                editor.putString("zone_name", itemList.get(position).getName());
                if (isCurrentLanguageEnglish())
                    editor.putString("zone", itemList.get(position).getName());
                else
                    editor.putString("zone", itemList.get(position).getNameFromLocale());
                editor.putString("zone_lat", itemList.get(position).getLat() + "");
                editor.putString("zone_long", itemList.get(position).getLong() + "");
                editor.putString("targetAddress", "zone");
                editor.putString("targetLat", itemList.get(position).getLat() + "");
                editor.putString("targetLong", itemList.get(position).getLong() + "");
                editor.apply();

                if (!isFinishing()) openBaseClass();
            });
        }

        @Override
        public int getItemCount() {
            return this.itemList.size();
        }

        /**
         * Returns the span each item takes in the two-column grid: 1 when there are two or more
         * zones, 2 when there are fewer.
         */
        public int getSize() {
            if (itemList.size() > 1)
                return 1;
            else return 2;
        }
    }

    /**
     * The class for the view holder in the RecyclerView
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {

        /**
         * cityName shows the zone name, and item is the whole row, used as the click target.
         */
        TextView cityName;
        private View item;

        RecyclerViewHolders(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.city_name);
            item = itemView;
        }
    }

    /**
     * Calculates the distance between two points.
     *
     * @param mPoint       is the LatLng object of the first position.
     * @param mPoint2data  is the latitude of the second position.
     * @param mPoint2data2 is the longitude of the second position.
     * @return the distance between the two points in kilometres.
     */
    public double getDist(LatLng mPoint, double mPoint2data, double mPoint2data2) {
        // Haversine great-circle distance with an Earth radius of 6,371,000 m, rounded up to whole
        // metres before converting to kilometres. For points 1 degree of latitude apart on the
        // same longitude, c is about 0.0174533, which gives 111194.9 m, rounded up to 111195 and
        // returned as 111.195. A null first point returns 0, which passes any non-negative radius.
        double distance = 0;
        if (mPoint != null) {
            double dLat = Math.toRadians(mPoint2data - mPoint.latitude);
            double dLon = Math.toRadians(mPoint2data2 - mPoint.longitude);

            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(mPoint2data)) * Math.cos(Math.toRadians(mPoint.latitude)) *
                            Math.sin(dLon / 2) * Math.sin(dLon / 2);

            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            distance = Math.ceil(6371000 * c);
        }
        return distance / 1000;
    }

    private void openBaseClass() {
        // finish() after startActivity removes this screen from the back stack. The isFinishing
        // checks elsewhere rely on it to avoid starting BaseActivity twice.
        startActivity(new Intent(ZoneSelection.this, BaseActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.auto_current_loc) {
            if (CheckNetwork.isNetworkAvailable(ZoneSelection.this)) {
                if (isLocationPermissionGranted(0)) {
                    isLocEnabled();
                }
            } else {
                showAlertDialog();
            }
        } else if (id == R.id.remove_auto_loc) {
            autoCompleteTextView.setText("");
            sourceLatLng = null;
        }
    }

    /**
     * Below Android 6.0 (M) permissions are granted at install, so this returns true. Otherwise it
     * returns false while the request is pending, and the answer arrives in
     * onRequestPermissionsResult with the given request code.
     */
    public boolean isLocationPermissionGranted(int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ZoneSelection.this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission requested. Code 0
        // continues to the location check and code 1 does nothing. A denial shows the snackbar for
        // any code.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 0:
                    isLocEnabled();
                    break;
                case 1:
                    break;
            }
        } else {
            Snackbar.make(findViewById(android.R.id.content), R.string.cannot_auto_detect_without_location_on, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the focused view's window token to close the soft keyboard and does nothing when no
     * view has focus.
     */
    public void hideKeyBoard() {
        InputMethodManager impm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && impm != null) {
            if (getCurrentFocus() != null) {
                impm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Set in initView from the country_code extra; a non-empty value overrides every detection in
     * getCountry.
     */
    private String countryCode = "";

    /**
     * Precedence is the intent extra, then the SIM or network ISO code, then the country of the
     * first system locale. The locale's country can be an empty string.
     */
    private String getCountry() {
        if (!countryCode.isEmpty()) return countryCode;

        String countryLocalSim = getUserCountryFromTelephoneManager(ZoneSelection.this);
        if (countryLocalSim != null) return countryLocalSim;

        String countryLocalSupp = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countryLocalSupp = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
        } else {//noinspection deprecation
            countryLocalSupp = Resources.getSystem().getConfiguration().locale.getCountry();
        }

        return countryLocalSupp;
    }

    /**
     * Uses the SIM's ISO code when it has exactly two characters. The network's code is consulted
     * only when the SIM code is unusable and the phone is not CDMA. Results are lower-cased with
     * Locale.US so case does not depend on the device language. Any exception, or no usable code,
     * returns null.
     */
    public static String getUserCountryFromTelephoneManager(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Query first getSimCountryIso()
                final String simCountry = tm.getSimCountryIso();
                if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                    return simCountry.toLowerCase(Locale.US);
                } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    final String networkCountry = tm.getNetworkCountryIso();
                    if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                        return networkCountry.toLowerCase(Locale.US);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (CheckLocation.isLocationEnabled(ZoneSelection.this)) {
                    getCurLocTimer();
                    try {
                        startService(new Intent(this, LocationNotifyService.class));
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    Snackbar snack = Snackbar.make(findViewById(android.R.id.content), "Cannot Auto-detect with location turned off!", Snackbar.LENGTH_SHORT);
                    snack.setAction(R.string.enable_location, view -> {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
                    });
                    snack.show();
                }
                break;
        }
    }

    /**
     * With location on, starts the polling timer and then LocationNotifyService; an
     * IllegalStateException from starting the service is caught and logged. With location off,
     * opens the system settings screen, and the outcome comes back to onActivityResult with code
     * 1.
     */
    private void isLocEnabled() {
        if (CheckLocation.isLocationEnabled(ZoneSelection.this)) {
            getCurLocTimer();
            try {
                startService(new Intent(this, LocationNotifyService.class));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
        }
    }

    /**
     * The dialog is not cancelable, so back and outside touches do not close it; only the OK
     * button dismisses it. The window animation is set after create(), when the window exists, and
     * before show().
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ZoneSelection.this);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(R.string.check_your_internet_connection_try_again);
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                (dialog, which) -> alert.dismiss());
        alert.show();
    }
}
