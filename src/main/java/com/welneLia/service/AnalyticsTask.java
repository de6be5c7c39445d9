/*
 * Periodic GcmNetworkManager task that uploads locally stored analytics. onRunTask calls
 * doPeriodicTask, which opens the DBController and default preferences, builds one JSON payload
 * from the tracking table and one from the notification table, and posts each non-empty payload
 * through the app's shared Volley queue. A reply whose "success" is true deletes the matching
 * local table; an error or a false reply leaves the rows for the next run. Because the posts are
 * asynchronous, onRunTask reports success as soon as they are queued, not when the server answers.
 */
package com.welneLia.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.NotificationDataForServer;
import com.welneLia.entity.TrackingData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTask extends GcmTaskService {

    /**
     * Assigned in doPeriodicTask; both make* methods and the response listeners read it, so they
     * must run after that call.
     */
    private DBController dbHandler;
    public final static String EXTRA_TAG = "extra_tag";
    public final static String EXTRA_RESULT = "extra_result";
    public static final String ACTION_DONE = "GcmTaskService#ACTION_DONE";
    /**
     * Also assigned in doPeriodicTask and read by makeJsonForNotificationTracking for the
     * notification settings.
     */
    private SharedPreferences prefs;

    private static final String TAG = "MyTaskService";

    public AnalyticsTask() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Logs the start time in whole seconds since the epoch before normal GcmTaskService
        // handling.
        Log.e("PeriodicTaskOSC", System.currentTimeMillis() / 1000 + "");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onInitializeTasks() {
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        // Fixed at success, so a failed upload is not reported back to the scheduler and unsent
        // rows wait for the next period.
        int result = GcmNetworkManager.RESULT_SUCCESS;
        Log.e(TAG, System.currentTimeMillis() / 1000 + "");
        String tag = taskParams.getTag();
        doPeriodicTask();
        Intent intent = new Intent();
        intent.setAction(ACTION_DONE);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_RESULT, result);

        return result;
    }

    private void doPeriodicTask() {
        System.out.println("alarm called: " + System.currentTimeMillis());
        dbHandler = new DBController(getApplicationContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        System.out.println("EventAnalytics service Started");
        JSONObject jsonDataTrack;
        JSONObject jsonDataNotificationTrack;
        // Each payload has its own try block, so a JSONException while sending tracking data still
        // lets the notification upload run.
        try {
            jsonDataTrack = makeJsonForTracking();
            if (jsonDataTrack != null) {
                sendTrackingData(jsonDataTrack, 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonDataNotificationTrack = makeJsonForNotificationTracking();
            if (jsonDataNotificationTrack != null) {
                sendTrackingData(jsonDataNotificationTrack, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * track selects both the endpoint and the table cleared on success: 0 means TRACK_URL and the
     * tracking table, 1 means NOTIFICATION_TRACK and the notification table. Any other value
     * leaves url null.
     */
    public void sendTrackingData(JSONObject data, int track) throws JSONException {
        final int val = track;
        String url = null;
        switch (val) {

            case 0:
                url = URLConstant.get().TRACK_URL;
                break;
            case 1:
                url = URLConstant.get().NOTIFICATION_TRACK;
                break;
        }

        // The app's shared Volley queue sends it, so no queue is left running per call and the
        // upload outlives this service.
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, data,
                response -> {
                    Log.e("Analytics Responses", response.toString());
                    boolean isSync = false;
                    try {
                        // A reply without a boolean "success" throws here, leaving isSync false so
                        // nothing is deleted.
                        isSync = response.getBoolean("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // synced rows are removed from the local table
                    if (isSync) {
                        switch (val) {
                            case 0:
                                dbHandler.deleteData();
                                break;
                            case 1:
                                dbHandler.deleteNotificationData();
                                break;
                        }

                    }

                }, error -> {
        });
        req.setShouldCache(false);
        queue.add(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("EventAnalytics Service Destroyed ");
    }

    public JSONObject makeJsonForTracking() {
        JSONObject main = new JSONObject();
        JSONArray array = new JSONArray();
        ArrayList<TrackingData> dataForServer;

        // getAllData returns the stored events; an empty list makes this method return null, which
        // doPeriodicTask takes as nothing to send.
        dataForServer = dbHandler.getAllData();
        Settings.Secure.getString(getApplicationContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);

        if (dataForServer.size() != 0) {
            for (int i = 0; i < dataForServer.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("user_id", dataForServer.get(i).getUserId());
                    // Vendor id 0 marks an event with no vendor and is sent as an empty string,
                    // e.g. id 0 gives "vendor_id": "".
                    if (dataForServer.get(i).getVendorId() != 0) {
                        object.put("vendor_id", dataForServer.get(i).getVendorId());
                    } else
                        object.put("vendor_id", "");

                    object.put("browser", dataForServer.get(i).getBrowser());
                    object.put("ip", "");
                    object.put("event", dataForServer.get(i).getEvent());
                    object.put("details", dataForServer.get(i).getDetails());
                    object.put("created_at", dataForServer.get(i).getCreated_at());
                    object.put("comment", dataForServer.get(i).getComment());
                    object.put("rating", dataForServer.get(i).getRating());
                    object.put("location_distance", dataForServer.get(i)
                            .getLocation_distance());
                    object.put("device_type", "Android");

                    // Only success codes 0, 1 and 2 are copied; any other value leaves "success"
                    // out of that event's object.
                    switch (dataForServer.get(i).getSuccess()) {
                        case 0:
                            object.put("success", 0);
                            break;
                        case 1:
                            object.put("success", 1);
                            break;
                        case 2:
                            object.put("success", 2);
                            break;

                    }
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                // All event objects go under "track_array", the key this payload is posted with.
                main.put("track_array", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return main;
        } else
            return null;
    }

    public JSONObject makeJsonForNotificationTracking() {
        JSONObject main = new JSONObject();
        JSONArray array = new JSONArray();
        ArrayList<NotificationDataForServer> dataForServer;

        // An empty notification table makes this method return null, so no notification request is
        // made.
        dataForServer = dbHandler.getAllDataFromNotificationTable();
        if (dataForServer.size() != 0) {
            for (int i = 0; i < dataForServer.size(); i++) {
                JSONObject object = new JSONObject();
                try {

                    object.put("max_distance", dataForServer.get(i).getMaxDist());
                    object.put("min_distance", dataForServer.get(i).getMinDist());
                    object.put("user_id", dataForServer.get(i).getUserId());
                    object.put("success", dataForServer.get(i).getSuccess());
                    object.put("deallist", dataForServer.get(i).getDealList());
                    // Every row carries the current notification settings, read from preferences
                    // at send time. Keys are renamed and defaults apply when unset, e.g. an unset
                    // notify_frequency is sent as "frequency": 120 and an unset notify_distance as
                    // "distance": 200.
                    object.put("frequency", prefs.getInt("notify_frequency", 120));
                    object.put("distance", prefs.getInt("notify_distance", 200));

                    object.put("min_last_notify_dist",
                            prefs.getInt("min_last_notify_dist", 300));
                    object.put("min_home_dist", prefs.getInt("min_home_dist", 500));
                    object.put("min_office_dist", prefs.getInt("min_office_dist", 500));
                    object.put("min_last_checked_loc_dist", prefs.getInt("min_last_checked_loc_dist", 100));
                    object.put("foreground_interval", prefs.getInt("foreground_interval", 5));
                    object.put("background_interval", prefs.getInt("background_interval", 300));

                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                main.put("notification_array", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return main;
        } else
            return null;
    }
}
