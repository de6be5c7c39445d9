/*
 * Runs as a started service that follows the device's location through the fused location provider
 * and, on a repeating timer, decides whether to fetch nearby deals from a server and post one
 * notification listing them. onStartCommand reloads distance and interval thresholds from the
 * default SharedPreferences and picks a foreground or background update interval. It then checks
 * location settings and only starts updates if that check succeeds. Each fix lands in the static
 * mCurrentLocation and in prefs. Each timer tick runs on the main-thread handler: in fixed hourly
 * windows it records the position as a home or office candidate in the database and copies the
 * most-counted candidate into prefs. When the app is in the background and the user is logged in,
 * it calls the deals endpoint only if the position is far enough from the last three notified
 * points, home and office, yet close to the previous tick's position. Notified positions rotate
 * through three pref slots.
 */
package com.welneLia.service;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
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
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.request.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.activity.DeleteNotificationActivity;
import com.welneLia.activity.NotificationReceiveActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.NotificationDealList;
import com.welneLia.entity.NotificationDeals;
import com.welneLia.entity.StoredLocation;
import com.welneLia.utils.Logout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the Play services LocationListener, but updates actually arrive through the
 * LocationCallback built in onStartCommand, which forwards each batch's newest fix to
 * onLocationChanged.
 */
public class LocationNotifyService extends Service implements LocationListener {

    /**
     * Receives the parsed deal list from getNearestDeals; it is only invoked after a successful
     * JSON parse, never on a network error or a parse failure.
     */
    public interface VolleyCallback {
        void onSuccess(ArrayList<NotificationDealList> result);
    }


    private static final String TAG = "LocationNotifyService";
    /**
     * Timer period in milliseconds, derived from the notify_frequency pref given in seconds; a
     * value of zero or less also makes each tick skip the deals check.
     */
    public long NOTIFY_INTERVAL;
    /**
     * Distance pref converted from metres to km; within this code it is only tested for being
     * above zero, as an on/off switch for the deals check.
     */
    public double NOTIFY_DISTANCE;
    /**
     * These four thresholds are in km and are set from metre prefs in onStartCommand: with the
     * defaults 300, 500, 500 and 100 m they become 0.3, 0.5, 0.5 and 0.1. Until the first start
     * command they are 0.
     */
    double MIN_LAST_NOTIFY_DIST;
    double MIN_HOME_DIST;
    double MIN_OFFICE_DIST;
    double MIN_DIST_FROM_LAST_CHECKED_LOC;
    /**
     * Running extremes of deal distances put into notification extras. They are never reset, so
     * each notification carries the smallest and largest distance seen among the listed deals
     * since this service instance was created.
     */
    double minDist = 5000;
    double maxDist = 0;

    /**
     * Created during service construction, which happens on the main thread, so the timer task's
     * posts run on the main looper rather than on the Timer's own thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    private SharedPreferences prefs;
    /**
     * Static, so the last fix outlives a service instance within the same process; null until the
     * first location update arrives.
     */
    public static Location mCurrentLocation;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private DBController databaseController;
    private ArrayList<StoredLocation> storedLocations;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Both intervals are in milliseconds and are overwritten from the background_interval and
     * foreground_interval prefs (in seconds) on every start command.
     */
    private int BACKGROUND_INTERVAL = 5 * 60 * 1000;
    private int FOREGROUND_INTERVAL = 5 * 1000;


