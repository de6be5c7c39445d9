/*
 * Runs as a background service that tracks the device location and, on a repeating timer, decides
 * whether to post a notification listing nearby benefit deals. Fused location fixes go into the
 * static mCurrentLocation and into preferences. TimeDisplayTimerTask posts each tick to the
 * main-thread handler, which samples home and office points at fixed hours. When the app is in the
 * background and the user is logged in, the tick checks distance rules against stored points; if
 * they pass, getNearestDeals fetches server deals, optionally merged by callDineOutAPI with a
 * second external API, and the callback posts the notification and records the spot in a rotating
 * set of three notify points. Thresholds are re-read from preferences on each start command, and
 * all distances are kilometres as returned by getDist.
 */
package com.welneLia.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.activity.DeleteNotificationActivity;
import com.welneLia.activity.NotificationReceiveActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.Constant;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.CheckLiveAPIs;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.NotificationDealList;
import com.welneLia.entity.NotificationDeals;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.StoredLocation;
import com.welneLia.utils.HMacMD5Generator;
import com.welneLia.utils.Logout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fixes arrive through mLocationCallback, which hands them to the LocationListener method
 * onLocationChanged; the service itself also receives the GoogleApiClient connection callbacks.
 */
public class LocationNotifyServiceOld extends Service implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Static and public, so the latest fix is shared with other code in the process and outlives
     * one service instance; it is null until the first fix, and each tick skips all location work
     * while it stays null.
     */
    public static Location mCurrentLocation = null;
    /**
     * Maximum distance in kilometres at which an external dining result is kept, set from
     * notify_distance given in metres, so the default 200 becomes 0.2; a value of zero or less
     * stops every tick from notifying.
     */
    public double NOTIFY_DISTANCE;
    /**
     * Timer period in milliseconds from notify_frequency in seconds, so the default 120 gives
     * 120000; it is used only when the timer is first scheduled, and a tick posts nothing unless
     * it is above zero.
     */
    public long NOTIFY_INTERVAL;
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    /**
     * Smallest deal distance seen so far in kilometres; it starts at 5000, is only ever lowered
     * across notifications, and is sent as min_dist to the tapped and dismissed activities.
     */
    double minDist = 5000;
    /**
     * Largest deal distance seen so far; it starts at 0, is only ever raised, and is sent as
     * max_dist.
     */
    double maxDist = 0;
    /**
     * Minimum distance in kilometres from the nearest of the three recorded notify points before
     * another notification may be posted; the default 300 m gives 0.3.
     */
    double MIN_LAST_NOTIFY_DIST;
    /**
     * Required distance in kilometres from the learned home point; the default 500 m gives 0.5.
     */
    double MIN_HOME_DIST;
    /**
     * Required distance in kilometres from the learned office point; the default 500 m gives 0.5.
     */
    double MIN_OFFICE_DIST;
    /**
     * Upper bound on movement between two ticks in kilometres, default 0.1; deals are looked up
     * only when the current fix is this close to the previous tick's, so the user must be roughly
     * stationary.
     */
    double MIN_DIST_FROM_LAST_CHECKED_LOC;
    private static final String TAG = "LocationNotifyService";
    /**
     * Created while the service object is built on the main thread, so every tick posted to it
     * runs there rather than on the Timer thread; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    private SharedPreferences prefs;
    private DBController databaseController;
    private List<DealDetails> dealDetailsList;
    private ArrayList<StoredLocation> storedLocations;
    /**
     * Background update interval in milliseconds; the initial five minutes is replaced in
     * onStartCommand from background_interval, given in seconds.
     */
    private int BACKGROUND_INTERVAL = 5 * 60 * 1000;   // 5 min.
    /**
     * Foreground update interval in milliseconds; onStartCommand replaces it from
     * foreground_interval in seconds, so the default 5 gives 5000.
     */
    private int FOREGROUND_INTERVAL = 5 * 1000;
    /**
     * Passes only the last fix of each delivered batch to onLocationChanged, dropping earlier
     * fixes in the same batch; onDestroy must pass this same instance to removeLocationUpdates to
     * cancel the request.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(final LocationResult locationResult) {
            //Location has changed
            onLocationChanged(locationResult.getLastLocation());
        }
    };

    /**
     * Uses the background interval for both normal and fastest rate. onStartCommand later
     * overwrites both intervals and the priority, so these values matter only until then.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(BACKGROUND_INTERVAL);
        mLocationRequest.setFastestInterval(BACKGROUND_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Opens the preferences and database used throughout and loads the stored location table. The
     * location request is created only when Play services report success, and every later use of
     * mLocationRequest sits behind the same check.
     */
    @Override
    public void onCreate() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        databaseController = new DBController(LocationNotifyServiceOld.this);
        storedLocations = databaseController.getAllDataFromLocTable();
        String lastLatitude = prefs.getString("last_lat", "");
        String lastLongitude = prefs.getString("last_long", "");
        String lastNotifyLatitude = prefs.getString("last_notify_location_lat", "");
        String lastNotifyLongitude = prefs.getString("last_notify_location_long", "");
        String secondLastNotifyLatitude = prefs.getString("second_last_notify_location_lat", "");
        String secondLastNotifyLongitude = prefs.getString("second_last_notify_location_long", "");
        String thirdLastNotifyLatitude = prefs.getString("third_last_notify_location_lat", "");
        String thirdLastNotifyLongitude = prefs.getString("third_last_notify_location_long", "");
        int lastNotifyLocationUpdatedCount = prefs.getInt("last_notify_location_updated_count", 0);
        int locationSetting = prefs.getInt("location_setting", 0);
        String homeLat = prefs.getString("homeLat", "");
        String homeLong = prefs.getString("homeLong", "");
        String officeLat = prefs.getString("officeLat", "");
        String officeLong = prefs.getString("officeLong", "");
        String cur_lat = prefs.getString("curLat", "");
        String cur_long = prefs.getString("curLong", "");


        // create the location request
        if (isGooglePlayServicesAvailable()) {
            // Without Play services mLocationRequest stays null; onStartCommand then skips all
            // location setup under the same check.
            createLocationRequest();
        }
    }

    /**
     * Runs on every start request and re-reads all thresholds. The timer is created only on the
     * first call, so a changed notify_frequency takes effect only after the service is destroyed
     * and started again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //Reset location setting to 0
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("location_setting", 0);
        editor.apply();
        // notify_frequency is in seconds; the default 120 gives a 120000 ms tick.
        NOTIFY_INTERVAL = prefs.getInt("notify_frequency", 2 * 60) * 1000;
        // Preference distances are metres; dividing by 1000D gives kilometres, the unit getDist
        // returns, and the D suffix keeps floating-point division, so 200 becomes 0.2 rather than
        // 0.
        NOTIFY_DISTANCE = prefs.getInt("notify_distance", 200) / 1000D;
        MIN_LAST_NOTIFY_DIST = prefs.getInt("min_last_notify_dist", 300) / 1000D;
        MIN_HOME_DIST = prefs.getInt("min_home_dist", 500) / 1000D;
        MIN_OFFICE_DIST = prefs.getInt("min_office_dist", 500) / 1000D;
        MIN_DIST_FROM_LAST_CHECKED_LOC = prefs.getInt("min_last_checked_loc_dist", 100) / 1000D;
        // Both intervals are stored in seconds; with defaults the foreground rate is 5000 ms and
        // the background rate 300000 ms.
        FOREGROUND_INTERVAL = prefs.getInt("foreground_interval", 5) * 1000;
        BACKGROUND_INTERVAL = prefs.getInt("background_interval", 5 * 60) * 1000;

        if (isGooglePlayServicesAvailable()) {
            // Foreground or background is decided once per start command. The chosen interval
            // stays in force until another start command runs while the client is connected.
            if (!isAppIsInBackground(this)) {
                mLocationRequest.setInterval(FOREGROUND_INTERVAL);
                mLocationRequest.setFastestInterval(FOREGROUND_INTERVAL);
            } else {
                mLocationRequest.setInterval(BACKGROUND_INTERVAL);
                mLocationRequest.setFastestInterval(BACKGROUND_INTERVAL);
            }

            // Replaces the high-accuracy priority set in createLocationRequest.
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            // The client is built and connected once, and onConnected then starts updates. If the
            // client exists but is still connecting, nothing happens here, and onConnected later
            // uses the updated request.
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
                mGoogleApiClient.connect();
            } else if (mGoogleApiClient.isConnected()) {
                // Requesting again with the same callback replaces the earlier request, so the
                // newly chosen interval applies.
                startLocationUpdates();
            }
        }
        if (mTimer == null) {
            mTimer = new Timer();
            // Ticks start immediately at a fixed rate. A non-positive interval falls back to two
            // minutes because scheduleAtFixedRate rejects a zero or negative period, though such
            // ticks post no notification.
            mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, NOTIFY_INTERVAL > 0 ? NOTIFY_INTERVAL : 2 * 60 * 1000);
        }
        // Returns the base class's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops ticks, drops tick work already posted, removes location updates and disconnects, so no
     * tick runs against a destroyed service.
     */
    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Passing null removes every pending tick the timer posted.
        mHandler.removeCallbacksAndMessages(null);
        if (mGoogleApiClient != null) {
            // Uses the same mLocationCallback instance that startLocationUpdates registered.
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
        super.onDestroy();
    }

    /**
     * True only for ConnectionResult.SUCCESS; any other status counts as unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Called once connect completes; starts updates with whatever interval onStartCommand last set
     * on mLocationRequest.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected - isConnected ...............: " + mGoogleApiClient.isConnected());
        startLocationUpdates();
    }

    /**
     * Requests location updates from the fused location provider.
     */
    @SuppressLint("MissingPermission")
    protected void startLocationUpdates() {
        try {
            // Either fine or coarse permission is enough. With neither, no updates are requested,
            // no fix arrives, and ticks do nothing.
            if (ActivityCompat.checkSelfPermission(LocationNotifyServiceOld.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(LocationNotifyServiceOld.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();

            SettingsClient settingsClient = LocationServices.getSettingsClient(LocationNotifyServiceOld.this);
            // The returned task is not observed, so updates are requested whatever the settings
            // check reports.
            settingsClient.checkLocationSettings(locationSettingsRequest);
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(LocationNotifyServiceOld.this);
            // Callbacks are delivered on the looper of the thread making this call.
            fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

            Log.d(TAG, "Location update started ..............: ");
        } catch (IllegalStateException e) {
            Log.d("locationUpdateException", "" + e.toString());
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Connection failed: " + connectionResult.toString());
    }


    /**
     * Stores the fix in the static field read by the tick and by callDineOutAPI, and copies it
     * into curLat and curLong as strings.
     */
    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("curLat", mCurrentLocation.getLatitude() + "");
        editor.putString("curLong", mCurrentLocation.getLongitude() + "");
        editor.apply();
    }


    /**
     * Runs on the Timer thread but only posts work to mHandler. All checks, preference writes and
     * notification building therefore happen on the main thread, one tick at a time.
     */
    class TimeDisplayTimerTask extends TimerTask {

        @Override
        public void run() {
            // run on the handler's thread
            mHandler.post(() -> {
                // Home and office sampling runs whenever a fix exists, regardless of login, app
                // state or the notify settings below.
                if (mCurrentLocation != null) {
                    checkTime();
                }
                // A notification needs a positive distance and interval, the app out of the
                // foreground, a logged-in user and a known fix.
                if (NOTIFY_DISTANCE > 0 && NOTIFY_INTERVAL > 0) {
                    if (isAppIsInBackground(LocationNotifyServiceOld.this)) {
                        if (prefs.getBoolean("login", false)) {
                            if (mCurrentLocation != null) {
                                double latitude = mCurrentLocation.getLatitude();
                                double longitude = mCurrentLocation.getLongitude();
                                // A missing stored point counts as 1 km away, which passes the
                                // matching threshold whenever that threshold is 1 km or less, as
                                // the defaults are.
                                double distFromLastNotifyLat = 1.0;
                                double distFromSecondLastNotifyLat = 1.0;
                                double distFromThirdLastNotifyLat = 1.0;
                                if (!prefs.getString("last_notify_location_lat", "").equalsIgnoreCase("") && !prefs.getString("last_notify_location_long", "").equalsIgnoreCase("")) {
                                    distFromLastNotifyLat = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("last_notify_location_lat", "")), Double.parseDouble(prefs.getString("last_notify_location_long", "")));
                                }
                                // The second and third notify points are checked only while the
                                // nearest found so far is beyond MIN_LAST_NOTIFY_DIST, and the
                                // smallest distance wins. Example with threshold 0.3: last point
                                // 0.8 km away and second 0.2 km away gives 0.2, so the third is
                                // skipped and the check below fails.
                                if (!prefs.getString("second_last_notify_location_lat", "").equalsIgnoreCase("") && !prefs.getString("second_last_notify_location_long", "").equalsIgnoreCase("") && distFromLastNotifyLat > MIN_LAST_NOTIFY_DIST) {
                                    distFromSecondLastNotifyLat = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("second_last_notify_location_lat", "")), Double.parseDouble(prefs.getString("second_last_notify_location_long", "")));
                                    if (distFromLastNotifyLat > distFromSecondLastNotifyLat)
                                        distFromLastNotifyLat = distFromSecondLastNotifyLat;
                                }
                                if (!prefs.getString("third_last_notify_location_lat", "").equalsIgnoreCase("") && !prefs.getString("third_last_notify_location_long", "").equalsIgnoreCase("") && distFromLastNotifyLat > MIN_LAST_NOTIFY_DIST) {
                                    distFromThirdLastNotifyLat = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("third_last_notify_location_lat", "")), Double.parseDouble(prefs.getString("third_last_notify_location_long", "")));
                                    if (distFromLastNotifyLat > distFromThirdLastNotifyLat)
                                        distFromLastNotifyLat = distFromThirdLastNotifyLat;
                                }
                                double distFromHomeLat = 1.0;
                                if (!prefs.getString("homeLat", "").equalsIgnoreCase("") && !prefs.getString("homeLong", "").equalsIgnoreCase("")) {
                                    distFromHomeLat = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("homeLat", "")), Double.parseDouble(prefs.getString("homeLong", "")));
                                }
                                double distFromOfficeLat = 1.0;
                                if (!prefs.getString("officeLat", "").equalsIgnoreCase("") && !prefs.getString("officeLong", "").equalsIgnoreCase("")) {
                                    distFromOfficeLat = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("officeLat", "")), Double.parseDouble(prefs.getString("officeLong", "")));
                                }
                                // All three distance rules must hold and a previous tick's
                                // position must exist. When last_lat is empty, no lookup happens,
                                // but this tick's position is still saved below.
                                if (distFromLastNotifyLat >= MIN_LAST_NOTIFY_DIST && distFromHomeLat >= MIN_HOME_DIST && distFromOfficeLat >= MIN_OFFICE_DIST && !prefs.getString("last_lat", "").equalsIgnoreCase("") && !prefs.getString("last_long", "").equalsIgnoreCase("")) {
                                    // Compared with MIN_DIST_FROM_LAST_CHECKED_LOC; with the 0.1
                                    // default, moving 0.12 km between ticks skips the lookup.
                                    double lastCheckedLocDistance = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("last_lat", "")), Double.parseDouble(prefs.getString("last_long", "")));
                                    // only look for deals once the user has stayed near the last checked location
                                    if (lastCheckedLocDistance <= MIN_DIST_FROM_LAST_CHECKED_LOC) {
                                    // The callback runs when the response arrives, after this tick
                                    // has already saved last_lat and last_long. It uses the
                                    // latitude and longitude captured here, not a later fix.
                                    getNearestDeals(list -> {
                                        StringBuilder textList = new StringBuilder();
                                        // Deduplicates by deal name with all whitespace removed
                                        // and case ignored, so 'Cafe One' and 'cafeone' count
                                        // once. The TreeSet keeps the first one added, in server
                                        // order followed by merged external results.
                                        Set<NotificationDealList> set = new TreeSet<>(
                                                (o1, o2) -> {
                                                    return o1.getDealName().replaceAll("\\s+", "").compareToIgnoreCase(o2.getDealName().replaceAll("\\s+", ""));
                                                }
                                        );
                                        set.addAll(list);
                                        ArrayList<NotificationDealList> bestList = new ArrayList<NotificationDealList>(set);
                                        // Sorts by the reverse of WeightComparator's order, and
                                        // the names shown are taken from the start of that order;
                                        // external results all carry weight 6.
                                        Collections.sort(bestList, Collections.reverseOrder(new NotificationDealList.WeightComparator()));
                                        int bestListCount = 5;
                                        // Builds the body from at most five names, each after the
                                        // first preceded by a comma and newline. minDist and
                                        // maxDist are widened from those five only.
                                        for (int i1 = 0; i1 < bestList.size() && i1 < bestListCount; i1++) {
                                            if (textList.toString().isEmpty()) {
                                                textList.append(bestList.get(i1).getDealName());
                                            } else {
                                                textList.append(", \n");
                                                textList.append(bestList.get(i1).getDealName());
                                            }
                                            if (minDist > bestList.get(i1).getDist()) {
                                                minDist = bestList.get(i1).getDist();
                                            }
                                            if (maxDist < bestList.get(i1).getDist()) {
                                                maxDist = bestList.get(i1).getDist();
                                            }
                                        }
                                        // Counts the deals beyond five: 6 deals give '+ 1 more
                                        // brand near you', and 8 give '+ 3 more brands near you'.
                                        if (bestList.size() > bestListCount) {
                                            if (bestList.size() == bestListCount + 1) {
                                                textList.append("\n").append("+ ").append(bestList.size() - bestListCount).append(" more brand near you");
                                            } else {
                                                textList.append("\n").append("+ ").append(bestList.size() - bestListCount).append(" more brands near you");
                                            }

                                        }
                                        String dealList = textList.toString();
                                        // An empty deal list gives empty text, so nothing is
                                        // posted and no notify point is recorded.
                                        if (!dealList.equalsIgnoreCase("")) {

                                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "my_channel_02")
                                                    .setAutoCancel(true)
                                                    .setSmallIcon(R.drawable.notification_icon)
                                                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                                                    .setContentTitle("Employee benefits near you")
                                                    .setContentText(dealList);

                                            NotificationCompat.BigTextStyle st = new NotificationCompat.BigTextStyle();

                                            st.bigText(dealList);
                                            mBuilder.setStyle(st);

                                            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                                            mBuilder.setVibrate(new long[]{500});
                                            mBuilder.setLights(Color.RED, 3000, 3000);
                                            mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

                                            // The content and delete intents both carry the
                                            // distance range and the displayed text.
                                            Intent intent = new Intent(getApplicationContext(), NotificationReceiveActivity.class);
                                            intent.putExtra("max_dist", maxDist);
                                            intent.putExtra("min_dist", minDist);
                                            intent.putExtra("deal_list", dealList);
                                            // One deal sends its id and API type directly.
                                            // Otherwise ids go into two comma-joined strings by
                                            // API type 0 and 1, and any other type is left out.
                                            if (bestList.size() == 1) {
                                                intent.putExtra("deal_id", bestList.get(0).getDealId());
                                                intent.putExtra("api_type", bestList.get(0).getApiDataType());//0 for welnelia api and 1 dineout api
                                            } else {
                                                // Ids come from every deduplicated deal, including
                                                // those counted only in the '+ more' line.
                                                ArrayList<String> advdeals = new ArrayList<>();
                                                ArrayList<String> dineoutdeals = new ArrayList<>();
                                                for (NotificationDealList notificationDealList : bestList) {
                                                    if (notificationDealList.getApiDataType() == 0) {
                                                        advdeals.add(notificationDealList.getDealId());
                                                    } else if (notificationDealList.getApiDataType() == 1) {
                                                        dineoutdeals.add(notificationDealList.getDealId());
                                                    }
                                                }
                                                intent.putExtra("deal_ids_adv", StringUtils.join(advdeals, ","));
                                                intent.putExtra("deal_ids_dineout", StringUtils.join(dineoutdeals, ","));
                                            }
                                            PendingIntent pendingIntent;
                                            // Request code 0 with FLAG_UPDATE_CURRENT reuses one
                                            // PendingIntent per target activity and replaces its
                                            // extras each time. FLAG_IMMUTABLE is required from
                                            // Android 12 on.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                                                        intent, PendingIntent.FLAG_UPDATE_CURRENT
                                                                | PendingIntent.FLAG_IMMUTABLE);
                                            } else {
                                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                                                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                            }
                                            mBuilder.setContentIntent(pendingIntent);

                                            Intent deleteIntent = new Intent(getApplicationContext(), DeleteNotificationActivity.class);
                                            deleteIntent.putExtra("max_dist", maxDist);
                                            deleteIntent.putExtra("min_dist", minDist);
                                            deleteIntent.putExtra("deal_list", dealList);
                                            // Fires when the user dismisses the notification,
                                            // starting DeleteNotificationActivity with the range
                                            // and text but no deal ids.
                                            mBuilder.setDeleteIntent(PendingIntent.getActivity(getApplicationContext(), 0, deleteIntent,
                                                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0)));

                                            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                            // The channel id matches the one given to the builder.
                                            // Creating an existing channel again does not change
                                            // its importance, so repeating this on every post has
                                            // no further effect on it.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                String channelId = "my_channel_02";
                                                NotificationChannel channel = new NotificationChannel(
                                                        channelId,
                                                        getString(R.string.nearby_noti),
                                                        NotificationManager.IMPORTANCE_HIGH);
                                                mNotificationManager.createNotificationChannel(channel);
                                            }
                                            // A fixed id makes each new notification replace the
                                            // previous one instead of stacking.
                                            mNotificationManager.notify(12345, mBuilder.build());

                                            // The counter cycles 0, 1, 2, 0 and selects which of
                                            // the three notify slots is overwritten, keeping the
                                            // three most recent notify points. Example: count 2
                                            // writes the third slot and stores (2+1)%3 = 0, so the
                                            // next notification overwrites the first.
                                            int updateLocCount = prefs.getInt("last_notify_location_updated_count", 0);
                                            SharedPreferences.Editor editor = prefs.edit();
                                            switch (updateLocCount) {
                                                case 0:
                                                    editor.putString("last_notify_location_lat", "" + latitude);
                                                    editor.putString("last_notify_location_long", "" + longitude);
                                                    editor.putInt("last_notify_location_updated_count", (updateLocCount + 1) % 3);
                                                    editor.apply();
                                                    break;
                                                case 1:
                                                    editor.putString("second_last_notify_location_lat", "" + latitude);
                                                    editor.putString("second_last_notify_location_long", "" + longitude);
                                                    editor.putInt("last_notify_location_updated_count", (updateLocCount + 1) % 3);
                                                    editor.apply();
                                                    break;
                                                case 2:
                                                    editor.putString("third_last_notify_location_lat", "" + latitude);
                                                    editor.putString("third_last_notify_location_long", "" + longitude);
                                                    editor.putInt("last_notify_location_updated_count", (updateLocCount + 1) % 3);
                                                    editor.apply();
                                                    break;
                                                default:
                                            }

                                        }
                                    }, latitude, longitude);
                                    }

                                }
                                // Saved on every qualifying tick, whether or not a lookup ran, so
                                // the next tick measures movement from here.
                                SharedPreferences.Editor updatePrefs = prefs.edit();
                                updatePrefs.putString("last_lat", "" + latitude);
                                updatePrefs.putString("last_long", "" + longitude);
                                updatePrefs.apply();

                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the combined deal list. It is called only on success paths, so a failed or
     * unparseable server response produces no callback.
     */
    public interface VolleyCallback {
        void onSuccess(ArrayList<NotificationDealList> result);
    }

    /**
     * Sends lat and long through getParams with the stored token as a header. With zero retries
     * and a 120 s timeout, a failure just skips this tick's notification; otherwise the list goes
     * to the callback, merged through callDineOutAPI when the stored live flag is true.
     */
    public void getNearestDeals(final VolleyCallback callback, final double lat, final double lng) {
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        StringRequest getRequest = new StringRequest(URLConstant.get().GET_NEAREST_DEALS_FOR_NOTIFICATION,
                response -> {
                    try {
                        // A JSON syntax error here is caught below and ends the lookup without
                        // calling the callback.
                        NotificationDeals notificationDeals = new Gson().fromJson(response, new TypeToken<NotificationDeals>() {
                        }.getType());
                        // third_party_live_data holds JSON for CheckLiveAPIs. If it is empty,
                        // fails to parse, or its live flag is false or null, the server list goes
                        // to the callback unchanged.
                        if (!prefs.getString("third_party_live_data", "").isEmpty()) {

                            CheckLiveAPIs checkLiveAPIs = null;
                            try {
                                checkLiveAPIs = new Gson().fromJson(prefs.getString("third_party_live_data", ""), new TypeToken<CheckLiveAPIs>() {
                                }.getType());
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (checkLiveAPIs != null && checkLiveAPIs.getDineout().getLive() != null && checkLiveAPIs.getDineout().getLive()) {
                                callDineOutAPI(notificationDeals.getNotificationDealLists(), callback);
                            } else {
                                callback.onSuccess(notificationDeals.getNotificationDealLists());
                            }
                        } else {
                            callback.onSuccess(notificationDeals.getNotificationDealLists());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                },
                error -> {

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("lat", String.valueOf(lat));
                params.put("long", String.valueOf(lng));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                String token = prefs.getString("authentication_token", "");
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", token);
                return params;
            }
        };
        // 120 s timeout, zero retries, backoff multiplier 1.
        getRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(120),
                0,
                1f));
        // Caching is off so each tick asks the server afresh.
        getRequest.setShouldCache(false);
        requestQueue.add(getRequest);
    }

    /**
     * Queries a second, external dining API near the current fix and keeps bookable places that
     * have a qualifying offer within NOTIFY_DISTANCE. It appends them to ndList in place and
     * passes ndList on. Both the success and error paths call back, so server deals still reach
     * the notification if this request fails. It reads mCurrentLocation directly, not the
     * coordinates the tick captured.
     */
    public void callDineOutAPI(final ArrayList<NotificationDealList> ndList, final VolleyCallback callback) {

        String area = "";

        //child zones are searched as delhi
        if (Constant.childZoneList.contains(prefs.getString("zone", "").toUpperCase())) {
            area = "delhi";
        } else {
            // Other zones are sent lower-cased; an empty zone gives an empty city_name.
            area = prefs.getString("zone", "").toLowerCase();
        }
        StringBuilder sb = new StringBuilder("");
        try {
            sb.append("city_name").append("=").append(URLEncoder.encode(area, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("&lat").append("=").append(mCurrentLocation.getLatitude())
                .append("&long").append("=").append(mCurrentLocation.getLongitude())
                .append("&sortby").append("=").append("geo_distance_asc")
                .append("&limit").append("=").append(10)
                .append("&start").append("=").append(0);
        // Holds the query values in the same insertion order, which LinkedHashMap preserves in the
        // JSON. The hash header is computed from that JSON, so these keys and values must stay in
        // step with the query built above.
        Map<String, String> idsMap = new LinkedHashMap<>();
        idsMap.put("city_name", area);
        idsMap.put("lat", "" + mCurrentLocation.getLatitude());
        idsMap.put("long", "" + mCurrentLocation.getLongitude());
        idsMap.put("sortby", "geo_distance_asc");
        idsMap.put("limit", "10");
        idsMap.put("start", "0");
        String json = new Gson().toJson(idsMap);
        String hashKey = HMacMD5Generator.generateHMacMD5key(json);
        String dineoutURL = sb.toString();
        RequestQueue requestQueue = ((ACApplication) getApplication()).getExternalRequestQueue();
        // Uses the application's external request queue, separate from the queue the server
        // request uses.
        JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, dineoutURL, null, response -> {
            List<NotificationDealList> diningList = new ArrayList<>();
            try {
                // A false status leaves diningList empty, so ndList is passed on unchanged.
                boolean status = response.getBoolean("status");
                if (status) {
                    JSONArray output_params = response.getJSONArray("output_params");
                    for (int i = 0; i < output_params.length(); i++) {
                        JSONObject dinnerObj = (JSONObject) output_params.get(i);
                        // Only places whose booking_enable reads 'true', in any case, are
                        // considered.
                        if (!dinnerObj.isNull("booking_enable") && dinnerObj.getString("booking_enable").equalsIgnoreCase("true")) {
                            // Places whose profile name contains this fixed hotel name are
                            // skipped.
                            if (!dinnerObj.getString("profile_name").contains("Naya - Anya Hotel")) {
                                NotificationDealList notificationDealList = new NotificationDealList();
                                notificationDealList.setDealId(dinnerObj.getString("r_id"));
                                notificationDealList.setDealName(dinnerObj.getString("profile_name"));
                                List<OfferDetails> offFinalList = new ArrayList<>();
                                if (dinnerObj.has("offers") && !dinnerObj.isNull("offers")) {
                                    JSONArray offerArray = dinnerObj.getJSONArray("offers");
                                    for (int j = 0; j < offerArray.length(); j++) {
                                        OfferDetails offerDetails = new OfferDetails();
                                        String offer_str = (String) offerArray.get(j);
                                        // Each offer is a code and a text separated by '##'. An
                                        // offer without the separator throws
                                        // ArrayIndexOutOfBoundsException on offerArray2[1], which
                                        // is caught and skips only that offer.
                                        String[] offerArray2 = offer_str.split("##");
                                        try {
                                            // An offer qualifies if its code is neither doplus nor
                                            // gp, its text has no 'smart pay', and it mentions
                                            // buffet or contains '%'. Example: 'x##20% off'
                                            // qualifies, but 'x##Flat 20% cashback' is cut to an
                                            // empty string by removeString and dropped.
                                            if (!offerArray2[0].equalsIgnoreCase("doplus")
                                                    && !offerArray2[0].equalsIgnoreCase("gp")
                                                    && !offerArray2[1].toLowerCase().contains("smart pay")
                                                    && ((offerArray2[1].toLowerCase().contains("buffet") || offerArray2[1].contains("%")))) {
                                                if (!removeString(offerArray2[1]).isEmpty()) {
                                                    // Only the number of entries added is read later, as
                                                    // the gate on offFinalList size.
                                                    offFinalList.add(offerDetails);
                                                }
                                            }
                                        } catch (ArrayIndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // A place needs at least one qualifying offer and a non-empty
                                // lat_lng in the form 'lat,lng'.
                                if (!dinnerObj.isNull("lat_lng") && offFinalList.size() > 0 && !dinnerObj.getString("lat_lng").isEmpty()) {
                                    String[] latlongs = dinnerObj.getString("lat_lng").split(",");
                                    double deal_lat = Double.parseDouble(latlongs[0].trim());
                                    double deal_lng = Double.parseDouble(latlongs[1].trim());
                                    final double dist = getDist(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), deal_lat, deal_lng);
                                    // Kept only within NOTIFY_DISTANCE; with the default 0.2 km, a
                                    // place 0.25 km away is dropped. Kept places get API type 1
                                    // and weight 6.
                                    if (dist <= NOTIFY_DISTANCE) {
                                        notificationDealList.setDist(dist);
                                        notificationDealList.setApiDataType(1);
                                        notificationDealList.setWeight(6);
                                        diningList.add(notificationDealList);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a JSONException stops the loop part way, places collected before it are still
            // appended.
            ndList.addAll(diningList);
            callback.onSuccess(ndList);
        }, error -> {
            // On a network or HTTP error the server list alone is passed on.
            callback.onSuccess(ndList);

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Auth-id", "YOUR_AUTH_ID");
                params.put("Auth-key", "YOUR_AUTH_KEY");
                params.put("Hash-key", hashKey);
                return params;
            }
        };
        getRequest.setShouldCache(false);
        requestQueue.add(getRequest);
    }

    /**
     * Haversine distance on a sphere of radius 6371000 m, rounded up to a whole metre and returned
     * in kilometres; a null prevLatLng gives 0. Example: points 0.0009 degrees of latitude apart
     * give about 100.08 m, rounded up to 101 and returned as 0.101.
     */
    public double getDist(LatLng prevLatLng, double currentLatitude,
                          double currentLongitude) {
        double distance;
        if (prevLatLng != null) {
            double latDiff = Math.toRadians(currentLatitude
                    - prevLatLng.latitude);
            double lngDiff = Math.toRadians(currentLongitude
                    - prevLatLng.longitude);
            double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2)
                    + Math.cos(Math.toRadians(currentLatitude))
                    * Math.cos(Math.toRadians(prevLatLng.latitude))
                    * Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

            distance = 6371000 * c; // Meter
            // Rounding up means any non-zero separation counts as at least 1 m.
            distance = Math.ceil(distance);
        } else {
            distance = 0;
        }
        return distance / 1000;
    }

    /**
     * Samples a home point in the first 15 minutes of hours 0, 2 and 4, and an office point in the
     * same window of hours 13, 15 and 17, by device local time. Each tick in a window adds one
     * sample, so the default two-minute interval gives roughly eight per window.
     */
    public void checkTime() {
        Calendar rightNow = Calendar.getInstance();
        int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
        int currentMinute = rightNow.get(Calendar.MINUTE);
        if (currentHour == 0) {
            if (currentMinute <= 15) {
                // The sample is recorded before the preferred point is re-read, so the current
                // tick already counts toward the choice.
                checkHomeOfficeLoc(0);
                editHomeLoc();
            }
        } else if (currentHour == 2) {
            if (currentMinute <= 15) {
                checkHomeOfficeLoc(0);
                editHomeLoc();
            }
        } else if (currentHour == 4) {
            if (currentMinute <= 15) {
                checkHomeOfficeLoc(0);
                editHomeLoc();
            }
        } else if (currentHour == 13) {
            if (currentMinute <= 15) {
                checkHomeOfficeLoc(1);
                editOfficeLoc();
            }
        } else if (currentHour == 15) {
            if (currentMinute <= 15) {
                checkHomeOfficeLoc(1);
                editOfficeLoc();
            }
        } else if (currentHour == 17) {
            if (currentMinute <= 15) {
                checkHomeOfficeLoc(1);
                editOfficeLoc();
            }
        }
    }

    /**
     * Clusters samples within 0.05 km (50 m). The first stored row of the requested kind within
     * that distance has its count incremented and the method returns; otherwise a new row with
     * count 1 is inserted. locFlag 0 means home, and any other value means office.
     */
    public void checkHomeOfficeLoc(int locFlag) {
        storedLocations = databaseController.getAllDataFromLocTable();
        if (locFlag == 0) {
            // storedLocations is reloaded from the database on each call, so rows inserted by
            // earlier ticks are matched here.
            if (storedLocations.size() != 0) {
                for (StoredLocation loc : storedLocations) {
                    if (loc.getHomeCount() > 0) {
                        double storedLocDist = getDist(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), Double.parseDouble(loc.getHomeLat()), Double.parseDouble(loc.getHomeLong()));
                        // Rows are matched in list order, so a sample near two stored points
                        // increments only the first.
                        if (storedLocDist <= 0.05) {
                            databaseController.updateHomeLocCount(loc.getId());
                            return;
                        }
                    }
                }
            }
            // Reached when no row matched, including when the table is empty.
            StoredLocation newLoc = new StoredLocation();
            newLoc.setHomeLat(mCurrentLocation.getLatitude() + "");
            newLoc.setHomeLong(mCurrentLocation.getLongitude() + "");
            newLoc.setHomeCount(1);
            databaseController.insertDataToLocTable(newLoc);
        } else {
            if (storedLocations.size() != 0) {
                for (StoredLocation loc : storedLocations) {
                    if (loc.getOfficeCount() > 0) {
                        double storedLocDist = getDist(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), Double.parseDouble(loc.getOfficeLat()), Double.parseDouble(loc.getOfficeLong()));
                        if (storedLocDist <= 0.05) {
                            databaseController.updateOfficeLocCount(loc.getId());
                            return;
                        }
                    }
                }
            }
            StoredLocation newLoc = new StoredLocation();
            newLoc.setOfficeLat(mCurrentLocation.getLatitude() + "");
            newLoc.setOfficeLong(mCurrentLocation.getLongitude() + "");
            newLoc.setOfficeCount(1);
            databaseController.insertDataToLocTable(newLoc);
        }
    }

    /**
     * Copies the home point with the highest count into homeLat and homeLong, which the tick's
     * MIN_HOME_DIST check reads; a count of zero leaves them untouched.
     */
    public void editHomeLoc() {
        StoredLocation stLoc = databaseController.getMaxHomeLocCount();
        if (stLoc.getHomeCount() > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("homeLat", stLoc.getHomeLat());
            editor.putString("homeLong", stLoc.getHomeLong());
            editor.apply();
        }
    }

    /**
     * Copies the office point with the highest count into officeLat and officeLong for the
     * MIN_OFFICE_DIST check; a count of zero leaves them untouched.
     */
    public void editOfficeLoc() {
        StoredLocation stLoc = databaseController.getMaxOfficeLocCount();
        if (stLoc.getOfficeCount() > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("officeLat", stLoc.getOfficeLat());
            editor.putString("officeLong", stLoc.getOfficeLong());
            editor.apply();
        }
    }

    /**
     * When the app's task is removed, schedules this service to restart one second later through a
     * one-shot PendingIntent with request code 1. ELAPSED_REALTIME does not wake the device, so
     * the restart may wait until the device is awake.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        PendingIntent restartServicePendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmService.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000,
                restartServicePendingIntent);
        String font_corporate_id = prefs.getString("font_corporate_id", "");
        // Only the corporate id '450' triggers a logout on task removal; every other value,
        // including empty, falls through.
        switch (font_corporate_id) {
            case "450":// log out when the app's task is removed
                ACApplication application = (ACApplication) getApplication();
                Logout.userLogout(LocationNotifyServiceOld.this, prefs, application);
                break;
        }

        super.onTaskRemoved(rootIntent);
    }


    /**
     * Returns false only when a process at IMPORTANCE_FOREGROUND lists this package. A null
     * process list, or no such process, counts as background.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                // A foreground process whose package list includes this package name is enough,
                // even if it also hosts other packages.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Trims a cashback tail: text that mentions cashback in any case is cut before its last '+',
     * or emptied if it has none, and other text is returned unchanged. Example: '25% off + 10%
     * cashback' becomes '25% off ' and 'Flat cashback' becomes an empty string.
     */
    public String removeString(String dealDescription) {
        if (dealDescription.toLowerCase().contains("cashback")) {
            if (dealDescription != null && dealDescription.length() > 0) {
                int index = dealDescription.lastIndexOf("+");
                if (index != -1) {
                    dealDescription = dealDescription.substring(0, index);
                } else {
                    dealDescription = "";
                }
            }
        }
        return dealDescription;
    }
}
