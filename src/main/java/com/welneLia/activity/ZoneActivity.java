/*
 * Lets the user choose a service zone in one of three ways: tapping a zone listed for a country,
 * detecting the device position, or typing an address that is then geocoded. The chosen zone is
 * written to shared preferences and returned to the caller through setResult before the activity
 * finishes. initView requests the zone and country lists from the server, and the response fills
 * zoneList and countryList. findUserCountry, setZoneRV and findNearestZone all read those lists,
 * so they depend on that response having arrived. A detected or geocoded point is kept in
 * userLatLng together with type, and findNearestZone maps it to the closest zone of the active
 * country within its accuracy radius. Address suggestions come from a background HandlerThread
 * that debounces keystrokes and hands its results back to the UI thread.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.welneLia.R;
import com.welneLia.adapter.CityAutoCompleteAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Country;
import com.welneLia.entity.ZoneAllList;
import com.welneLia.entity.Zones;
import com.welneLia.model.GetData;
import com.welneLia.service.LocationNotifyService;
import com.welneLia.utils.CheckLocation;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.PlaceAutoComplete;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.WindowsFlag;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Implements OnClickListener so the auto-detect row and the clear button share one onClick.
 */
public class ZoneActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Default shared preferences serve two roles. They receive the selected country and zone, and
     * they supply the polled current position (curLat, curLong) and the geocoded address.
     */
    private SharedPreferences prefs;

    //autocomplete textbox
    private AutoCompleteTextView autoCompleteTextView;
    /**
     * Holds the first suggestion from the latest places lookup, or is empty when that lookup found
     * nothing. findNearestZone puts it back into the text box before finishing.
     */
    private String autoCompleteTextSource = "";
    /**
     * Geocoded point of the chosen address. It is written by the item-click handler and by
     * GetLocationTask.onPostExecute, and cleared by the remove button.
     */
    private LatLng sourceLatLng;
    /**
     * The point that findNearestZone matches against. If it is set before the zone response
     * arrives, callZoneAPI's response handler matches it as soon as the data is in.
     */
    private LatLng userLatLng;
    /**
     * Becomes true when the user taps auto-detect. getCurLocTimer polls only while it is set, and
     * the timer's onFinish clears it, so onResume does not restart polling later.
     */
    private boolean curLocSelected = false;

    //ProgressBar
    ProgressBar progressBar;

    //zone recycler view
    private ArrayList<Zones> zoneList;
    /**
     * The span lookup set in initView reads adapter.getSize, so the grid layout depends on this
     * instance.
     */
    private RecyclerViewAdapter adapter;
    private RecyclerView rvCityList;

    //country spinner
    private ArrayList<Country> countryList;
    private Spinner spinnerCountry;

    /**
     * Set from the show_city extra. When it is false, onCreate hides the location picker and zone
     * list and disables the country spinner.
     */
    boolean showCities = true;

    //get location in vicinity
    private double minZoneDistance = 200;

    //threadHandler to manage mCityAPI CalLS
    private Handler mThreadHandler;

    //delay time for mCityAPI Calling
    private static final int DELAY_TIME_FOR_mCityAPI_CALLING = 500;

    //Character threshold value for immediate mCityAPI Calling
    private static final int CHARACTER_THRESHOLD_VALUE_FOR_IMMEDIATE_mCityAPI_CALLING = 4;

    //CountDownTimer
    private CountDownTimer waitTimer;

    /**
     * The spinner calls onItemSelected for the selection that findUserCountry sets up. This flag
     * makes that first call pass false, so a country with a single zone is not auto-chosen before
     * the user acts.
     */
    private boolean firstCall = true;

    /**
     * ZERO when userLatLng came from the detected position, ONE when it came from a typed address.
     * findNearestZone uses it to decide whether the target is the zone centre or the user's own
     * point.
     */
    private Type type;

    private enum Type {
        ZERO, ONE
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and no text title; SetActionBarLogo
     * fills the logo or title view.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView ivToolbarTitle = toolbar.findViewById(R.id.toolbar_title_img);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        SetActionBarLogo.setImage(this, ivToolbarTitle, tvToolbarTitle);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // to remove title in toolbar
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.zone_new);
        setToolbar();
        // Without a network, the list is hidden and a dialog appears whose OK button finishes the
        // activity. initView still runs and sends the zone request.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            findViewById(R.id.zone_list).setVisibility(View.GONE);
            showAlertDialog(true);
        } else {
            findViewById(R.id.zone_list).setVisibility(View.VISIBLE);
        }
        initView();
        prefs.edit().putBoolean("spin_wheel_pop_up_enable", false).apply();
        Bundle bundle = getIntent().getExtras();

        // The show_city extra is optional; cities stay visible unless the extra is present and
        // false.
        if (bundle != null) {
            if (bundle.containsKey("show_city")) {
                showCities = bundle.getBoolean("show_city");
            }
        }

        if (!showCities) {
            findViewById(R.id.select_loc).setVisibility(View.GONE);
            findViewById(R.id.zone_list).setVisibility(View.GONE);
            spinnerCountry.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs location polling on return, for example from the settings or permission screen.
        // It does nothing unless auto-detect was chosen and location is on.
        getCurLocTimer();
    }

    @Override
    protected void onDestroy() {
        // Drops pending lookups and quits the background looper, so the HandlerThread created in
        // initView ends with the activity.
        if (mThreadHandler != null) {
            mThreadHandler.removeCallbacksAndMessages(null);
            mThreadHandler.getLooper().quit();
        }
        super.onDestroy();
    }

    /**
     * Polls shared preferences every 500 ms, for up to 5 s, for curLat and curLong. As soon as
     * both are non-empty, the timer is cancelled, the point becomes userLatLng with type ZERO, and
     * findNearestZone runs if the zone data has already arrived. Otherwise the pending zone
     * response picks up userLatLng. Each call creates a new timer and replaces waitTimer.
     */
    private void getCurLocTimer() {
        if (CheckLocation.isLocationEnabled(this) && curLocSelected) {
            waitTimer = new CountDownTimer(5000, 500) {
                @Override
                public void onTick(long l) {
                    if (!prefs.getString("curLat", "").equalsIgnoreCase("") && !prefs.getString("curLong", "").equalsIgnoreCase("")) {
                        try {
                            waitTimer.cancel();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        type = Type.ZERO;
                        // Both strings were just checked to be non-empty before they are parsed.
                        userLatLng = new LatLng(Double.parseDouble(prefs.getString("curLat", "")), Double.parseDouble(prefs.getString("curLong", "")));
                        if (zoneList != null && zoneList.size() > 0 && countryList.size() > 0) {
                            findNearestZone(userLatLng, "Current Location");
                        }
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        waitTimer.cancel();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // When the 5 s window ends, auto-detect is switched off, so a later onResume
                    // does not poll again until the user taps it anew.
                    curLocSelected = false;
                }
            }.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, which here is the toolbar's up arrow, acts as back.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Filters through PlaceAutoComplete on the filter's worker thread and records the first
     * suggestion in autoCompleteTextSource. resultList stays null until the first filtering pass,
     * and getCount and getItem read it directly.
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

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // A null constraint gives empty results and leaves resultList unchanged.
                    if (constraint != null) {
                        // Retrieve the autocomplete results.
                        resultList = PlaceAutoComplete.autocomplete(constraint.toString(), ZoneActivity.this);
                        filterResults.values = resultList;
                        filterResults.count = resultList.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    try {
                        if (results != null && results.count > 0) {
                            // Reads resultList, the same list that performFiltering placed in the
                            // results.
                            autoCompleteTextSource = resultList.get(0);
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
     * Binds and styles the views, sets up the two-column zone grid, starts the zone request and
     * wires the address box. Picking a suggestion geocodes it and matches a zone, text changes
     * schedule suggestion lookups on a background thread, and touches are logged.
     */
    public void initView() {
        RelativeLayout curLoc = findViewById(R.id.auto_current_loc);
        autoCompleteTextView = findViewById(R.id.edt_manual_loc);
        rvCityList = findViewById(R.id.rv_city);
        rvCityList.setVisibility(View.VISIBLE);
        progressBar = findViewById(R.id.city_progressbar);
        Button remAutoLoc = findViewById(R.id.remove_auto_loc);
        LinearLayout lLyCustomLoc = findViewById(R.id.loc_info);
        spinnerCountry = findViewById(R.id.country_category);

        // Left padding of 8 dp and right padding of 30 dp, converted to pixels for the screen
        // density.
        spinnerCountry.setPadding(GetData._instance.convertDpToPixel(this, 8f),0,GetData._instance.convertDpToPixel(this, 30f),0);

        autoCompleteTextView.clearFocus();
        GradientDrawable locDrawable = new GradientDrawable();
        // Gives the custom location box a light green fill, a 2 px green border and 10 px corners.
        locDrawable.setColor(Color.parseColor("#E6FFF4"));
        locDrawable.setStroke(2, Color.parseColor("#77C191"));
        locDrawable.setCornerRadius(10);
        lLyCustomLoc.setBackground(locDrawable);
        lLyCustomLoc.invalidate();

        GradientDrawable rvDrawable = new GradientDrawable();
        rvDrawable.setCornerRadius(10);
        rvCityList.setBackground(SetCorporateTheme.customizeLocationRecyclerView(this, rvDrawable));
        rvCityList.invalidate();
        rvCityList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns are used. With two or more zones each cell spans one column, while a lone
        // zone (getSize returns 2) fills the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSize();
            }
        });
        rvCityList.setLayoutManager(gridLayoutManager);
        rvCityList.setNestedScrollingEnabled(false);
        curLoc.setOnClickListener(this);
        remAutoLoc.setOnClickListener(this);
        adapter = new RecyclerViewAdapter();
        rvCityList.setAdapter(adapter);

        // Runs after the adapter exists, because the response handler fills the grid through
        // adapter.addData.
        callZoneAPI();

        SetCorporateTheme.changeViewBackgroundColor(this, curLoc);
        SetCorporateTheme.changeDrawableTint(this, findViewById(R.id.auto_detect_location_image));
        SetCorporateTheme.changeTextViewColor(this, findViewById(R.id.auto_detect_location_tv));


        // When a suggestion is picked, its row text is geocoded synchronously. On success, the
        // address and coordinates are saved, type becomes ONE, and findNearestZone selects a zone
        // and finishes, provided zones and countries are loaded. A null result, from no network or
        // no geocoder match, shows the no_network toast.
        autoCompleteTextView.setOnItemClickListener((adapterView, view, i, l) -> {
            TextView textView = view.findViewById(R.id.auto_complete_list_item);
            autoCompleteTextView.setText(textView.getText().toString());
            String location = autoCompleteTextView.getText().toString();
            sourceLatLng = getLocationFromString(location);
            if(sourceLatLng != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("user_location", location);
                editor.putString("saved_lat", String.valueOf(sourceLatLng.latitude));
                editor.putString("saved_lng", String.valueOf(sourceLatLng.longitude));
                editor.apply();
                type = Type.ONE;
                // Rebuilds the point from the strings just saved; apply updates the in-memory
                // values at once, so userLatLng equals the stored saved_lat and saved_lng.
                userLatLng = new LatLng(Double.parseDouble(prefs.getString("saved_lat", "")), Double.parseDouble(prefs.getString("saved_lng", "")));
                if (zoneList != null && zoneList.size() > 0 && countryList.size() > 0) {
                    findNearestZone(userLatLng, location);
                }
            }
            else
            {
                Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            }
        });

        CityAutoCompleteAdapter mCityAdapter = new CityAutoCompleteAdapter(this, R.layout.autocomplete_list_item);
        // Suggestions are requested from the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(mCityAdapter);



        // One background HandlerThread serves all lookups; the null check stops a repeated
        // initView from starting another thread.
        if (mThreadHandler == null) {
            HandlerThread handlerThread = new HandlerThread("REGISTER", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            mThreadHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Message 1 means a lookup result has been handed over. The adapter is
                    // refreshed on the UI thread, or invalidated when the list is null or empty.
                    if (msg.what == 1) {
                        runOnUiThread(() -> {
                            if (mCityAdapter.resultList != null && mCityAdapter.resultList.size() > 0)
                                mCityAdapter.notifyDataSetChanged();
                            else
                                mCityAdapter.notifyDataSetInvalidated();
                        });
                    }
                }
            };
        }

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String mText = editable.toString();
                // At exactly four characters the lookup runs at once; any other length waits 500
                // ms. Both paths first remove queued work, so only the latest text is looked up.
                // Example: typing "Lond" fires at once. Continuing quickly to "London" removes the
                // pending "Londo" task, and "London" is looked up 500 ms after the last key.
                if (mText.length() == CHARACTER_THRESHOLD_VALUE_FOR_IMMEDIATE_mCityAPI_CALLING) {
                    mThreadHandler.removeCallbacksAndMessages(null);
                    mThreadHandler.post(() -> {
                        ArrayList<String> list = mCityAdapter.mCityAPI.autocomplete(mText, ZoneActivity.this);
                        // The list is assigned through the UI thread's queue, and message 1 also
                        // ends in a UI-thread post queued after it, so the adapter holds the new
                        // list before it is notified.
                        runOnUiThread(() -> mCityAdapter.resultList = list);
                        mThreadHandler.sendEmptyMessage(1);
                    });
                } else {
                    mThreadHandler.removeCallbacksAndMessages(null);
                    mThreadHandler.postDelayed(() -> {
                        ArrayList<String> list = mCityAdapter.mCityAPI.autocomplete(mText, ZoneActivity.this);
                        runOnUiThread(() -> mCityAdapter.resultList = list);
                        mThreadHandler.sendEmptyMessage(1);
                    }, DELAY_TIME_FOR_mCityAPI_CALLING);
                }
            }
        });

        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Logs a tracking event on each press. Returning false lets the text box still
                    // take focus and place the cursor.
                    new DataTracking(ZoneActivity.this).insertDataToTrackTab(0, 5077, "Click on Home Page Location Text Box", prefs.getInt("user_id", 0));
                }
                return false;
            }
        });
    }

    //Get Location Latlong based on entered address
    public LatLng getLocationFromString(String address){
        // Blocks the calling thread until the geocoder task finishes, by calling get() on it.
        // Returns null when offline or when the wait is interrupted or the task fails.
        if(CheckNetwork.isNetworkAvailable(this)) {
            try {
                return new GetLocationTask(this).execute(address).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }
        else return null;
        return null;
    }

    /**
     * Geocodes one address to its first match; up to five matches are requested. The activity is
     * held weakly so a pending task does not keep it in memory. onPostExecute also stores the
     * result in sourceLatLng while the activity exists.
     */
    public static class GetLocationTask extends AsyncTask<String, Void, LatLng> {

        WeakReference<ZoneActivity> weakReference;

        @Override
        protected final LatLng doInBackground(String... param) {
            Geocoder geocoder = new Geocoder(weakReference.get());
            LatLng latLng = null;
            try {
                List<Address> foundGeocode = geocoder.getFromLocationName(param[0], 5);
                // No match gives null, which callers treat as a failed lookup.
                if (foundGeocode == null || foundGeocode.size() < 1) {
                    return latLng;
                }
                Address address = foundGeocode.get(0);
                latLng = new LatLng(address.getLatitude(), address.getLongitude());
            } catch (IOException e) {
                e.printStackTrace();

                latLng = null;
            }

            return latLng;

        }

        @Override
        protected void onPostExecute(LatLng result) {
            super.onPostExecute(result);
            ZoneActivity zoneActivity = weakReference.get();
            if (zoneActivity == null) {
                // WeakReference to the other activity is already gone
                // Leave early
                return;
            }
            zoneActivity.sourceLatLng = result;
        }

        GetLocationTask(ZoneActivity context) {
            super();
            this.weakReference = new WeakReference<>(context);


        }
    }

    /**
     * Moves the user's country to the top of countryList, sorts the rest by name, fills the
     * spinner with localized or English names, and shows that country's zones. Later spinner
     * choices refresh the grid through setZoneRV.
     */
    private void findUserCountry() {
        if (countryList.size() > 0) {
            // Uses the saved country first, then the SIM or network country, then the system
            // locale; see getCountry.
            String userCountryIsoName = getCountry();

            // Defaults to the first country when no ISO code matches, so that country is the one
            // moved to the top.
            int pos = 0;
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getIsoName().equalsIgnoreCase(userCountryIsoName)) {
                    pos = i;
                    break;
                }
            }
            Country selectedCountry = countryList.get(pos);
            countryList.remove(selectedCountry);
            // The other countries follow in name order. Example: with the user in IN and the list
            // France, India, Germany, the order becomes India, France, Germany.
            Collections.sort(countryList, (o1, o2) -> o1.getName().compareTo(o2.getName()));
            countryList.add(0, selectedCountry);
            List<String> countryArrayList = new ArrayList<>();
            int index = -1;
            // Spinner labels are built only when an ISO code is known; otherwise the adapter gets
            // an empty list and index stays -1.
            if (userCountryIsoName != null && !userCountryIsoName.isEmpty()) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (isCurrentLanguageEnglish())
                        countryArrayList.add(countryList.get(i).getName());
                    else
                        countryArrayList.add(countryList.get(i).getNameFromLocale());
                    if (countryList.get(i).getIsoName().equalsIgnoreCase(userCountryIsoName)) {
                        // Fills the grid for the matched country without auto-selecting a zone.
                        setZoneRV(countryList.get(i), false);
                        index = i;
                    }
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, countryArrayList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout
                    .simple_spinner_dropdown_item);
            spinnerCountry.setAdapter(spinnerArrayAdapter);
            spinnerCountry.setSelection(index);
            spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                    if (firstCall) {
                        setZoneRV(countryList.get(pos), false);
                        firstCall = false;
                    } else {
                        setZoneRV(countryList.get(pos), true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Shows the zones of one country and stores the country's details in preferences. Zones named
     * Other or Others are held back and appended last; if there are several, only the last one
     * seen is kept. When the user actively chose the country and it has exactly one regular zone,
     * that zone is selected and returned at once.
     */
    private void setZoneRV(Country country, boolean isCountrySelected) {
        List<Zones> upZoneList = new ArrayList<>();
        boolean otherZone = false;
        Zones zone_other = new Zones();
        for (Zones zone : zoneList) {
            if (zone.getCountryId().intValue() == country.getId()) {
                if (zone.getName().equalsIgnoreCase("Other") || zone.getName().equalsIgnoreCase("Others")) {
                    otherZone = true;
                    zone_other = zone;
                } else
                    upZoneList.add(zone);
                // Each zone of the country re-reads the same radius, which becomes minZoneDistance
                // for later matching.
                if (country.getAccuracyRadius() != null)
                    minZoneDistance = country.getAccuracyRadius();
            }
        }
        // The first ten zones keep server order; only those from position ten onward are sorted by
        // name, in place through the subList view. Example: with 14 zones, positions 0 to 9 are
        // untouched and 10 to 13 are sorted.
        if (upZoneList.size() > 10) {
            Collections.sort(upZoneList.subList(10, upZoneList.size()), (o1, o2) -> {
                return o1.getName().compareTo(o2.getName());
            });
        }

        if (otherZone) upZoneList.add(zone_other);
        adapter.addData(upZoneList);

        SharedPreferences.Editor editor = prefs.edit();

        // Missing country values are stored as empty strings, never as null.
        editor.putString("country_isoname", country.getIsoName() != null ? country.getIsoName() : "");
        editor.putString("country_id", country.getId() != null ? String.valueOf(country.getId()) : "");
        editor.putString("country_name", country.getName() != null ? country.getName() : "");
        editor.putString("country_phone", country.getCountryPhoneCode() != null ? country.getCountryPhoneCode() : "");
        editor.putString("accuracy_radius", country.getAccuracyRadius() != null ? String.valueOf(country.getAccuracyRadius()) : "");
        editor.putString("currency_unicode", country.getCurrencyUnicode() != null ? country.getCurrencyUnicode() : "");
        editor.apply();

        // The same editor is reused after apply, and the second apply commits the zone keys.
        if (upZoneList.size() == 1 && isCountrySelected) { //only one zone found in the country
            editor.putString("user_location", "zone");
            editor.putString("zone_name", upZoneList.get(0).getName());
            if (isCurrentLanguageEnglish())
                editor.putString("zone", upZoneList.get(0).getName());
            else
                editor.putString("zone", upZoneList.get(0).getNameFromLocale());
            editor.putString("zone_lat", upZoneList.get(0).getLat() + "");
            editor.putString("zone_long", upZoneList.get(0).getLong() + "");
            editor.putString("targetAddress", "zone");
            editor.putString("targetLat", upZoneList.get(0).getLat() + "");
            editor.putString("targetLong", upZoneList.get(0).getLong() + "");
            editor.apply();
            if (!isFinishing()) {
                Intent replyIntent = new Intent();
                // The reply reads lat, lng and type back from preferences, which apply has already
                // updated in memory.
                replyIntent.putExtra("lat", prefs.getString("zone_lat", ""));
                replyIntent.putExtra("lng", prefs.getString("zone_long", ""));
                replyIntent.putExtra("select_loc_type", prefs.getString("user_location", ""));
                setResult(RESULT_OK, replyIntent);
                hideKeyBoard();
                finish();
            }
        }
    }

    /**
     * Resolves the country from the saved country_isoname and refreshes the grid for it. It then
     * picks the closest zone of that country, other than one named Other, whose distance in
     * kilometres from curLatLng is at most the starting cutoff. If none qualifies, a zone named
     * Other is used; with neither, a toast reports the location as unavailable. On a match, the
     * zone and target are saved and curLatLng and curLoc are returned to the caller.
     */
    public void findNearestZone(LatLng curLatLng, String curLoc) {
        Country curCountry = null;
        double distance = minZoneDistance; // assigning accuracy radius as minimum distance
        int pos = -1;
        int posOther = -1;

        String countryIsoName = prefs.getString("country_isoname", "");
        // Without a saved country, curCountry stays null and the method stops with the unavailable
        // toast.
        if (!countryIsoName.isEmpty()) {
            for (Country country : countryList) {
                if (country.getIsoName().equalsIgnoreCase(countryIsoName)) {
                    curCountry = country;
                    // isCountrySelected is false, so a single-zone country is not auto-returned
                    // here.
                    setZoneRV(country, false);
                    break;
                }
            }
        }

        if (curCountry == null) {
            Toast.makeText(this, R.string.currently_not_avilabale_to_location, Toast.LENGTH_SHORT).show();
            return;
        }

        List<Zones> zoneList1 = new ArrayList<>();
        for (Zones zones : zoneList) {
            if (zones.getCountryId().intValue() == curCountry.getId()) {
                zoneList1.add(zones);
            }
        }

        /*
         * Finding the nearest zone relative to user's location
         * if Other zone(any other zone which is named as Other) found store the values to be used if no other zone found */
        for (Zones zone : zoneList1) {
            // Only the exact name Other, ignoring case, counts as the fallback here. Because the
            // test is <=, a later zone at equal distance replaces an earlier one. Example: with a
            // cutoff of 200 and zones at 35.2 and 12.8 km, the 12.8 km zone wins; if every zone is
            // beyond 200 km, pos stays -1.
            if (!zone.getName().equalsIgnoreCase("Other")) {
                double distanceTemp = getDist(curLatLng, zone.getLat(), zone.getLong());
                if (distanceTemp <= distance) {
                    distance = distanceTemp;
                    // pos and posOther index the full zoneList, not zoneList1.
                    pos = zoneList.indexOf(zone);
                }
            } else {
                posOther = zoneList.indexOf(zone);
            }
        }
        Zones nearByZone;
        if (pos != -1)
            nearByZone = zoneList.get(pos);
        else if (posOther != -1)
            nearByZone = zoneList.get(posOther);
        else
            nearByZone = null;

        if (nearByZone != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (isCurrentLanguageEnglish()) {
                editor.putString("zone", nearByZone.getName());
                editor.putString("zone_name", nearByZone.getName());
            } else {
                editor.putString("zone", nearByZone.getNameFromLocale());
                editor.putString("zone_name", nearByZone.getNameFromLocale());
            }
            editor.putString("zone_lat", nearByZone.getLat() + "");
            editor.putString("zone_long", nearByZone.getLong() + "");
            // A detected position targets the zone centre; a typed address keeps the stored
            // user_location and targets the user's own point.
            if (type == Type.ZERO) {
                editor.putString("user_location", nearByZone.getName());
                editor.putString("targetLat", nearByZone.getLat() + "");
                editor.putString("targetLong", nearByZone.getLong() + "");
            } else {
                editor.putString("user_location", prefs.getString("user_location", ""));
                editor.putString("targetLat", userLatLng.latitude + "");
                editor.putString("targetLong", userLatLng.longitude + "");
            }
            editor.apply();

            // Restores the first suggestion into the box before leaving.
            autoCompleteTextView.setText(autoCompleteTextSource);
            autoCompleteTextView.clearFocus();
            hideKeyBoard();
            if (!isFinishing()) {
                Intent replyIntent = new Intent();
                replyIntent.putExtra("lat", curLatLng.latitude + "");
                replyIntent.putExtra("lng", curLatLng.longitude + "");
                replyIntent.putExtra("select_loc_type", curLoc);
                setResult(RESULT_OK, replyIntent);
                hideKeyBoard();
                finish();
            } else {
                findUserCountry();
            }
        } else {
            Toast.makeText(this, R.string.currently_not_avilabale_to_location, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches all zones and countries with a GET request carrying token headers and locale
     * parameters. The response feeds either findNearestZone, when a point is already known, or
     * findUserCountry.
     */
    private void callZoneAPI() {
        // The window ignores touches and the grid stays hidden until either listener restores
        // them.
        WindowsFlag.setWindowUnTouchable(this);
        rvCityList.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();

        GsonRequest<ZoneAllList> gsonObjectRequest = new GsonRequest<ZoneAllList>(Request.Method.GET, URLConstant.get().ZONE_URL,
                ZoneAllList.class, getZoneAllListHeader(), new HashMap<>(),
                new com.android.volley.Response.Listener<com.welneLia.entity.ZoneAllList>() {
                    @Override
                    public void onResponse(com.welneLia.entity.ZoneAllList response) {
                        WindowsFlag.clearWindowUnTouchable(ZoneActivity.this);
                        progressBar.setVisibility(View.GONE);
                        rvCityList.setVisibility(View.VISIBLE);
                        zoneList = response.getZonesArrayList();

                        countryList = response.getCountryArrayList();
                        // Removes the first zone named Pan India. Breaking right after the removal
                        // leaves the for-each loop before its iterator would throw
                        // ConcurrentModificationException.
                        for (Zones z : zoneList) {
                            if (z.getName().equalsIgnoreCase("Pan India")) {
                                zoneList.remove(z);
                                break;
                            }
                        }

                        //storing dineout zones

                        if(response.getDineoutZoneList() != null){
                            // Serialized with Gson so the list can be kept as a single preference
                            // string.
                            String jsonDineoutZoneList = new Gson().toJson(response.getDineoutZoneList());
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("dineout_zones", jsonDineoutZoneList);
                            editor.apply();
                        }

                             // A point that arrived before the data is matched now; otherwise the
                             // default country is chosen.
                             if (userLatLng != null) {
                                if (type == Type.ZERO) {
                                    findNearestZone(userLatLng, "Current Location");
                                } else {
                                    findNearestZone(userLatLng, prefs.getString("user_location", ""));
                                }
                            } else {
                                findUserCountry();
                            }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On error only the UI is restored; zoneList and countryList keep their previous
                // values, which are null on a first load.
                progressBar.setVisibility(View.GONE);
                rvCityList.setVisibility(View.VISIBLE);
                WindowsFlag.clearWindowUnTouchable(ZoneActivity.this);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return getZoneAllListParam();
            }
        };
        // Skips Volley's cache so each visit fetches the zones again.
        gsonObjectRequest.setShouldCache(false);
        queue.add(gsonObjectRequest);

    }

    private Map<String, String> getZoneAllListHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The token is empty when no authentication_token is stored.
        headers.put("token", prefs.getString("authentication_token", ""));
        return headers;
    }

    private Map<String, String> getZoneAllListParam() {
        Map<String, String> param = new HashMap<>();
        // zone_new is sent on every request; to_locale carries the current language only when it
        // is not English.
        param.put("zone_new", "true");
        if (!isCurrentLanguageEnglish())
            param.put("to_locale", currentLang);
        return param;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.auto_current_loc) {
            if(CheckNetwork.isNetworkAvailable(this)) {
                new DataTracking(this).insertDataToTrackTab(0, 5076, "Click on Home Page Auto Detect Location", prefs.getInt("user_id", 0));
                if (isLocationPermissionGranted(1)) {
                    curLocSelected = true;
                    isLocEnabled();
                } else {
                    curLocSelected = true;
                    getCurLocTimer();
                }
            }
            else
            {
                showAlertDialog(false);
            }
        } else if (id == R.id.remove_auto_loc) {
            autoCompleteTextView.setText("");
            sourceLatLng = null;
        }
    }

    public boolean isLocationPermissionGranted(int requestCode) {

        // Below API 23 permissions are granted at install time, so the method returns true.
        // Otherwise a missing fine-location permission triggers a request with the given code and
        // returns false; the outcome arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant is acted on only for request code 1. A denial, or an empty result from an
        // interrupted request, shows a snackbar.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1:
                    curLocSelected = true;
                    isLocEnabled();
                    break;
            }
        } else
            Snackbar.make(findViewById(android.R.id.content), R.string.no_location_access_message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Lists the zones of the current country. Tapping a zone saves it as the selection and returns
     * its coordinates to the caller.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {
        private List<Zones> itemList;

        RecyclerViewAdapter() {
            itemList = new ArrayList<>();
        }

        void addData(List<Zones> zoneList) {
            // Keeps the caller's list rather than a copy and redraws every row.
            itemList = zoneList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zone_new_item, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            if (isCurrentLanguageEnglish())
                holder.cityName.setText(itemList.get(position).getName());
            else
                holder.cityName.setText(itemList.get(position).getNameFromLocale());
            // The handler captures position at bind time and returns that zone's centre as both
            // zone and target.
            holder.item.setOnClickListener(view -> {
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
                if (!isFinishing()) {
                    Intent replyIntent = new Intent();
                    replyIntent.putExtra("lat", prefs.getString("zone_lat", ""));
                    replyIntent.putExtra("lng", prefs.getString("zone_long", ""));
                    replyIntent.putExtra("select_loc_type", prefs.getString("user_location", ""));
                    setResult(RESULT_OK, replyIntent);
                    hideKeyBoard();
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.itemList.size();
        }

        public int getSize() {
            // Span size for the grid: 1 when there are two or more zones, and 2 (full width) when
            // there are zero or one.
            return (itemList.size() > 1) ? 1 : 2;
        }
    }

    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView cityName;
        private final View item;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            this.cityName = itemView.findViewById(R.id.city_name);
            this.item = itemView;
        }
    }


    //get Distance
    public double getDist(LatLng curlatlng, double lat, double lon) {
        // Computes the haversine great-circle distance on a sphere of radius 6371000 m, rounds it
        // up to whole metres and returns kilometres. A null point gives 0. Example: 1500.2 m
        // becomes 1501 m, or 1.501 km.
        double d = 0;
        if (curlatlng != null) {
            double R = 6371000; // meters
            double dLat = Math.toRadians(lat - curlatlng.latitude);
            double dLon = Math.toRadians(lon - curlatlng.longitude);

            double a =
                    Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                            Math.cos(Math.toRadians(curlatlng.latitude)) * Math.cos(Math.toRadians(lat)) *
                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

            d = Math.ceil(R * c);
        }

        return ((d) / 1000);

    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns a country code from, in order: the saved preference, the SIM or network, and the
     * system locale. The locale's country may be empty.
     */
    private String getCountry() {
        String country;
        // A previously stored country wins, so the spinner reopens on the last choice.
        if (!prefs.getString("country_isoname", "").isEmpty()) return prefs.getString("country_isoname", "");
        country = getUserCountryFromTelephoneManager(this);
        if (country != null) {
            return country;
        } else {
            // From API 24 the first entry of the locale list is used; earlier versions read the
            // single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                country = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
            } else {
                country = Resources.getSystem().getConfiguration().locale.getCountry();
            }
        }
        return country;
    }

    /**
     * Gets the iso3166Alpha2 country code of the user from the
     * {@link TelephonyManager}. Will return null if the country can't be
     * determined.
     *
     * @return the iso3166Alpha2 country code of the user or null if it can't be
     * determined.
     */
    public static String getUserCountryFromTelephoneManager(Context context) {
        // On CDMA devices the network country is not consulted. Any exception, such as a failing
        // telephony service, gives null.
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // SIM country code
                String simCountry = tm.getSimCountryIso();
                if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                    // Lower-cased with Locale.US so the result does not depend on the device
                    // locale, for example the Turkish dotless i.
                    return simCountry.toLowerCase(Locale.US);
                } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                    String networkCountry = tm.getNetworkCountryIso();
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
            case 1: //Current location
                if (CheckLocation.isLocationEnabled(this)) {
                    getCurLocTimer();
                    try {
                        // startService can throw IllegalStateException when the app may not start
                        // services, such as from the background on newer Android versions. It is
                        // caught so the screen keeps working.
                        startService(new Intent(this, LocationNotifyService.class));
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.cannot_auto_detect_without_location_on, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.enable_location, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
                        }
                    });
                    snackbar.show();
                }
                break;
        }
    }

    /**
     * With location on, starts polling and LocationNotifyService. Otherwise it opens the location
     * settings with request code 1, which onActivityResult handles.
     */
    private void isLocEnabled() {
        if (CheckLocation.isLocationEnabled(this)) {
            getCurLocTimer();
            try {
                startService(new Intent(this, LocationNotifyService.class));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Shows a non-cancelable no-internet dialog. OK dismisses it and, when finish is true, also
     * closes the activity.
     */
    public void showAlertDialog(boolean finish) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        AlertDialog alertDialog;
        alertDialogBuilder.setTitle(R.string.no_internet_connection);
        alertDialogBuilder.setMessage(R.string.check_your_internet_connection_try_again);
        alertDialog = alertDialogBuilder.create();
        // The window exists here because create() has already built the dialog, so its animation
        // style can be set before show.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.setCancelable(false);
        final AlertDialog finalAlertDialog = alertDialog;
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), (dialog, which) -> {
            finalAlertDialog.dismiss();
            if (finish)
                finish();
        });
        alertDialog.show();
    }



}
