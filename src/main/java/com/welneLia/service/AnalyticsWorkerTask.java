/*
 * WorkManager worker that uploads locally stored analytics. doWork runs doPeriodicTask, which
 * reads the tracking and notification tables through DBController, turns each non-empty table into
 * a JSON payload, and posts it through the app's shared Volley queue. A reply whose "success" is
 * true deletes the table it came from. doWork returns Result.success() once the posts are queued,
 * so WorkManager does not retry a failed upload and its rows wait for the next run.
 */
package com.welneLia.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import androidx.preference.PreferenceManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.NotificationDataForServer;
import com.welneLia.entity.TrackingData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsWorkerTask extends Worker {

    /**
     * Created anew in each doPeriodicTask; the payload builders and the response listeners use it,
     * so they depend on that call having run first.
     */
    private DBController dbHandler;
    public final static String EXTRA_RESULT = "extra_result";
    public static final String ACTION_DONE = "GcmTaskService#ACTION_DONE";
    /**
     * Assigned in doPeriodicTask and read by makeJsonForNotificationTracking for the settings sent
     * with each notification row.
     */
    private SharedPreferences prefs;

    private Context context;

    public AnalyticsWorkerTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Kept for the app's Volley queue that sendTrackingData takes.
        this.context=context;
    }

    @Override
    public Result doWork() {
        // Only queues the posts and does not wait for their replies, so the result never reflects
        // the upload.
        Result result = Result.success();
        doPeriodicTask();
        return result;

    }

    private void doPeriodicTask() {
        System.out.println("alarm called: " + System.currentTimeMillis());
        dbHandler = new DBController(getApplicationContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        System.out.println("EventAnalytics service Started");
        JSONObject jsonDataTrack;
        JSONObject jsonDataNotificationTrack;
        // Separate try blocks keep a JSONException from the first upload from stopping the second.
        try {
            jsonDataTrack = makeJsonForTracking();
            if (jsonDataTrack!=null) {
                sendTrackingData(jsonDataTrack, 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try{
            jsonDataNotificationTrack = makeJsonForNotificationTracking ();
            if(jsonDataNotificationTrack != null) {
                sendTrackingData(jsonDataNotificationTrack, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 0 posts to TRACK_URL and clears the tracking table on success; 1 posts to NOTIFICATION_TRACK
     * and clears the notification table. Other values leave url null.
     */
    public void sendTrackingData(JSONObject data, int track) throws JSONException {
        // Copied into a final local so the response lambda can choose which table to clear.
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

        // The application context is cast to ACApplication to reach its shared request queue.
        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, data,
                response -> {
                    Log.e("Analytics Responses", response.toString());
                    boolean isSync = false;
                    try {
                        // A missing or non-boolean "success" keeps isSync false, so the rows stay
                        // for a later upload.
                        isSync = response.getBoolean("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // synced rows are removed from the local table
                    if (isSync) {
                        switch (val) {
                            case 0: dbHandler.deleteData();
                                break;
                            case 1: dbHandler.deleteNotificationData();
                                break;
                        }

                    }

                }, error -> {
        });
        // Uncached so each run actually posts its data.
        req.setShouldCache(false);
        queue.add(req);
    }



    public JSONObject makeJsonForTracking() {
        JSONObject main = new JSONObject();
        JSONArray array = new JSONArray();
        ArrayList<TrackingData> dataForServer;

        // An empty event table makes this method return null, so no tracking request is made.
        dataForServer = dbHandler.getAllData();
        Settings.Secure.getString(getApplicationContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);

        if (dataForServer.size() != 0) {
            for (int i = 0; i < dataForServer.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("user_id", dataForServer.get(i).getUserId());
                    // A vendor id of 0 is sent as an empty string and any other id as the number.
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

                    // Success codes outside 0 to 2 leave the key out of that event's object.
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

        // Returns null when the notification table is empty, so doPeriodicTask skips that post.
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
                    // Preference keys differ from the JSON keys: notify_frequency is sent as
                    // "frequency" and notify_distance as "distance", falling back to 120 and 200
                    // when unset.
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
                // Notification rows go under "notification_array", while tracking rows use
                // "track_array".
                main.put("notification_array", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return main;
        } else
            return null;
    }
}
