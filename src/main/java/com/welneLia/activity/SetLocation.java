/*
 * Returns a map location to the calling activity through setResult, either from the device's
 * stored current position or from a place the user types. While location services are on, onResume
 * polls default preferences for curLat and curLong and finishes as soon as both appear. The
 * settings button sends the user to system location settings, and coming back resumes the poll.
 * Typing fills suggestions through PlacesAutoCompleteAdapter, and picking one runs
 * GetLocationTask, which geocodes the text over HTTP. A found location goes to finishTask, which
 * puts location_lat and location_long on the intent; back returns RESULT_CANCELED, while a failed
 * lookup only shows a snackbar.
 */
package com.welneLia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.utils.CheckLocation;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.PlaceAutoComplete;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetLocation extends AppBaseActivity implements View.OnClickListener {
    private CoordinatorLayout coordinatorLayout;
    private Button btnLocation;
    private LinearLayout llProgressLink;
    private AutoCompleteTextView autoCompleteTextView;
    private SharedPreferences prefs;
    /**
     * Holds the running poll so onPause and the timer's own callbacks can cancel it; null when no
     * poll runs.
     */
    private CountDownTimer waitTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.location_select);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        llProgressLink = findViewById(R.id.ll_progress);

        btnLocation = findViewById(R.id.get_loc);

        autoCompleteTextView = findViewById(R.id.search_place);
        PlacesAutoCompleteAdapter adapter = new PlacesAutoCompleteAdapter(this, R.layout.autocomplete_list_item);
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setOnItemClickListener(onItemClickListener);

        btnLocation.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (CheckLocation.isLocationEnabled(this)) {
            llProgressLink.setVisibility(View.VISIBLE);
            // Polls the stored current location until it appears or the wait runs out
            waitTimer = new CountDownTimer(15000, 500) {
                public void onTick(long millisUntilFinished) {
                    // Both values must be non-empty; an empty string is what a missing key yields
                    // here.
                    if (!prefs.getString("curLat", "").equalsIgnoreCase("")
                            && !prefs.getString("curLong", "").equalsIgnoreCase("")) {
                        try {
                            // The timer is cancelled before finishTask so no further tick or
                            // onFinish runs after the result is set.
                            if (waitTimer != null) {
                                waitTimer.cancel();
                                waitTimer = null;
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        llProgressLink.setVisibility(View.INVISIBLE);
                        // The stored values are strings and are parsed into doubles for the
                        // LatLng.
                        finishTask(new LatLng(Double.parseDouble(prefs.getString("curLat", "")), Double.parseDouble(prefs.getString("curLong", ""))));
                    }
                }

                // After 15 seconds without coordinates the spinner is hidden and an error snackbar
                // shown; the screen stays open for a typed search.
                public void onFinish() {
                    try {
                        if (waitTimer != null) {
                            waitTimer.cancel();
                            waitTimer = null;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    llProgressLink.setVisibility(View.INVISIBLE);
                    showSnackBar(getString(R.string.error_finding_loc));
                }
            }.start();
        }
    }


    @Override
    protected void onPause() {
        // The poll is started again by onResume.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        super.onPause();
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The address text is read from the tapped row's view, not from the adapter, and
            // passed as the task's single argument.
            String str = ((TextView) view.findViewById(R.id.auto_complete_list_item)).getText().toString();
            String[] address = new String[1];
            address[0] = str;

            // The soft keyboard is hidden before the lookup starts.
            autoCompleteTextView.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            new GetLocationTask(SetLocation.this).execute(address);
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.get_loc) {
            // Only opens system location settings; on return onResume starts a new poll if
            // location is now enabled.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Returns the original intent with RESULT_CANCELED, so the caller receives no coordinates.
        setResult(RESULT_CANCELED, intent);
        finish();

    }

    private class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
        /**
         * Replaced by each published filter result that carries values; null until the first such
         * result arrives.
         */
        private ArrayList<String> resultList;

        public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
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
            Filter filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        // Retrieve the autocomplete results.
                        ArrayList<String> list = PlaceAutoComplete.autocomplete(constraint.toString(), SetLocation.this);

                        // Assign the data to the FilterResults
                        filterResults.values = list;
                        filterResults.count = list.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (results != null && results.values != null) {
                        resultList = (ArrayList<String>) results.values;
                    }
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
            return filter;
        }
    }

    /**
     * A null location still ends the activity, but with RESULT_CANCELED and no extras.
     */
    public void finishTask(LatLng location) {
        Intent intent = getIntent();
        if (location != null) {
            intent.putExtra("location_lat", location.latitude);
            intent.putExtra("location_long", location.longitude);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    public class GetLocationTask extends AsyncTask<String, Void, LatLng> {

        /**
         * The activity is looked up through this reference for the tracking call, which is skipped
         * if it has been collected.
         */
        WeakReference<SetLocation> weakReference;

        GetLocationTask(SetLocation ctx) {
            this.weakReference = new WeakReference<>(ctx);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            llProgressLink.setVisibility(View.VISIBLE);
        }

        @Override
        protected final LatLng doInBackground(String... params) {

            if (weakReference.get() != null) {
                try {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(weakReference.get());
                    // Tracking is best effort: any exception it throws is swallowed so the
                    // geocoding request always goes ahead.
                    new DataTracking(weakReference.get()).insertDataToTrackTab(0, 403, "geocode", prefs.getInt("user_id", 0));
                } catch (Exception ignore) {
                }
            }

            HttpURLConnection urlConnection = null;
            try {
                // The address is URL-encoded as UTF-8, so Main St & 5th becomes Main+St+%26+5th in
                // the query.
                String address = URLEncoder.encode(params[0], "UTF-8");
                URL url = new URL("https://maps.google.com/maps/api/geocode/json?key=YOUR_GEOCODING_API_KEY&ka&sensor=false&address=" + address);

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestMethod("GET");

                int responseCode = urlConnection.getResponseCode();
                // Only an HTTP 200 body is read; any other code falls through to return null.
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());

                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder jsonData = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {

                        jsonData.append(line);

                    }
                    inputStream.close();
                    try {
                        JSONObject jsonObject = new JSONObject(jsonData.toString());
                        // Only the first match is used, taking lat and lng from its
                        // geometry.location; an empty results array returns null.
                        if (((JSONArray) jsonObject.get("results")).length() > 0) {
                            double dest_lng = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng");
                            double dest_lat = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat");
                            return new LatLng(dest_lat, dest_lng);
                        } else return null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Reached on a non-200 response, a JSON parse error or any exception during the
            // request, all of which the caller treats as not found.
            return null;
        }

        @Override
        protected void onPostExecute(LatLng location) {
            super.onPostExecute(location);
            // Runs on the UI thread; a null result leaves the screen open with an error snackbar
            // so the user can search again.
            llProgressLink.setVisibility(View.INVISIBLE);
            if (location != null) {
                finishTask(location);
            } else
                showSnackBar(getString(R.string.error_finding_loc));
        }

    }

    public void showSnackBar(String message) {
        // Anchored to the coordinator layout, with the message text forced to white.
        final Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

}
