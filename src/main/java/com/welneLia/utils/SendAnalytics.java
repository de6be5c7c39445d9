/*
 * Uploads locally stored tracking events to the server in the background. doInBackground reads
 * every stored row through DBController and builds one JSON object holding a "track_array" of
 * event objects. When at least one row exists, it queues a POST on the application's shared Volley
 * queue. The reply arrives later on a Volley callback, and only a reply with success true triggers
 * deleteData on the same controller. The context is held weakly, so if it has been collected the
 * request is not sent.
 */
package com.welneLia.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.TrackingData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class use to send the tracking data in background
 */
public class SendAnalytics extends AsyncTask<Void, Void, Void> {

    /**
     * The weak reference keeps this task from holding the Activity alive while it runs in the
     * background.
     */
    private  WeakReference<Context> weakContext;
    /**
     * Created in the constructor; it reads rows here and deletes them from the response callback.
     */
    private DBController databaseController;


    public SendAnalytics(Context context) {
        this.weakContext = new WeakReference<>(context);
        databaseController = new DBController(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {

        try {
            // A null object means the local store is empty, so no request is made.
            JSONObject jsonObject = makeJsonForTracking();
            if (jsonObject != null) {
                sendTrackingData(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }


    /**
     * This is method to create request to server from volley as a part of tracking
     */
    private void sendTrackingData(JSONObject jsonObject) throws JSONException {
        String url = URLConstant.get().TRACK_URL;
        Context context = weakContext != null ? weakContext.get() : null;
        if (context != null) {
            // The context must be an Activity whose Application is ACApplication, because the
            // shared request queue comes from there.
            Activity activity = ((Activity) context);
            RequestQueue requestQueue = ((ACApplication) activity.getApplication()).getRequestQueue();
            // doInBackground returns right after queuing, so the deletion below happens later,
            // when the response is delivered.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST, url, jsonObject,
                    response -> {

                        try {
                            boolean success = response.getBoolean("success");
                            if (success) { //if data is sent successfully to server delete it from local db
                                databaseController.deleteData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {

                    });
            // Caching is off, so every POST reaches the server instead of being answered from
            // Volley's cache.
            jsonObjectRequest.setShouldCache(false);
            requestQueue.add(jsonObjectRequest);
        }

    }

    /**
     * This is method to create json from local db data need to send to server
     */
    private JSONObject makeJsonForTracking() {

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        ArrayList<TrackingData> trackingData = databaseController.getAllData();
        if (trackingData.size() != 0) {
            for (int i = 0; i < trackingData.size(); i++) {
                JSONObject jsonObjectTracking = new JSONObject();
                try {

                    jsonObjectTracking.put("user_id", trackingData.get(i).getUserId());
                    // A vendor id of 0 is sent as an empty string: 0 becomes "" while 7 stays 7.
                    if (trackingData.get(i).getVendorId() != 0) {
                        jsonObjectTracking.put("vendor_id", trackingData.get(i).getVendorId());
                    } else
                        jsonObjectTracking.put("vendor_id", "");

                    jsonObjectTracking.put("browser", trackingData.get(i).getBrowser());
                    // The ip field is always sent empty from the device.
                    jsonObjectTracking.put("ip", "");
                    jsonObjectTracking.put("event", trackingData.get(i).getEvent());
                    jsonObjectTracking.put("details", trackingData.get(i).getDetails());
                    jsonObjectTracking.put("created_at", trackingData.get(i).getCreated_at());
                    jsonObjectTracking.put("comment", trackingData.get(i).getComment());
                    jsonObjectTracking.put("rating", trackingData.get(i).getRating());
                    jsonObjectTracking.put("location_distance", trackingData.get(i).getLocation_distance());
                    Context context = weakContext != null ? weakContext.get() : null;
                    if (context != null) {
                        Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    }
                    jsonObjectTracking.put("device_type", "Android");
                    // Only success codes 0, 1 and 2 are written; any other value leaves the
                    // "success" key out of that event.
                    switch (trackingData.get(i).getSuccess()) {
                        case 0:
                            jsonObjectTracking.put("success", 0);
                            break;
                        case 1:
                            jsonObjectTracking.put("success", 1);
                            break;
                        case 2:
                            jsonObjectTracking.put("success", 2);
                            break;
                    }

                    jsonArray.put(jsonObjectTracking);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObject.put("track_array", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
        return null;
    }



}