    @Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; the service only works when started.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer, dropping queued handler posts and removing location updates
        // together ensure no tick or callback touches this instance after it is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // A null token removes every pending post, including a timer tick that was queued but has
        // not run yet.
        mHandler.removeCallbacksAndMessages(null);
        if (fusedLocationClient != null && mLocationCallback != null) {
            fusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    /**
     * Initial request only; onStartCommand later replaces both the interval and the priority
     * before updates are requested.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(BACKGROUND_INTERVAL);
        mLocationRequest.setFastestInterval(BACKGROUND_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    @Override
    public void onCreate() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        databaseController = new DBController(this);
        // Loads all stored home/office candidate rows; checkHomeOfficeLoc reloads them before each
        // use.
        storedLocations = databaseController.getAllDataFromLocTable();
        prefs.getString("last_lat", "");
        prefs.getString("last_long", "");
        prefs.getString("last_notify_location_lat", "");
        prefs.getString("last_notify_location_long", "");
        prefs.getString("second_last_notify_location_lat", "");
        prefs.getString("second_last_notify_location_long", "");
        prefs.getString("third_last_notify_location_lat", "");
        prefs.getString("third_last_notify_location_long", "");
        prefs.getInt("last_notify_location_updated_count", 0);
        prefs.getInt("location_setting", 0);
        prefs.getString("homeLat", "");
        prefs.getString("homeLong", "");
        prefs.getString("officeLat", "");
        prefs.getString("officeLong", "");
        prefs.getString("curLat", "");
        prefs.getString("curLong", "");

        // mLocationRequest stays null without Play services; onStartCommand repeats this check
        // before touching it.
        if (isGooglePlayServicesAvailable()) {
            createLocationRequest();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        final SharedPreferences.Editor editor = prefs.edit();
        // Resets the location_setting flag to 0 on every start.
        editor.putInt("location_setting", 0);
        editor.apply();

        // Cast to long before multiplying so the product is computed in long: the default 120 s
        // gives 120000 ms.
        NOTIFY_INTERVAL = 1000 * (long) prefs.getInt("notify_frequency", 120);
        // The double cast keeps the division fractional: the default 200 m gives 0.2 km instead of
        // integer 0.
        NOTIFY_DISTANCE = 1.0 * (double) prefs.getInt("notify_distance", 200) / 1000; // in Km

        MIN_LAST_NOTIFY_DIST = 1.0 * (double) prefs.getInt("min_last_notify_dist", 300) / 1000; // in Km
        MIN_HOME_DIST = 1.0 * (double) prefs.getInt("min_home_dist", 500) / 1000; // in Km
        MIN_OFFICE_DIST = 1.0 * (double) prefs.getInt("min_office_dist", 500) / 1000; // in Km
        MIN_DIST_FROM_LAST_CHECKED_LOC = 1.0 * (double) prefs.getInt("min_last_checked_loc_dist", 100) / 1000; // in Km

        // Seconds to milliseconds in int arithmetic: the default 5 gives 5000 ms and the
        // background default 300 gives 300000 ms.
        FOREGROUND_INTERVAL = 1000 * prefs.getInt("foreground_interval", 5);
        BACKGROUND_INTERVAL = 1000 * prefs.getInt("background_interval", 5 * 60);

        // Without Play services none of the location setup runs, so mCurrentLocation is only set
        // if an earlier instance in this process stored a fix, and the timer ticks do nothing
        // beyond that check.
        if (isGooglePlayServicesAvailable()) {
            // Foreground or background is sampled once per start command; the interval is not
            // revisited when the app changes state later.
            if (!isAppIsInBackground(this)) {
                mLocationRequest.setInterval(FOREGROUND_INTERVAL);
                mLocationRequest.setFastestInterval(FOREGROUND_INTERVAL);
            } else {
                mLocationRequest.setInterval(BACKGROUND_INTERVAL);
                mLocationRequest.setFastestInterval(BACKGROUND_INTERVAL);
            }
            // Balanced power replaces the high-accuracy priority set in createLocationRequest.
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Removes the previous instance-level callback before a new one replaces it, so
            // repeated start commands do not stack several active update streams.
            if (fusedLocationClient != null && mLocationCallback != null) {
                fusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

            // Only writes the cached fix to curLat/curLong prefs; it does not set
            // mCurrentLocation, so the timer's deal and home/office checks wait for the first real
            // update.
            fetchLastLocation();

            // Null results are ignored; otherwise only the newest location of each batch is used.
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult != null) {
                        onLocationChanged(locationResult.getLastLocation());
                    }
                }
            };

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            // Updates are requested from the success listener of this settings check, not here.
            checkLocationSetting(builder);
        }

        // periodically check for nearby deals and notify the user
        if (mTimer == null) {
            mTimer = new Timer();
            // The timer is created only once per service instance. A later start updates
            // NOTIFY_INTERVAL but the timer keeps its first period. A notify_frequency of 0 only
            // turns the deals check off: Timer rejects a period of 0 or less, so 120 s runs it.
            mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, NOTIFY_INTERVAL > 0 ? NOTIFY_INTERVAL : 2 * 60 * 1000);
        }
        // Returns the default Service result, which asks the system to recreate the service after
        // it is killed.
        return super.onStartCommand(intent, flags, startId);

    }

    /**
     * On success this starts location updates. On failure, including a failure the user could
     * resolve, it only prints the stack trace and shows no dialog, so no updates are requested
     * until a later start command passes the check.
     */
    private void checkLocationSetting(LocationSettingsRequest.Builder builder) {
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(response -> startLocationUpdates());
        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Any status other than SUCCESS, such as missing, outdated or disabled, counts as unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }


    /**
     * Runs on the Timer thread but posts its whole body to mHandler, so reads of mCurrentLocation
     * and prefs, database writes and notifications all happen on the main thread.
     */
    class TimeDisplayTimerTask extends TimerTask {
        @Override
        public void run() {

            mHandler.post(() -> {
                // The home/office sampling runs whenever a fix exists, regardless of login state,
                // app state or the notify prefs.
                if (mCurrentLocation != null)
                    checkTime();
                if (NOTIFY_DISTANCE > 0) {
                    if (NOTIFY_INTERVAL > 0) {

                        // Deal notifications are only considered when no foreground process of
                        // this package is found and the login pref is true.
                        if (isAppIsInBackground(LocationNotifyService.this) && prefs.getBoolean("login", false)) {
                            if (mCurrentLocation != null) {

                                double latitude = mCurrentLocation.getLatitude();
                                double longitude = mCurrentLocation.getLongitude();

                                // An empty slot defaults to 1 km, which is above the 0.3 km
                                // default threshold, so a missing notified point never blocks a
                                // notification.
                                double dist1 = 1;
                                if (!prefs.getString("last_notify_location_lat", "").equalsIgnoreCase("") && !prefs.getString("last_notify_location_long", "").equalsIgnoreCase("")) {
                                    dist1 = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("last_notify_location_lat", "")), Double.parseDouble(prefs.getString("last_notify_location_long", "")));

                                }
                                // dist ends up as the smallest distance among the notified points
                                // that were examined.
                                double dist = dist1;

                                double dist2 = 1;
                                if (!prefs.getString("second_last_notify_location_lat", "").equalsIgnoreCase("") && !prefs.getString("second_last_notify_location_long", "").equalsIgnoreCase("")) {
                                    // The second and third slots are only measured while dist is
                                    // still above the threshold; once it falls to or below the
                                    // threshold, the check further down fails anyway.
                                    if (dist > MIN_LAST_NOTIFY_DIST) {
                                        dist2 = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("second_last_notify_location_lat", "")), Double.parseDouble(prefs.getString("second_last_notify_location_long", "")));

                                        if (dist1 > dist2) {
                                            dist = dist2;
                                        }
                                    }
                                }

                                double dist3 = 1;
                                if (!prefs.getString("third_last_notify_location_lat", "").equalsIgnoreCase("") && !prefs.getString("third_last_notify_location_long", "").equalsIgnoreCase("")) {
                                    if (dist > MIN_LAST_NOTIFY_DIST) {
                                        dist3 = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("third_last_notify_location_lat", "")), Double.parseDouble(prefs.getString("third_last_notify_location_long", "")));

                                        // Example: distances of 0.8, 0.6 and 0.4 km to the three
                                        // slots leave dist at 0.4 km.
                                        if (dist > dist3) {
                                            dist = dist3;
                                        }
                                    }

                                }

                                // Home and office also default to 1 km when unset; with a home or
                                // office threshold configured above 1 km, an unset point would
                                // block every notification.
                                double dist4 = 1;
                                if (!prefs.getString("homeLat", "").equalsIgnoreCase("") && !prefs.getString("homeLong", "").equalsIgnoreCase("")) {
                                    dist4 = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("homeLat", "")), Double.parseDouble(prefs.getString("homeLong", "")));
                                }
                                double dist5 = 1;
                                if (!prefs.getString("officeLat", "").equalsIgnoreCase("") && !prefs.getString("officeLong", "").equalsIgnoreCase("")) {
                                    dist5 = getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("officeLat", "")), Double.parseDouble(prefs.getString("officeLong", "")));
                                }

                                // if dist is greater than mindist_from_last_notification_loc and from home and office location then only call api again
                                if (dist >= MIN_LAST_NOTIFY_DIST && dist4 >= MIN_HOME_DIST && dist5 >= MIN_OFFICE_DIST) {
                                    // On the first tick after last_lat is cleared, no request is
                                    // made; that tick only records its position further down, so
                                    // the earliest request comes one period later.
                                    if (!prefs.getString("last_lat", "").equalsIgnoreCase("") && !prefs.getString("last_long", "").equalsIgnoreCase("")) {
                                        // Requires the user to have stayed within 0.1 km (by
                                        // default) of the previous tick's position over one timer
                                        // period: moving 80 m passes, moving 150 m does not.
                                        if (getDist(new LatLng(latitude, longitude), Double.parseDouble(prefs.getString("last_lat", "")), Double.parseDouble(prefs.getString("last_long", ""))) <= MIN_DIST_FROM_LAST_CHECKED_LOC) {
                                            // The lambda captures this tick's latitude and
                                            // longitude, so the notified position saved after the
                                            // response is where the request was made, not where
                                            // the user is when it returns.
                                            getNearestDeals(list -> {
                                                StringBuilder input = new StringBuilder();
                                                // Deal names are compared with all whitespace
                                                // removed and case ignored, so "Cafe One" and
                                                // "cafeone" compare as 0. Any other pair is ordered
                                                // alphabetically by that normalised name.
                                                Set<NotificationDealList> set = new TreeSet<>((o1, o2) -> o1.getDealName().replaceAll("\\s+", "").compareToIgnoreCase(o2.getDealName().replaceAll("\\s+", "")));
                                                // When names collide, the TreeSet keeps the first
                                                // such deal in server order and drops the later
                                                // ones.
                                                set.addAll(list);
                                                ArrayList<NotificationDealList> notificationDealLists = new ArrayList<>(set);
                                                // Reversed WeightComparator, so whatever that
                                                // comparator orders last comes first and is listed
                                                // at the top.
                                                Collections.sort(notificationDealLists, Collections.reverseOrder(new NotificationDealList.WeightComparator()));
                                                // Lists at most five names; the first has no
                                                // separator and each later one is preceded by a
                                                // comma and newline, e.g. "A, \nB".
                                                for (int i = 0; i < notificationDealLists.size() && i < 5; i++) {
                                                    if (input.toString().isEmpty()) {
                                                        input.append(notificationDealLists.get(i).getDealName());
                                                    } else {
                                                        input.append(", \n");
                                                        input.append(notificationDealLists.get(i).getDealName());
                                                    }

                                                    // Only the up to five listed deals feed the distance
                                                    // extremes.
                                                    if (minDist > notificationDealLists.get(i).getDist()) {
                                                        minDist = notificationDealLists.get(i).getDist();
                                                    }
                                                    if (maxDist < notificationDealLists.get(i).getDist()) {
                                                        maxDist = notificationDealLists.get(i).getDist();
                                                    }

                                                }
                                                // Counts deals beyond the five listed: 6 deals
                                                // append "+ 1 more brand near you", 8 deals append
                                                // "+ 3 more brands near you".
                                                if (notificationDealLists.size() > 5) {
                                                    if (notificationDealLists.size() == 6) {
                                                        input.append("\n+ ");
                                                        input.append(notificationDealLists.size() - 5);
                                                        input.append(" more brand near you");

                                                    } else {
                                                        input.append("\n+ ");
                                                        input.append(notificationDealLists.size() - 5);
                                                        input.append(" more brands near you");
                                                    }
                                                }

                                                // An empty list yields empty text, so no
                                                // notification is posted and the notified-point
                                                // slots are not rotated.
                                                if (!input.toString().equalsIgnoreCase("")) {
                                                    // The channel id must match the channel created just
                                                    // before notify; on Android 8 and later the channel
                                                    // decides whether the notification is shown.
                                                    NotificationCompat.Builder notif = new NotificationCompat.Builder(getApplicationContext(), "my_channel_02").setAutoCancel(true)
                                                            .setSmallIcon(R.drawable.notification_icon)
                                                            .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                                                            .setContentTitle("Employee benefits near you")
                                                            .setContentText(input.toString());

                                                    NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                                                    bigText.bigText(input.toString());
                                                    notif.setStyle(bigText);


                                                    // Priority, vibration, lights and sound set here
                                                    // take effect below Android 8; from Android 8 on,
                                                    // the channel's settings apply instead.
                                                    notif.setPriority(Notification.PRIORITY_MAX);
                                                    notif.setVibrate(new long[]{500});
                                                    notif.setLights(Color.RED, 3000, 3000);
                                                    Uri alarmSound = Settings.System.DEFAULT_NOTIFICATION_URI;
                                                    notif.setSound(alarmSound);


                                                    // Tapping opens this activity with the distance
                                                    // extremes and the text shown in the notification.
                                                    Intent openIntent = new Intent(getApplicationContext(), NotificationReceiveActivity.class);
                                                    openIntent.putExtra("max_dist", maxDist);
                                                    openIntent.putExtra("min_dist", minDist);
                                                    openIntent.putExtra("deal_list", input.toString());
                                                    // A single deal sends its id and API type directly.
                                                    // Otherwise ids from the whole deduplicated list,
                                                    // not only the five shown, are split by API type:
                                                    // ids a(0), b(1), c(0) give deal_ids_adv "a,c" and
                                                    // deal_ids_dineout "b". Other types are left out.
                                                    if (notificationDealLists.size() == 1) {
                                                        openIntent.putExtra("deal_id", notificationDealLists.get(0).getDealId());
                                                        openIntent.putExtra("api_type", notificationDealLists.get(0).getApiDataType());
                                                    } else {
                                                        ArrayList<String> advDealIds = new ArrayList<>();
                                                        ArrayList<String> dineOutDealIds = new ArrayList<>();
                                                        for (NotificationDealList notifDeal : notificationDealLists) {
                                                            if (notifDeal.getApiDataType() == 0) {
                                                                advDealIds.add(notifDeal.getDealId());
                                                            } else if (notifDeal.getApiDataType() == 1) {
                                                                dineOutDealIds.add(notifDeal.getDealId());
                                                            }
                                                        }
                                                        openIntent.putExtra("deal_ids_adv", StringUtils.join(advDealIds, ","));
                                                        openIntent.putExtra("deal_ids_dineout", StringUtils.join(dineOutDealIds, ","));
                                                    }

                                                    PendingIntent pi;
                                                    // From Android 12 (S) a PendingIntent must declare
                                                    // its mutability, hence FLAG_IMMUTABLE there;
                                                    // FLAG_UPDATE_CURRENT with request code 0 makes a
                                                    // later notification overwrite the extras of the
                                                    // earlier PendingIntent.
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                                                        pi = PendingIntent.getActivity(getApplicationContext(), 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                    else {
                                                        pi = PendingIntent.getActivity(getApplicationContext(),
                                                                0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                                    }
                                                    notif.setContentIntent(pi);


                                                    // Fired when the user dismisses the notification; it
                                                    // carries the same distance and text extras but no
                                                    // deal ids.
                                                    Intent deleteIntent = new Intent(getApplicationContext(), DeleteNotificationActivity.class);
                                                    deleteIntent.putExtra("max_dist", maxDist);
                                                    deleteIntent.putExtra("min_dist", minDist);
                                                    deleteIntent.putExtra("deal_list", input.toString());
                                                    PendingIntent deletePi;
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                                                        deletePi = PendingIntent.getActivity(getApplicationContext(), 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                    else {
                                                        deletePi = PendingIntent.getActivity(getApplicationContext(),
                                                                0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                                    }
                                                    notif.setDeleteIntent(deletePi);


                                                    NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                                    // Creating a channel with an existing id does not
                                                    // reset the user's channel settings, so calling this
                                                    // before every notify is harmless.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                        nm.createNotificationChannel(new NotificationChannel("my_channel_02", getString(R.string.nearby_noti), NotificationManager.IMPORTANCE_HIGH));
                                                    }

                                                    // The fixed id replaces the previous deals
                                                    // notification instead of stacking a new one.
                                                    nm.notify(12345, notif.build());

                                                    // The counter cycles 0, 1, 2, 0, so the three most
                                                    // recent notified points are kept and the fourth
                                                    // notification overwrites the first slot.
                                                    int count = prefs.getInt("last_notify_location_updated_count", 0);
                                                    SharedPreferences.Editor editor = prefs.edit();
                                                    switch (count) {
                                                        case 0:
                                                            editor.putString("last_notify_location_lat", "" + latitude);
                                                            editor.putString("last_notify_location_long", "" + longitude);
                                                            editor.putInt("last_notify_location_updated_count", (count + 1) % 3);
                                                            editor.apply();
                                                            break;
                                                        case 1:
                                                            editor.putString("second_last_notify_location_lat", "" + latitude);
                                                            editor.putString("second_last_notify_location_long", "" + longitude);
                                                            editor.putInt("last_notify_location_updated_count", (count + 1) % 3);
                                                            editor.apply();
                                                            break;
                                                        case 2:
                                                            editor.putString("third_last_notify_location_lat", "" + latitude);
                                                            editor.putString("third_last_notify_location_long", "" + longitude);
                                                            editor.putInt("last_notify_location_updated_count", (count + 1) % 3);
                                                            editor.apply();
                                                            break;
                                                    }
                                                }
                                            }, latitude, longitude);


                                        }

                                    }

                                }

                                // Saved on every tick that reaches this point, whether or not a
                                // request was sent, and before any response arrives; the next tick
                                // compares against it.
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("last_lat", "" + latitude);
                                editor.putString("last_long", "" + longitude);
                                editor.apply();
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Returns without requesting updates when neither fine nor coarse permission is granted. The
     * null looper delivers callbacks on the calling thread's looper, which is the main thread here
     * because this is called from a Task success listener.
     */
    protected void startLocationUpdates() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                fusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
                Log.d(TAG, "Location update started ..............: ");

            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the request is only logged.
            Log.d("locationUpdateException", e.toString());
        }
    }

    /**
     * Same permission gate as startLocationUpdates. A null cached location (no fix known yet)
     * leaves the prefs untouched.
     */
    public void fetchLastLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("curLat", "" + location.getLatitude());
                editor.putString("curLong", "" + location.getLongitude());
                editor.apply();
                Log.e("LAST LOCATION: ", location.toString());
            }
        });

    }

    @Override
    public void onLocationChanged(Location location) {
        // Expects a non-null location; the callback in onStartCommand only filters a null result,
        // not a null location inside it.
        mCurrentLocation = location;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("curLat", "" + location.getLatitude());
        editor.putString("curLong", "" + location.getLongitude());
        editor.apply();
    }

    /**
     * Sends the coordinates as params named lat and long, with the stored authentication token in
     * a header, and parses the response with Gson. Any request error is silently dropped, so the
     * caller's callback simply never runs.
     */
    public void getNearestDeals(final VolleyCallback callback, final double latitude, final double longitude) {
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        String url = URLConstant.get().GET_NEAREST_DEALS_FOR_NOTIFICATION;

        StringRequest jsObjReq = new StringRequest(url, response -> {
            try {
                Gson gson = new Gson();
                NotificationDeals entity = gson.fromJson(response, new TypeToken<NotificationDeals>() {
                }.getType());
                // A JsonSyntaxException is printed and the callback is skipped, so malformed
                // responses also leave the notified-point slots unchanged.
                callback.onSuccess(entity.getNotificationDealLists());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("lat", String.valueOf(latitude));
                params.put("long", String.valueOf(longitude));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };

        // 120-second timeout, zero retries and a backoff multiplier of 1, so each tick makes
        // exactly one attempt.
        jsObjReq.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(2 * 60), 0, 1.0f));
        // Caching is off, so each request reaches the server instead of reusing an earlier
        // response for the same URL.
        jsObjReq.setShouldCache(false);
        queue.add(jsObjReq);

    }


    /**
     * Haversine great-circle distance on a sphere of radius 6371000 m. Example: points 0.001° of
     * latitude apart give about 111.19 m, rounded up to 112 m, returned as 0.112 km. A null first
     * point returns 0.
     */
    public double getDist(LatLng latLng1, double lat2, double lng2) {

        double meters;

        if (latLng1 != null) {

            double f1 = latLng1.latitude;
            double g1 = latLng1.longitude;

            double f2 = lat2;
            double g2 = lng2;

            double earthRadius = 6371000;//meters
            double dLat = Math.toRadians(f2 - f1);
            double dLng = Math.toRadians(g2 - g1);
            double a = Math.sin(dLat / 2) *
                    Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(f1)) *
                            Math.cos(Math.toRadians(f2)) *
                            Math.sin(dLng / 2) *
                            Math.sin(dLng / 2);
            double c = 2 * Math.atan2(Math.sqrt(a),
                    Math.sqrt(1 - a));
            meters = (earthRadius * c);

            // Rounding up makes any nonzero separation at least 0.001 km; identical points still
            // give 0.
            meters = Math.ceil(meters);

        } else {
            meters = 0;
        }

        double dist = meters / 1000; // Km

        return dist;
    }


    public void checkTime() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone. Home is sampled from 00:00 to 00:15, 02:00 to 02:15
        // and 04:00 to 04:15; office from 13:00, 15:00 and 17:00 to a quarter past. With the
        // default 120 s period, each 16-minute window yields about eight samples.
        int hour = calendar.get(Calendar.HOUR_OF_DAY); // gives 0-23.
        int min = calendar.get(Calendar.MINUTE);
        if (hour == 0) {
            if (min <= 15) {
                // Each sample first updates the database and then promotes the most-counted row,
                // so a new home can take over as soon as its count exceeds the old one's.
                checkHomeOfficeLoc(1);
                editHomeLoc();
            }

        } else if (hour == 2) {
            if (min <= 15) {
                checkHomeOfficeLoc(1);
                editHomeLoc();
            }

        } else if (hour == 4) {
            if (min <= 15) {
                checkHomeOfficeLoc(1);
                editHomeLoc();
            }

        } else if (hour == 13) {
            if (min <= 15) {
                checkHomeOfficeLoc(0);
                editOfficeLoc();
            }

        } else if (hour == 15) {
            if (min <= 15) {
                checkHomeOfficeLoc(0);
                editOfficeLoc();
            }

        } else if (hour == 17) {
            if (min <= 15) {
                checkHomeOfficeLoc(0);
                editOfficeLoc();
            }
        }
    }

    /**
     * A sample within 0.05 km (50 m) of a known point bumps that row's count. Otherwise a new row
     * is inserted. storedLocations is reloaded on each call, so rows inserted by earlier ticks are
     * matched. mCurrentLocation must be non-null on entry.
     */
    public void checkHomeOfficeLoc(int flag) {
        storedLocations = databaseController.getAllDataFromLocTable();
        //if flag=0 save currentLoc as OfficeLoc
        //else save currentLoc as HomeLoc
        if (flag != 0) {
            // check the new entry in basis of some certain distance
            if (storedLocations.size() != 0) {
                for (StoredLocation loc : storedLocations) {
                    // Rows with no home count are skipped. The first row within range wins, even
                    // if a later row is closer.
                    if (loc.getHomeCount() > 0) {
                        double distance = getDist(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                                Double.parseDouble(loc.getHomeLat()), Double.parseDouble(loc.getHomeLong()));
                        if (distance <= 0.05) {
                            databaseController.updateHomeLocCount(loc.getId());
                            return;
                        }
                    }
                }
            }
            // A new candidate starts with a count of 1 and has only its home fields set.
            StoredLocation storedLocation = new StoredLocation();
            storedLocation.setHomeLat("" + mCurrentLocation.getLatitude());
            storedLocation.setHomeLong("" + mCurrentLocation.getLongitude());
            storedLocation.setHomeCount(1);
            databaseController.insertDataToLocTable(storedLocation);
        } else {
            // check the new entry in basis of some certain distance
            if (storedLocations.size() != 0) {
                for (StoredLocation loc : storedLocations) {
                    // Same matching for office candidates, using the office fields and count.
                    if (loc.getOfficeCount() > 0) {
                        double distance = getDist(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                                Double.parseDouble(loc.getOfficeLat()), Double.parseDouble(loc.getOfficeLong()));
                        if (distance <= 0.05) {
                            databaseController.updateOfficeLocCount(loc.getId());
                            return;
                        }
                    }
                }
            }
            StoredLocation storedLocation = new StoredLocation();
            storedLocation.setOfficeLat("" + mCurrentLocation.getLatitude());
            storedLocation.setOfficeLong("" + mCurrentLocation.getLongitude());
            storedLocation.setOfficeCount(1);
            databaseController.insertDataToLocTable(storedLocation);
        }
    }

    /**
     * Copies the row with the highest home count into homeLat/homeLong; a count of zero or less
     * leaves the prefs unchanged. These prefs feed the home distance check in the timer task.
     */
    public void editHomeLoc() {
        StoredLocation maxLoc = databaseController.getMaxHomeLocCount();
        if (maxLoc.getHomeCount() > 0) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("homeLat", maxLoc.getHomeLat());
            editor.putString("homeLong", maxLoc.getHomeLong());
            editor.apply();
        }
    }

    /**
     * Same as editHomeLoc but for the office prefs that the timer task's office distance check
     * reads.
     */
    public void editOfficeLoc() {
        StoredLocation maxLoc = databaseController.getMaxOfficeLocCount();
        if (maxLoc.getOfficeCount() > 0) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("officeLat", maxLoc.getOfficeLat());
            editor.putString("officeLong", maxLoc.getOfficeLong());
            editor.apply();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app's task is swiped away, the service schedules its own restart.
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());

        restartServiceIntent.setPackage(getPackageName());

        PendingIntent restartServicePendingIntent;

        // 31 is Android 12, where the mutability flag is required; request code 1 keeps this
        // PendingIntent separate from the notification ones that use 0.
        if (Build.VERSION.SDK_INT >= 31)
            restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        else
            restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);

        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);

        // ELAPSED_REALTIME does not wake a sleeping device, so the restart fires one second later
        // or at the next wake, whichever is later.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePendingIntent);

        // When the stored corporate id pref equals this value, removing the task also logs the
        // user out.
        if (prefs.getString("font_corporate_id", "").equals("450")) {
            ACApplication application = ((ACApplication) this.getApplication());
            Logout.userLogout(this, prefs, application);
        }

        super.onTaskRemoved(rootIntent);
    }

    /**
     * Returns false only if some running process with IMPORTANCE_FOREGROUND lists this package; a
     * null process list is treated as background.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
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
     * Text containing "cashback" in any case is cut before its last '+': "Cashback 10% + extra"
     * gives "Cashback 10% ". If there is no '+', the result is empty. Text without "cashback" is
     * returned unchanged. A null argument throws.
     */
    public String removeString(String s) {
        String result = "";
        String any = "cashback";
        if (s.toLowerCase().contains(any)) {
            if (s.length() > 0) {
                int idx = s.lastIndexOf("+");
                if (idx != -1) {
                    result = s.substring(0, idx);
                }
            }
        } else {
            result = s;
        }

        return result;

    }

}
